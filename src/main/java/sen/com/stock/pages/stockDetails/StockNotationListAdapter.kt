/*
 * Binds each StockNotation into a cell_stock_notation_list row, showing its code as a badge next
 * to its description, with no click handling or code-dependent styling.
 */
package sen.com.stock.pages.stockDetails

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.stock.model.stockDetails.StockNotation
import sen.com.stock.R

class StockNotationListAdapter : BaseAdapter2<StockNotation>(R.layout.cell_stock_notation_list) {
    override fun onBindView(holder: BaseViewHolder, item: StockNotation, pos: Int) {
        holder.v.findTextView(R.id.tvNotationBadge)?.text = item.code
        holder.v.findTextView(R.id.tvNotationNote)?.text = item.description
    }
}
