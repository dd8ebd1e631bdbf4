/*
 * Collects error bottom-sheet settings through chained with* calls that store values in private
 * fields and return the same instance, then turns them into a dialog in show(). show() reads those
 * fields only at the moment it runs, so every configuration call must come before it. It inflates
 * the layout and fills in the illustration, title and subtitle. It then turns on header buttons,
 * wires each header and action button to run its stored callback before dismissing, and finally
 * displays and returns the dialog.
 */
package id.co.brasaren.base.layout.customView.bottomSheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.customView.buttonDocked.CTADoubleButtonLayout
import id.co.brasaren.base.layout.customView.buttonDocked.CTASingleButtonLayout
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

/**
 * The layout must contain views with the ids layoutHeader, ivIllustration, tvErrorTitle,
 * tvErrorSubtitle and vCTAView, because show() uses its lookups without null checks.
 */
class BottomSheetError(
    private val context: Context,
    private val layout: Int = R.layout.bottom_sheet_error
) {

    /**
     * A null callback means the matching click or cancel only does its default work, since each
     * one is invoked with a safe call.
     */
    private var onBackButtonClicked: (() -> Unit)? = null
    private var onCloseButtonClicked: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /**
     * One flag controls both back-press cancelling and cancelling on a touch outside the sheet.
     */
    private var cancelable = true
    private var showActionButton = false
    private var showBackButton = false
    private var showCloseButton = false
    private var showPeekView = false
    private var showCTAView = false
    /**
     * Zero means no illustration, so show() leaves ivIllustration in its layout-defined state.
     */
    private var illustration = 0
    /**
     * The theme passed to the BottomSheetDialog constructor in show().
     */
    private var mTheme = R.style.TransparentBackgroundSheetDialog

    /**
     * An empty string leaves the matching TextView at its layout-defined visibility instead of
     * showing blank text.
     */
    private var title = ""
    private var subTitle = ""

    /**
     * The inflated button layout; show() adds it into vCTAView only when showCTAView is true.
     */
    private var ctaView: View? = null

    private var actionButtonText = ""
    private var onActionButtonClicked: (() -> Unit)? = null

    /**
     * The single-button and double-button paths both write the positive text and callback.
     */
    private var positiveButtonText = ""
    private var onPositiveButtonClicked: (() -> Unit)? = null
    /**
     * show() treats a blank negativeButtonText as the single-button case and wires only
     * btnPositive.
     */
    private var negativeButtonText = ""
    private var onNegativeButtonClicked: (() -> Unit)? = null

    /**
     * Only the single-button path sets this; show() applies it as btnPositive's
     * contentDescription.
     */
    private var positiveActionButtonAccessibilityId: String? = null

    fun withIllustration(illustration: Int): BottomSheetError {
        this.illustration = illustration
        return this
    }

    /**
     * The resource is resolved to text right away, so the stored title does not follow later
     * configuration changes.
     */
    fun withTitle(@StringRes res: Int): BottomSheetError {
        return withTitle(context.getString(res))
    }

    fun withTitle(title: String): BottomSheetError {
        this.title = title
        return this
    }

    fun withSubtitle(@StringRes res: Int): BottomSheetError {
        return withSubtitle(context.getString(res))
    }

    fun withSubtitle(subTitle: String): BottomSheetError {
        this.subTitle = subTitle
        return this
    }

    fun withPeekView(): BottomSheetError {
        this.showPeekView = true
        return this
    }

    /**
     * The empty lambda still sets showBackButton, so the button appears and a click only dismisses
     * the dialog.
     */
    fun withBackButton(): BottomSheetError {
        return withBackButton {}
    }

    fun withBackButton(onBackButtonClicked: (() -> Unit)): BottomSheetError {
        this.showBackButton = true
        this.onBackButtonClicked = onBackButtonClicked
        return this
    }

    fun withCloseButton(): BottomSheetError {
        return withCloseButton {}
    }

    fun withCloseButton(onCloseButtonClicked: (() -> Unit)): BottomSheetError {
        this.showCloseButton = true
        this.onCloseButtonClicked = onCloseButtonClicked
        return this
    }

    /**
     * Delegates with an empty callback, so tapping the button only dismisses the sheet.
     */
    fun withSingleActionButton(
        @StringRes stringRes: Int,
        @StringRes positiveContentDescription: Int = R.string.AUTOMATION_BTN_OK,
        layout: CTASingleButtonLayout = CTASingleButtonLayout.SINGLE_FILLED,
    ): BottomSheetError {
        return withSingleActionButton(
            stringRes,
            positiveContentDescription,
            layout
        ) {}
    }

    fun withSingleActionButton(
        @StringRes stringRes: Int,
        @StringRes positiveContentDescription: Int = R.string.AUTOMATION_BTN_OK,
        layout: CTASingleButtonLayout = CTASingleButtonLayout.SINGLE_FILLED,
        onClick: () -> Unit
    ): BottomSheetError {
        // Resolves both string resources here and hands plain strings down the overload chain.
        return withSingleActionButton(
            layout = layout,
            actionText = context.getString(stringRes),
            positiveContentDescription = context.getString(positiveContentDescription)
        ) {
            onClick.invoke()
        }
    }

    fun withSingleActionButton(
        layout: CTASingleButtonLayout = CTASingleButtonLayout.SINGLE_FILLED,
        actionText: String,
        positiveContentDescription: String = context.getString(R.string.AUTOMATION_BTN_OK),
        onActionButtonClicked: () -> Unit
    ): BottomSheetError {
        // Inflates without a parent so the view stays detached until show() adds it to vCTAView.
        val buttonView = LayoutInflater.from(context)
            .inflate(layout.res, null)
        return withSingleActionButton(buttonView, actionText, positiveContentDescription) {
            onActionButtonClicked.invoke()
        }
    }

    /**
     * Every single-button overload ends here. It records the view, text, callback and
     * accessibility label, and sets showCTAView so show() attaches the buttons.
     */
    fun withSingleActionButton(
        view: View,
        actionText: String,
        positiveContentDescription: String,
        onActionButtonClicked: () -> Unit
    ): BottomSheetError {
        this.showCTAView = true
        this.ctaView = view
        this.positiveButtonText = actionText
        this.onPositiveButtonClicked = onActionButtonClicked
        this.positiveActionButtonAccessibilityId = positiveContentDescription
        return this
    }

    fun withDoubleActionButton(
        layout: CTADoubleButtonLayout = CTADoubleButtonLayout.DOUBLE_SIDEBYSIDE_FILLED_INVERSE,
        @StringRes positiveRes: Int,
        onPositiveClick: () -> Unit,
        @StringRes negativeRes: Int,
        onNegativeClick: () -> Unit,
    ): BottomSheetError {
        // Resolves the positive and negative resources and passes them to the String overload.
        return withDoubleActionButton(
            layout,
            context.getString(positiveRes),
            onPositiveClick,
            context.getString(negativeRes),
            onNegativeClick
        )
    }

    fun withDoubleActionButton(
        layout: CTADoubleButtonLayout = CTADoubleButtonLayout.DOUBLE_SIDEBYSIDE_FILLED_INVERSE,
        positiveText: String,
        onPositiveButtonClicked: () -> Unit,
        negativeText: String,
        onNegativeButtonClicked: () -> Unit,
    ): BottomSheetError {
        val buttonView = LayoutInflater.from(context)
            .inflate(layout.res, null)
        return withDoubleActionButton(
            buttonView,
            positiveText,
            onPositiveButtonClicked,
            negativeText,
            onNegativeButtonClicked
        )
    }

    /**
     * Every double-button overload ends here. A non-blank negativeText is what makes show() take
     * the two-button branch.
     */
    fun withDoubleActionButton(
        view: View,
        positiveText: String,
        onPositiveButtonClicked: () -> Unit,
        negativeText: String,
        onNegativeButtonClicked: () -> Unit,
    ): BottomSheetError {
        this.showCTAView = true
        this.ctaView = view
        this.positiveButtonText = positiveText
        this.onPositiveButtonClicked = onPositiveButtonClicked
        this.negativeButtonText = negativeText
        this.onNegativeButtonClicked = onNegativeButtonClicked
        return this
    }

    fun isCancelable(cancelable: Boolean): BottomSheetError {
        this.cancelable = cancelable
        return this
    }

    /**
     * Runs only when the dialog is cancelled by back press or an outside touch. Button and header
     * handlers call dismiss(), which does not trigger the cancel listener.
     */
    fun withCancelListener(onCancel: (() -> Unit)?): BottomSheetError {
        this.onCancel = onCancel
        return this
    }

    /**
     * Read only in show(). When true, the window is not dimmed behind the sheet.
     */
    private var disableDim = false

    /**
     * Builds a new dialog each time from the current field values.
     */
    fun show(): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, mTheme)
        val view = LayoutInflater.from(context)
            .inflate(layout, null)

        // The window feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window lets the rounded background applied to the root view show at its
        // corners.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view)
        dialog.setCancelable(this.cancelable)
        dialog.setCanceledOnTouchOutside(this.cancelable)
        dialog.setOnCancelListener { onCancel?.invoke() }

        if (disableDim) {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        val layoutHeader = view.findViewById<BottomSheetHeaderAtom>(R.id.layoutHeader)
        val imageIllustration = view.findViewById<AppCompatImageView>(R.id.ivIllustration)
        val tvTitle = view.findViewById<TextView>(R.id.tvErrorTitle)
        val tvSubTitle = view.findViewById<TextView>(R.id.tvErrorSubtitle)
        val viewCTA = view.findViewById<FrameLayout>(R.id.vCTAView)

        view.updateBackgroundDrawable(R.drawable.bg_bottom_sheet_surface_primary_top_rounded_16)

        // With illustration = 0, isNullOrZero() is true, so no image is set and the view keeps its
        // layout visibility.
        if (!illustration.isNullOrZero()) {
            imageIllustration.setImageResource(illustration)
            ViewUtils.visible(imageIllustration)
        }

        if (title.isNotEmpty()) {
            tvTitle.text = title
            ViewUtils.visible(tvTitle)
        }

        if (subTitle.isNotEmpty()) {
            tvSubTitle.text = subTitle
            ViewUtils.visible(tvSubTitle)
        }

        // Each header control is enabled only if its with* method ran before show().
        if (showBackButton) layoutHeader.withBackButton()
        if (showCloseButton) layoutHeader.withCloseButton()
        if (showPeekView) layoutHeader.withPeekView()

        // Both header handlers are registered every time. The stored callback runs first, then the
        // dialog is dismissed, so callbacks still see the dialog as showing.
        layoutHeader.onBackButtonClicked {
            onBackButtonClicked?.invoke()
            dialog.dismiss()
        }

        layoutHeader.onCloseButtonClicked {
            onCloseButtonClicked?.invoke()
            dialog.dismiss()
        }

        // Hides the CTA container when no action buttons were configured.
        ViewUtils.visibleOrGone(showCTAView, viewCTA)
        ctaView?.let {
            if (showCTAView) {
                // For example, negativeButtonText = "  " is blank, so only btnPositive is wired
                // even if a double-button call stored that text.
                if (negativeButtonText.isBlank()) {
                    // findButton may return null when the inflated layout lacks that id; the apply
                    // block is then skipped.
                    it.findButton(R.id.btnPositive)?.apply {
                        text = positiveButtonText
                        onClick {
                            onPositiveButtonClicked?.invoke()
                            dialog.dismiss()
                        }

                        positiveActionButtonAccessibilityId?.let {
                            contentDescription = it
                        }
                    }
                } else {
                    it.findButton(R.id.btnPositive)?.apply {
                        text = positiveButtonText
                        onClick {
                            onPositiveButtonClicked?.invoke()
                            dialog.dismiss()
                        }

                        positiveActionButtonAccessibilityId?.let {
                            contentDescription = it
                        }
                    }
                    // The negative button gets text and a click handler but no contentDescription.
                    it.findButton(R.id.btnNegative)?.apply {
                        text = negativeButtonText
                        onClick {
                            onNegativeButtonClicked?.invoke()
                            dialog.dismiss()
                        }
                    }
                }

                // Attaches the stored CTA view to the container only after its buttons have been
                // wired.
                viewCTA.addView(it)
            }
        }

        // The dialog is returned after being shown, so callers can dismiss it or add listeners.
        dialog.show()
        return dialog
    }
}
