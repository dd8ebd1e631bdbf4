package id.co.brasaren.base.layout.customView.screenerTableView.holder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.component.tableview.adapter.recyclerview.holder.AbstractViewHolder
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerCell

/**
 * The cell container keeps its WRAP_CONTENT width; its height changes only when customCellHeight
 * is set.
 */
class ScreenerCellViewHolder(itemView: View) : AbstractViewHolder(itemView) {

    private val cellTextView: TextView = itemView.findViewById(R.id.cell_data)
    private val cellContainer: LinearLayout = itemView.findViewById(R.id.cell_container)

    /**
     * When null, the container keeps its existing layout height.
     */
    var customCellHeight: Int? = null

    /**
     * Binds the cell data to the TextView of the cell.
     *
     * @param cell the cell data that will be bound to the TextView of the Cell.
     */
    fun setCell(cell: ScreenerCell?) {
        // A null cell leaves the previous text and size on a recycled view.
        cell?.let {
            cellTextView.text = cell.data.toString()
            cellContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Copied to a local so the mutable property can be smart-cast to Int.
            val customCellHeight = customCellHeight
            if (customCellHeight != null) {
                cellContainer.layoutParams.height = customCellHeight
            }
            cellTextView.requestLayout()
            cellContainer.requestLayout()
        }
    }
}
