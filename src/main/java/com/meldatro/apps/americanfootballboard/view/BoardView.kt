/*
 * Draws a static American football field onto a custom Android View, scaled by how the view's
 * current size compares with a reference size held in ScreenSizeHolder. onMeasure accepts whatever
 * size the parent offers, stores the first measured size as the shared reference if none exists,
 * and derives sizeWidthRate and sizeHeightRate from it. Each onDraw goes through drawBoard, which
 * rescales margins, stroke widths and text size by sizeWidthRate. It then picks a background color
 * from preferences, or from boardBackgroundColor in view mode, flips the line and text paints
 * between white and black by how dark that color is, and calls drawMainBoard for ground style 0.
 * The paints are built once in init and changed in place on every draw, and touches are never
 * consumed.
 */
package com.meldatro.apps.americanfootballboard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import attributes.AttrsUtil
import colors.ColorResolver
import com.meldatro.apps.americanfootballboard.R
import common.utils.DisplayUtils
import logging.AppLogger
import screen.ScreenSizeHolder

class BoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Twenty color resource IDs stored as raw Ints rather than resolved colors; the list is public
     * and mutable, so callers can replace or reorder entries.
     */
    var colorResIds: MutableList<Int> =
        mutableListOf(
            R.color.palette_green,
            R.color.palette_dark_green,
            R.color.palette_light_green,
            R.color.palette_teal,
            R.color.palette_blue,
            R.color.palette_navy,
            R.color.palette_sky_blue,
            R.color.palette_purple,
            R.color.palette_brown,
            R.color.palette_black,
            R.color.palette_dark_gray,
            R.color.palette_gray,
            R.color.palette_light_gray,
            R.color.palette_white,
            R.color.palette_red,
            R.color.palette_maroon,
            R.color.palette_orange,
            R.color.palette_yellow,
            R.color.palette_pink,
            R.color.palette_beige
        )

    val boardLineList: List<PointF> = ArrayList<PointF>()

    /**
     * Paints live as long as the view, so nothing is allocated for them in onDraw; drawBoard
     * overwrites several stroke widths and the colors of the board, line, ring, dot, dashed and
     * text paints before each draw, so the values from initPaints are only starting values.
     */
    private val fillPaint = Paint()
    private val boardPaint = Paint()  // 보드 배경색
    private val accentPaint = Paint()
    private val linePaint = Paint()
    private val thickLinePaint = Paint()
    private val dashedPaint = Paint()
    private val highlightPaint = Paint()
    private val ringPaint = Paint()
    private val dotPaint = Paint()
    /**
     * Anti-aliasing and linear text scaling are fixed here; typeface, size and color come from
     * initPaints, and size and color are set again on every draw.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)

    /**
     * Base sizes in dp and sp; drawBoard converts them to pixels and multiplies by sizeWidthRate
     * on every draw.
     */
    private val marginDp = 20f
    private val verticalMarginDp = 10f
    private val textSizeSp = 20f
    /**
     * Pixel values: initPaints stores the unscaled conversion and drawBoard replaces it with the
     * scaled one before drawMainBoard reads horizontalMargin.
     */
    private var horizontalMargin = 0f
    private var verticalMargin = 0f

    /**
     * These private fields take precedence over View's measuredWidth and measuredHeight accessors
     * inside this class, so unqualified references here read the values cached by onMeasure, which
     * start at 0.
     */
    private var measuredWidth = 0
    private var measuredHeight = 0

    // viewMode = true 이면 저장된 설정 대신 boardBackgroundColor 를 배경색으로 사용
    var viewMode = false
    /**
     * Background color as an ARGB int, read only when viewMode is true; changing it does not
     * redraw the view, the new value is picked up at the next onDraw.
     */
    var boardBackgroundColor = 0

    var sizeWidthRate = 1f
    var sizeHeightRate = 1f

    /**
     * Only the value 0 leads to drawing; for any other value drawBoard updates the paints but
     * skips drawMainBoard.
     */
    var groundStyleType = 0 // 그라운드 스타일 타입 (0: 기본형)

    init {
        // AttributeSet에서 필요한 속성을 가져옵니다.
        if (!AttrsUtil.isEmpty(attrs)) {
            // obtainStyledAttributes returns a TypedArray; apply scopes both getInt and recycle to
            // that array.
            context.obtainStyledAttributes(attrs, R.styleable.BoardView).apply {
                // The finally block recycles the TypedArray even when reading the attribute
                // throws.
                try {
                    // Falls back to 0 when the attribute is absent.
                    groundStyleType = getInt(
                        R.styleable.BoardView_groundStyleType,
                        0
                    )  // 0이 기본값 (예: 기본형)
                } finally {
                    recycle()  // 사용 후 반드시 recycle()
                }
            }
        }

        // Paints are configured after the attribute read and before any draw, since onDraw then
        // mutates them in place.
        initPaints()
    }

    // Paint 초기화를 하나의 함수로 묶음
    private fun initPaints() {
        AppLogger.log("initView")

        fillPaint.apply {
            color = context.getColor(R.color.board_fill_dark_green)
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = 7f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        // Starting color for the field fill; drawBoard replaces it on every draw with the saved or
        // view-mode background.
        boardPaint.apply {
            color = context.getColor(R.color.board_field_green)
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = 7f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        accentPaint.apply {
            color = context.getColor(R.color.board_accent_yellow)
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = 7f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        // Solid stroke for the outline, yard lines, hash marks and ticks; drawBoard resets its
        // color and width, and drawMainBoard clears its path effect before use.
        linePaint.apply {
            color = context.getColor(android.R.color.white)
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 7f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        // Used only for the center line, 11px against 7px for the other lines, both multiplied by
        // the same rate.
        thickLinePaint.apply {
            color = context.getColor(android.R.color.white)
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 11f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        dashedPaint.apply {
            color = context.getColor(android.R.color.white)
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 7f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // Dash pattern of 20px on, 20px off, repeating from phase 0.
            pathEffect = DashPathEffect(floatArrayOf(20f, 20f, 20f, 20f), 0f)
        }

        highlightPaint.apply {
            color = context.getColor(R.color.board_highlight_orange)
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = 7f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        ringPaint.apply {
            color = context.getColor(android.R.color.white)
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 7f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        dotPaint.apply {
            color = context.getColor(android.R.color.white)
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = 7f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        // Bold default typeface; the size converted from sp here is recomputed with the scale
        // factor in drawBoard, which also picks white or black.
        textPaint.apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textSize = DisplayUtils.spToPx(context, textSizeSp).toFloat()
            color = ColorResolver.resolve(context, R.color.board_text_white)
        }

        // These unscaled margins are overwritten on the first draw.
        horizontalMargin = DisplayUtils.dpToPx(context, marginDp).toFloat()
        verticalMargin = DisplayUtils.dpToPx(context, verticalMarginDp).toFloat()
    }


    //     LifeCycle //////////////////////////////////////////////////////////////////////////////
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // All drawing happens here on every pass; nothing is cached in a bitmap, so each redraw
        // repeats every line and rebuilds every label layout.
        drawBoard(canvas)
    }

    // 배경, 외곽선
    private fun drawBoard(canvas: Canvas?) {
        // Both margins scale by sizeWidthRate. If dpToPx returns 60 for the 20dp margin and the
        // rate is 0.5, horizontalMargin becomes 30.
        horizontalMargin = DisplayUtils.dpToPx(context, marginDp) * sizeWidthRate
        verticalMargin = DisplayUtils.dpToPx(context, verticalMarginDp) * sizeWidthRate
        // Stroke widths follow the same rate so lines thin out with the view instead of staying
        // fixed in pixels.
        val strokeWidth = 7f * sizeWidthRate
        boardPaint.strokeWidth = strokeWidth
        linePaint.strokeWidth = strokeWidth
        thickLinePaint.strokeWidth = sizeWidthRate * 11f
        highlightPaint.strokeWidth = strokeWidth
        ringPaint.strokeWidth = strokeWidth
        dotPaint.strokeWidth = strokeWidth
        // The label layouts in drawMainBoard are rebuilt from this paint on each draw, so they
        // pick up the new size.
        textPaint.textSize = DisplayUtils.spToPx(context, textSizeSp) * sizeWidthRate

        // 저장된 배경색 (보기 모드에서는 지정된 배경색)
        val defaultColor = ColorResolver.resolve(context, R.color.board_field_green)
        // The saved preference wins over the default green unless viewMode replaces it just below.
        var backgroundColor = DisplayUtils.getPrefInt(context, "BOARD_BACKGROUND_COLOR", defaultColor)
        if (viewMode) {
            backgroundColor = boardBackgroundColor
        }
        boardPaint.color = backgroundColor
        // Every color is reset to white on each draw because the paints persist; without this, a
        // light background that turned them black would leave them black after switching back to a
        // dark one.
        linePaint.color = Color.WHITE
        thickLinePaint.color = Color.WHITE
        dashedPaint.color = Color.WHITE
        ringPaint.color = Color.WHITE
        dotPaint.color = Color.WHITE
        textPaint.color = Color.WHITE
        // 밝은 배경에서는 검은 선과 글자
        if (!DisplayUtils.isDarkColor(backgroundColor)) {
            linePaint.color = Color.BLACK
            thickLinePaint.color = Color.BLACK
            dashedPaint.color = Color.BLACK
            ringPaint.color = Color.BLACK
            dotPaint.color = Color.BLACK
            textPaint.color = Color.BLACK
        }

        if (groundStyleType == 0) {
            drawMainBoard(canvas)
        }
    }

    private fun drawMainBoard(canvas: Canvas?) {
        // Clears any dash effect so the outline, yard lines and hash marks are solid.
        linePaint.pathEffect = null

        val fieldRect = RectF()
        val fieldLeft = horizontalMargin
        val fieldRight = width - horizontalMargin
        // The field spans the width minus both margins and is 1.95 times as tall as it is wide,
        // centered vertically. With width 1080 and margin 60, fieldWidth is 960 and fieldHeight
        // 1872; in a 2000px-tall view the rect runs from y 64 to 1936. height / 2 is integer
        // division, and a view shorter than fieldHeight clips both ends.
        val fieldWidth = width.toFloat() - horizontalMargin - horizontalMargin
        val fieldHeight = 1.95f * fieldWidth
        val halfFieldHeight = fieldHeight / 2

        fieldRect.set(fieldLeft, (height / 2) - halfFieldHeight, fieldRight, (height / 2) + halfFieldHeight)

        // Fill first, then the outline on the same rect, so the stroke sits on top of the fill.
        canvas?.drawRect(fieldRect, boardPaint)
        canvas?.drawRect(fieldRect, linePaint)

        // 중앙선 (50야드선)
        canvas?.drawLine(
            horizontalMargin + DisplayUtils.dpToPx(context, 1f), height / 2f,
            width - horizontalMargin - DisplayUtils.dpToPx(context, 1f), height / 2f,
            thickLinePaint
        )

        // 중앙선에서 골라인까지의 거리와 야드선 간격
        val goalLineOffset = fieldHeight / 2f * 0.82f
        // Ten equal steps from center to goal line. In the example goalLineOffset is 936 × 0.82 =
        // 767.52 and yardInterval 76.752, so the goal lines fall at y 232.48 and 1767.52, leaving
        // about 168px of end zone inside the rect at each end.
        val yardInterval = goalLineOffset / 10f

        // 중앙선 아래쪽 야드선
        canvas?.drawLine(fieldLeft, height / 2f + goalLineOffset, fieldRight, height / 2f + goalLineOffset, linePaint)
        // i runs 1..9; the center line (0) and goal line (10) are drawn separately, giving eleven
        // evenly spaced lines per half.
        for (i in 1..9) {
            canvas?.drawLine(
                fieldLeft, height / 2f + i * yardInterval,
                fieldRight, height / 2f + i * yardInterval,
                linePaint
            )
        }

        // 중앙선 위쪽 야드선
        canvas?.drawLine(fieldLeft, height / 2f - goalLineOffset, fieldRight, height / 2f - goalLineOffset, linePaint)
        // Mirror of the loop below center, stepping upward.
        for (i in 1..9) {
            canvas?.drawLine(
                fieldLeft, height / 2f - i * yardInterval,
                fieldRight, height / 2f - i * yardInterval,
                linePaint
            )
        }

        // 해시 마크 위치
        val sideMarginX = 0.045f * fieldWidth // 양옆 여백
        // Four hash columns: two inset by sideMarginX from the sidelines and two at hashOffsetX
        // either side of the view's center. With fieldWidth 960 and width 1080 they are at 103.2,
        // 415.2, 664.8 and 976.8.
        val sideLeft = fieldLeft + sideMarginX
        val hashOffsetX = fieldWidth * 0.13f
        val centralLeft = (width / 2) - hashOffsetX
        val sideRight = width - horizontalMargin - sideMarginX
        val centralRight = (width / 2) + hashOffsetX
        // Each mark is 2 × hashHalfLength wide, 24.96px in the example, and marks sit a fifth of a
        // yard interval apart.
        val hashHalfLength = fieldWidth * 0.013f
        val hashInterval = yardInterval / 5f

        // 중앙선 아래쪽 해시 마크 (1야드 간격)
        for (i in 0 until 10) {
            for (x in floatArrayOf(sideLeft, centralLeft, sideRight, centralRight)) {
                for (j in 1..4) {
                    val y = height / 2f + i * yardInterval + j * hashInterval
                    canvas?.drawLine(x - hashHalfLength, y, x + hashHalfLength, y, linePaint)
                }
            }
        }

        // 중앙선 위쪽 해시 마크
        for (i in 1 until 11) {
            for (x in floatArrayOf(sideLeft, centralLeft, sideRight, centralRight)) {
                for (j in 1..4) {
                    val y = height / 2f - i * yardInterval + j * hashInterval
                    canvas?.drawLine(x - hashHalfLength, y, x + hashHalfLength, y, linePaint)
                }
            }
        }

        // 야드 숫자 옆 짧은 표시선
        val numberX = horizontalMargin + hashOffsetX
        // Ticks below center sit 2.5, 4.5, 6.5 and 8.5 intervals away. Above, k = 3, 5, 7, 9 minus
        // k intervals plus half an interval gives the same distances, so both halves match. Each
        // tick is vertical and hashHalfLength long.
        for (k in intArrayOf(2, 4, 6, 8)) {
            val y = height / 2f + k * yardInterval + yardInterval / 2f
            canvas?.drawLine(numberX, y - hashHalfLength / 2f, numberX, y + hashHalfLength / 2f, linePaint)
        }
        for (k in intArrayOf(3, 5, 7, 9)) {
            val y = height / 2f - k * yardInterval + yardInterval / 2f
            canvas?.drawLine(numberX, y - hashHalfLength / 2f, numberX, y + hashHalfLength / 2f, linePaint)
        }
        // Right-hand copies of the same ticks at width − numberX.
        for (k in intArrayOf(2, 4, 6, 8)) {
            val y = height / 2f + k * yardInterval + yardInterval / 2f
            canvas?.drawLine(width - numberX, y - hashHalfLength / 2f, width - numberX, y + hashHalfLength / 2f, linePaint)
        }
        for (k in intArrayOf(3, 5, 7, 9)) {
            val y = height / 2f - k * yardInterval + yardInterval / 2f
            canvas?.drawLine(width - numberX, y - hashHalfLength / 2f, width - numberX, y + hashHalfLength / 2f, linePaint)
        }

        // 왼쪽 야드 숫자 (90도 회전)
        val textLayout50 = StaticLayout.Builder.obtain("50", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        // Each layout is built 100px wide, centered, single line, so its width is 100 whatever the
        // text size. A 90° turn points the layout's x axis down and its y axis left, so the box
        // hangs left of and below the translated point: adding height / 2 centers it on numberX,
        // and subtracting width / 2 centers it on the center line. save and restore keep each
        // label's transform out of the next.
        canvas?.save()
        canvas?.translate(numberX + textLayout50.height / 2, height / 2f - textLayout50.width / 2)
        canvas?.rotate(90f)
        textLayout50.draw(canvas)
        canvas?.restore()


        val textLayout40 = StaticLayout.Builder.obtain("40", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        // Below center the left labels run 40, 30, 20, 10 at 2, 4, 6 and 8 intervals, centered on
        // those yard lines and reading top to bottom.
        canvas?.translate(numberX + textLayout40.height / 2, height / 2f + 2 * yardInterval - textLayout40.width / 2)
        canvas?.rotate(90f)
        textLayout40.draw(canvas)
        canvas?.restore()


        val textLayout30 = StaticLayout.Builder.obtain("30", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(numberX + textLayout30.height / 2, height / 2f + 4 * yardInterval - textLayout30.width / 2)
        canvas?.rotate(90f)
        textLayout30.draw(canvas)
        canvas?.restore()

        val textLayout20 = StaticLayout.Builder.obtain("20", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(numberX + textLayout20.height / 2, height / 2f + 6 * yardInterval - textLayout20.width / 2)
        canvas?.rotate(90f)
        textLayout20.draw(canvas)
        canvas?.restore()

        val textLayout10 = StaticLayout.Builder.obtain("10", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(numberX + textLayout10.height / 2, height / 2f + 8 * yardInterval - textLayout10.width / 2)
        canvas?.rotate(90f)
        textLayout10.draw(canvas)
        canvas?.restore()

        val textLayoutUp40 = StaticLayout.Builder.obtain("40", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        // Above center the same four values repeat at −2, −4, −6 and −8 intervals, so each half
        // counts down from 50 toward its goal line.
        canvas?.translate(numberX + textLayoutUp40.height / 2, height / 2f - 2 * yardInterval - textLayoutUp40.width / 2)
        canvas?.rotate(90f)
        textLayoutUp40.draw(canvas)
        canvas?.restore()

        val textLayoutUp30 = StaticLayout.Builder.obtain("30", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(numberX + textLayoutUp30.height / 2, height / 2f - 4 * yardInterval - textLayoutUp30.width / 2)
        canvas?.rotate(90f)
        textLayoutUp30.draw(canvas)
        canvas?.restore()

        val textLayoutUp20 = StaticLayout.Builder.obtain("20", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(numberX + textLayoutUp20.height / 2, height / 2f - 6 * yardInterval - textLayoutUp20.width / 2)
        canvas?.rotate(90f)
        textLayoutUp20.draw(canvas)
        canvas?.restore()

        val textLayoutUp10 = StaticLayout.Builder.obtain("10", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(numberX + textLayoutUp10.height / 2, height / 2f - 8 * yardInterval - textLayoutUp10.width / 2)
        canvas?.rotate(90f)
        textLayoutUp10.draw(canvas)
        canvas?.restore()

        // 오른쪽 야드 숫자 (270도 회전)
        val textLayoutRightUp50 = StaticLayout.Builder.obtain("50", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        // Right labels go at the same 0, ±2, ±4, ±6 and ±8 intervals as the left. A 270° turn
        // points the width axis up and the height axis right, so the text reads bottom to top and
        // its box extends upward from the translated y. Adding width / 2 therefore centers the box
        // on the target y, and subtracting height / 2 centers it on width - numberX.
        canvas?.save()
        canvas?.translate(width - numberX - textLayoutRightUp50.height / 2f, height / 2f + textLayoutRightUp50.width / 2)
        canvas?.rotate(270f)
        textLayoutRightUp50.draw(canvas)
        canvas?.restore()


        val textLayoutRightUp40 = StaticLayout.Builder.obtain("40", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        // Same placement as the right 50 label, shifted 2 intervals below center; +4, +6 and +8
        // follow for 30, 20 and 10.
        canvas?.translate(width - numberX - textLayoutRightUp40.height / 2, height / 2f + 2 * yardInterval + textLayoutRightUp40.width / 2)
        canvas?.rotate(270f)
        textLayoutRightUp40.draw(canvas)
        canvas?.restore()


        val textLayoutRightUp30 = StaticLayout.Builder.obtain("30", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(width - numberX - textLayoutRightUp30.height / 2, height / 2f + 4 * yardInterval + textLayoutRightUp30.width / 2)
        canvas?.rotate(270f)
        textLayoutRightUp30.draw(canvas)
        canvas?.restore()

        val textLayoutRightUp20 = StaticLayout.Builder.obtain("20", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(width - numberX - textLayoutRightUp20.height / 2, height / 2f + 6 * yardInterval + textLayoutRightUp20.width / 2)
        canvas?.rotate(270f)
        textLayoutRightUp20.draw(canvas)
        canvas?.restore()

        val textLayoutRightUp10 = StaticLayout.Builder.obtain("10", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(width - numberX - textLayoutRightUp10.height / 2, height / 2f + yardInterval * 8 + textLayoutRightUp10.width / 2)
        canvas?.rotate(270f)
        textLayoutRightUp10.draw(canvas)
        canvas?.restore()

        val textLayoutRight40 = StaticLayout.Builder.obtain("40", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        // Negative offsets put the right-hand 40, 30, 20 and 10 above center, level with the
        // matching left labels.
        canvas?.translate(width - numberX - textLayoutRight40.height / 2, height / 2f - 2 * yardInterval + textLayoutRight40.width / 2)
        canvas?.rotate(270f)
        textLayoutRight40.draw(canvas)
        canvas?.restore()


        val textLayoutRight30 = StaticLayout.Builder.obtain("30", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(width - numberX - textLayoutRight30.height / 2, height / 2f - 4 * yardInterval + textLayoutRight30.width / 2)
        canvas?.rotate(270f)
        textLayoutRight30.draw(canvas)
        canvas?.restore()

        val textLayoutRight20 = StaticLayout.Builder.obtain("20", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(width - numberX - textLayoutRight20.height / 2, height / 2f - 6 * yardInterval + textLayoutRight20.width / 2)
        canvas?.rotate(270f)
        textLayoutRight20.draw(canvas)
        canvas?.restore()

        val textLayoutRight10 = StaticLayout.Builder.obtain("10", 0, 2, textPaint, 100)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(true)
            .setMaxLines(1)
            .build()

        canvas?.save()
        canvas?.translate(width - numberX - textLayoutRight10.height / 2, height / 2f - 8 * yardInterval + textLayoutRight10.width / 2)
        canvas?.rotate(270f)
        textLayoutRight10.draw(canvas)
        canvas?.restore()
    }

    /**
     * The spec sizes are taken whatever their mode, so an AT_MOST limit becomes the view's size,
     * and no aspect ratio is enforced; drawMainBoard centers the field vertically in whatever
     * height results.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 주어진 크기를 가져옵니다.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // setMeasuredDimension has to be called before onMeasure returns; the cached fields
        // updated next are what the rest of this class reads.
        setMeasuredDimension(widthSize, heightSize)

        // 크기가 변경되었을 때만 저장합니다.
        if (this.measuredWidth != widthSize || this.measuredHeight != heightSize) {
            this.measuredWidth = widthSize
            this.measuredHeight = heightSize
        }

        // 기준 크기가 없으면 현재 크기를 기준으로 저장
        if (ScreenSizeHolder.boardSize.width == 0) {
            ScreenSizeHolder.boardSize = Size(measuredWidth, measuredHeight)
        }

        // Example: reference 1080×1920 and a later measure of 540×960 give 0.5 and 0.5; a
        // 1080×1600 measure gives 1.0 and about 0.833.
        sizeWidthRate = measuredWidth.toFloat() / ScreenSizeHolder.boardSize.width
        sizeHeightRate = measuredHeight.toFloat() / ScreenSizeHolder.boardSize.height


        AppLogger.log("BoardView sizeWidthRate : $sizeWidthRate" + ", sizeHeightRate : $sizeHeightRate")
    }

    //     Touch //////////////////////////////////////////////////////////////////////////////////
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN declines the gesture, so no further events of it arrive
        // here and the touch goes to whatever lies behind this view.
        return false
    }
}
