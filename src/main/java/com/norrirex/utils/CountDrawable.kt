package com.norrirex.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * The count badge of a menu icon: a red dot with the count in white at the icon's top right. An
 * empty count or "0" draws nothing.
 */
class CountDrawable(context: Context) : Drawable() {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textRect = Rect()
    private var count = ""
    private var willDraw = false

    init {
        badgePaint.color = Color.RED
        textPaint.color = Color.WHITE
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.textSize = 10 * context.resources.displayMetrics.scaledDensity
        textPaint.textAlign = Paint.Align.CENTER
    }

    fun setCount(count: String) {
        this.count = count
        willDraw = count.isNotEmpty() && count != "0"
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (!willDraw) return
        val bounds = bounds
        val width = (bounds.right - bounds.left).toFloat()
        val height = (bounds.bottom - bounds.top).toFloat()
        // The dot covers the top right corner, a little over half the icon.
        val radius = Math.max(width, height) / 2 / 2
        val centerX = bounds.right - radius / 2 - 1
        val centerY = bounds.top + radius / 2 + 1
        canvas.drawCircle(centerX, centerY, radius * 1.1f, badgePaint)
        textPaint.getTextBounds(count, 0, count.length, textRect)
        val textHeight = (textRect.bottom - textRect.top).toFloat()
        canvas.drawText(count, centerX, centerY + textHeight / 2f, textPaint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.UNKNOWN
}
