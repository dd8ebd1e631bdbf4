/*
 * Builds and shows a Material bottom-sheet dialog from settings gathered through chained calls.
 * Each configuration method stores a value in a private field and returns this same instance, so
 * the calls can come in any order before show(). show() then creates a new BottomSheetDialog,
 * inflates a fixed shell layout, and copies the stored header, body view, footer buttons and
 * content descriptions into it. Each header and footer button click runs its stored callback and
 * then dismisses the dialog. The latest dialog built is kept in the public dialog field.
 */
package id.co.brasaren.base.layout.customView.bottomSheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.customView.buttonDocked.CTADoubleButtonLayout
import id.co.brasaren.base.layout.customView.buttonDocked.CTASingleButtonLayout
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

/**
 * The context is used for every string lookup and layout inflation, and to build the dialog in
 * show().
 */
open class BottomSheetPlain(private val context: Context) {
    /*1. Layout*/
    var dialog: BottomSheetDialog? = null
    /**
     * Shell layout that show() inflates on every call; show() looks up the container, header, body
     * and footer views in it by id.
     */
    private val layoutRes = R.layout.bottom_sheet_plain
    /**
     * Theme handed to the BottomSheetDialog constructor; withTheme replaces it.
     */
    private var mTheme = R.style.TransparentBackgroundSheetDialog
    /**
     * A BottomSheetBehavior state constant; null leaves the sheet in the expanded state that
     * show() sets first.
     */
    private var state: Int? = null
    private var cancelable: Boolean = true
    private var onCancel:(()->Unit)?=null
    private var disableDim = false
    /*2. Header*/
    private var title = ""
    private var subTitle = ""
    private var showBackButton = false
    private var showCloseButton = false
    private var showPeekView = false
    private var onBackButtonClicked: (()->Unit)? = null
    private var onCloseButtonClicked: (()->Unit)? = null
    /*3. Body*/
    private var showCustomView = false
    private var customView: View ?= null
    private var onViewReady: ((View, BottomSheetDialog?)->Unit)? = null
    /*4. Footer*/
    private var showCTAView = false
    private var ctaView: View ?= null
    /**
     * An empty or blank negative text makes show() wire only the positive button.
     */
    private var positiveButtonText = ""
    private var negativeButtonText = ""
    private var onPositiveButtonClicked: (() -> Unit)?= null
    private var onNegativeButtonClicked: (() -> Unit)?= null
    /**
     * These description fields stay null unless set; a null value leaves the view's
     * contentDescription as the layout defines it.
     */
    private var positiveActionButtonAccessibilityId: String? = null
    private var negativeActionButtonAccessibilityId: String? = null
    private var containerAccessibilityId: String? = null
    private var closeAccessibilityId: String? = null

    fun withContainerContentDescription(accessibilityId: String): BottomSheetPlain{
        containerAccessibilityId = accessibilityId
        return this
    }

    fun withCloseContentDescription(accessibilityId: String): BottomSheetPlain{
        closeAccessibilityId = accessibilityId
        return this
    }

    fun withTheme(theme: Int): BottomSheetPlain{
        mTheme = theme
        return this
    }

    fun withTitle(title: String): BottomSheetPlain{
        this.title = title
        return this
    }

    fun withTitle(@StringRes res: Int): BottomSheetPlain{
        return withTitle(context.getString(res))
    }

    fun withSubtitle(subTitle: String): BottomSheetPlain{
        this.subTitle = subTitle
        return this
    }

    fun withSubtitle(@StringRes res: Int): BottomSheetPlain{
        return withSubtitle(context.getString(res))
    }

    fun withPeekView(): BottomSheetPlain{
        showPeekView = true
        return this
    }


    /**
     * The no-argument form stores an empty callback, so clicking the back button still dismisses
     * the dialog.
     */
    fun withBackButton():BottomSheetPlain = withBackButton {  }
    fun withBackButton(onBackButtonClicked: (() -> Unit)): BottomSheetPlain{
        showBackButton = true
        this.onBackButtonClicked = onBackButtonClicked
        return this
    }

