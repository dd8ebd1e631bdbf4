/*
 * Shows stock split corporate actions, one row per item: the ratio, then the cum, ex and record
 * dates formatted with a full month name.
 */
package sen.com.stock.fragments.stockDetails.stockCorpAction

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.core.stock.model.stockDetails.StockSplit
import sen.com.stock.R

class SplitCAAdapter: BaseAdapter<StockSplit, SplitCAAdapter.VH>(R.layout.cell_stock_ca_split) {

    /**
     * This is an instance property, so each adapter holds its own copy of the same pattern.
     */
    private val DATE_FORMAT: String = "dd MMMM yyyy"

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: StockSplit, pos: Int) {

        // Each view lookup uses ?., so a view missing from the layout is skipped and no error is
        // raised.
        holder.v.findViewById<TextView>(R.id.tvRatio)?.text = item.ratio
        holder.v.findViewById<TextView>(R.id.tvCumDate)?.text = item.cumDate.formatDate(DATE_FORMAT)
        holder.v.findViewById<TextView>(R.id.tvExDate)?.text = item.exDate.formatDate(DATE_FORMAT)
        holder.v.findViewById<TextView>(R.id.tvRecDate)?.text = item.recDate.formatDate(DATE_FORMAT)
    }

    class VH(val v: View): RecyclerView.ViewHolder(v)
}
