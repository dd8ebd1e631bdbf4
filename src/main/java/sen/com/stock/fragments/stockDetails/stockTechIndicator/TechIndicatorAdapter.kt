/*
 * Binds technical indicator items into list rows showing a name, a value and, when the layout has
 * one, a colored action label.
 */
package sen.com.stock.fragments.stockDetails.stockTechIndicator

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.core.stock.model.stockDetails.StockTechIndicatorItem
import id.co.brasaren.core.stock.utils.StockUtils
import sen.com.stock.R

/**
 * showAction picks the row layout once, at construction, and every row of the adapter uses that
 * layout.
 */
class TechIndicatorAdapter(showAction: Boolean = true) :
    BaseAdapter<StockTechIndicatorItem, TechIndicatorAdapter.VH>(
        if (showAction) R.layout.cell_stock_indicator_item
        else R.layout.cell_stock_indicator_item_no_action
    ) {
    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: StockTechIndicatorItem, pos: Int) {
        with(holder) {
            // Views are looked up on each bind rather than held in VH.
            v.findViewById<TextView>(R.id.tvName).text = item.name
            v.findViewById<TextView>(R.id.tvValue).text = item.value
            // The action view only exists in the layout with actions
            v.findViewById<TextView>(R.id.tvAction)?.let {
                // An item with no action shows a dash.
                it.text = item.action?.title ?: "-"
                // Buy is green and sell is red; any other action, including none, uses the
                // inactive text color.
                it.updateTextColor(
                    when (item.action) {
                        StockUtils.IndicatorAction.BUY -> R.color.greenPrimary
                        StockUtils.IndicatorAction.SELL -> R.color.redPrimary
                        else -> R.color.text_inactive
                    }
                )
            }
        }
    }
}
