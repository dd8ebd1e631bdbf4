/*
 * Measures the text view with its width constraint on both sides.
 */
package id.co.brasaren.base.style.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view as tall as it is wide.
 */
class SquareTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an exact width spec of 200px the height is measured as exactly 200px too, whatever
        // the text needs.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
