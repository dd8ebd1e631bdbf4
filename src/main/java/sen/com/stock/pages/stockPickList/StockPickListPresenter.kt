/*
 * Loads the full stock pick list from the stock manager, decides from remote config whether to
 * show the prime banner, and records analytics for pick and banner taps. onReady checks the banner
 * first and puts the view into its loading state. It then subscribes to the pick request with
 * network error mapping and threading applied, and hands the list or the error back to the view.
 * Selecting a pick sends the same event to two analytics services before it navigates.
 */
package sen.com.stock.pages.stockPickList

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockPick

import javax.inject.Inject

class StockPickListPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager,
    private val configManager: ConfigManager
): BasePresenter<StockPickListView>() {

    companion object {
        private const val BANNER_PRIME_KEY = "entry_point_prime_exclusive_analysis"
        private const val EVENT = "click_app_prime_banner_latest_analysis"
    }

    override fun onReady() {
        // The banner check is synchronous and runs before the load, so every retry checks it
        // again.
        fetchPrimeBannerConfig()
        v.showLoadingData()
        subscribe {
            manager.getFullStockPick()
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({
                        // The result is copied into a mutable list because the view contract takes
                        // a MutableList.
                        v.successLoadData(it.toMutableList())
                    }, {
                        v.failedLoadData(it)
                    })
        }
    }

    fun onPickSelected(item: StockPick) {
        val map = mapOf(
                "card_type" to (item.tags ?: ""),
                "entry_point" to "selengkapnya"
        )
        analyticsManager.recordCleverTapEvent("click_stock_story_highlight", map)
        analyticsManager.recordMixpanelEvent("click_stock_story_highlight", map)
        v.toStockPickDetailPage(item.code)
    }

    private fun fetchPrimeBannerConfig() {
        val config = configManager.getPrimeBannerConfig(BANNER_PRIME_KEY)
        // The banner is shown only when a config exists and is enabled. Otherwise the view is left
        // as it is.
        if (config != null && config.enabled)
            v.initPrimeBanner(config)
    }

    fun recordEvent() {
        analyticsManager.recordMixpanelEvent(EVENT)
        analyticsManager.recordCleverTapEvent(EVENT)
    }
}
