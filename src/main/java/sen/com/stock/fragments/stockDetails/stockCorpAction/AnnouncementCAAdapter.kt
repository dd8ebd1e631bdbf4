/*
 * Shows corporate-action announcements, each with its date, its title and a nested list of
 * attachments. Every bind builds a new AnnounceAttachmentCAAdapter for the row's attachments and
 * hands it this adapter's attachment callback. All nested lists share one recycled view pool.
 */
package sen.com.stock.fragments.stockDetails.stockCorpAction

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockCAAnnounce
import id.co.brasaren.core.stock.model.stockDetails.StockCAAnnounceAttachment
import sen.com.stock.R

class AnnouncementCAAdapter: BaseAdapter<StockCAAnnounce, AnnouncementCAAdapter.VH>(R.layout.cell_stock_ca_announcement) {

    var onAttachClicked: ((attach: StockCAAnnounceAttachment) -> Unit)? = null

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    /**
     * One pool is shared by every nested attachment list, so attachment rows can be reused across
     * announcement rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindView(holder: VH, item: StockCAAnnounce, pos: Int) {
        // A null datePublished sets the text to null.
        holder.v.findViewById<TextView>(R.id.tvDate)?.text = item.datePublished?.formatDate("dd MMMM yyyy HH:mm")
        holder.v.findViewById<TextView>(R.id.tvTitle)?.text = item.title
        // Clears the nested list when there are no attachments, so a recycled row does not keep
        // the previous announcement's attachments.
        if (item.attachments == null) holder.v.findViewById<RecyclerView>(R.id.rvAttachment)?.adapter = null

        item.attachments?.let { lstattachments ->
            val rvAttach = holder.v.findViewById<RecyclerView>(R.id.rvAttachment)
            val adapter = AnnounceAttachmentCAAdapter()
            adapter.addItems(lstattachments)
            // The current callback value is copied at bind time, so changing onAttachClicked later
            // does not reach rows that are already bound.
            adapter.onAttachmentClicked = onAttachClicked
            ViewUtils.setupRecyclerView(rvAttach, adapter)

            holder.v.findViewById<RecyclerView>(R.id.rvAttachment).setRecycledViewPool(viewPool)
        }
    }

    inner class VH(val v: View): RecyclerView.ViewHolder(v)
}
