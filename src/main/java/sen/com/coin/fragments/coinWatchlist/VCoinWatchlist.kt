/*
 * Declares the callbacks VMCoinWatchlist uses to drive the watchlist screen: loading, success and
 * failure for groups, watchlist and deletion, plus live price updates and navigation.
 */
package sen.com.coin.fragments.coinWatchlist

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinWatchlist
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import id.co.brasaren.core.coin.model.websocket.CoinPriceTicker

interface VCoinWatchlist : BaseView {
    fun showNoData(show: Boolean)

    // load group watchlist
    fun showLoadingGroup()
    fun successLoadGroup(groups: MutableList<CoinWatchlistGroup>)
    fun failedLoadGroup(error: Throwable?)

    // load watchlist
    fun showLoadingWatchlist()
    /**
     * A null list is accepted; the fragment treats it as empty.
     */
    fun successLoadWatchlist(coins: MutableList<CoinWatchlist>?)
    fun failedLoadWatchlist(error: Throwable)
    fun showUpdatePrice(t: CoinPriceTicker)

    // delete from watchlist
    fun showDeletingWatchlist()
    /**
     * pos is the adapter row to remove, and code appears in the confirmation toast.
     */
    fun successDeleteWatchlist(pos: Int, code: String)
    fun failedDeleteWatchlist(message: String)

    fun toCoinDetailPage(code: String, quoteCurrency: String, pos: Int)
    fun toCoinBuyPage(code: String, quoteCurrency: String)
    fun toEditGroupPage()
    fun showSpotlight()
}
