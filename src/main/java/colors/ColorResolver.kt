package colors

import android.content.Context

object ColorResolver {
    // 색상 리소스 id 를 ARGB 색상값으로 변환
    fun resolve(context: Context, colorResId: Int): Int = context.getColor(colorResId)
}
