/*
 * Callbacks the presenter drives: setupMaxItem, showLoadingData, then successLoadData or
 * failedLoadData when loading; showUpdatingWatchlist, then successUpdateWatchlist or
 * failedUpdateWatchlist on submit, or closeWithNothingChange.
 */
package sen.com.stock.fragments.stockWatchlistTickerBoS

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistTicker

interface StockWatchlistTickerBoSView : BaseView {
    fun setupMaxItem(maxItem: Int)
    fun toggleAddButton(show: Boolean)
    fun showAddWatchlistGroupDialog(names: List<String>)
    fun showLoadingData()
    fun failedLoadData(error: Throwable)
    fun successLoadData(data: List<StockWatchlistTicker>)
    fun showUpdatingWatchlist()
    fun closeWithNothingChange()
    /**
     * The added and removed lists carry group names; currentState tells whether the selected group
     * ends up subscribed.
     */
    fun successUpdateWatchlist(
        code: String,
        currentState: Boolean,
        addedWatchlist: List<String>,
        removedWatchlist: List<String>
    )

    fun failedUpdateWatchlist(error: Throwable)
}
