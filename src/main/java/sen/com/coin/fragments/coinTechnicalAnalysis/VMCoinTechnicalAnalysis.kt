/*
 * Fetches technical indicators for one asset, priced in a quote currency, when the view becomes
 * ready. It turns on full-screen loading, then passes the result to the view's success or failure
 * callback.
 */
package sen.com.coin.fragments.coinTechnicalAnalysis

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinDataManager
import javax.inject.Inject

class VMCoinTechnicalAnalysis : BaseViewModel<VCoinTechnicalAnalysis>() {

    @Inject
    lateinit var coinDataManager: CoinDataManager

    /**
     * Both request fields are read only when onReady runs, so they must be set before then. A null
     * assetId is sent as an empty string.
     */
    var assetId: String? = null
    var quoteCurrency: String = "IDR"

    override fun onReady() {
        v.showLoadingFull(true)
        getTechnicalIndicator()
        // The request is started before the base onReady runs.
        super.onReady()
    }

    private fun getTechnicalIndicator() {
        subscribe {
            coinDataManager.getTechnicalIndicator(assetId ?: "", quoteCurrency)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.onSuccessGetData(it)
                }, {
                    v.onFailedGetData(it)
                })
        }
    }
}