    fun withCloseButton(): BottomSheetPlain = withCloseButton {  }
    fun withCloseButton(onCloseButtonClicked: (() -> Unit)): BottomSheetPlain{
        showCloseButton = true
        this.onCloseButtonClicked = onCloseButtonClicked
        return this
    }

    /**
     * Delegates with a no-op click handler; the positive description defaults to the
     * AUTOMATION_BTN_OK string.
     */
    fun withSingleActionButton(
        layout: CTASingleButtonLayout = CTASingleButtonLayout.SINGLE_FILLED,
        text: String,
        positiveContentDescription: String = context.getString(R.string.AUTOMATION_BTN_OK)
    ): BottomSheetPlain = withSingleActionButton(
        layout,
        text,
        positiveContentDescription
    ) {}

    /**
     * Resource-id form of the no-click overload; both ids are resolved to strings in the overload
     * it delegates to.
     */
    fun withSingleActionButton(
        layout: CTASingleButtonLayout = CTASingleButtonLayout.SINGLE_FILLED,
        @StringRes stringRes: Int,
        positiveContentDescription: Int = R.string.AUTOMATION_BTN_OK,
    ): BottomSheetPlain = withSingleActionButton(
        layout,
        stringRes,
        positiveContentDescription
    ) {}

    fun withSingleActionButton(
        layout: CTASingleButtonLayout = CTASingleButtonLayout.SINGLE_FILLED,
        @StringRes stringRes: Int,
        positiveContentDescription: Int = R.string.AUTOMATION_BTN_OK,
        onClick: () -> Unit
    ): BottomSheetPlain = withSingleActionButton(
        layout,
        context.getString(stringRes),
        context.getString(positiveContentDescription),
        onClick
    )

    fun withSingleActionButton(
        layout: CTASingleButtonLayout = CTASingleButtonLayout.SINGLE_FILLED,
        actionText: String,
        positiveContentDescription: String = context.getString(R.string.AUTOMATION_BTN_OK),
        onActionButtonClicked: () -> Unit
    ): BottomSheetPlain {
        // Inflated with no parent so show() can attach it to the footer frame later.
        val ctaSingleButtonLayout =
            LayoutInflater.from(context).inflate(layout.res, null)
        return withSingleActionButton(ctaSingleButtonLayout, actionText, positiveContentDescription, onActionButtonClicked)
    }

    /**
     * The view should contain a button with id btnPositive; if findButton returns null, show()
     * sets no text or click on it.
     */
    fun withSingleActionButton(
        view: View,
        actionText: String,
        positiveContentDescription: String,
        onActionButtonClicked: () -> Unit
    ): BottomSheetPlain{
        showCTAView = true
        this.ctaView = view
        positiveButtonText = actionText
        this.onPositiveButtonClicked = onActionButtonClicked
        positiveActionButtonAccessibilityId = positiveContentDescription
        return this
    }

    /**
     * Resolves both labels from resources and uses the AUTOMATION_BTN_OK and AUTOMATION_BTN_CANCEL
     * strings as content descriptions.
     */
    fun withDoubleActionButton(
        layout: CTADoubleButtonLayout = CTADoubleButtonLayout.DOUBLE_SIDEBYSIDE_FILLED_INVERSE,
        @StringRes positiveRes: Int,
        onPositiveClick: () -> Unit,
        @StringRes negativeRes: Int,
        onNegativeClick: () -> Unit,
    ) = withDoubleActionButton(
        layout,
        context.getString(positiveRes),
        onPositiveClick,
        context.getString(negativeRes),
        onNegativeClick,
        context.getString(R.string.AUTOMATION_BTN_OK),
        context.getString(R.string.AUTOMATION_BTN_CANCEL)
    )

