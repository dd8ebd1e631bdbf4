/*
 * Holds the analytics context and the terms URL for the stop-loss info tab. The fragment writes
 * source once from its arguments, trackStopLossInfoTab attaches it to each Mixpanel event, and
 * tnCUrl builds the link from saved config.
 */
package id.co.brasaren.coin.feature.transaction.pages.stopLossInfo

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class CoinTransactionStopLossSimulationPresenter @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val configManager: ConfigManager
) :
    BasePresenter<CoinTransactionStopLossSimulationView>() {

    var source: String = "Info Banner"

    /**
     * Recomputed on every read. A null base from saved config falls back to the default base, and
     * "/coin" is appended in both cases, so a base ending in /tnc becomes /tnc/coin.
     */
    val tnCUrl: String
        get() = (configManager.getSavedConfig().coinTncBaseUrl
            ?: DEFAULT_COIN_TNC_BASE_URL) + COIN_TNC_PATH

    fun trackStopLossInfoTab(eventName: String) {
        analyticsManager.recordMixpanelEvent(
            eventName,
            mapOf(
                "source_app" to "Example Crypto App",
                "page_name" to "SL/TP Tooltip Page",
                "funnel_source" to source,
                "active_section" to "Stop Loss"
            )
        )
    }

    companion object {
        private const val DEFAULT_COIN_TNC_BASE_URL = "https://crypto-login.example/tnc"
        private const val COIN_TNC_PATH = "/coin"
    }
}
