/*
 * Loads one coin's details for the view. When onReady runs, it requests details for assetId and
 * quoteCurrency from CoinDataManager, then passes either the result to setupPage or the error
 * message to failedLoadCoinDetails, so both fields must be set before onReady.
 */
package sen.com.coin.fragments.coinDetailsInfo

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinDataManager
import javax.inject.Inject

class PCoinDetailsInfo  @Inject constructor(
    private val coinDataManager: CoinDataManager,
    private val analyticsManager: AnalyticsManager
): BasePresenter<VCoinDetailsInfo>() {
    var assetId: String? = null
        set(value) {
            // A null is never stored: the previous value stays and fatalError is called instead.
            if (value != null) field = value
            else v.fatalError("Asset Id Required")
        }

    var source: String? = null
    var quoteCurrency: String? = null
    var isContainLimit: Boolean? = false

    override fun onReady() {
        getCoinDetails()
    }

    private fun getCoinDetails(){
        subscribe {
            // Null assetId or quoteCurrency values are sent as empty strings.
            coinDataManager.getCoinDetails(
                assetId.orEmpty(),
                quoteCurrency.orEmpty()
            ).mapDefaultThreading().mapNetworkErrors()
                .subscribe(
                    {
                        v.setupPage(it)
                    },
                    {
                        // A null localizedMessage becomes an empty string.
                        v.failedLoadCoinDetails(it.localizedMessage.orEmpty())
                    }
                )
        }
    }
}
