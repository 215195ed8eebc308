/*
 * Builds the Paint and Path objects the board is drawn with, resolving colours from resource ids
 * through the context. linePaint is fillPaint switched to stroke style. triangle and rect return
 * closed shapes.
 */
package net.cydera.ludobase.model

import android.content.Context
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.ContextCompat

/**
 * Paints and shapes the board is drawn with; colours are resource ids.
 */
class Brushes(private val con: Context) {

    fun fillPaint(colorRes: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(con, colorRes)
    }

    /**
     * Stroke style draws only outlines, at the given width in pixels.
     */
    fun linePaint(colorRes: Int, width: Float) = fillPaint(colorRes).apply {
        style = Paint.Style.STROKE
        strokeWidth = width
    }

    /**
     * close() joins the third point back to the first.
     */
    fun triangle(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = Path().apply {
        moveTo(x1, y1)
        lineTo(x2, y2)
        lineTo(x3, y3)
        close()
    }

    /**
     * A square of side size whose top-left corner is at x, y.
     */
    fun rect(x: Float, y: Float, size: Float) = Path().apply {
        addRect(x, y, x + size, y + size, Path.Direction.CW)
    }
}
