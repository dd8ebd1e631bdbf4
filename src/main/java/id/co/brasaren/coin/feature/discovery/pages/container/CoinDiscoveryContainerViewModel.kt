/*
 * Holds discovery-screen selection state and records analytics. getCoinConfig fetches the coin
 * config through CoinSettingManager, stores its discovery tabs in categories and passes them, with
 * the allowed quote currencies, to the view's setupTab. getCommonAnalyticsData reads
 * selectedTabCurrency against the fixed currency list and selectedTab against categories, so the
 * config must have loaded before click analytics are built.
 */
package id.co.brasaren.coin.feature.discovery.pages.container

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.layout.fragments.coinDiscovery.DiscoverySection
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.coin.model.DiscoveryTabs
import id.co.brasaren.core.coin.utils.CoinUtils
import javax.inject.Inject

class CoinDiscoveryContainerViewModel: BaseViewModel<CoinDiscoveryContainerView>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var coinSettingManager: CoinSettingManager

    var isPageChanged = false
    var selectedTab = 0
    var selectedTabCurrency = 0
    var discoverySections = listOf<DiscoverySection>()
    /**
     * Replaced on each successful config load and indexed by selectedTab when analytics data is
     * built.
     */
    private var categories = listOf<DiscoveryTabs>()
    /**
     * This order defines selectedTabCurrency: 0 is IDR, 1 is USDT and 2 is USDC.
     */
    private val currency = listOf(CoinUtils.CoinCurrency.IDR, CoinUtils.CoinCurrency.USDT, CoinUtils.CoinCurrency.USDC)

    /**
     * Tabs are set up only when both the config and its discovery block are non-null. An error is
     * shown to the user and the earlier tabs stay.
     */
    fun getCoinConfig() {
        subscribe {
            coinSettingManager
                .getCoinConfig()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe( {
                    if (it != null) {
                        if (it.discovery != null) {
                            // categories is updated before the view is told, so analytics index
                            // the same tab list that the view receives.
                            categories = it.discovery?.discoveryTabs ?: emptyList()
                            v?.setupTab(it.discovery?.allowedQuoteCurrencyFilters ?: emptyList(), it.discovery?.discoveryTabs ?: emptyList())
                        }
                    }
                }, {
                    // A null message becomes an empty string.
                    v.onNetworkError(it.localizedMessage ?: "")
                })
        }
    }

    fun onStartShowScreen() {
        analyticsManager.recordMixpanelEvent("crypto_discovery", "referrer" to "crypto_home")
    }

    fun onResume() {
        analyticsManager.recordMixpanelEvent(
            "view_discovery_page",
            mapOf(
                "source_app" to if (appSettings.isCoinApp()) "Brasaren Kripto" else "Brasaren Stock",
                "page_name" to "Discovery Page"
            )
        )

        // Each resume logs both a Mixpanel view event and an AppFlyer click event.
        analyticsManager.recordAppFlyerEvent(
            "click_discovery",
            mapOf(
                "tab" to "Crypto"
            )
        )
    }

    fun trackClickMore(selectedTab: Int) {
        analyticsManager.recordMixpanelEvent("click_more", getCommonAnalyticsData(selectedTab))
    }

    /**
     * Example: selectedTabCurrency 1 and selectedTab 0 give tab_name from USDT's title and
     * tab_filter_name from the first category's name, or an empty string when that name is null;
     * section_name is always Trending.
     */
    private fun getCommonAnalyticsData(
        selectedTab: Int,
    ): Map<String, Any> {
        return mapOf(
            "source_app" to if (appSettings.isCoinApp()) "Brasaren Kripto" else "Brasaren Stock",
            "page_name" to "Discovery Page",
            "section_name" to "Trending",
            "tab_name" to currency[selectedTabCurrency].title,
            "tab_filter_name" to categories[selectedTab].name.orEmpty()
        )
    }
}
