/*
 * Binds each stock pick to a list cell: a rounded icon, the code, the tags and the company
 * description. A tap on the cell goes to the item click handler with the item and its position.
 * Each view lookup is null-safe, so a layout without one of these views simply skips that field.
 */
package sen.com.stock.pages.stockPickList

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadRoundedCorner
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.stock.model.StockPick

import sen.com.stock.R

class StockPickListAdapter : BaseAdapter2<StockPick>(R.layout.cell_stock_pick_list) {

    override fun onBindView(holder: BaseViewHolder, item: StockPick, pos: Int) {
        // The handler is optional, and with none set a tap does nothing.
        holder.v.findView(R.id.vParent)?.onClick {
            onItemClick?.invoke(item, pos)
        }
        holder.v.findImageView(R.id.ivImage)?.loadRoundedCorner(item.iconUrl, 8)
        holder.v.findTextView(R.id.tvCode)?.text = item.code
        holder.v.findTextView(R.id.tvTag)?.let {
            it.text = item.tags
            // Null or empty tags hide the tag view, although its text is still assigned.
            ViewUtils.visibleOrInvisible(!item.tags.isNullOrEmpty(), it)
        }
        holder.v.findTextView(R.id.tvDescription)?.text = item.companyDescription

    }
}
