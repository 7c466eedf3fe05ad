package screen

import android.util.Size

object ScreenSizeHolder {
    // 기준 보드 크기. 첫 BoardView 측정 전에는 0 x 0
    var boardSize = Size(0, 0)
}
