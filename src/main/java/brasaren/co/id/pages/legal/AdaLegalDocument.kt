/*
 * Binds legal document titles to rows of cell_legal_document_list. Taps are reported with the
 * title and position through the base adapter's item-click callback.
 */
package brasaren.co.id.pages.legal

import brasaren.co.id.R
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.style.utils.ViewUtils

class AdaLegalDocument : BaseAdapter<String, AdaLegalDocument.VH>(R.layout.cell_legal_document_list) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: String, pos: Int) {
        // The last item has no divider
        ViewUtils.visibleOrGone(pos != itemCount - 1, holder.vDivider)

        holder.tvDocTitle.text = item

        holder.vContent.setOnClickListener {
            // If no click callback has been set, the ?. call turns the tap into a no-op.
            getOnItemClick()?.invoke(item, pos)
        }
    }

    /**
     * Looks up the three child views once per holder, so each bind only sets values on them.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vDivider: View = v.findViewById(R.id.vDivider)
        val vContent: ConstraintLayout = v.findViewById(R.id.vContent)
        val tvDocTitle: TextView = v.findViewById(R.id.tvDocumentTitle)
    }
}
