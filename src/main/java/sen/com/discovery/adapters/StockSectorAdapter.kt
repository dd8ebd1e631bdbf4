/*
 * Binds StockGroup items into sector rows; the isFullWidth flag picks both the item layout passed
 * to BaseAdapter and the loading placeholder layout. Each bind looks up the title, count, return
 * and icon views and fills them from the item. It then applies an optional accessibility label and
 * routes clicks to onItemClick with the item and its position.
 */
package sen.com.discovery.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.utils.ColorUtil
import id.co.brasaren.core.discovery.model.StockGroup
import sen.com.discovery.R

/**
 * Stock sectors: full-width rows for the sector list page, or small cards for the horizontal list
 * in discovery.
 */
class StockSectorAdapter(private val isFullWidth: Boolean = true) : BaseAdapter<StockGroup, StockSectorAdapter.VH>(
    if (isFullWidth) R.layout.cell_stock_discovery_sector_fullwidth else R.layout.cell_stock_discovery_sector
) {
    class VH(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * A string resource id. While it is null, rows get no contentDescription from this adapter.
     * Rows bound before setAccesibilityId is called keep their old description until they are
     * rebound.
     */
    private var accesibilityId: Int? = null

    fun setAccesibilityId(id: Int) {
        accesibilityId = id
    }

    override fun loadingLayout() =
        if (isFullWidth) R.layout.cell_loader_stock_discovery_sector_fullwidth else R.layout.cell_loader_stock_discovery_sector

    override fun createView(view: View, viewType: Int) = VH(view)

    override fun onBindView(holder: VH, item: StockGroup, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvTitle).text = item.name
        // For a count of 12 the text reads "12 Saham".
        holder.v.findViewById<TextView>(R.id.tvCount).text = "${item.count} Saham"
        holder.v.findViewById<TextView>(R.id.tvReturn).apply {
            text = item.changePct.toPercent(2, true)
            // The colour comes from change, while the text comes from changePct.
            updateTextColor(ColorUtil.getMarketColor(item.change))
        }
        holder.v.findViewById<ImageView>(R.id.ivIcon).loadFull(item.image)
        accesibilityId?.run {
            holder.v.contentDescription = holder.v.context.getString(this)
        }
        holder.v.onClick { onItemClick?.invoke(item, pos) }
    }
}
