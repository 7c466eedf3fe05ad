/*
 * Renders BoardView into bitmaps with native graphics and checks pixels at known points of a 1000
 * x 2100 layout: line and field colours, the ground style attribute, scaling against the first
 * measured size, touches, the palette and where yard numbers sit.
 */
package com.meldatro.apps.americanfootballboard.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.preference.PreferenceManager
import android.util.Size
import android.view.MotionEvent
import android.view.View.MeasureSpec
import com.meldatro.apps.americanfootballboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import screen.ScreenSizeHolder

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BoardViewTest {
    private val context = RuntimeEnvironment.getApplication()

    // At 1000 x 2100 px and density 1 the field is 960 px wide, centred on y 1050.
    private val centreY = 1050
    /**
     * 1.95 × 480 = 936, × 0.82 = 767.52, over 10 gaps gives 76.752 px between yard lines.
     */
    private val interval = 1.95f * 960 / 2 * 0.82f / 10
    // between the centre line and the next yard line, clear of every mark
    private val insideY = (centreY + interval / 2).toInt()

    @Before
    fun resetReferenceSize() {
        // Otherwise a size left by an earlier test becomes the scaling reference.
        ScreenSizeHolder.boardSize = Size(0, 0)
    }

    /**
     * Measures at an exact size, lays out, then paints into a fresh bitmap.
     */
    private fun draw(view: BoardView, width: Int = 1000, height: Int = 2100): Bitmap {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private fun light(pixel: Int) = Color.red(pixel) > 128

    @Test
    fun drawsTheFieldInTheBoardColourWithAWhiteCentreLine() {
        val bitmap = draw(BoardView(context))
        assertEquals(context.getColor(R.color.board_field_green), bitmap.getPixel(500, insideY))
        assertEquals(Color.WHITE, bitmap.getPixel(500, centreY))
    }

    @Test
    fun storedLightColourTurnsLinesBlackAndViewModeUsesItsOwnColour() {
        val lightColor = Color.rgb(240, 230, 140)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("BOARD_BACKGROUND_COLOR", lightColor).commit()
        val view = BoardView(context)
        var bitmap = draw(view)
        assertEquals(lightColor, bitmap.getPixel(500, insideY))
        // 0.299·240 + 0.587·230 + 0.114·140 ≈ 222.7 is not below 128, so this colour counts as
        // light and lines are expected black.
        assertEquals(Color.BLACK, bitmap.getPixel(500, centreY))

        // View mode uses the colour set here; blue's brightness 0.114·255 ≈ 29 is dark, so lines
        // return to white.
        view.viewMode = true
        view.boardBackgroundColor = Color.BLUE
        bitmap = draw(view)
        assertEquals(Color.BLUE, bitmap.getPixel(500, insideY))
        assertEquals(Color.WHITE, bitmap.getPixel(500, centreY))
    }

    @Test
    fun groundStyleComesFromTheAttributeAndOnlyStyleZeroDraws() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.groundStyleType, "1").build()
        val view = BoardView(context, attrs)
        assertEquals(1, view.groundStyleType)
        assertTrue(draw(view).sameAs(Bitmap.createBitmap(1000, 2100, Bitmap.Config.ARGB_8888)))
        assertEquals(0, BoardView(context).groundStyleType)
    }

    @Test
    fun laterMeasuresScaleAgainstTheFirstSize() {
        val view = BoardView(context)
        val full = draw(view)
        assertEquals(Size(1000, 2100), ScreenSizeHolder.boardSize)
        // Half of the stored 1000 x 2100 reference gives 0.5.
        val half = draw(view, 500, 1050)
        assertEquals(0.5f, view.sizeWidthRate)
        // Light pixels in 41 rows at mid-width measure the centre line's thickness, which should
        // shrink at half scale.
        val centreLine = { bitmap: Bitmap -> (bitmap.height / 2 - 20..bitmap.height / 2 + 20).count { light(bitmap.getPixel(bitmap.width / 2, it)) } }
        assertTrue(centreLine(half) < centreLine(full))
    }

    @Test
    fun declinesTouches() {
        assertFalse(BoardView(context).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)))
    }

    @Test
    fun everyPaletteColourResolves() {
        // getColor throws on a missing id, and a repeated colour drops the set below 20.
        assertEquals(20, BoardView(context).colorResIds.map { context.getColor(it) }.toSet().size)
    }

    @Test
    fun yardNumbersSitOnTheirYardLinesOnBothSides() {
        val bitmap = draw(BoardView(context))
        // 20 px margin plus 0.13 × 960 = 124.8 gives x 144, mirrored at 856.
        val numberX = (20 + 0.13f * 960).toInt()
        // interval is 76.75 px here, not the 100 px of a label's box
        for (k in -8..8 step 2) {
            // Nine yard lines, reaching 8 × 76.752 ≈ 614 px either side of centre.
            val y = centreY + k * interval
            for (x in intArrayOf(numberX, 1000 - numberX)) {
                // the light rows beside x within 0.3 interval of y, less those a yard line crosses
                val rows = ((y - 0.3f * interval).toInt()..(y + 0.3f * interval).toInt()).filter { row ->
                    !light(bitmap.getPixel(500, row)) && (x - 20..x + 20).any { light(bitmap.getPixel(it, row)) }
                }
                // The outermost label rows' midpoint must lie within 2 px of the line.
                assertEquals("number at $k intervals, x $x", y, (rows.first() + rows.last()) / 2f, 2f)
            }
        }
    }
}
