/*
 * Callbacks the presenter uses to drive the screen: list loading states, navigation to stock
 * details, and watchlist update progress and outcome.
 */
package sen.com.stock.fragments.stockSearchDefault

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockSearchResult

interface StockSearchDefaultView : BaseView {
    fun showLoadingData()

    fun successLoadData(data: ArrayList<StockSearchResult>)

    fun failedLoadData(message: String)

    fun showNoData(show: Boolean)

    fun toStockDetailsPage(code: String, pos: Int, source: String)

    fun showUpdatingWatchlist()

    fun successUpdateWatchlist(pos: Int)

    fun failedUpdateWatchlist(message: String)
}
