/*
 * Callbacks the presenter uses to drive the recent-search screen: loading, results or failure,
 * opening stock details and removing one row.
 */
package sen.com.stock.fragments.stockRecentSearch

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockSearchResult

interface StockRecentSearchView : BaseView {
    fun showLoadingData()
    fun successLoadData(data: List<StockSearchResult>)
    fun failedLoadData(error: Throwable)
    fun toStockDetailsPage(code: String, source: String)
    fun removeRecentItem(pos: Int)
}
