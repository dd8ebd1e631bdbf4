/*
 * Shows StockOrder2 items as transaction rows on top of BaseAdapter, which inflates
 * cell_stock_transaction_list, turns each view into a VH through createView and then calls
 * onBindView for each item. The holder keeps only the root view, so each bind looks up its child
 * views by id and fills them from the order. A row click is passed to the inherited onItemClick
 * callback with the item and its position.
 */
package sen.com.stock.fragments.stockTransactionList

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.stock.model.StockOrder2

import sen.com.stock.R
import sen.com.stock.utils.StockUtils

class StockTransactionListAdapter : BaseAdapter<StockOrder2, StockTransactionListAdapter.VH>(
    R.layout.cell_stock_transaction_list
) {
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val v: View

        init {
            this.v = v
        }
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun loadingLayout(): Int? = R.layout.cell_loader_transaction_list

    override fun onBindView(holder: VH, item: StockOrder2, pos: Int) {

        holder.v.findViewById<LinearLayout>(R.id.vParent).onClick {
            onItemClick?.invoke(item, pos)
        }

        // Removes every occurrence of "BONUS-" from the stock code, so "BONUS-ABC" is shown as
        // "ABC".
        holder.v.findViewById<TextView>(R.id.tvStockName).text = item.stock.replace("BONUS-", "")
        holder.v.findViewById<TextView>(R.id.tvStockPrice).text = item.priceOrder.toRupiah()

        // The lot count is inserted into the STOCK_TRANSACTION_LIST_N_LOT string resource, using
        // the TextView's own context.
        holder.v.findViewById<TextView>(R.id.tvStockLot).text = holder.v.findViewById<TextView>(R.id.tvStockLot).context.getString(R.string.STOCK_TRANSACTION_LIST_N_LOT, item.lotInput)
        holder.v.findViewById<TextView>(R.id.tvStockStatus).text = StockUtils.getOrderStatus(item.status, item.statusDescription)
        holder.v.findViewById<TextView>(R.id.tvStockAction).text = StockUtils.getAction(item.transactionType)
        // The action label and its colour both come from the same transactionType, so they stay
        // consistent for each row.
        holder.v.findViewById<TextView>(R.id.tvStockAction).updateTextColor(StockUtils.getActionColor(item.transactionType))
    }

    /**
     * Number of placeholder rows built from cell_loader_transaction_list while loading.
     */
    override fun loadingItemCount() = 8
}
