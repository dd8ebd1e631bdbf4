/*
 * Binds each rights issue history entry into one row of cell_rights_issue_history, showing its
 * price, lot count, order date, type and status texts, and total value.
 */
package sen.com.stock.fragments.rightsIssueDetails

import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueHistory
import sen.com.stock.R
import sen.com.stock.utils.StockUtils

class RightsIssueHistoryAdapter : BaseAdapter2<RightsIssueHistory>(R.layout.cell_rights_issue_history) {

    /**
     * Returns five as the item count for the loading state.
     */
    override fun loadingItemCount(): Int {
        return 5
    }

    override fun onBindView(holder: BaseViewHolder, item: RightsIssueHistory, pos: Int) {
        with(holder.v) {
            findViewById<TextView>(R.id.tvPrice).text = item.price.toRupiah()
            findViewById<TextView>(R.id.tvLot).text = "${item.lot} Lot"
            // orderDate is formatted as the day, the full month name and a four-digit year.
            findViewById<TextView>(R.id.tvDate).text = formatDate(item.orderDate, "dd MMMM yyyy")
            findViewById<TextView>(R.id.tvAction).text = item.orderTypeText
            findViewById<TextView>(R.id.tvStatus).text = item.orderStatusText
            // The action text's color comes from the raw orderType string, not from orderTypeText,
            // through StockUtils.getActionColor.
            findViewById<TextView>(R.id.tvAction).updateTextColor(StockUtils.getActionColor(item.orderType))
            findViewById<TextView>(R.id.tvTotal).text = item.value.toRupiah()
        }
    }

}
