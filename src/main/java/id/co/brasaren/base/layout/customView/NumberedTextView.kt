/*
 * Inflates a row holding a number label and a description into itself, and fills both from XML
 * attributes once, at construction. The number gets its text and a background tint. The
 * description gets its text and a text colour. No setters are exposed, so later changes have to go
 * through the public view root.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import id.co.brasaren.base.layout.R

/**
 * Custom view untuk menampilkan nomor dan deskripsi
 *
 * Example:
 *
 * ```
   <id.co.brasaren.base.layout.customView.NumberedTextView
       android:layout_width="match_parent"
       android:layout_height="wrap_content"
       app:ntv_number_value="2"
       app:ntv_text_value="@string/example"
       app:ntv_number_background_color="#000000"
       app:ntv_text_color="#FFFFFF" />
 * ```
 *
 * @property view [View]
 */
class NumberedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * inflate with a parent returns that parent, so this is the NumberedTextView itself.
     */
    lateinit var view: View

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        view = LayoutInflater.from(context).inflate(R.layout.numbered_text_view, this)

        // Context.obtainStyledAttributes delegates to the current theme, so theme values are
        // resolved here as well.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberedTextView)
        // The finally block recycles the TypedArray even when a colour or view lookup throws.
        try {
            // getText keeps any styling from a string resource, while the number is read as a
            // plain String.
            val text = typedArray.getText(R.styleable.NumberedTextView_ntv_text_value)
            // Missing color attributes fall back to v3_text_secondary for the text and
            // v3_brasaren_blue_5 for the number background.
            val textColor =
                typedArray.getColor(R.styleable.NumberedTextView_ntv_text_color, ContextCompat.getColor(context, R.color.v3_text_secondary))
            val numberText = typedArray.getString(R.styleable.NumberedTextView_ntv_number_value)
            val bgColor =
                typedArray.getColor(R.styleable.NumberedTextView_ntv_number_background_color, ContextCompat.getColor(context, R.color.v3_brasaren_blue_5))
            // When the number attribute is missing, getString returns null and the number view
            // shows empty text.
            view.findViewById<TextView>(R.id.tvNumber).text = numberText
            // The colour tints the view's background drawable, so it is visible only if tvNumber
            // has a background in the layout.
            view.findViewById<TextView>(R.id.tvNumber).backgroundTintList =
                ColorStateList.valueOf(bgColor)
            view.findViewById<TextView>(R.id.tvDesc).setText(text)
            view.findViewById<TextView>(R.id.tvDesc).setTextColor(textColor)
        } finally {
            typedArray.recycle()
        }
    }
}
