/*
 * Lists the attachments of one corporate-action announcement, showing each name and reporting a
 * tap on its row through a callback.
 */
package sen.com.stock.fragments.stockDetails.stockCorpAction

import android.widget.LinearLayout
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.stock.model.stockDetails.StockCAAnnounceAttachment
import sen.com.stock.R

class AnnounceAttachmentCAAdapter: BaseAdapter2<StockCAAnnounceAttachment>(R.layout.cell_stock_ca_announce_attachment) {

    /**
     * Stays null until a caller sets it, and then a tap does nothing.
     */
    var onAttachmentClicked: ((attach: StockCAAnnounceAttachment) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: StockCAAnnounceAttachment, pos: Int) {


        holder.v.findViewById<TextView>(R.id.tvTitle)?.text = item.name

        // Each bind attaches a new listener that captures the current item, so a recycled row
        // reports its latest attachment.
        holder.v.findViewById<LinearLayout>(R.id.vParent)?.onClick {
            onAttachmentClicked?.invoke(item)
        }
    }
}
