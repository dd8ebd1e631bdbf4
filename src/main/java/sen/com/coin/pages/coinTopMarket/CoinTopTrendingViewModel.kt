/*
 * Loads the top-market coins for a currency together with the user's coin watchlist and hands both
 * to the view, and adds or removes a coin from the watchlist when it is clicked. onReady starts
 * the load, while loadData and onItemClicked run their requests inside subscribe and report back
 * through v.
 */
package sen.com.coin.pages.coinTopMarket

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket
import javax.inject.Inject

class CoinTopTrendingViewModel : BaseViewModel<CoinTopTrendingView>() {

    @Inject
    lateinit var coinDataManager: CoinDataManager

    /**
     * Read only when loadData runs, so a change takes effect on the next onReady.
     */
    var currency: String = "IDR"

    override fun onReady() {
        super.onReady()
        loadData()
    }


    private fun loadData(){
        v.showLoadingLoadData()
        subscribe {
            // pairWith combines both results, so the success callback gets the top-market coins as
            // first and the watchlist as second.
            coinDataManager.getDiscoveryTopMarketCoins(currency).pairWith(coinDataManager.getCoinWatchlist())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.loadDataSuccess(it.first, it.second)
                }, {
                    v.failedLoadDataSuccess(it)
                })
        }
    }

    /**
     * A null isWatchListed counts as not listed and leads to a save. The item passed to the view
     * keeps its old flag, because nothing here updates it. Failures go to the empty error handler,
     * so the view hears only about successes.
     */
    fun onItemClicked(item: CoinDiscoveryTopMarket, pos: Int) {
        subscribe {
            // Toggle the watchlist state of the coin
            if (item.isWatchListed == true) {
                coinDataManager.deleteCoinWatchlistItem(assetId = item.assetId.orEmpty())
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe(
                        { v.onItemClicked(item, pos) }, {})
            } else {
                coinDataManager.saveCoinWatchlistItem(assetId = item.assetId.orEmpty())
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe(
                        { v.onItemClicked(item, pos) }, {})
            }
        }


    }


}
