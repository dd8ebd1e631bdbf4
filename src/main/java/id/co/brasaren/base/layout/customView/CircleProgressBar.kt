/*
 * Draws a progress ring, and setting max or progress redraws it.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val strokeWidth = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.RED
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A max of zero or less draws nothing, which also avoids dividing by zero.
        if (max <= 0) return
        // The stroke is centred on the oval's edge, so an inset of half its width keeps it inside
        // the view.
        val inset = strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // Progress is clamped to 0..max and scaled to a sweep that starts at the top (-90°). For
        // example, max 100 and progress 25 give a sweep of 90 degrees.
        canvas.drawArc(bounds, -90f, 360f * progress.coerceIn(0f, max.toFloat()) / max, false, paint)
    }
}
