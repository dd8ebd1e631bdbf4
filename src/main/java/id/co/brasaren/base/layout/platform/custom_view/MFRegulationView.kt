/*
 * Inflates the regulation layout into this LinearLayout. It then reads the RegulationView mode
 * attribute and shows one of two arrangements, either the horizontal ConstraintLayout or the
 * vertical LinearLayout, hiding the other.
 */
package id.co.brasaren.base.layout.platform.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.style.utils.ViewUtils

class MFRegulationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.mf_regulation_view, this)
        val uiVertical = view.findViewById<LinearLayout>(R.id.vVertical)
        val uiHorizontal = view.findViewById<ConstraintLayout>(R.id.vHorizontal)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RegulationView, 0, 0)
        with(ViewUtils) {
            // The mode defaults to 0 when unset, so the horizontal arrangement shows by default. A
            // value other than 0 or 1 changes neither view, leaving both as the layout file
            // declares them.
            when (array.getInt(R.styleable.RegulationView_mode, 0)) {
                0 -> {
                    uiHorizontal.visible()
                    uiVertical.gone()
                }
                1 -> {
                    uiVertical.visible()
                    uiHorizontal.gone()
                }
            }
        }
        // The TypedArray is recycled only after the mode has been read.
        array.recycle()
    }
}
