/*
 * Keeps the funnel source for the take-profit info screen and sends its analytics events with that
 * source attached, and builds the terms URL from the saved config.
 */
package id.co.brasaren.coin.feature.transaction.pages.takeProfitInfo

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class CoinTransactionTakeProfitSimulationPresenter @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val configManager: ConfigManager
) : BasePresenter<CoinTransactionTakeProfitSimulationView>() {

    var source: String = "Info Banner"

    /**
     * Recomputed on every read; a saved coinTncBaseUrl B gives B followed by /coin, and a null one
     * uses the default base instead.
     */
    val tnCUrl: String
        get() = "${configManager.getSavedConfig().coinTncBaseUrl ?: DEFAULT_COIN_TNC_BASE_URL}$COIN_TNC_PATH"

    companion object {
        private const val DEFAULT_COIN_TNC_BASE_URL = "https://crypto-login.example/tnc"
        private const val COIN_TNC_PATH = "/coin"
    }

    fun trackTakeProfitInfoTab(eventName: String) {
        analyticsManager.recordMixpanelEvent(
            eventName,
            mapOf(
                "source_app" to "Example App",
                "page_name" to "SL/TP Tooltip Page",
                "funnel_source" to source,
                "active_section" to "Take Profit"
            )
        )
    }

}
