package id.co.brasaren.base.layout.component.tableview.sort

import id.co.brasaren.base.layout.component.tableview.TableView
import id.co.brasaren.base.layout.component.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder

/**
 * Keeps the sort state of each column and shows it on the column header on screen; a header bound
 * later reads it through getSortState.
 */
class ColumnSortHandler(private val tableView: TableView) {
    private val states = mutableMapOf<Int, SortState>()

    fun getSortState(column: Int): SortState = states[column] ?: SortState.UNSORTED

    fun updateSortState(column: Int, sortState: SortState) {
        states[column] = sortState
        (tableView.columnHeaderRecyclerView.findViewHolderForAdapterPosition(column)
            as? AbstractSorterViewHolder)?.onSortingStatusChanged(sortState)
    }
}
