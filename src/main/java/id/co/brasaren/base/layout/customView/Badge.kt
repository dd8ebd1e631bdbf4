/*
 * A LinearLayout that inflates a badge layout into itself and applies text, text color, background
 * and background tint read from Badge XML attributes. Initialization copies the attributes into
 * fields, then passes them through the same with* setters callers can use later. Each setter
 * ignores an empty or zero value, keeping the layout's own default.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import id.co.brasaren.base.android.extentions.updateTintColor
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils

class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    /**
     * Because this is passed as root, inflate attaches the layout and returns this Badge itself.
     */
    lateinit var view: View


    private val DEFAULT_LAYOUT = R.layout.badge_layout
    private var text: String = ""
    private var textColor: Int = 0
    private var customBackground: Int = 0
    private var customBackgroundColor: Int = 0
    private var icon: Int = 0

    init {
        initialize(context, attrs)
    }
    private fun initialize(
        context: Context,
        attrs: AttributeSet?
    ) {
        view = LayoutInflater.from(context).inflate(DEFAULT_LAYOUT, this)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Badge,
            0,
            0
        )

        text = typedArray.getString(R.styleable.Badge_badgeText).orEmpty()
        textColor = typedArray.getColor(R.styleable.Badge_badgeTextColor,0)
        customBackground = typedArray.getResourceId(R.styleable.Badge_badgeBackground, 0)
        customBackgroundColor = typedArray.getColor(R.styleable.Badge_badgeBackgroundColor,0)
        // Values are copied out before recycle, since the TypedArray must not be read afterwards.
        typedArray.recycle()

        withText(text)
        withTextColor(textColor)
        withCustomBackground(customBackground)
        withCustomBackgroundColor(customBackgroundColor)
        withIcon(icon)


    }

    fun withText(text : String){
        if(text.isNotEmpty()){
            ViewUtils.visible(findViewById<TextView>(R.id.tvTitleEmpty))
            findViewById<TextView>(R.id.tvBadgeTitle).text = text
        }
    }

    /**
     * Only recolors the title; the textColor field that withIcon reads keeps the value from XML.
     */
    fun withTextColor(color: Int){
        if(color != 0){
            findViewById<TextView>(R.id.tvBadgeTitle).setTextColor(color)
        }
    }

    fun withCustomBackground(customBackground: Int){
        if(customBackground != 0){
            findViewById<LinearLayoutCompat>(R.id.vBadgeBackground).setBackgroundResource(customBackground)
        }
    }

    fun withCustomBackgroundColor(customBackgroundColor: Int){
        if(customBackgroundColor != 0){
            // Tints whatever background the view has at this point, so it applies on top of a
            // resource set by withCustomBackground, which initialize calls first.
            findViewById<LinearLayoutCompat>(R.id.vBadgeBackground).background.setTint(customBackgroundColor)
        }
    }



    fun withIcon(icon: Int){
        if(icon != 0){
            findViewById<ImageView>(R.id.ivBadge).visibility = VISIBLE
            findViewById<ImageView>(R.id.ivBadge).setImageResource(icon)
            // Passes the textColor field, which holds the badgeTextColor attribute or 0 when that
            // attribute is missing.
            findViewById<ImageView>(R.id.ivBadge).updateTintColor(textColor)
        }
    }


}
