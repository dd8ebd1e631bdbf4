/*
 * Binds each StockPickModel into a cell_stock_pick row, showing the icon with rounded corners, the
 * tags, the code and a colored change line. Each view lookup is null-checked, so a layout without
 * one of these ids just skips that field. A tap on vParent hands the item and its position to
 * onItemClick.
 */
package id.co.brasaren.base.layout.adapters.stockPick

import id.co.brasaren.base.android.extentions.loadRoundedCorner
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.utils.ColorUtil
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView

class AdaDiscoveryStockPick : BaseAdapter2<StockPickModel>(R.layout.cell_stock_pick) {
    override fun onBindView(holder: BaseViewHolder, item: StockPickModel, pos: Int) {
        holder.v.apply {
            findImageView(R.id.ivIcon)?.let {
                it.loadRoundedCorner(item.iconUrl, 8)
            }

            findTextView(R.id.tvTags)?.let {
                it.text = item.tags
            }

            findTextView(R.id.tvCode)?.let {
                it.text = item.code
            }


            findTextView(R.id.tvChange)?.let {
                // Builds the absolute change with its icon prefix, then adds the percentage in
                // parentheses with at least two decimals and a plus sign for gains.
                val changeStr = item.change.formatIconPrefix(context, lblZPrecision = 2).append(" (${item.changePct.toPercent(minPrecision = 2, isAddPrefixPlus = true)})")
                it.text = changeStr
                // The color follows changePct, not the absolute change.
                it.updateTextColor(ColorUtil.getMarketColor(item.changePct))
            }

            findView(R.id.vParent)?.let {
                it.onClick { onItemClick?.invoke(item, pos) }
            }
        }
    }

    override fun errorLayout(): Int = R.layout.error_cell
}
