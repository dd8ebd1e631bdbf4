/*
 * Screen contract that the stock search presenter calls for loading, result, empty and error
 * states, watchlist updates and navigation.
 */
package sen.com.stock.pages.stockSearchComplete

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockSearchResult
import java.util.ArrayList

interface StockSearchCompleteView: BaseView {
    fun setupPickerMode(active: Boolean)
    fun setDefaultQuery(query: String)
    fun showLoadingSearchStocks()
    fun showResultsCount(count: Int)
    /**
     * Receives only the newly loaded page, so rows must be appended; on refresh, clearResult is
     * called first.
     */
    fun successLoadSearchStocks(results: java.util.ArrayList<StockSearchResult>)
    fun failedLoadSearchStocks(message: String)
    fun showUpdatingWatchlist()
    fun successUpdateWatchlist(pos: Int)
    fun failedUpdateWatchlist(error: Throwable)
    fun clearResult()
    fun hideResult()
    fun showNoData()
    fun toggleSearchIcon(hasQuery: Boolean)
    fun toPreviousPage(code: String, name: String?)
    fun toStockDetailsPage(code: String, pos: Int)
}
