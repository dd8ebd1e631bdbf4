/*
 * A RecyclerView adapter that shows global market indexes in cell_global_market cells, with nine
 * cells from the loader layout while loading. Each bind writes the code, name, formatted price and
 * change percent with two decimals. It then colours the price and the change with the colour
 * StockUtils.getNumberColor gives for item.change.
 */
package sen.com.discovery.fragments.globalIndex.globalIndexList

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex
import sen.com.discovery.R
import sen.com.stock.utils.StockUtils

class AdaGlobalIndexList : BaseAdapter<GlobalMarketIndex, AdaGlobalIndexList.VH>(
    R.layout.cell_global_market
) {
    override fun loadingLayout() = R.layout.cell_loader_global_market
    override fun createView(view: View, viewType: Int) = VH(view)

    override fun loadingItemCount() = 9

    override fun onBindView(holder: VH, item: GlobalMarketIndex, pos: Int) {
        with (holder.v) {
            findViewById<TextView>(R.id.tvCode).text = item.shownCode
            findViewById<TextView>(R.id.tvName).text = item.name
            findViewById<TextView>(R.id.tvPrice).text = item.price.format()
            findViewById<TextView>(R.id.tvChanges).text = item.changePct.toPercent(2)
            // Both views take their colour from the absolute change, not from changePct.
            findViewById<TextView>(R.id.tvPrice).updateTextColor(StockUtils.getNumberColor(item.change))
            findViewById<TextView>(R.id.tvChanges).updateTextColor(StockUtils.getNumberColor(item.change))
        }
    }

    /**
     * Exposes only the root view, so onBindView looks up each child by id on every bind.
     */
    class VH(val v: View) : RecyclerView.ViewHolder(v)
}
