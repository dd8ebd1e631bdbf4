/*
 * Shows one column header of the screener table: its text, an up or down sort icon and a width
 * that is either fixed or fits its content. Both setColumnHeader and onSortingStatusChanged
 * reapply the width from customWidth, so it must be set before either call to take effect. After a
 * sort change the base class runs first, then the icon is updated and layout is requested on the
 * text, button, container and item view.
 */
package id.co.brasaren.base.layout.customView.screenerTableView.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.component.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder
import id.co.brasaren.base.layout.component.tableview.sort.SortState
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerColumnHeader

class ScreenerColumnHeaderViewHolder(itemView: View) : AbstractSorterViewHolder(itemView) {
    private val columnHeaderTextview: TextView =
        itemView.findViewById(R.id.column_header_textView)
    private val columnHeaderContainer: LinearLayout =
        itemView.findViewById(R.id.column_header_container)
    private val columnHeaderSortButton: ImageButton =
        itemView.findViewById(R.id.column_header_sortButton)

    /**
     * Null means wrap content; any other value is the header width in pixels.
     */
    var customWidth: Int? = null

    override fun onSortingStatusChanged(sortState: SortState) {
        super.onSortingStatusChanged(sortState)
        columnHeaderContainer.layoutParams.width = customWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT
        controlSortState(sortState)
        columnHeaderTextview.requestLayout()
        columnHeaderSortButton.requestLayout()
        columnHeaderContainer.requestLayout()
        itemView.requestLayout()
    }

    /**
     * Ascending shows the up icon, descending the down icon; any other state hides the button.
     */
    private fun controlSortState(sortState: SortState) {
        when (sortState) {
            SortState.ASC -> {
                columnHeaderSortButton.visibility = View.VISIBLE
                columnHeaderSortButton.setImageResource(R.drawable.ic_up)
                columnHeaderSortButton.updateTint(R.color.text_tertiary)
            }
            SortState.DESC -> {
                columnHeaderSortButton.visibility = View.VISIBLE
                columnHeaderSortButton.setImageResource(R.drawable.ic_down)
                columnHeaderSortButton.updateTint(R.color.text_tertiary)
            }
            else -> {
                // INVISIBLE, not GONE, keeps the button's space, so the header width does not
                // change when sorting is cleared.
                columnHeaderSortButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A null header changes nothing, so the views keep what the recycled holder showed before.
     */
    fun setColumnHeader(columnHeader: ScreenerColumnHeader?) {
        columnHeader?.let {
            // A null data value is shown as the text "null".
            columnHeaderTextview.text = columnHeader.data.toString()
            columnHeaderContainer.layoutParams.width =
                customWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT
            columnHeaderTextview.requestLayout()
            columnHeaderContainer.requestLayout()
        }
    }
}
