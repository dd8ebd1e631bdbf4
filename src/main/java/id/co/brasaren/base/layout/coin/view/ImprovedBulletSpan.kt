package id.co.brasaren.base.layout.coin.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A bullet of the given radius (px) and colour before the first line of the span, with gap px
 * between the bullet and the text; the following lines of the span line up with the text.
 */
class ImprovedBulletSpan(
    val gap: Int = 2,
    val radius: Int = 4,
    val color: Int = 0
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 2 * radius + gap

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if ((text as Spanned).getSpanStart(this) != start) return
        val oldStyle = paint.style
        val oldColor = paint.color
        paint.style = Paint.Style.FILL
        if (color != 0) paint.color = color
        canvas.drawCircle(x + dir * radius.toFloat(), (top + bottom) / 2f, radius.toFloat(), paint)
        paint.style = oldStyle
        paint.color = oldColor
    }
}
