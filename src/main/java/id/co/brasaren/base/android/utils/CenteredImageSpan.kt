/*
 * Draws the span's drawable at the line's x, shifted down so it sits midway between the line's top
 * and bottom.
 */
package id.co.brasaren.base.android.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan drawn centred on the text line, as ALIGN_CENTER does from API 29.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        // Integer division rounds down: top 0, bottom 40 and a 21-pixel drawable give 9.
        val transY = top + (bottom - top - drawable.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
