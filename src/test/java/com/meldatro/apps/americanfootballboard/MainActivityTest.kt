/*
 * Launches MainActivity under Robolectric with native graphics and checks that the first content
 * child is a laid-out BoardView whose centre pixel, on the centre line, draws white.
 */
package com.meldatro.apps.americanfootballboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Size
import android.view.ViewGroup
import com.meldatro.apps.americanfootballboard.view.BoardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import screen.ScreenSizeHolder

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Test
    fun startsWithTheBoardMeasuredAndDrawn() {
        // Clears any reference size an earlier test stored, so this board's first measure sets it
        // afresh.
        ScreenSizeHolder.boardSize = Size(0, 0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The layout's root view is expected to be the BoardView itself.
        val board = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as BoardView
        assertTrue(board.width > 0 && board.height > 0)

        val bitmap = Bitmap.createBitmap(board.width, board.height, Bitmap.Config.ARGB_8888)
        board.draw(Canvas(bitmap))
        // 중앙선 (50야드선)
        assertEquals(Color.WHITE, bitmap.getPixel(board.width / 2, board.height / 2))
    }
}
