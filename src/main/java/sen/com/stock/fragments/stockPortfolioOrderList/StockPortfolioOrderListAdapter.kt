/*
 * Binds each `StockOrder2` order to a list cell showing price, lot count, status, buy or sell
 * action with its colour, order time and total, plus a delete control. While `item.deleting` is
 * true, the delete icon is hidden and disabled and a progress view shows in its place. Row taps go
 * to the base class's `onItemClick`, and delete taps go to `onDeleteClicked`. Any view missing
 * from the layout passed to the constructor is skipped, because every lookup is null-safe.
 */
package sen.com.stock.fragments.stockPortfolioOrderList

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.stock.model.StockOrder2
import sen.com.stock.R
import sen.com.stock.utils.StockUtils

class StockPortfolioOrderListAdapter(cell: Int = R.layout.cell_stock_portfolio_order_list) :
    BaseAdapter2<StockOrder2>(
        cell
    ) {
    override fun loadingItemCount(): Int = 5

    override fun loadingLayout(): Int = R.layout.cell_loader_stock_portfolio_order_list

    /**
     * Receives the item and the position it was bound at. While this is null, delete taps do
     * nothing.
     */
    var onDeleteClicked: ((item: StockOrder2, position: Int) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: StockOrder2, pos: Int) {
        holder.v.findView(R.id.vParent)?.run {
            onClick {
                onItemClick?.invoke(item, pos)
            }
        }

        // `priceOrder` is the price entered for the order, and `totalPrice` below fills `tvTotal`
        // in the same Rupiah format.
        holder.v.findTextView(R.id.tvPrice)?.run {
            text = item.priceOrder.toRupiah()
        }

        holder.v.findTextView(R.id.tvLot)?.run {
            text = context.getString(R.string.STOCK_TRANSACTION_LIST_N_LOT, item.lotInput)
        }

        holder.v.findTextView(R.id.tvStatus)?.run {
            text = StockUtils.getOrderStatus(item.status, item.statusDescription)
        }

        holder.v.findTextView(R.id.tvAction)?.run {
            text = StockUtils.getAction(item.transactionType)
        }

        holder.v.findTextView(R.id.tvTime)?.run {
            text = item.orderTime.formatDate("HH:mm")
        }

        // The colour is applied in a second lookup of `tvAction`, after its text was set above,
        // and both depend only on `transactionType`.
        holder.v.findTextView(R.id.tvAction)?.updateTextColor(
            StockUtils.getActionColor(
                item.transactionType
            )
        )

        holder.v.findTextView(R.id.tvTotal)?.run {
            text = item.totalPrice.toRupiah()
        }

        holder.v.findImageView(R.id.ivDelete)?.run {
            onClick {
                onDeleteClicked?.invoke(item, pos)
            }
            // Example: `deleting` true leaves the icon hidden and not clickable while
            // `progressDelete` shows, and false reverses both, so a second delete cannot start
            // during one in progress.
            ViewUtils.visibleOrInvisible(!item.deleting, this)
            ViewUtils.enableIf(!item.deleting, this)
        }

        ViewUtils.visibleOrInvisible(
            item.deleting,
            holder.v.findView(R.id.progressDelete)
        )

    }
}
