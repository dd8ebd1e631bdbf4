/*
 * Turns a RelativeLayout into a collapsible section header: it inflates a fixed layout into itself
 * and reads XML attributes to set the title, subtitle, toggle icon and click handling. The caller
 * assigns toggledView after construction. A click then runs toggle(), which passes that view to
 * ViewUtils.toggle. In the callback, toggle() rotates the icon half a turn and reports the view's
 * new visibility through onToggleCompleted. The two title TextViews always receive the same text,
 * so showNormalText and showLargeText can swap between them.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import id.co.brasaren.base.android.extentions.addForegroundRipple
import id.co.brasaren.base.android.extentions.addRipple
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils

/**
 * TextToggleableSection:
 *  allow to show "subtitle" text with toggled content
 * */
class TextToggleableSection @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defaultStyleAttr: Int = 0
) : RelativeLayout(context, attr, defaultStyleAttr) {

    lateinit var view: View
    /**
     * Not part of the inflated layout; while it is null, toggle() returns without doing anything.
     */
    var toggledView: View? = null

    var defaultOpen = true

    /**
     * Used in milliseconds: 400 goes to onClick, and 400 - 100 = 300 becomes the icon rotation
     * duration.
     */
    private var intervalClick = 400
    var animate = true

    /**
     * Assigned only through setCustomBottomView.
     */
    var customBottomView: View? = null
        private set

    /**
     * Receives toggledView.isVisible after each toggle, or false if toggledView is null by then.
     */
    var onToggleCompleted: ((Boolean) -> Unit)? = null

    private var parentBackground: Drawable? = null
    /**
     * Sits after the field initializers so intervalClick and animate already hold their defaults;
     * placed above them, init would see intervalClick as 0.
     */
    init {
        init(attr)
    }

    private fun init(attr: AttributeSet?) {
        view = LayoutInflater.from(context).inflate(R.layout.text_toggleable_section, this)

        val arr = context.obtainStyledAttributes(attr, R.styleable.TextToggleableSection)
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            val text = arr.getString(R.styleable.TextToggleableSection_android_text)
            val subTitle = arr.getString(R.styleable.TextToggleableSection_subtitle)
            val showSubTitle = arr.getBoolean(R.styleable.TextToggleableSection_showSubtitle, false)
            val icon = arr.getDrawable(R.styleable.TextToggleableSection_android_src)
            val toggleable = arr.getBoolean(R.styleable.TextToggleableSection_toggleable, true)
            val backgroundDrawable = arr.getDrawable(R.styleable.TextToggleableSection_android_background)
            val titleColor = arr.getColor(
                R.styleable.TextToggleableSection_titleTextColor,
                ContextCompat.getColor(context, R.color.v3_text_primary)
            )
            val subTitleColor = arr.getColor(
                R.styleable.TextToggleableSection_subtitleTextColor,
                ContextCompat.getColor(context, R.color.v3_text_primary)
            )
            animate = arr.getBoolean(R.styleable.TextToggleableSection_animate, true)


            // -1 marks an absent attribute; the appearance is applied before setTextColor, so
            // titleColor overrides the appearance's colour.
            val textAppearance = arr.getResourceId(R.styleable.TextToggleableSection_android_textAppearance, -1)
            if (textAppearance != -1) {
                TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.tvTitle), textAppearance)
            }

            findViewById<TextView>(R.id.tvTitle).apply {
                setText(text)
                setTextColor(titleColor)
            }

            findViewById<TextView>(R.id.tvTitleNormal).setText(text)

            findViewById<TextView>(R.id.tvSubTitle).apply {
                setText(subTitle)
                setTextColor(subTitleColor)
                // Shown when the subtitle text is non-empty or showSubtitle is true, so an empty
                // subtitle can still be kept visible.
                ViewUtils.visibleOrGone(!subTitle.isNullOrEmpty() || showSubTitle, this)
            }

            findViewById<ImageView>(R.id.ivToggle).apply {
                // Falls back to ic_up when no android:src is given.
                this.setImageDrawable(icon ?: ContextCompat.getDrawable(context, R.drawable.ic_up))
            }

            view.isClickable = toggleable
            if (toggleable) {
                // A foreground ripple is used when an XML background exists; otherwise addRipple
                // is called.
                if (backgroundDrawable != null) addForegroundRipple() else addRipple()
                onClick(intervalClick.toLong()) {
                    toggle()
                }
            }

            // follow the section's own visibility
            toggledView?.visibility = visibility

            findViewById<ImageView>(R.id.ivToggle).apply {
                // With toggleable false the icon is gone and no click handler is registered.
                visibility = if (!toggleable) GONE else VISIBLE
            }

            background?.let {
                setBackground(it)
            }

        } finally {
            arr.recycle()
        }
    }

    fun setToggleIcon(@DrawableRes drawableRes: Int) {
        findViewById<ImageView>(R.id.ivToggle).setImageDrawable(
            ContextCompat.getDrawable(context, drawableRes)
        )
    }

    /**
     * Writes both title views so whichever one is visible shows the text.
     */
    fun setText(text: String) {
        findViewById<TextView>(R.id.tvTitleNormal)
            .text = text

        findViewById<TextView>(R.id.tvTitle)
            .text = text
    }

    fun setText(@StringRes textRes: Int) {
        setText(context.getString(textRes))
    }


    fun setSubtitleColor(@ColorRes colorRes: Int) {
        findViewById<TextView>(R.id.tvSubTitle).updateTextColor(colorRes)
    }


    /**
     * Hides the subtitle for null or empty text and ignores the showSubtitle attribute used in
     * init.
     */
    fun setSubTitle(text: String?) = findViewById<TextView>(R.id.tvSubTitle).apply {
        this.text = text
        ViewUtils.visibleOrGone(!text.isNullOrEmpty(), this)
    }

    fun setSubTitle(text: SpannableStringBuilder?) = findViewById<TextView>(R.id.tvSubTitle).apply {
        this.text = text
        ViewUtils.visibleOrGone(!text.isNullOrEmpty(), this)
    }

    /**
     * A null resource id does nothing and returns null.
     */
    fun setSubTitle(@StringRes textRes: Int?) = textRes?.let {
        setSubTitle(context.getString(it))
    }


    /**
     * Exposes the subtitle TextView directly, so changes made through it bypass the visibility
     * rule in setSubTitle.
     */
    val subtitle get() = findViewById<TextView>(R.id.tvSubTitle)

    fun hideSubtitle() {
        ViewUtils.gone(findViewById<TextView>(R.id.tvSubTitle))
    }

    /**
     * Use Text Appearance
     * */
    @Deprecated("use textAppearance")
    fun showNormalText() {
        findViewById<TextView>(R.id.tvTitleNormal).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
    }

    fun showLargeText() {
        findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitleNormal).visibility = View.GONE
    }

    fun hasCustomBottomView() = customBottomView != null

    fun setCustomBottomView(
        @LayoutRes customViewRes: Int,
        onViewReady: ((View) -> Unit)? = null
    ): View? {
        ViewUtils.visible(findViewById<FrameLayout>(R.id.vBottom))
        // Because inflate attaches to vBottom, this stores the vBottom FrameLayout rather than the
        // inflated child, and a second call appends another child.
        customBottomView = LayoutInflater.from(context)
            .inflate(customViewRes, findViewById<FrameLayout>(R.id.vBottom))

        customBottomView?.let { view ->
            onViewReady?.invoke(view)
        }

        return customBottomView
    }



    fun toggle() {
        // rotationBy adds to the current angle, so two toggles turn the icon a full 360 degrees
        // and back to its original look.
        ViewUtils.toggle(toggledView ?: return, animate) { opened ->
            findViewById<ImageView>(R.id.ivToggle).animate()
                .rotationBy(180F)
                .setDuration(intervalClick.toLong() - 100)
                .start()
            onToggleCompleted?.invoke(toggledView?.isVisible ?: false)
        }
    }
}
