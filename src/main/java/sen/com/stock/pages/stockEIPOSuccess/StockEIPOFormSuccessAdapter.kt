/*
 * Binds each message string to the tvItem text of one list cell; a cell without that view is left
 * unchanged.
 */
package sen.com.stock.pages.stockEIPOSuccess

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.style.utils.findTextView
import sen.com.stock.R

class StockEIPOFormSuccessAdapter: BaseAdapter2<String>(R.layout.cell_stock_e_ipo_form_success) {
    override fun onBindView(holder: BaseViewHolder, item: String, pos: Int) {
        holder.v.findTextView(R.id.tvItem)?.text = item
    }
}
