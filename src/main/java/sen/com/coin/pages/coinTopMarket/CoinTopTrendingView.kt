/*
 * Callbacks the view model uses to show loading, the loaded coins with their watchlist groups, a
 * load failure and the effect of a tapped row.
 */
package sen.com.coin.pages.coinTopMarket

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket
import id.co.brasaren.core.coin.model.CoinWatchlistGroup

interface CoinTopTrendingView : BaseView {

    fun showLoadingLoadData()
    fun loadDataSuccess(data: List<CoinDiscoveryTopMarket>, listWatchlist: List<CoinWatchlistGroup>)
    fun failedLoadDataSuccess(error: Throwable)
    fun onItemClicked(code: CoinDiscoveryTopMarket, pos: Int)
}
