/*
 * Shows a titled section with a Switch that shows or hides a separate content view, which is found
 * by id anywhere in the window's view hierarchy. Construction reads text, colours, text
 * appearances and the content id from styled attributes. The content view itself is resolved only
 * in onAttachedToWindow, so toggling before attachment changes the switch but not the content. A
 * switch change flows through the checked-change listener to toggleContentView, then
 * onStateChanged, then onToggled. enableToggle and disableToggle also report through
 * onStateChanged.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.layout.R

class SwitchToggleableSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * -1 marks the content id as unset; onAttachedToWindow throws if it is still -1.
     */
    private var contentViewId: Int = -1
    /**
     * This view is assigned only on attach, which is why toggleContentView checks isInitialized
     * before using it.
     */
    private lateinit var contentView: View

    var onInfoIconClicked: (() -> Unit)? = null
    var onToggled: ((isChecked: Boolean) -> Unit)? = null
    /**
     * Called from the ViewUtils.toggle completion block with contentView.isVisible as read when
     * that block runs.
     */
    var onToggleCompleted: ((isExpanded: Boolean) -> Unit)? = null
    var onStateChanged: ((isEnabled: Boolean, isChecked: Boolean) -> Unit)? = null

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.switch_toggleable_section, this)

        // The try/finally makes sure the typed array is recycled even if a read throws.
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.SwitchToggleableSection)
        attributeSet.apply {
            try {
                val title = getString(R.styleable.SwitchToggleableSection_sts_title_text)
                findViewById<TextView>(R.id.tvStsTitle).text = title

                val description = getString(R.styleable.SwitchToggleableSection_sts_desc_text)
                findViewById<TextView>(R.id.tvStsDesc).text = description

                val titleColor = getColor(
                    R.styleable.SwitchToggleableSection_sts_title_textColor,
                    ContextCompat.getColor(context, R.color.text)
                )
                findViewById<TextView>(R.id.tvStsTitle).setTextColor(titleColor)

                val descColor = getColor(
                    R.styleable.SwitchToggleableSection_sts_desc_textColor,
                    ContextCompat.getColor(context, R.color.text)
                )
                findViewById<TextView>(R.id.tvStsDesc).setTextColor(descColor)

                // The text appearance is applied after setTextColor, so a text colour defined in
                // the appearance style replaces the colour attribute.
                val titleAppearance = getResourceId(R.styleable.SwitchToggleableSection_sts_title_textAppearance, -1)
                if (titleAppearance != -1) {
                    TextViewCompat.setTextAppearance(findViewById(R.id.tvStsTitle), titleAppearance)
                }

                val descAppearance = getResourceId(R.styleable.SwitchToggleableSection_sts_desc_textAppearance, -1)
                if (descAppearance != -1) {
                    TextViewCompat.setTextAppearance(findViewById(R.id.tvStsDesc), descAppearance)
                }

                contentViewId = getResourceId(R.styleable.SwitchToggleableSection_sts_contentView, -1)
            } finally {
                recycle()
            }
        }

        findViewById<ImageView>(R.id.ivStsInfo).onClick {
            onInfoIconClicked?.invoke()
        }

        // This fires for user taps and for toggleChecked alike. It runs the content toggle first,
        // then reports the current enabled and checked state, then isChecked.
        findViewById<Switch>(R.id.swStsToggle).setOnCheckedChangeListener { _, isChecked ->
            toggleContentView(isChecked)
            onStateChanged?.invoke(
                findViewById<Switch>(R.id.swStsToggle).isEnabled,
                findViewById<Switch>(R.id.swStsToggle).isChecked
            )
            onToggled?.invoke(isChecked)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (contentViewId == -1) {
            throw IllegalStateException("Please set toggleable content view id first with 'sts_contentView' property")
        }

        // Searching from rootView rather than this view lets the content view live outside the
        // section, for example as a sibling in the same screen.
        contentView = rootView.findViewById(contentViewId)
    }

    /**
     * CompoundButton only calls its listener when the checked value actually changes, so passing
     * the current value triggers no callbacks.
     */
    fun toggleChecked(isChecked: Boolean) {
        findViewById<Switch>(R.id.swStsToggle).isChecked = isChecked
    }

    private fun toggleContentView(isExpanded: Boolean) {
        if (::contentView.isInitialized) {
            // Nothing to do when the content view is already in the requested state
            if (isExpanded && contentView.isVisible) return
            if (!isExpanded && contentView.isGone) return

            // The description is hidden while the content is expanded and shown again when it
            // collapses.
            ViewUtils.visibleOrGone(!isExpanded, findViewById<TextView>(R.id.tvStsDesc))

            ViewUtils.toggle(contentView, false) {
                onToggleCompleted?.invoke(contentView.isVisible)
            }
        }
    }

    /**
     * The checked state is left as is; only the overlay and the description are hidden before the
     * state is reported.
     */
    fun enableToggle() {
        findViewById<Switch>(R.id.swStsToggle).isEnabled = true
        ViewUtils.gone(
            findViewById<View>(R.id.vStsToggleHiddenLayer),
            findViewById<TextView>(R.id.tvStsDesc)
        )
        onStateChanged?.invoke(
            findViewById<Switch>(R.id.swStsToggle).isEnabled,
            findViewById<Switch>(R.id.swStsToggle).isChecked
        )
    }

    /**
     * The overlay becomes visible over the switch. A click handler is registered on it here only
     * when a callback is given.
     */
    fun disableToggle(onClickWhileDisabled: (() -> Unit)?) {
        findViewById<Switch>(R.id.swStsToggle).isEnabled = false
        ViewUtils.visible(
            findViewById<View>(R.id.vStsToggleHiddenLayer),
            findViewById<TextView>(R.id.tvStsDesc)
        )
        if (onClickWhileDisabled != null) {
            findViewById<View>(R.id.vStsToggleHiddenLayer).onClick {
                onClickWhileDisabled()
            }
        }
        onStateChanged?.invoke(
            findViewById<Switch>(R.id.swStsToggle).isEnabled,
            findViewById<Switch>(R.id.swStsToggle).isChecked
        )
    }

    fun changeTooltipContentDesc(contentDesc: String){
        findViewById<ImageView>(R.id.ivStsInfo).contentDescription = contentDesc
    }

    fun changeToogleContentDesc(contentDesc: String){
        findViewById<Switch>(R.id.swStsToggle).contentDescription = contentDesc
    }

    /**
     * This hides only the info icon, the switch and the description. The title and content view
     * are untouched, and no callback fires.
     */
    fun changeToAmendView() {
        ViewUtils.gone(
            findViewById<ImageView>(R.id.ivStsInfo),
            findViewById<Switch>(R.id.swStsToggle),
            findViewById<TextView>(R.id.tvStsDesc)
        )
    }

}
