/*
 * Contract the presenter drives: progress and result callbacks for loading and processing, the
 * mode and sort pickers, the unsaved-changes indicator, the group name and the select-all state.
 */
package sen.com.stock.pages.stockWatchlistGroup

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import sen.com.stock.utils.Mode
import sen.com.stock.utils.SortType

interface StockWatchlistGroupView : BaseView {
    fun failedLoadData(error : Throwable)

    fun successLoadData(watchlist: List<StockWatchlist?>)

    fun showLoadingData()

    fun successProcessData(mode : Mode)

    fun failedProcessData(error : Throwable)

    fun showProcessingData()

    fun setupMode(mode : Mode)

    /**
     * Receives each Mode's title value together with the index of the current mode, for
     * preselection.
     */
    fun showModeOptions(nameRes : List<Int>, selected : Int)

    fun showSortOption(type : SortType, showReset : Boolean)

    fun showHasChanges(hasChanges : Boolean)

    fun setupSelectedSortType(type: SortType)

    fun showGroupName(name : String?)

    fun updateCheckAll(checked : Boolean)
}
