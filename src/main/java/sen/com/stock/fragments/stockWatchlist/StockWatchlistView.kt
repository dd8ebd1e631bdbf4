/*
 * Declares the contract a watchlist screen implements so other code can drive it. It covers
 * navigation to the buy, details, group-edit, rearrange and search pages. It also has show,
 * success and failure callbacks for loading and deleting watchlist entries and for loading and
 * changing groups, plus live price ticker updates and an empty-state toggle.
 */
package sen.com.stock.fragments.stockWatchlist

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup

interface StockWatchlistView : BaseView {
    fun toStockBuyPage(code: String)
    fun toStockDetailsPage(code: String, pos: Int)
    /**
     * selectedGroup is nullable, so the edit page can be opened without a chosen group.
     */
    fun toEditGroupPage(selectedGroup: Int?)

    fun showLoadingWatchlist()
    fun successLoadWatchlist(stocks: List<StockWatchlist>)
    fun showDeletingWatchlist()
    fun successDeleteWatchlist(pos: Int, code: String)
    fun failedDeleteWatchlist(message: String)
    fun failedLoadWatchlist(error: Throwable)
    fun showNoData(show: Boolean)

    fun showUpdatedPrice(t: StockPriceTicker)

    fun toRearrangePage()
    fun showLoadingGroup()
    fun successLoadGroup(groups: List<StockWatchlistGroup>)
    /**
     * Unlike the other failure callbacks, this one accepts a null error.
     */
    fun failedLoadGroup(error: Throwable?)
    fun toSearchStockPage()
    fun showChangingGroup()
    fun successChangeGroup()
    fun failedChangeGroup(error: Throwable)
    fun showSpotlightSlideable()
}
