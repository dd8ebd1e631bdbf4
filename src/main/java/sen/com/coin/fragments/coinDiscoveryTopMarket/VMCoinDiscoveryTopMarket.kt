/*
 * Fetches top-market coins for the currency field and passes the list or error to the attached
 * view. onReady starts each load, and a tapped item becomes a request to open its details.
 */
package sen.com.coin.fragments.coinDiscoveryTopMarket

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket
import javax.inject.Inject

class VMCoinDiscoveryTopMarket : BaseViewModel<VCoinDiscoveryTopMarket>() {

    @Inject
    lateinit var coinDataManager: CoinDataManager

    /**
     * Read when each request is built, so a change affects only loads started afterwards.
     */
    var currency: String = "IDR"

    override fun onReady() {
        super.onReady()
        loadData()
    }

    private fun loadData() {
        v.showLoadingLoadData()
        subscribe {
            coinDataManager.getDiscoveryTopMarketCoins(currency)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.loadDataSuccess(it.toMutableList())
                }, {
                    v.failedLoadDataSuccess(it)
                })
        }
    }

    fun onItemClicked(item: CoinDiscoveryTopMarket) {
        // Missing asset id or quote currency becomes an empty string, so navigation still goes
        // ahead with an empty route segment.
        v.gotoCoinDetailsPage(item.assetId ?: "", item.quoteCurrency ?: "")
    }
}
