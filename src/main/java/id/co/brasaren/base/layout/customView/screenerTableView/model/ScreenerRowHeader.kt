package id.co.brasaren.base.layout.customView.screenerTableView.model

/**
 * Model class for the row header of the ScreenerTableView application.
 *
 */
class ScreenerRowHeader(
    id: String, val ticker: String?, val name: String, val logoUrl: String?
) : ScreenerCell(id, ticker)
