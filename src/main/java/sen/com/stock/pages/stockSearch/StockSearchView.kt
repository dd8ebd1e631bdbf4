/*
 * Declares the callbacks a stock search screen exposes: loading, failure, results with a count,
 * hiding or clearing results, an empty state, returning a chosen code and name, and the search
 * icon state.
 */
package sen.com.stock.pages.stockSearch

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockSearchResult
import java.util.ArrayList

interface StockSearchView : BaseView {
    fun showLoadingSearchStocks()
    fun failedLoadSearchStocks(error: String)
    fun successLoadSearchStock(results: ArrayList<StockSearchResult>, count: Int)
    fun hideResult()
    fun clearResult()
    fun showNoData(show: Boolean)
    fun toPreviousPage(code: String?, name: String?)
    fun toggleSearchIcon(hasQuery: Boolean)
}
