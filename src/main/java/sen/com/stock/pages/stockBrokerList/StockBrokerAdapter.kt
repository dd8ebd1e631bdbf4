/*
 * Binds StockBroker items into cell_stock_broker rows, showing each broker's code and name and
 * tinting the code with its category colour.
 */
package sen.com.stock.pages.stockBrokerList

import android.widget.TextView
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColorInt
import id.co.brasaren.base.android.parseColor
import id.co.brasaren.core.stock.model.stockDetails.StockBroker
import sen.com.stock.R

class StockBrokerAdapter: BaseAdapter2<StockBroker>(R.layout.cell_stock_broker){
    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: StockBroker, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvCode).text = item.code
        // The elvis fallback to R.color.text applies when categoryColor is null or parsing it
        // yields null, so a row without a usable colour keeps the standard text colour.
        holder.v.findViewById<TextView>(R.id.tvCode).updateTextColorInt(item.categoryColor?.parseColor() ?: ContextCompat.getColor(holder.v.context,R.color.text))
        holder.v.findViewById<TextView>(R.id.tvName).text = item.name
    }
}
