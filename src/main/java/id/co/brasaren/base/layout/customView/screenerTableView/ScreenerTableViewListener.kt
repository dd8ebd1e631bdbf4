/*
 * Turns table touch events into screener callbacks. A tap on a cell or on a row header reports
 * that row's ScreenerRowHeader through onCellClickedListener. A tap on a column header reports its
 * ScreenerColumnHeader through onHeaderClickedListener, but only when the header is sortable. Long
 * presses do nothing, and headers are looked up from the table's adapter at the moment of the tap.
 */
package id.co.brasaren.base.layout.customView.screenerTableView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.layout.component.tableview.ITableView
import id.co.brasaren.base.layout.component.tableview.listener.ITableViewListener
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerColumnHeader
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerRowHeader

class ScreenerTableViewListener(private val tableView: ITableView) : ITableViewListener {
    var onCellClickedListener: ((row: ScreenerRowHeader) -> Unit)? = null
    var onHeaderClickedListener: ((row: ScreenerColumnHeader) -> Unit)? = null
    override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        // The column index is ignored, so every cell in a row reports the same row header. If the
        // adapter is absent, the null result fails the non-null cast and throws, so the table must
        // have its adapter set before clicks arrive.
        val header = tableView.adapter?.rowHeaderRecyclerViewAdapter?.getItem(row) as ScreenerRowHeader
        onCellClickedListener?.invoke(header)
    }

    override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
    }

    override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
        val header = tableView.adapter?.columnHeaderRecyclerViewAdapter?.getItem(column) as ScreenerColumnHeader
        if (header.sortable) {
            onHeaderClickedListener?.invoke(header)
        }
    }

    override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
    }

    override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        val header = tableView.adapter?.rowHeaderRecyclerViewAdapter?.getItem(row) as ScreenerRowHeader
        onCellClickedListener?.invoke(header)
    }

    override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
    }
}
