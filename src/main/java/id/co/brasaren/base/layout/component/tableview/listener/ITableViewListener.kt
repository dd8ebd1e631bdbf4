/*
 * Callbacks for taps and long presses on cells, column headers and row headers, each given the
 * holder and its position or positions. AbstractTableAdapter calls the click methods from the
 * listeners it sets while binding.
 */
package id.co.brasaren.base.layout.component.tableview.listener

import androidx.recyclerview.widget.RecyclerView

interface ITableViewListener {
    fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int)
    fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int)
    fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int)
    fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int)
    fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int)
    fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int)
}
