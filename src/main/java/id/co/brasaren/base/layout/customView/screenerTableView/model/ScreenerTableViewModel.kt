/*
 * Groups column headers, row headers and a nested list of cells into one value compared by
 * content.
 */
package id.co.brasaren.base.layout.customView.screenerTableView.model

data class ScreenerTableViewModel(
    val attributes: List<ScreenerColumnHeader>, val tickers: List<ScreenerRowHeader>,
    val data: List<List<ScreenerCell>>
)
