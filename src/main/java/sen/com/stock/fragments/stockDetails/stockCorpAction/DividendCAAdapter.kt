/*
 * Shows dividend corporate actions. The view holder looks up its views once, and onBindView fills
 * the section number, the amount and four dates. isCash decides which of two amount layouts is
 * visible.
 */
package sen.com.stock.fragments.stockDetails.stockCorpAction

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockDividend
import sen.com.stock.R

class DividendCAAdapter: BaseAdapter<StockDividend, DividendCAAdapter.VH>(R.layout.cell_stock_ca_dividend) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: StockDividend, pos: Int) {

        // Numbers count down from the list size. With 4 items, position 0 shows "Dividen 4" and
        // position 3 shows "Dividen 1".
        holder.tvSection.text = "Dividen ${itemCount.minus(pos)}"
        // Both amount views get the same formatted text, and only one of them is shown, as set
        // just below.
        holder.tvDividend.text = item.formattedDividend
        holder.tvCashDividend.text = item.formattedDividend

        // Exactly one of the two layouts is visible: the cash one when isCash is true, and the
        // other one when it is false.
        ViewUtils.visibleOrGone(item.isCash, holder.vCashDividend)
        ViewUtils.visibleOrGone(!item.isCash, holder.vDividend)

        holder.tvCumDate.text = item.cumDividendDate.formatDate(DATE_FORMAT)
        holder.tvExDate.text = item.exDividendDate.formatDate(DATE_FORMAT)
        holder.tvRecordDate.text = item.recordDate.formatDate(DATE_FORMAT)
        holder.tvPayDate.text = item.distributionDate.formatDate(DATE_FORMAT)
    }

    /**
     * Views are looked up once per holder rather than on each bind. The fields have non-null
     * types, so a layout that lacks any of these ids fails when the holder is created.
     */
    inner class VH(v: View): RecyclerView.ViewHolder(v) {
        val tvSection: TextView = v.findViewById(R.id.tvSection)

        val vDividend: View = v.findViewById(R.id.vDividend)
        val vCashDividend: View = v.findViewById(R.id.vCashDividend)

        val tvDividend: TextView = v.findViewById(R.id.tvDividend)
        val tvCashDividend: TextView = v.findViewById(R.id.tvCashDividend)

        val tvCumDate: TextView = v.findViewById(R.id.tvCumDate)
        val tvExDate: TextView = v.findViewById(R.id.tvExDate)
        val tvRecordDate: TextView = v.findViewById(R.id.tvRecordDate)
        val tvPayDate: TextView = v.findViewById(R.id.tvPayDate)
    }

    companion object {

        /**
         * The short month gives text such as "05 Mar 2021", unlike the full month names used by
         * the bonus and split adapters.
         */
        private const val DATE_FORMAT = "dd MMM yyyy"
    }
}
