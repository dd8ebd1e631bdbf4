/*
 * Shows the payment module's withdrawal-blocked bottom sheets. Each public function fills a
 * BrasarenBottomSheet on the bottom_sheet_payment layout with a title, a description, the failed
 * image and buttons. Each chain then ends with getPaymentDefaultSetup, which adds the shared
 * transparent theme, the top-rounded background, the expanded state and the cancelable flag, and
 * then shows the dialog. That call has to close each chain because it returns the
 * BottomSheetDialog rather than the builder.
 */
package sen.com.payment.utils

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import sen.com.payment.R

object PaymentBottomSheet {

    /**
     * Applied last in every chain. Every caller here passes isCancelable = true, and the shown
     * dialog is returned, though the callers ignore it.
     */
    private fun BrasarenBottomSheet.getPaymentDefaultSetup(isCancelable: Boolean): BottomSheetDialog =
        withCustomTheme(sen.com.payment.R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_16_v3)
            .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
            .isCancelable(isCancelable)
            .show()


    /**
     * time is inserted as the format argument of the limit message. A null onNegativeAction leaves
     * the contact button with no caller action, and the dismiss button is styled blue.
     */
    fun showWithdrawalExceedLimitBottomSheet(
        ctx: Context,
        time: String,
        onNegativeAction: (() -> Unit)?
    ) {
        BrasarenBottomSheet(ctx, R.layout.bottom_sheet_payment).withTitle(
            sen.com.payment.R.string.STOCK_WITHDRAWAL_EXCEED_LIMIT_TITLE
        ).withDescription(
            ctx.getString(sen.com.payment.R.string.STOCK_WITHDRAWAL_EXCEED_LIMIT_MESSAGE, time)
        )
            .withImage(R.drawable.img_new_failed)
            .withNegativeButton(
                sen.com.payment.R.string.STOCK_WITHDRAWAL_CONTACT_BRASAREN_BUTTON,
                onClick = {
                    onNegativeAction?.invoke()
                }
            ).withDismissButton(
                sen.com.payment.R.string.STOCK_WITHDRAWAL_UNDERSTAND_BUTTON,
                dismissColorMode = ColorMode.BLUE
            )
            .withUseDefaultTextColorMode(useDefaultTextColorMode = false)
            .getPaymentDefaultSetup(isCancelable = true)
    }

    /**
     * Has only a single understand button and takes no callback, so the caller cannot react to
     * what the user chooses.
     */
    fun showWithdrawalGlobalSuspendedBottomSheet(ctx: Context) {
        BrasarenBottomSheet(ctx, R.layout.bottom_sheet_payment).withTitle(
            sen.com.payment.R.string.STOCK_WITHDRAWAL_SUSPENDED_GLOBAL_TITLE
        ).withDescription(
            sen.com.payment.R.string.STOCK_WITHDRAWAL_SUSPENDED_GLOBAL_MESSAGE
        ).withImage(R.drawable.img_new_failed)
            .withPositiveButton(
                sen.com.payment.R.string.STOCK_WITHDRAWAL_UNDERSTAND_BUTTON
            ).withUseDefaultTextColorMode(useDefaultTextColorMode = false)
            .getPaymentDefaultSetup(isCancelable = true)
    }

    /**
     * Has the same buttons as the limit sheet, but the message is a plain resource with no format
     * argument.
     */
    fun showWithdrawalSuspendedBottomSheet(
        ctx: Context,
        onNegativeAction: (() -> Unit)?
    ) {
        BrasarenBottomSheet(ctx, R.layout.bottom_sheet_payment).withTitle(
            sen.com.payment.R.string.STOCK_WITHDRAWAL_SUSPENDED_TITLE
        ).withDescription(
            sen.com.payment.R.string.STOCK_WITHDRAWAL_SUSPENDED_MESSAGE
        ).withImage(R.drawable.img_new_failed)
            .withNegativeButton(
                sen.com.payment.R.string.STOCK_WITHDRAWAL_CONTACT_BRASAREN_BUTTON,
                onClick = {
                    onNegativeAction?.invoke()
                }
            ).withDismissButton(
                sen.com.payment.R.string.STOCK_WITHDRAWAL_UNDERSTAND_BUTTON,
                dismissColorMode = ColorMode.BLUE
            )
            .withUseDefaultTextColorMode(useDefaultTextColorMode = false)
            .getPaymentDefaultSetup(isCancelable = true)
    }
}
