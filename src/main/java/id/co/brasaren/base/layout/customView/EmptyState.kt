/*
 * A LinearLayout that inflates a fixed empty-state layout into itself and reads title,
 * description, button text, illustration and background color from XML attributes. It then applies
 * each value through the same public setters that callers use later. Title, description and
 * illustration are only made visible when given a non-empty or nonzero value. The action button
 * sits in a ViewStub that is inflated lazily on first use and cached in ctaView, so its layout
 * must be chosen with setupCTA before that first inflation.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.utils.onClick as onSafeClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.customView.buttonDocked.CTASingleButtonLayout
import id.co.brasaren.base.layout.extentions.safeInflate
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton

class EmptyState
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    lateinit var view: View
    private val DEFAULT_LAYOUT = R.layout.empty_state

    private var title: String = ""
    private var description: String = ""
    private var actionButton: String = ""

    @DrawableRes
    private var customIllustration: Int = 0

    @ColorRes
    private var backgroundColorEmpty: Int = 0

    private var ctaView: View? = null

    init {
        initialize(context, attrs)
    }

    private fun initialize(
        context: Context,
        attrs: AttributeSet?
    ) {
        // With a non-null root, inflate attaches the layout and returns that root, so view is this
        // EmptyState and later lookups search the inflated children.
        view = LayoutInflater.from(context).inflate(DEFAULT_LAYOUT, this)

        // Missing string attributes become empty and missing resources become 0, which each setter
        // treats as leave the default untouched.
        val typeArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.EmptyState, 0, 0
        )

        title = typeArray.getString(R.styleable.EmptyState_emptyTitle).orEmpty()
        description = typeArray.getString(R.styleable.EmptyState_emptyDesc).orEmpty()
        actionButton = typeArray.getString(R.styleable.EmptyState_emptyActionButtonText).orEmpty()
        customIllustration = typeArray.getResourceId(R.styleable.EmptyState_emptyIllustration, 0)
        backgroundColorEmpty = typeArray.getResourceId(R.styleable.EmptyState_emptyBackgroundColor, 0)
        // The array is recycled right after reading and before any setter runs, since it must not
        // be used once recycled.
        typeArray.recycle()

        withTitle(title)
        withDesc(description)
        withIllustration(customIllustration)
        // Button text from XML always gets the filled layout; empty text skips the stub entirely,
        // so no button is created.
        withActionButton(CTASingleButtonLayout.SINGLE_FILLED, actionButton)
        changeBackgroundColor(backgroundColorEmpty)
    }

    fun withTitle(title: String) {
        // An empty title changes nothing, so withTitle("") neither clears nor hides a title set
        // earlier; use showHideTitle to hide it.
        if (title.isNotEmpty()) {
            ViewUtils.visible(view.findViewById(R.id.tvTitleEmpty))
            view.findViewById<TextView>(R.id.tvTitleEmpty).text = title
        }
    }

    /**
     * Change visibility of title by passing boolean [isShow].
     * Set [isShow] to true to show title, set [isShow] to false to hide [R.id.tvTitleEmpty].
     * @param isShow
     */
    @UiThread
    fun showHideTitle(isShow: Boolean) {
        ViewUtils.visibleOrGone(isShow, view.findViewById(R.id.tvTitleEmpty))
    }

    fun withDesc(desc: String) {
        if (desc.isNotEmpty()) {
            ViewUtils.visible(view.findViewById(R.id.tvDescEmpty))
            view.findViewById<TextView>(R.id.tvDescEmpty).text = desc
        }
    }

    private fun inflateCTA(): View? {
        // Returns the cached button view when present, so the stub is inflated at most once; a
        // null result makes every caller's safe-call chain do nothing.
        return ctaView?: view.findViewById<ViewStub>(R.id.ctaStub).safeInflate().apply {
            ViewUtils.visible(view.findViewById(R.id.ctaStub))
            ctaView = this
        }
    }

    fun withActionButton(layout: CTASingleButtonLayout = CTASingleButtonLayout.SINGLE_FILLED, actionText: String) {
        // Blank text, such as "  ", returns before the stub is configured, so no button appears.
        if (actionText.isBlank()) return

        // The stub's layout must be set before inflateCTA runs; once inflated, changing it does
        // not affect the existing button.
        setupCTA(layout)
        inflateCTA()?.findButton(R.id.btnPositive)?.text = actionText
    }

    private fun setupCTA(layout: CTASingleButtonLayout = CTASingleButtonLayout.SINGLE_FILLED) {
        view.findViewById<ViewStub>(R.id.ctaStub)?.setLayoutResource(layout.res)
    }


    // Resets the stub to the filled layout so that registering a listener before any
    // withActionButton call still produces a button; an already inflated button is reused from the
    // cache.
    fun onActionButtonClicked(onClick: () -> Unit) {
        if (view.findViewById<ViewStub>(R.id.ctaStub)?.layoutResource != null) {
            setupCTA()
        }
        inflateCTA()?.findButton(R.id.btnPositive)?.onSafeClick { onClick() }
    }

    fun withIllustration(@DrawableRes customIllustration: Int) {
        // A value of 0 means no illustration, so the image view keeps its default state.
        if (!customIllustration.isNullOrZero()) {
            ViewUtils.visible(view.findViewById(R.id.ivEmptyIllustration))
            view.findViewById<AppCompatImageView>(R.id.ivEmptyIllustration)
                .setImageResource(customIllustration)
        }
    }

    /**
     * Change content description of title by passing [contentDesc].
     * @param contentDesc
     */
    @UiThread
    fun changeTitleContentDescription(contentDesc: String) {
        view.findViewById<TextView>(R.id.tvTitleEmpty).contentDescription = contentDesc
    }

    /**
     * Change background color of main parent by passing [colorRes]
     * @param colorRes
     */
    @UiThread
    fun changeBackgroundColor(@ColorRes colorRes: Int) {
        // A value of 0 means no color, so the parent keeps its layout-defined background.
        if (!colorRes.isNullOrZero()) {
           view.findViewById<LinearLayoutCompat>(R.id.vParent)
               .setBackgroundColor(ContextCompat.getColor(context, colorRes))
        }
    }

    /**
     * This function is used to change the visibility of an action button.
     *
     * @param isVisible a boolean value indicating whether the action button should be visible (true) or not (false)
     */
    fun changeActionButtonVisibility(isVisible: Boolean) {
        ViewUtils.visibleOrGone(isVisible, view.findViewById(R.id.ctaStub))
    }

    /**
     * This function is used to change the style of an action button.
     *
     * @param icon the drawable resource ID of the icon
     * @param iconTintColor the color resource ID of the icon tint
     * @param strokeColor the color resource ID of the stroke
     */
    fun changeActionButtonStyle(
        @DrawableRes icon: Int,
        @ColorRes iconTintColor: Int,
        @ColorRes strokeColor: Int
    ) {
        // Inflates the button if needed and applies all three resources on every call, so callers
        // must pass valid IDs for each, even when changing only one.
        inflateCTA()?.findViewById<MaterialButton>(R.id.btnPositive)?.let {
            it.icon = ContextCompat.getDrawable(
                it.context,
                icon
            )
            it.strokeColor = ContextCompat.getColorStateList(
                it.context,
                strokeColor
            )
            it.iconTint =
                ContextCompat.getColorStateList(
                    it.context,
                    iconTintColor
                )
        }
    }

}
