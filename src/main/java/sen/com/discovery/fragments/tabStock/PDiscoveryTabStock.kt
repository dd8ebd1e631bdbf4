/*
 * Decides which stock discovery sections the view shows and in what order, and sends the tab's
 * analytics. onReady reads the section order from remote config and pushes it to the view. Without
 * an override, the order is every MarketTabOrderSection in declared order. onResume and
 * recordRunningTradeOnScreen send tracking events.
 */
package sen.com.discovery.fragments.tabStock

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseExperiment
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.utils.MarketTabOrderSection

import java.lang.reflect.Type

import javax.inject.Inject

class PDiscoveryTabStock @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val discoveryAnalyticManager: DiscoveryAnalyticManager,
) : BasePresenter<VDiscoveryTabStock>() {

    /**
     * Makes the running trade view event one-shot for the lifetime of this presenter instance.
     */
    private var isRunningTradeRecorded = false

    override fun onReady() {
        super.onReady()

        getStockDiscoverySectionData()
    }

    private fun getStockDiscoverySectionData() {
        val configKey = "PLATFORM_STOCK_MARKET_TAB_ORDER"
        // All sections in their declared order unless the remote config overrides it
        var featureListConfig = BaseResponseExperiment.default(
            data = MarketTabOrderSection.values().map { it.toString() }
        )
        if (configKey.isNotBlank()) {
            // The type token tells the config reader to parse the data as List<String>;
            // featureListConfig is passed as the fallback value.
            val type: Type = StockSectionOrderTypeToken().type
            featureListConfig = ConfigFacade.configWrapper.getConfig(configKey, type, featureListConfig)
        }

        // A null data list leaves the view untouched, so no sections are attached.
        featureListConfig.data?.let {
            v.showFeaturesBasedOnConfig(it)
        }
    }

    fun onResume() {
        analyticsManager.recordAppFlyerEvent(
            "click_discovery", mapOf(
                "tab" to "Stock"
            )
        )
        recordClickDiscoveryEvent()
    }

    private fun recordClickDiscoveryEvent() {
        discoveryAnalyticManager.sendClickDiscoveryTracker()
    }

    fun recordRunningTradeOnScreen() {
        if (!isRunningTradeRecorded) {
            this.isRunningTradeRecorded = true
            discoveryAnalyticManager.sendViewRTInMarket()
        }
    }
}
