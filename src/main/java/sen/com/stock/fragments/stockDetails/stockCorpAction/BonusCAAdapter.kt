/*
 * Shows bonus corporate actions, one row per item: the ratio text, then the cum, ex, record and
 * payment dates, each formatted with a full month name.
 */
package sen.com.stock.fragments.stockDetails.stockCorpAction

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.core.stock.model.stockDetails.StockCABonus
import sen.com.stock.R

class BonusCAAdapter: BaseAdapter<StockCABonus, BonusCAAdapter.VH>(R.layout.cell_stock_ca_bonus) {
    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    /**
     * The full month name gives text such as "05 March 2021".
     */
    private val DATE_FORMAT: String = "dd MMMM yyyy"

    override fun onBindView(holder: VH, item: StockCABonus, pos: Int) {

        // The ratio is shown exactly as received, with no parsing.
        holder.v.findViewById<TextView>(R.id.tvRatio)?.text = item.ratio
        holder.v.findViewById<TextView>(R.id.tvCumDate)?.text = item.cumDate.formatDate(DATE_FORMAT)
        holder.v.findViewById<TextView>(R.id.tvExDate)?.text = item.exDate.formatDate(DATE_FORMAT)
        holder.v.findViewById<TextView>(R.id.tvRecDate)?.text = item.recDate.formatDate(DATE_FORMAT)
        holder.v.findViewById<TextView>(R.id.tvPayDate)?.text = item.payDate.formatDate(DATE_FORMAT)
    }

    inner class VH(val v: View): RecyclerView.ViewHolder(v)
}