    fun withDoubleActionButton(
        layout: CTADoubleButtonLayout = CTADoubleButtonLayout.DOUBLE_SIDEBYSIDE_FILLED_INVERSE,
        positiveText: String,
        onPositiveButtonClicked: () -> Unit,
        negativeText: String,
        onNegativeButtonClicked: () -> Unit,
        positiveContentDescription: String = context.getString(R.string.AUTOMATION_BTN_OK),
        negativeContentDescription: String = context.getString(R.string.AUTOMATION_BTN_CANCEL)
    ): BottomSheetPlain {
        // Inflated without a parent, as in the single-button overload.
        val ctaDoubleButtonLayout =
            LayoutInflater.from(context).inflate(layout.res, null)
        return withDoubleActionButton(ctaDoubleButtonLayout,
            positiveText,
            onPositiveButtonClicked,
            negativeText,
            onNegativeButtonClicked,
            positiveContentDescription,
            negativeContentDescription,
        )

    }

    /**
     * The view should hold btnPositive and btnNegative; a non-blank negativeText sends show() down
     * the two-button branch.
     */
    fun withDoubleActionButton(
        view: View,
        positiveText: String,
        onPositiveButtonClicked: () -> Unit,
        negativeText: String,
        onNegativeButtonClicked: () -> Unit,
        positiveContentDescription: String,
        negativeContentDescription: String
    ): BottomSheetPlain{
        showCTAView = true
        this.ctaView = view
        positiveButtonText = positiveText
        this.onPositiveButtonClicked = onPositiveButtonClicked
        negativeButtonText = negativeText
        this.onNegativeButtonClicked = onNegativeButtonClicked
        positiveActionButtonAccessibilityId = positiveContentDescription
        negativeActionButtonAccessibilityId = negativeContentDescription
        return this
    }

    /**
     * Calling with no argument resets the state to null, which keeps the default expanded state.
     */
    fun withCustomBehaviour(state: Int? = null): BottomSheetPlain {
        this.state = state
        return this
    }

    /**
     * One flag controls both cancelling by back press and cancelling by a touch outside the sheet.
     */
    open fun isCancelable(cancelable: Boolean): BottomSheetPlain{
        this.cancelable = cancelable
        return this
    }

    /**
     * Bound to the dialog's cancel listener, so it runs when the dialog is cancelled, not when a
     * button click calls dismiss().
     */
    fun withCancelListener(onCancel:(()->Unit)?): BottomSheetPlain{
        this.onCancel = onCancel
        return this
    }

    /**
     * onViewReady receives the view and the dialog just before the view is added to the body
     * frame, so it can bind data or keep a dialog reference.
     */
    fun withCustomView(view: View, onViewReady: ((View, BottomSheetDialog?) -> Unit)?= null): BottomSheetPlain{
        showCustomView = true
        customView = view
        this.onViewReady = onViewReady
        return this
    }

    /**
     * Inflated without a parent; show() later adds it to the body frame.
     */
    fun withCustomView(@LayoutRes res: Int, onViewReady: ((View, BottomSheetDialog?)->Unit)?= null): BottomSheetPlain{
        val customView = LayoutInflater.from(context).inflate(res, null)
        return withCustomView(customView, onViewReady)
    }

    open fun show(): BottomSheetDialog {
        // Each call builds a fresh dialog and overwrites the dialog field; this method does not
        // dismiss an earlier dialog.
        dialog = BottomSheetDialog(context, mTheme)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(layoutRes, null)
        // Removing the title and making the window background transparent lets the rounded
        // drawable set below form the visible edge.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setContentView(view)
        // Starts expanded; a stored custom state, if any, overrides this a few lines below.
        dialog?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
        dialog?.setOnCancelListener { onCancel?.invoke() }
        if(disableDim) { dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)}

        // design_bottom_sheet is the Material frame that hosts the content; the behavior is
        // fetched from it to apply the custom state, and a null state skips the assignment.
        dialog?.let { BottomSheetBehavior.from(it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout) }
            ?.also { behavior ->
                state?.let { behavior.state = it }
            }
        /*Main Container*/
        val container = view.findViewById<LinearLayoutCompat>(R.id.vBottomSheetContainer)

