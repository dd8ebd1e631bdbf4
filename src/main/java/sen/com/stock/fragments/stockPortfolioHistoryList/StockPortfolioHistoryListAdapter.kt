/*
 * Binds rows of a stock portfolio history list that can hold two item types, StockOrder2 orders
 * and BonusStockPortfolio entries. onBindView picks a setup method by runtime type. Each setup
 * method resets the shared row state: parent background, click handling, and the visibility of
 * tvActionType and vBonus. This way a recycled row never keeps the look of the other type. Order
 * rows report clicks through onItemClick; bonus rows have no click handler.
 */
package sen.com.stock.fragments.stockPortfolioHistoryList

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.DateUtils
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.stock.model.StockOrder2

import kotlinx.android.synthetic.main.cell_stock_portfolio_history_list.view.*

import sen.com.stock.R
import sen.com.stock.utils.StockUtils

class StockPortfolioHistoryListAdapter<T> : BaseAdapter<T, StockPortfolioHistoryListAdapter.VH>(R.layout.cell_stock_portfolio_history_list) {
    companion object {
        // Trade dates longer than this are full ISO timestamps
        private const val ODT_TRADEDATE_LENGTH = 19
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Captured once when the holder is created, so order rows can restore the background that
         * bonus rows set to null.
         */
        val defaultBackground = v.vParent.background
    }

    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun loadingLayout() = R.layout.cell_loader_stock_portfolio_order_list

    override fun onBindView(holder: VH, item: T, pos: Int) {
        // Dispatch is on runtime type; an item of any other type leaves the row's views as they
        // were.
        when (item) {
            is StockOrder2 -> {
                setupPortofolio(holder, item, pos)
            }
            is BonusStockPortfolio -> {
                setupPortofolioBonus(holder, item, pos)
            }
        }
    }

    private fun setupPortofolio(holder: VH, data: T, pos: Int) {
        val stockOrder = data as StockOrder2
        // Restores the background that a bonus row may have cleared on this recycled holder.
        holder.itemView.vParent.background = holder.defaultBackground
        holder.itemView.tvActionType.visibility = View.VISIBLE
        holder.itemView.vBonus.visibility = View.GONE
        // The click passes the original item and its adapter position to onItemClick.
        holder.itemView.vParent.onClick {
            onItemClick?.invoke(data, pos)
        }
        holder.itemView.tvPrice.text = stockOrder.priceMatched.toRupiah()
        holder.itemView.tvLot.text = holder.itemView.tvLot.context.getString(
            R.string.STOCK_TRANSACTION_LIST_N_LOT,
            stockOrder.lot
        )
        // Example: a tradeDate of 24 characters goes through DateUtils.formatISODate, while one of
        // exactly 19 characters uses the String formatDate extension; tvTime below repeats the
        // same split.
        holder.itemView.tvDate.text =
            if (stockOrder.tradeDate.length > ODT_TRADEDATE_LENGTH) {
                DateUtils.formatISODate(stockOrder.tradeDate, "dd MMMM yyyy")
            } else {
                (stockOrder.tradeDate.formatDate("dd MMMM yyyy"))
            }
        holder.itemView.tvActionType.text = StockUtils.getAction(stockOrder.transactionType)
        holder.itemView.tvTime.text =
            if (stockOrder.tradeDate.length > ODT_TRADEDATE_LENGTH) {
                DateUtils.formatISODate(stockOrder.tradeDate, "HH:mm")
            } else {
                (stockOrder.tradeDate.formatDate("HH:mm"))
            }
        // The colour comes from the same transactionType value that getAction used for the label
        // text.
        holder.itemView.tvActionType.updateTextColor(StockUtils.getActionColor(stockOrder.transactionType))
        holder.itemView.tvTotal.text = stockOrder.totalPrice.toRupiah()
    }

    private fun setupPortofolioBonus(holder: VH, data: T, pos: Int) {
        val stockPortfolioBonus = data as BonusStockPortfolio
        // Bonus rows drop the background and any click listener left by an order row that
        // previously used this holder.
        holder.itemView.vParent.background = null
        holder.itemView.vParent.setOnClickListener(null)
        holder.itemView.tvPrice.text = stockPortfolioBonus.price.toRupiah()
        // lot is converted with toInt so it fills the same lot string that order rows use.
        holder.itemView.tvLot.text = holder.itemView.tvLot.context.getString(
            R.string.STOCK_TRANSACTION_LIST_N_LOT,
            stockPortfolioBonus.lot.toInt()
        )
        // createdAt always goes to formatISODate, with no length check like the one order rows
        // apply.
        holder.itemView.tvDate.text = DateUtils.formatISODate(stockPortfolioBonus.createdAt, "dd MMMM yyyy")
        holder.itemView.tvTime.text = DateUtils.formatISODate(stockPortfolioBonus.createdAt, "HH:mm")
        holder.itemView.tvTotal.text = stockPortfolioBonus.total.toRupiah()
        // Side 2 shows the sell-bonus label, coloured by passing the string "2" to getActionColor,
        // the lookup that order rows call with transactionType. Any other side hides the label and
        // shows vBonus instead.
        if (stockPortfolioBonus.side == 2) {
            holder.itemView.tvActionType.visibility = View.VISIBLE
            holder.itemView.vBonus.visibility = View.GONE
            holder.itemView.tvActionType.text = holder.itemView.tvLot.context.getString(R.string.STOCK_TRANSACTION_LIST_TYPE_SELL_BONUS)
            holder.itemView.tvActionType.updateTextColor(StockUtils.getActionColor(stockPortfolioBonus.side.toString()))
        } else {
            holder.itemView.tvActionType.visibility = View.GONE
            holder.itemView.vBonus.visibility = View.VISIBLE
        }
    }

    /**
     * Fixed at 5, independent of how many items are loaded.
     */
    override fun loadingItemCount() = 5
}
