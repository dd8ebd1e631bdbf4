/*
 * Shows a bottom sheet with an asset's total quota, the user's total quantity and the remaining
 * available quota. The caller passes already formatted strings in AvailableQuoteData. show() sets
 * the title, close button and custom layout, then hands off to the base sheet to display it.
 */
package id.co.brasaren.coin.feature.transaction.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.capitalizeWords
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.coin.feature.transaction.R

class StakingAvailableQuotaBOS(
    val context: Context,
    val data: AvailableQuoteData,
) : BottomSheetPlain(context) {

    /**
     * Does nothing while the base class holds no dialog.
     */
    fun dismiss() = dialog?.dismiss()

    override fun show(): BottomSheetDialog {

        withTitle((context.getString(R.string.COIN_EARN_AVAILABLE_QUOTA_TITLE)).capitalizeWords())
        withCloseButton()
        // Each lookup uses a safe call, so a view missing from the layout is skipped rather than
        // crashing.
        withCustomView(R.layout.coin_transaction_staking_available_quota_popup) { view: View, popupBottomSheet: BottomSheetDialog? ->
            view.findTextView(R.id.tvTotalQuotaLabel)?.text = view.context?.getString(
                R.string.COIN_EARN_POPUP_TOTAL_QUOTA_TITLE,
                data.assetId,
            )
            // A null value sets null text, so the TextView shows nothing.
            view.findTextView(R.id.tvTotalQuotaValue)?.text = data.totalQuota

            view.findTextView(R.id.tvTotalQtyLabel)?.text =
                view.context?.getString(
                    R.string.COIN_EARN_POPUP_TOTAL_QTY_TITLE,
                    data.assetId,
                )
            view.findTextView(R.id.tvTotalQtyValue)?.text = data.userTotalQty

            view.findTextView(R.id.tvAvailableQuotaValue)?.text = data.availableQuota
        }

        // The title, close button and content are set before the base show() runs.
        return super.show()
    }

    /**
     * Only assetId is required, since it fills both label templates.
     */
    data class AvailableQuoteData(
        val assetId: String,
        val totalQuota: String? = null,
        val userTotalQty: String? = null,
        val availableQuota: String? = null,
    )
}