        /*Header*/
        val layoutHeader = view.findViewById<BottomSheetHeaderAtom>(R.id.layoutHeader)

        /*Body*/
        val flCustomView = view.findViewById<FrameLayout>(R.id.vCustomView)

        /*Footer*/
        val flControl = view.findViewById<FrameLayout>(R.id.vCTAView)

        // Rounded top-surface background applied to the inflated root view.
        view.updateBackgroundDrawable(R.drawable.bg_bottom_sheet_surface_primary_top_rounded_16)

        containerAccessibilityId?.let { container.contentDescription = it }
        /*Setup Header*/
        layoutHeader.withTitle(title)
        // Title and subtitle are always passed, even when empty.
        layoutHeader.withSubtitle(subTitle)
        if(showBackButton){ layoutHeader.withBackButton() }
        if(showCloseButton){ layoutHeader.withCloseButton() }
        if(showPeekView){ layoutHeader.withPeekView() }
        // Back and close handlers are registered even if those buttons were not enabled above;
        // each runs the stored callback and then dismisses.
        layoutHeader.onBackButtonClicked {
            onBackButtonClicked?.invoke()
            dialog?.dismiss()
        }
        layoutHeader.onCloseButtonClicked {
            onCloseButtonClicked?.invoke()
            dialog?.dismiss()
        }

        // Applied only when withCloseContentDescription was called.
        closeAccessibilityId?.let { layoutHeader.withCloseButtonContentDescription(it) }

        // The body frame is hidden unless a custom view was set.
        ViewUtils.visibleOrGone(showCustomView, flCustomView)
        if(showCustomView){
            customView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                onViewReady?.invoke(it, dialog)
                flCustomView.addView(it)
            }
        }

        // The footer frame is shown only when a CTA view was configured; a null ctaView skips the
        // wiring below.
        ViewUtils.visibleOrGone(showCTAView, flControl)
        if(showCTAView && ctaView != null){
            // For example, withSingleActionButton leaves negativeButtonText as "" so only
            // btnPositive is wired, while withDoubleActionButton with "Cancel" wires both buttons.
            if(negativeButtonText.isBlank()){

                ctaView?.let { ctaLayout ->
                    ctaLayout.findButton(R.id.btnPositive)?.let { positiveBtn ->
                        positiveBtn.text = positiveButtonText
                        // Runs the stored callback first, then dismisses; a null callback only
                        // dismisses.
                        positiveBtn.onClick {
                            onPositiveButtonClicked?.invoke()
                            dialog?.dismiss()
                        }
                        positiveActionButtonAccessibilityId?.let { positiveBtn.contentDescription = it }
                    }
                }
            }else{

                ctaView?.let { ctaLayout ->
                    ctaLayout.findButton(R.id.btnPositive)?.let { positiveBtn ->
                        positiveBtn.text = positiveButtonText
                        positiveBtn.onClick {
                            onPositiveButtonClicked?.invoke()
                            dialog?.dismiss()
                        }
                        positiveActionButtonAccessibilityId?.let { positiveBtn.contentDescription = it }
                    }

                    // If the layout lacks btnNegative, findButton returns null and only the
                    // positive button is wired.
                    ctaLayout.findButton(R.id.btnNegative)?.let { negativeBtn ->
                        negativeBtn.text = negativeButtonText
                        negativeBtn.onClick {
                            onNegativeButtonClicked?.invoke()
                            dialog?.dismiss()
                        }
                        negativeActionButtonAccessibilityId?.let { negativeBtn.contentDescription = it }
                    }

                }
            }

            (ctaView?.parent as? ViewGroup)?.removeView(ctaView)
            // ctaView was checked non-null at the start of this branch and was detached just
            // above, so adding it does not hit the single-parent rule.
            flControl.addView(ctaView!!)
        }

        // Shown only after all views are attached and wired, so the sheet first appears fully
        // built.
        dialog?.show()

        // The dialog was assigned at the top of this method, so the cast returns that instance.
        return dialog as BottomSheetDialog
    }

}
