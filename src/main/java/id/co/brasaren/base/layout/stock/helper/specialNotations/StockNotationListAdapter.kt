/*
 * Binds a notation's code and description into a row of the full notation list sheet; if a row
 * layout lacks either text view, that field is skipped quietly.
 */
package id.co.brasaren.base.layout.stock.helper.specialNotations

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.style.utils.findTextView

class StockNotationListAdapter : BaseAdapter2<StockNotationModel>(R.layout.stock_notation_list_item) {
    override fun onBindView(holder: BaseViewHolder, item: StockNotationModel, pos: Int) {
        holder.v.findTextView(R.id.tvNotationBadge)?.also { view ->
            view.text = item.code
        }

        holder.v.findTextView(R.id.tvNotationNote)?.also { view ->
            view.text = item.description
        }
    }
}
