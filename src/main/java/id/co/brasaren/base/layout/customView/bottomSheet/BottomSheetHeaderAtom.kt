/*
 * Builds a bottom-sheet header from a layout inflated into this LinearLayout, with a title,
 * subtitle, back and close buttons and a peek view. The constructor reads the XML attributes once
 * and then passes them through the same public with* methods that callers can invoke later, so
 * both routes share one code path. Each with* method only sets text or passes views to
 * ViewUtils.visible, and no method here hides anything. Click handlers are attached separately
 * through the two on*Clicked methods.
 */
package id.co.brasaren.base.layout.customView.bottomSheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class BottomSheetHeaderAtom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this as the root and attached to it, and LayoutInflater then
     * returns the root itself, so view is this header.
     */
    lateinit var view: View
    private val DEFAULT_LAYOUT = R.layout.bottom_sheet_header_atom

    /**
     * These hold the XML attribute values and are read only during initialize. Later with* calls
     * take their own arguments and never update these fields.
     */
    private var title: String = ""
    private var subtitle: String = ""
    private var showBackButton: Boolean = false
    private var showCloseButton: Boolean = false
    private var showPeek: Boolean = false

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // Inflation must come first, because every with* method below looks up its child views by
        // id.
        view = LayoutInflater.from(context).inflate(DEFAULT_LAYOUT, this)
        val customAttr = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BottomSheetHeaderAtom, 0, 0
        )
        view.updateBackgroundDrawable(R.drawable.bg_top_rounded_bottom_sheet_16)
        // A missing attribute gives null from getString, which becomes an empty string so that
        // withTitle leaves the title untouched.
        title = customAttr.getString(R.styleable.BottomSheetHeaderAtom_headerTitle) ?: ""
        subtitle = customAttr.getString(R.styleable.BottomSheetHeaderAtom_headerSubtitle) ?: ""
        showBackButton = customAttr.getBoolean(R.styleable.BottomSheetHeaderAtom_showBackButton, false)
        showCloseButton = customAttr.getBoolean(R.styleable.BottomSheetHeaderAtom_bottomSheetShowCloseButton, false)
        showPeek = customAttr.getBoolean(R.styleable.BottomSheetHeaderAtom_showPeek, false)
        // All values are copied out before recycle, because the TypedArray must not be read after
        // it is recycled.
        customAttr.recycle()
        withTitle(title)
        withSubtitle(subtitle)
        if (showBackButton) withBackButton()
        if (showCloseButton) withCloseButton()
        if (showPeek) withPeekView()
    }

    fun withTitle(title: String) {
        // An empty title is ignored rather than clearing the text, so withTitle("") after
        // withTitle("Pay") still leaves "Pay".
        if (title.isNotEmpty()) {
            ViewUtils.visible(
                findViewById<TextView>(R.id.tvHeaderTitle),
                findViewById<ConstraintLayout>(R.id.layoutHeaderContainer)
            )
            findViewById<TextView>(R.id.tvHeaderTitle).text = title
        }
    }

    fun withSubtitle(subtitle: String) {
        if (subtitle.isNotEmpty()) {
            ViewUtils.visible(
                findViewById<TextView>(R.id.tvHeaderSubTitle),
                findViewById<ConstraintLayout>(R.id.layoutHeaderContainer)
            )
            findViewById<TextView>(R.id.tvHeaderSubTitle).text = subtitle
        }
    }

    fun withBackButton() {
        // The back and close buttons, like the title and subtitle, also pass layoutHeaderContainer
        // to ViewUtils.visible along with their own view.
        ViewUtils.visible(
            findViewById<AppCompatImageView>(R.id.ivBack),
            findViewById<ConstraintLayout>(R.id.layoutHeaderContainer)
        )
    }

    fun withCloseButton() {
        ViewUtils.visible(
            findViewById<AppCompatImageView>(R.id.ivClose),
            findViewById<ConstraintLayout>(R.id.layoutHeaderContainer)
        )
    }

    fun withCloseButtonContentDescription(accessibilityId: String) {
        findViewById<AppCompatImageView>(R.id.ivClose)?.contentDescription = accessibilityId
    }

    fun withPeekView() {
        // Only vPeek is passed here, so the peek view alone never touches the header container.
        ViewUtils.visible(findViewById<ImageFilterView>(R.id.vPeek))
    }

    fun onBackButtonClicked(onClick: () -> Unit) {
        // This only registers the handler and does not reveal the button, so withBackButton is
        // still a separate call.
        findViewById<AppCompatImageView>(R.id.ivBack).onClick { onClick() }
    }

    fun onCloseButtonClicked(onClick: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.ivClose).onClick { onClick() }
    }
}
