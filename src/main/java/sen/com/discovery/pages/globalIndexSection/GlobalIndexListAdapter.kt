/*
 * Shows each global market index as a grid cell with its code, name, price and percent change. It
 * also gives the base adapter separate layouts for the error and loading states. Price and change
 * text are both tinted from the index's absolute change, so the two always share one color.
 */
package sen.com.discovery.pages.globalIndexSection

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.layout.utils.ColorUtil
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex
import sen.com.discovery.R

class GlobalIndexListAdapter :
    BaseAdapter3<GlobalMarketIndex, BaseViewHolder<GlobalMarketIndex>>(R.layout.cell_global_market) {
    override fun errorLayout(): Int = R.layout.error_cell_with_padding
    override fun loadingLayout(): Int? = R.layout.cell_loader_global_market
    /**
     * Count of loading cells handed to the base adapter, used with the cell_loader_global_market
     * layout above.
     */
    override fun loadingItemCount(): Int = 9
    override fun createView(view: View, viewType: Int): BaseViewHolder<GlobalMarketIndex> {
        return GlobalIndexListItemViewHolder(view)
    }

    inner class GlobalIndexListItemViewHolder(val v: View) :
        BaseViewHolder<GlobalMarketIndex>(v) {
        override fun bind(item: GlobalMarketIndex) {
            // Each lookup is null-safe, so a cell layout missing one of these ids just leaves that
            // field unset.
            v.findTextView(R.id.tvCode)?.text = item.shownCode
            v.findTextView(R.id.tvName)?.text = item.name
            v.findTextView(R.id.tvPrice)?.text = item.price.format()
            v.findTextView(R.id.tvChanges)?.text = item.changePct.toPercent(2)

            v.findTextView(R.id.tvPrice)
                ?.updateTextColor(ColorUtil.getMarketColor(item.change))
            v.findTextView(R.id.tvChanges)
                ?.updateTextColor(ColorUtil.getMarketColor(item.change))

        }
    }
}
