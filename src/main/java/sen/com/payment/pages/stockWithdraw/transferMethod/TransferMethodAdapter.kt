/*
 * Binds transfer-method items into list rows, showing name, limit, fee in rupiah and estimation.
 * Row taps go to the inherited onItemClick callback with the item and its position. An item with a
 * non-null status mapping is greyed out through disableView, and its warning area shows a
 * status-specific message. A separate loader layout is used while loading.
 */
package sen.com.payment.pages.stockWithdraw.transferMethod

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.model.payment.TransferMethodModel
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import sen.com.payment.R

class TransferMethodAdapter : BaseAdapter2<TransferMethodModel>(R.layout.transfer_method_item) {

    /**
     * Number of placeholder rows handed to the base adapter for its loading state.
     */
    override fun loadingItemCount(): Int {
        return 5
    }

    override fun loadingLayout(): Int? {
        return R.layout.transfer_method_item_loader
    }

    override fun onBindView(holder: BaseViewHolder, item: TransferMethodModel, pos: Int) {
        val rootView = holder.v
        rootView.findView(R.id.vTransferMethod)?.onClick {
            onItemClick?.invoke(item, pos)
        }
        rootView.findTextView(R.id.tvMethodName)?.text = item.name
        rootView.findTextView(R.id.tvTransactionLimit)?.text = item.limit
        rootView.findTextView(R.id.tvTransactionFee)?.text = item.fee.toRupiah()
        rootView.findTextView(R.id.tvTransactionEstimate)?.text = item.estimation

        // A null mapping means the method is usable, so the warning is hidden and nothing is
        // disabled. Any non-null status disables the row first, then shows the warning before its
        // text is chosen.
        val statusMapping = item.getStatusMapping()
        if (statusMapping != null) {
            disableView(rootView)
            ViewUtils.visible(rootView.findView(R.id.vWarning))
            val warningMessage = when (statusMapping) {
                // INACTIVE keeps the row disabled but hides the warning again, so the row appears
                // greyed out with no message.
                TransferMethodModel.Status.INACTIVE -> {
                    ViewUtils.gone(rootView.findView(R.id.vWarning))
                    ""
                }
                TransferMethodModel.Status.DESTINATION_NOT_SUPPORT -> {
                    // Both message strings take the method name as their format argument.
                    rootView.context.getString(R.string.TRANSFER_METHOD_ERROR_DESTINATION_NOT_SUPPORT_MESSAGE, item.name)
                }
                TransferMethodModel.Status.UNDER_MAINTENANCE -> {
                    rootView.context.getString(R.string.TRANSFER_METHOD_ERROR_UNDER_MAINTENANCE_MESSAGE, item.name)
                }
                else -> ""
            }
            // Other non-null statuses fall to the else branch and leave the warning visible with
            // empty text.
            rootView.findTextView(R.id.tvWarning)?.text = warningMessage
        } else {
            ViewUtils.gone(rootView.findView(R.id.vWarning))
        }
    }

    /**
     * Recolours the value and label text views and tints the chevron with the disabled colour,
     * then clears isClickable on the row container. The warning views are left untouched.
     */
    private fun disableView(view: View) {
        view.findView(R.id.vTransferMethod)?.apply {
            isClickable = false
        }

        view.findTextView(R.id.tvMethodName)?.updateTextColor(R.color.button_text_disabled)
        view.findTextView(R.id.tvTransactionLimit)?.updateTextColor(R.color.button_text_disabled)
        view.findTextView(R.id.tvTransactionLimitLabel)?.updateTextColor(R.color.button_text_disabled)
        view.findTextView(R.id.tvTransactionFee)?.updateTextColor(R.color.button_text_disabled)
        view.findTextView(R.id.tvTransactionFeeLabel)?.updateTextColor(R.color.button_text_disabled)
        view.findTextView(R.id.tvTransactionEstimate)?.updateTextColor(R.color.button_text_disabled)
        view.findTextView(R.id.tvTransactionEstimateLabel)?.updateTextColor(R.color.button_text_disabled)
        view.findImageView(R.id.ivChevronRight)?.updateTint(R.color.button_text_disabled)
    }
}
