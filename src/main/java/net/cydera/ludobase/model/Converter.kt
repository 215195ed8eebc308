package net.cydera.ludobase.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat

/**
 * Turns board box indices into pixels and drawables into bitmaps.
 */
class Converter(private val con: Context, private val margin: Float, private val boxSize: Float) {

    /**
     * Left, top, right and bottom of the box at column col and row row.
     */
    fun indexToBoxPosition(col: Int, row: Int): FloatArray {
        val left = margin + col * boxSize
        val top = margin + row * boxSize
        return floatArrayOf(left, top, left + boxSize, top + boxSize)
    }

    /**
     * Draws a vector or bitmap drawable into a bitmap of its own size, or a box when it has none.
     */
    fun svgToBitmap(drawableRes: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(con, drawableRes)!!
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: boxSize.toInt()
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: boxSize.toInt()
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
