/*
 * Renders category labels as a single-choice RecyclerView list. Tapping a row moves selectedPos,
 * rebinds both the old and the new row, then passes the label and position to onItemClick. During
 * binding, only the row at selectedPos shows its indicator and the primary text colour, so the
 * highlight follows selectedPos alone.
 */
package sen.com.fund.pages.simulationDetails

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.fund.R

class AdaCategorySimulationDetails : BaseAdapter<String, AdaCategorySimulationDetails.VH>(R.layout.cell_simulation_details_category) {

    /**
     * Index of the highlighted row; starts at 0, so the first row shows as selected before any
     * tap.
     */
    var selectedPos = 0

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: String, pos: Int) {
        holder.vParent.onClick {
            // Refresh both the previously selected and the newly selected rows
            val lastSelectedPos = selectedPos
            selectedPos = pos
            notifyItemChanged(lastSelectedPos)
            notifyItemChanged(pos)
            onItemClick?.invoke(item, pos)
        }
        holder.tvCategory.text = item
        ViewUtils.visibleOrInvisible(selectedPos == pos, holder.vIndicator)
        holder.tvCategory.setTextColor(ContextCompat.getColor(holder.tvCategory.context, if (selectedPos == pos) {
            R.color.colorPrimary
        } else {
            R.color.text_inactive
        }))
    }

    class VH(v: View): RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById<View>(R.id.vParent)
        val tvCategory: TextView = v.findViewById<TextView>(R.id.tvCategory)
        val vIndicator: View = v.findViewById<View>(R.id.vIndicator)
    }
}
