/*
 * Binds the rows of a portfolio history list, where each row is either a stock order (StockOrder2)
 * or a bonus stock entry (BonusStockPortfolio). onBindView checks the item's runtime type and
 * hands it to one of two setup methods. Both fill the same cell's price, lot, date, time, total
 * and action views, and both route a row click to onItemClick with the item and its position. The
 * adapter also gives the base adapter a loader layout and a placeholder count of 8.
 */
package sen.com.stock.pages.stockPortfolioHistoryList

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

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

class StockPortfolioHistoryListAdapter<T> :
    BaseAdapter<T, StockPortfolioHistoryListAdapter.VH>(R.layout.cell_stock_portfolio_history_list) {

    companion object {
        /**
         * A tradeDate longer than 19 characters is formatted as an ISO date. A string of 19
         * characters or fewer goes through formatDate instead, so a 24-character value takes the
         * ISO path.
         */
        private const val ODT_TRADEDATE_LENGTH = 19 // indicate has ODT tradeDate format
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun onBindView(holder: VH, item: T, pos: Int) {
        /**
         * Items of any other type leave the holder's views as they were.
         */
        when {
            item is StockOrder2 -> {
                setupPortofolio(holder, item, pos)
            }
            item is BonusStockPortfolio -> {
                setupPortofolioBonus(holder, item, pos)
            }
        }
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun loadingLayout(): Int? = R.layout.cell_loader_stock_portfolio_order_list

    override fun loadingItemCount() = 8

    private fun setupPortofolio(holder: VH, data: T, pos: Int) {
        // The cast relies on onBindView having checked that the item is a StockOrder2. Any other
        // type would throw ClassCastException here.
        val order = data as StockOrder2

        // on item click
        holder.v.vParent.onClick {
            onItemClick?.invoke(data, pos)
        }
        holder.v.tvPrice.text = order.priceMatched.toRupiah()
        holder.v.tvLot.text = holder.v.tvLot.context.getString(
            R.string.STOCK_TRANSACTION_LIST_N_LOT,
            order.lot
        )
        // Date and time are both taken from the same tradeDate with the same length test, so the
        // two fields always use the same parser.
        holder.v.tvDate.text =
            if (order.tradeDate.length > ODT_TRADEDATE_LENGTH) {
                DateUtils.formatISODate(order.tradeDate, "dd MMMM yyyy")
            } else order.tradeDate.formatDate("dd MMMM yyyy")
        holder.v.tvActionType.text = StockUtils.getAction(order.transactionType)
        holder.v.tvTime.text =
            if (order.tradeDate.length > ODT_TRADEDATE_LENGTH) {
                DateUtils.formatISODate(order.tradeDate, "HH:mm")
            } else order.tradeDate.formatDate("HH:mm")
        // The colour is keyed by transactionType, the same value used for the label text.
        holder.v.tvActionType.updateTextColor(
            StockUtils.getActionColor(
                order.transactionType
            )
        )
        holder.v.tvTotal.text = order.totalPrice.toRupiah()
    }

    private fun setupPortofolioBonus(holder: VH, data: T, pos: Int) {
        val portfolio = data as BonusStockPortfolio
        // on item click
        holder.v.vParent.onClick {
            onItemClick?.invoke(data, pos)
        }
        holder.v.tvPrice.text = portfolio.price.toRupiah()
        holder.v.tvLot.text = holder.v.tvLot.context.getString(
            R.string.STOCK_TRANSACTION_LIST_N_LOT,
            portfolio.lot.toInt()
        )

        holder.v.tvDate.text = DateUtils.formatISODate(portfolio.createdAt, "dd MMMM yyyy")
        holder.v.tvTime.text = DateUtils.formatISODate(portfolio.createdAt, "HH:mm")
        holder.v.tvTotal.text = portfolio.total.toRupiah()

        // side 2 is a sold bonus
        if (portfolio.side == 2) {
            holder.v.tvActionType.text =
                holder.v.tvLot.context.getString(R.string.STOCK_TRANSACTION_LIST_TYPE_SELL_BONUS)
            // The side is passed as the string "2" to the same colour lookup used for order
            // transaction types.
            holder.v.tvActionType.updateTextColor(StockUtils.getActionColor(portfolio.side.toString()))
            holder.v.vBonus.visibility = View.GONE
            holder.v.tvActionType.visibility = View.VISIBLE
        } else {
            holder.v.tvActionType.visibility = View.GONE
            holder.v.vBonus.visibility = View.VISIBLE
        }
    }
}
