/*
 * Records a trending-screen analytics event and loads coin config, passing its discovery filters
 * and tabs to the view, or a network error message on failure. Dependencies are field-injected, so
 * they must be set before either method runs.
 */
package id.co.brasaren.coin.feature.discovery.pages.fullTrending

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.user.manager.UserManager

import javax.inject.Inject

class CoinDiscoveryFullTrendingViewModel :
    BaseViewModel<CoinDiscoveryFullTrendingView>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coinSettingManager: CoinSettingManager

    @Inject
    lateinit var userManager: UserManager


    fun onStartShowScreen(referrer: String? = "crypto_discovery") {
        // A null referrer passed explicitly still falls back to the same default as an omitted
        // argument.
        analyticsManager.recordMixpanelEvent(
            "crypto_discovery_trending",
            "referrer" to (referrer ?: "crypto_discovery")
        )
    }

    fun getCoinConfig() {
        subscribe {
            coinSettingManager.getCoinConfig()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { data ->
                        data?.discovery?.let {
                            // Reached only when both config and its discovery section are
                            // non-null; otherwise the view gets no call. Null lists become empty.
                            v.setupTab(
                                it.allowedQuoteCurrencyFilters ?: emptyList(),
                                it.discoveryTabs ?: emptyList()
                            )
                        }
                    },
                    {
                        // Errors without a message pass an empty string.
                        v.onNetworkError(it.localizedMessage ?: "")
                    }
                )
        }
    }
}
