/*
 * Callbacks the view model uses to drive the edit screen: loading and showing the group list,
 * opening the add, edit and delete dialogs, and reporting each update's outcome, including the
 * group limit.
 */
package sen.com.stock.pages.stockWatchlistEdit

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup

interface StockWatchlistEditView : BaseView {
    fun showLoadingData()
    fun successLoadData(groups: List<StockWatchlistGroup>)
    fun failedLoadData(error: Throwable?)

    fun showAddDialog(data: List<String>)
    fun showEditDialog(item: StockWatchlistGroup, pos: Int, data: List<String>)
    fun showUpdatingGroup()

    fun showDeleteDialog(group: StockWatchlistGroup)
    fun successUpdateGroup(activeWatchlistDeleted: Boolean)
    fun failedUpdateGroup(error: Throwable)
    fun errorMaxWatchlist(maxSize: Int)
}
