/*
 * Callbacks the presenter uses to show loading, results, empty and error states for group members,
 * to switch search and sort indicators, to offer sort choices, to open the detail and buy pages,
 * and to report watchlist updates by row position.
 */
package sen.com.stock.pages.stockGroup

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockIndexMember

interface StockGroupView : BaseView {

    fun showLoadingGroupMembers()

    fun failedGroupMembers(errorMessage: String)

    fun successGroupMembers(data: ArrayList<StockIndexMember>)

    fun showNoData(show: Boolean)

    fun isRefreshing(status: Boolean)

    fun showCode(code: String)

    fun toStockDetailsPage(code: String, position: Int, source: String)

    fun setupSearchMode(active: Boolean)

    fun toStockBuyPage(code: String)

    fun showSortOptions(options: Array<String>, selectedPosition: Int)

    fun setupSortMode(active: Boolean)

    fun showUpdatingWatchlist()

    fun successUpdateWatchlist(position: Int)

    fun failedUpdateWatchlist(message: String)

}
