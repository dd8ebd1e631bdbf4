/*
 * Builds and shows the stock feature's bottom sheets as extension functions on AppCompatActivity,
 * Fragment and nullable Context. Each function creates a sheet builder (BrasarenBottomSheet or
 * BottomSheetPlain), chains its configuration, supplies a layout and a setup lambda, and finally
 * calls show(). The lambda looks up views with nullable finders, so a missing id leaves that
 * control unwired instead of failing. Button listeners dismiss the dialog and run an optional
 * caller callback. Functions on a nullable Context show nothing when the receiver is null, and no
 * state is shared between the functions.
 */
package id.co.brasaren.base.layout.stock.extensions

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.ShapeAppearanceModel

import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.buttonDocked.CTASingleButtonLayout
import id.co.brasaren.base.layout.utils.toHtml
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findShapeableImageView
import id.co.brasaren.base.style.utils.findTextView

/**
 * Success sheet with a close icon and one CTA; it is marked cancelable, and the close icon
 * dismisses without ever calling onCTAClick.
 */
fun AppCompatActivity.odtOnDemandTransferSuccess(
    onCTAClick: (() -> Unit)? = null
) {
    BrasarenBottomSheet(this)
        .withCustomPadding(0)
        .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
        .withCustomView(R.layout.odt_bottom_sheet_on_demand_transfer_success) { v, dialog ->

            val ivClose = v.findImageView(R.id.ivClose)
            ivClose?.setOnClickListener {
                // The dialog handed to the lambda is nullable, so the safe call skips dismissal
                // when it is absent.
                dialog?.dismiss()
            }

            val btnCTA = v.findButton(R.id.btnCTA)
            btnCTA?.setOnClickListener {
                // Dismisses first and then runs the callback, so any navigation the caller starts
                // happens after the sheet has been asked to close.
                dialog?.dismiss()
                onCTAClick?.invoke()
            }
        }
        .isCancelable(true)
        .show()
}

/**
 * Failure sheet with two actions, each of which dismisses and then calls its own callback; a null
 * callback makes that button only close the sheet.
 */
fun AppCompatActivity.odtOnDemandTransferFailed(
    onDepositClick: (() -> Unit)? = null,
    onTransferClick: (() -> Unit)? = null
) {
    BrasarenBottomSheet(this)
        .withCustomPadding(0)
        .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
        .withCustomView(R.layout.odt_bottom_sheet_on_demand_transfer_failed) { v, dialog ->

            val ivClose = v.findImageView(R.id.ivClose)
            ivClose?.setOnClickListener {
                dialog?.dismiss()
            }

            val btnDeposit = v.findButton(R.id.btnDeposit)
            btnDeposit?.setOnClickListener {
                dialog?.dismiss()
                onDepositClick?.invoke()
            }

            val btnTransfer = v.findButton(R.id.btnTransfer)
            btnTransfer?.setOnClickListener {
                dialog?.dismiss()
                onTransferClick?.invoke()
            }
        }
        .isCancelable(true)
        .show()
}

/**
 * Uses roundingTopCorner() instead of a background drawable and, unlike the two sheets above, does
 * not call isCancelable.
 */
fun AppCompatActivity.openBottomSheetStartOdtInfo(
    onCTAClick: (() -> Unit)? = null
) {
    BrasarenBottomSheet(this)
        .roundingTopCorner()
        .withCustomPadding(0)
        .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomView(R.layout.odt_bottom_sheet_start_info) { v, dialog ->

            val illustration = v.findShapeableImageView(R.id.ivIllustration)
            // ShapeAppearanceModel().withCornerSize sets the same radius on all four corners of
            // the illustration.
            illustration?.shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(1f.dp)

            val ivClose = v.findImageView(R.id.ivClose)
            ivClose?.setOnClickListener {
                dialog?.dismiss()
            }

            val btnCTA = v.findButton(R.id.btnCTA)
            btnCTA?.setOnClickListener {
                dialog?.dismiss()
                onCTAClick?.invoke()
            }
        }
        .show()
}

/**
 * requireContext() throws IllegalStateException when the fragment is not attached, so call this
 * only while the fragment has a context.
 */
fun Fragment.openBottomSheetOdtOnBoarding(
    onPositiveButtonClicked: (() -> Unit)? = null
) {
    BrasarenBottomSheet(requireContext())
        .roundingTopCorner()
        .withCustomPadding(0)
        .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomView(R.layout.odt_bottom_sheet_home_onboarding) { v, dialog ->

            val btnPositive = v.findButton(R.id.btnPositive)
            btnPositive?.setOnClickListener {
                dialog?.dismiss()
                onPositiveButtonClicked?.invoke()
            }

            val btnNegative = v.findButton(R.id.btnNegative)
            btnNegative?.setOnClickListener {
                // The negative button only closes the sheet; onPositiveButtonClicked is never
                // called from it.
                dialog?.dismiss()
            }
        }
        .show()
}

/**
 * A null receiver returns silently without showing a sheet.
 */
