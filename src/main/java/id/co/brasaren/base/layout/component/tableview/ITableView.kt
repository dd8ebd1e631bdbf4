/*
 * Exposes a table's adapter, which stays null until one is set.
 */
package id.co.brasaren.base.layout.component.tableview

import id.co.brasaren.base.layout.component.tableview.adapter.AbstractTableAdapter

interface ITableView {
    val adapter: AbstractTableAdapter<*, *, *>?
}
