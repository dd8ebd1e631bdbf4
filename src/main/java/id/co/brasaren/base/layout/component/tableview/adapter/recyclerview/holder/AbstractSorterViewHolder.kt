package id.co.brasaren.base.layout.component.tableview.adapter.recyclerview.holder

import android.view.View
import id.co.brasaren.base.layout.component.tableview.sort.SortState

/**
 * A column header that shows the sort state of its column.
 */
abstract class AbstractSorterViewHolder(itemView: View) : AbstractViewHolder(itemView) {
    var sortState: SortState = SortState.UNSORTED
        private set

    open fun onSortingStatusChanged(sortState: SortState) {
        this.sortState = sortState
    }
}
