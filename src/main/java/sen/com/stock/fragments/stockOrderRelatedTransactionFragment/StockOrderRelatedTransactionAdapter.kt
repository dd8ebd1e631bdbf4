/*
 * Shows the transactions related to a stock order, one cell per
 * `StockOrderRelatedTransactionModel`, using `R.layout.cell_order_related_transaction`.
 * `createView` wraps every cell in `VHItem`, whose `bind` fills the badge, title, status, price,
 * amount and icon from the model's fields. The action type decides how the badge looks and how the
 * status text is produced. A separate loader layout and count are supplied for placeholder rows.
 */
package sen.com.stock.fragments.stockOrderRelatedTransactionFragment

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.capitalizeWords
import id.co.brasaren.base.android.extentions.updateTintColor
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.layout.stock.enum_.ActionType
import id.co.brasaren.base.layout.stock.helper.SLTPHelper
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateStyle
import kotlinx.android.synthetic.main.cell_order_related_transaction.view.*
import sen.com.stock.R

class StockOrderRelatedTransactionAdapter : BaseAdapter3<StockOrderRelatedTransactionModel, BaseViewHolder<StockOrderRelatedTransactionModel>>(
    R.layout.cell_order_related_transaction
) {
    /**
     * Count of placeholder rows, paired with the layout from `loadingLayout`.
     */
    override fun loadingItemCount(): Int = 2

    override fun loadingLayout(): Int? = R.layout.cell_loader_order_related_transaction

    override fun createView(
        view: View,
        viewType: Int
    ): BaseViewHolder<StockOrderRelatedTransactionModel> {
        // Every view type gets the same `VHItem`, so `viewType` is not used.
        return VHItem(view)
    }

    class VHItem(val v: View) : BaseViewHolder<StockOrderRelatedTransactionModel>(v) {

        override fun bind(item: StockOrderRelatedTransactionModel) {
            v.apply {
                // The badge's text, style and tint all come from the item's action, so they always
                // match each other.
                tvBadge.also { tv ->
                    tv.text = tv.context.getString(item.action.stringId)
                    tv.updateStyle(item.action.actionStyle)
                    tv.updateTintColor(item.action.actionBackground)
                }

                tvTitle.text = context.getString(item.itemTitleResId)

                // For SELL, the raw status is mapped through `SLTPHelper` to a string resource and
                // then localized. For BUY, the raw status is shown with its words capitalized.
                val orderStatus = when(item.action) {
                    ActionType.SELL -> {
                        context.getString(SLTPHelper.getOrderStatusString(item.orderStatus))
                    }
                    ActionType.BUY -> {
                        item.orderStatus.capitalizeWords()
                    }
                }

                // The status is put into the localized template, and only the status part is
                // bolded, for example "Status: Open" with just "Open" in bold.
                tvStatus.text = String.format(
                    context.getString(R.string.STOCK_STOP_LOSS_DETAIL_ITEM_STATUS),
                    orderStatus
                ).boldSpecificText(listOf(orderStatus))

                tvLabelPrice.text = context.getString(item.priceLabel)
                // The trigger price is shown as a rupiah amount.
                tvPrice.text = item.triggerPrice.toRupiah()

                tvLabelPercentAmount.text = context.getString(item.amountLabel)
                tvPercentAmount.text = item.amountText

                // The icon is shown only when `checkActionableItem()` is true. Otherwise it is
                // gone and takes no space in the layout.
                ViewUtils.visibleOrGone(item.checkActionableItem(), v.ivIcon)
            }
        }
    }
}
