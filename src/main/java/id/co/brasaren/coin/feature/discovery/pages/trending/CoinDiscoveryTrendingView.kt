/*
 * Callbacks the trending view model makes into its screen: list results and failures, loading
 * states, category tabs, the empty state and cross-sell navigation.
 */
package id.co.brasaren.coin.feature.discovery.pages.trending

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.coin.model.CoinDiscoveryData

interface CoinDiscoveryTrendingView : BaseView {
    fun successLoadListCoinData(data: List<CoinDiscoveryData>)

    fun failedLoadListCoinData(error: Throwable?)

    fun showLoadingListCoinData()

    fun loadCategories(categories: List<String>, selected: Int)

    fun showNoData(show: Boolean)

    /**
     * The payload may be null; code and currency identify the clicked coin.
     */
    fun navigateToCoinCrossSell(data: NavigationPayload<Any>?, coinCode: String, coinCurrency: String)

    fun showLoadingFull()

    fun hideLoadingFull()
}