fun Context?.openBottomSheetDTBuyPowerInfo() {
    if (this == null)
        return

    BottomSheetPlain(this)
        .withTitle(R.string.STOCK_DT_BUYING_POWER_INFO_TITLE)
        .withCloseButton()
        .withCustomView(R.layout.cell_bottom_sheet_text_mid) { v, dialog ->

            val tvDescription = v.findTextView(R.id.text)
            // Plain string assignment; unlike the ratio sheet, the description is not run through
            // toHtml.
            tvDescription?.text = getString(R.string.STOCK_DT_BUYING_POWER_INFO_DESCRIPTION)
        }
        .withSingleActionButton(
            stringRes = R.string.TUTUP
        )
        .show()
}

/**
 * Shows either an error description or one built from the force-sell target and threshold values.
 */
fun Context?.openBottomSheetDTRatioInfo(
    forceSellTarget: Int? = null,
    forceSellThreshold: Int? = null,
    isErrorState: Boolean = false
) {
    if (this == null)
        return

    BottomSheetPlain(this)
        .withTitle(R.string.STOCK_DT_RATIO_INFO_TITLE)
        .withCloseButton()
        .withCustomView(R.layout.cell_bottom_sheet_text_mid) { v, dialog ->

            val tvDescription = v.findTextView(R.id.text)
            // isErrorState takes precedence, so the target and threshold are ignored whenever it
            // is true; both branches go through toHtml, so the resources can carry markup.
            tvDescription?.text = if (isErrorState) {
                getString(R.string.STOCK_DT_RATIO_INFO_DESCRIPTION_ERROR_API_STATE).toHtml()
            } else {
                // Each value is turned into text with a percent sign, so target 80 and threshold
                // 70 become the format arguments "80%" and "70%".
                getString(
                    R.string.STOCK_DT_RATIO_INFO_DESCRIPTION,
                    "$forceSellTarget%",
                    "$forceSellThreshold%"
                ).toHtml()
            }
        }
        .withSingleActionButton(stringRes = R.string.TUTUP)
        .show()
}

/**
 * Waiting sheet with two buttons; it is not marked cancelable here.
 */
fun Context?.openBottomSheetODTWaiting(
    onPositive: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null
) {
    if (this == null)
        return

    BrasarenBottomSheet(this)
        .withCustomPadding(0)
        .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_12_v3)
        .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomView(R.layout.odt_bottom_sheet_waiting) { v, dialog ->

            val btnPositive = v.findButton(R.id.btnPositive)
            btnPositive?.setOnClickListener {
                // Here the callback runs before dismiss, the reverse of the order used by the
                // other sheets in this group.
                onPositive?.invoke()
                dialog?.dismiss()
            }

            val btnNegative = v.findButton(R.id.btnNegative)
            btnNegative?.setOnClickListener {
                onNegative?.invoke()
                dialog?.dismiss()
            }
        }
        .show()
}

/**
 * Expression body: when the receiver is null, the let block is skipped, nothing is shown and the
 * call evaluates to null.
 */
fun Context?.openBottomSheetCancelOrder(
    onPositive: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null,
) = this?.let {
    val customView = R.layout.v3_bottom_sheet_coachmark_item

    BottomSheetPlain(it)
        .withCustomView(customView) { view, _ ->
            (view.findViewById(R.id.vContent) as? EmptyState)?.apply {
                changeBackgroundColor(R.color.v3_surface_primary)
                withIllustration(R.drawable.v3_illustration_cancel)
                withTitle(it.getString(R.string.STOCK_CANCEL_ORDER_BOS_TITLE))
                withDesc(it.getString(R.string.STOCK_CANCEL_ORDER_BOS_DESC))
            }
        }
        .withDoubleActionButton(
            positiveText = it.getString(R.string.NO),
            onPositiveButtonClicked = {
                onPositive?.invoke()
            },
            negativeText = it.getString(R.string.YES),
            onNegativeButtonClicked = {
                onNegative?.invoke()
            },
            positiveContentDescription = it.getString(R.string.STOCK_AUTOMATION_BTN_CANCEL_WITHDRAW),
            negativeContentDescription = it.getString(R.string.STOCK_AUTOMATION_BTN_CONFIRM_WITHDRAW)
        )
        .withContainerContentDescription(it.getString(R.string.STOCK_AUTOMATION_POPUP_WITHDRAW))
        .show()
}

/**
 * onCTAClick has no default, so every caller must pass it explicitly, even as null.
 */
fun Context?.openMarketOrderCoachmark(
    onCTAClick: (() -> Unit)?,
) {
    if (this == null)
        return

    BottomSheetPlain(this)
        .withPeekView()
        .withCustomView(R.layout.stock_bottom_sheet_simple_coachmark) { v, _ ->
            v.findShapeableImageView(R.id.ivIllustration)?.setImageResource(R.drawable.img_stock_market_order_coachmark)
            // Title and description are plain strings set directly; a missing id just leaves that
            // text unchanged.
            v.findTextView(R.id.tvTitle)?.text = getString(R.string.STOCK_MARKET_ORDER_COACHMARK_TITLE)
            v.findTextView(R.id.tvDesc)?.text = getString(R.string.STOCK_MARKET_ORDER_COACHMARK_DESC)
        }
        .withSingleActionButton(
            layout = CTASingleButtonLayout.SINGLE_FILLED,
            actionText = getString(R.string.STOCK_MARKET_ORDER_COACHMARK_CTA),
            onActionButtonClicked = {
                onCTAClick?.invoke()
            }
        )
        .show()
}
