/*
 * Binds one row per day of profit and loss, showing the formatted date and the amount in rupiah,
 * colored by StockUtils.getNumberColor. Rows show an arrow and accept taps only when onItemClick
 * is set. loadingItemCount and loadingLayout supply three placeholder rows from a separate loader
 * layout.
 */
package sen.com.stock.fragments.profitAndLost.adapter

import android.view.View

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.findTextView

import sen.com.stock.R
import sen.com.stock.fragments.profitAndLost.model.PNLDailyDetailsModel
import sen.com.stock.utils.StockUtils

class PNLDailyDetailsAdapter : BaseAdapter2<PNLDailyDetailsModel>(R.layout.cell_pnl_daily_details_item) {

    override fun onBindView(holder: BaseViewHolder, item: PNLDailyDetailsModel, pos: Int) {
        with(holder.v) {
            findView(R.id.pnlDateSummary)?.onClick {
                onItemClick?.invoke(item, pos)
            }
            findTextView(R.id.pnlDate)?.text = item.formattedDate
            findTextView(R.id.pnlRealized)?.let { realizedView ->
                realizedView.text = item.amount.toRupiah()
                realizedView.updateTextColor(StockUtils.getNumberColor(item.amount))
            }

            // The arrow and clickability follow onItemClick, so with no handler the row looks
            // static and does not respond to taps, even though the click listener above is still
            // attached.
            findView(R.id.ivArrow)?.visibility = if (onItemClick != null) View.VISIBLE else View.GONE
            findView(R.id.pnlDateSummary)?.isClickable = onItemClick != null
        }
    }

    override fun loadingItemCount(): Int {
        return 3
    }

    override fun loadingLayout(): Int? {
        return R.layout.cell_pnl_daily_details_item_loader
    }

}
