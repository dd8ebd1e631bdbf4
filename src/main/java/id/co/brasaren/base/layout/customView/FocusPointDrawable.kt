/*
 * Draws a white, anti-aliased circle outline centred in its bounds, sized so that the whole stroke
 * stays inside them. onBoundsChange derives the centre and radius from the bounds and the current
 * stroke width. A setStrokeWidth call therefore affects the radius only after the next bounds
 * change. Its Boolean result says whether the width actually changed.
 */
package id.co.brasaren.base.layout.customView

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.ReplaceWith
import kotlin.math.min

internal class FocusPointDrawable : Drawable() {

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    fun setStrokeWidth(strokeWidth: Float): Boolean {
        if (paint.strokeWidth == strokeWidth) {
            return false
        }

        paint.strokeWidth = strokeWidth
        return true
    }

    override fun onBoundsChange(bounds: Rect) {
        val boundsWidth = bounds.width()
        val boundsHeight = bounds.height()
        // The radius is half the stroke width smaller than half the shorter side. For 100x60
        // bounds and a 4px stroke: 60 / 2 = 30, minus 2 gives 28, so the stroke's outer edge
        // touches the shorter sides.
        radius = min(boundsWidth, boundsHeight) / 2f - paint.strokeWidth / 2f
        centerX = boundsWidth / 2f
        centerY = boundsHeight / 2f
    }

    override fun draw(canvas: Canvas) {
        // Until bounds are set, the radius stays 0 and nothing is drawn.
        if (radius == 0f) {
            return
        }

        canvas.drawCircle(centerX, centerY, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.setColorFilter(colorFilter)
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
