package id.co.brasaren.base.layout.customView.screenerTableView.model

/**
 * Model class for the column header of the ScreenerTableView application.
 *
 */
class ScreenerColumnHeader(id: String, data: String?, val sortable: Boolean = false) : ScreenerCell(id, data)
