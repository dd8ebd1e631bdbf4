/*
 * Binds each stock's daily realized result to a cell showing the company icon, stock code, lot
 * count, average buy and sell prices, and realized profit or loss. The profit or loss is signed
 * and coloured by its value. Taps are passed out through onItemClicked with the item and its
 * position.
 */
package sen.com.stock.pages.profitAndLost.details

import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView

import sen.com.stock.R
import sen.com.stock.pages.profitAndLost.model.PNLDetailsModel
import sen.com.stock.utils.StockUtils

class PNLDetailsAdapter : BaseAdapter2<PNLDetailsModel>(R.layout.pnl_details_cell) {
    override fun loadingLayout(): Int = R.layout.pnl_details_loader

    /**
     * Left null, taps on rows do nothing; the activity sets it to open stock details.
     */
    var onItemClicked: ((PNLDetailsModel, Int) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: PNLDetailsModel, pos: Int) {
        with(holder.v) {
            findImageView(R.id.ivCompIcon)?.load(item.companyIcon)
            findTextView(R.id.tvStockCode)?.text = item.stockCode
            findTextView(R.id.tvLot)?.text = context.getString(R.string.N_LOT, item.lot)
            findTextView(R.id.tvAvgBuy)?.text = item.averageBuy.toRupiah()
            findTextView(R.id.tvAvgSell)?.text = item.averageSell.toRupiah()
            findTextView(R.id.tvAvgRealized)?.apply {
                // Signed so that gains and losses read differently, and coloured from the same
                // value so that text and colour always agree.
                text = item.realizedPnl.toRupiah(sign = true)
                updateTextColor(StockUtils.getNumberColorV2(item.realizedPnl))
            }

            // The click listener is set on the whole cell, not on one child view.
            onClick {
                onItemClicked?.invoke(item,pos)
            }
        }
    }

    /**
     * Number of placeholder rows shown while a page loads.
     */
    override fun loadingItemCount(): Int = 5
}
