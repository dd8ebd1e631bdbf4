/*
 * Callbacks the view model uses to drive the screen: a loading state, then the list or the error,
 * and navigation to a coin.
 */
package sen.com.coin.fragments.coinDiscoveryTopMarket

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket

interface VCoinDiscoveryTopMarket : BaseView {
    fun showLoadingLoadData()
    fun loadDataSuccess(data: MutableList<CoinDiscoveryTopMarket>)
    fun failedLoadDataSuccess(error: Throwable)
    fun gotoCoinDetailsPage(code: String, quoteCurrency: String)
}
