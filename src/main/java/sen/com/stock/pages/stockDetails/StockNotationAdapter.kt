/*
 * Binds each StockNotation into a cell_stock_notation row. Tapping the whole cell passes the item
 * and its position to onItemClick, and the code text is styled one of two ways depending on its
 * content.
 */
package sen.com.stock.pages.stockDetails

import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.stock.model.stockDetails.StockNotation
import sen.com.stock.R

class StockNotationAdapter : BaseAdapter2<StockNotation>(R.layout.cell_stock_notation) {
    override fun onBindView(holder: BaseViewHolder, item: StockNotation, pos: Int) {
        holder.v.findView(R.id.vParent)?.onClick {
            onItemClick?.invoke(item, pos)
        }
        holder.v.findTextView(R.id.tvNotation)?.apply {
            text = item.code
            // Codes containing "+" get plain yellow text with no background. Any other code, null
            // included, gets the rounded yellow badge with toolbar-colored text.
            if (item.code?.contains("+") == true) {
                background = null
                setTextColor(ContextCompat.getColor(context, R.color.yellow_500))
            } else {
                background =
                    ContextCompat.getDrawable(context, R.drawable.bg_yellow_rounded_4)
                setTextColor(ContextCompat.getColor(context, R.color.toolbar_color_light))
            }
        }
    }
}
