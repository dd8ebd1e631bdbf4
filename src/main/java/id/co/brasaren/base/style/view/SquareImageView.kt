/*
 * Overrides measurement so the image view's height is measured under its width constraint.
 */
package id.co.brasaren.base.style.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view as tall as it is wide.
 */
class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both sides get the width spec, so an exact 120px width also makes the height 120px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
