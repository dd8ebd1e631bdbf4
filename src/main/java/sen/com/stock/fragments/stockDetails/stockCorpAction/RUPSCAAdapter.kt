/*
 * Shows general shareholder meeting entries, one row per item with its date, time and address.
 */
package sen.com.stock.fragments.stockDetails.stockCorpAction

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.core.stock.model.stockDetails.StockRUPS
import sen.com.stock.R

class RUPSCAAdapter: BaseAdapter<StockRUPS, RUPSCAAdapter.VH>(R.layout.cell_stock_ca_rups) {
    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: StockRUPS, pos: Int) {

        // Date and time are shown as the received strings, with no date formatting.
        holder.v.findViewById<TextView>(R.id.tvDate)?.text = item.date
        holder.v.findViewById<TextView>(R.id.tvTime)?.text = item.time
        holder.v.findViewById<TextView>(R.id.tvAddress)?.text = item.address
    }

    class VH(val v: View): RecyclerView.ViewHolder(v)
}
