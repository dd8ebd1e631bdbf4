package id.co.brasaren.base.layout.customView.pinView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a PIN as a row of circles, one per digit: filled for each digit entered, outlined for the
 * rest. The digits themselves are kept in text and never drawn.
 */
class PinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var pinItemCount = 6
    private val radius = 8 * resources.displayMetrics.density
    private val spacing = 16 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = resources.displayMetrics.density }

    fun setPinItemCount(count: Int) {
        pinItemCount = count
        requestLayout()
        invalidate()
    }

    /**
     * Digits past the item count are dropped.
     */
    fun setValue(value: String) {
        text = value.take(pinItemCount)
    }

    fun setError() {
        animateError()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (pinItemCount * 2 * radius + (pinItemCount - 1) * spacing).toInt() + paddingLeft + paddingRight
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val used = pinItemCount * 2 * radius + (pinItemCount - 1) * spacing
        val startX = (width - used) / 2 + radius
        paint.color = currentTextColor
        for (i in 0 until pinItemCount) {
            paint.style = if (i < text.length) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(startX + i * (2 * radius + spacing), height / 2f, radius, paint)
        }
    }
}
