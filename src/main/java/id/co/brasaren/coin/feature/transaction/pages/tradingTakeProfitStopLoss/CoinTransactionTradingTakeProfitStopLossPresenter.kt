/*
 * Records analytics events for the stop-loss and take-profit inputs on the buy order page, on top
 * of the shared base presenter. Each input and toggle event merges the base class's common tracker
 * data with a page name and, for inputs, the section label and its current value read from base
 * state. The tooltip event builds its own map from the asset, quote currency and order type
 * instead of the common data.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase.CoinTransactionTradingTakeProfitStopLossBasePresenter
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class CoinTransactionTradingTakeProfitStopLossPresenter @Inject constructor(
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager
): CoinTransactionTradingTakeProfitStopLossBasePresenter(configManager, analyticsManager) {

    /**
     * The map on the right side of + wins, so if the common data already has a key such as
     * page_name, it is overwritten with the buy page values.
     */
    override fun onTrackStopLossPriceNewValue(coinTransactionTrackerData: CoinTransactionTrackerData) {
        analyticsManager.recordMixpanelEvent(
            "input_value_on_buy_page",
            getCommonAnalyticsData(coinTransactionTrackerData) + mapOf(
                Pair("page_name", "Buy Order Page"),
                Pair("section_input", "Stop Loss Price"),
                Pair("section_input value", stopLossPrice)
            )
        )
    }

    override fun onTrackStopLossPercentageNewValue(coinTransactionTrackerData: CoinTransactionTrackerData) {
        analyticsManager.recordMixpanelEvent(
            "input_value_on_buy_page",
            getCommonAnalyticsData(coinTransactionTrackerData) + mapOf(
                Pair("page_name", "Buy Order Page"),
                Pair("section_input", "Stop Loss Percentage"),
                Pair("section_input value", stopLossPercentage)
            )
        )
    }

    override fun onTrackTakeProfitPriceNewValue(coinTransactionTrackerData: CoinTransactionTrackerData) {
        analyticsManager.recordMixpanelEvent(
            "input_value_on_buy_page",
            getCommonAnalyticsData(coinTransactionTrackerData) + mapOf(
                Pair("page_name", "Buy Order Page"),
                Pair("section_input", "Take Profit Price"),
                Pair("section_input value", takeProfitPrice)
            )
        )
    }

    /**
     * Reports the take-profit percentage held in the presenter when the event is recorded, not a
     * value passed in.
     */
    override fun onTrackTakeProfitPercentageNewValue(coinTransactionTrackerData: CoinTransactionTrackerData) {
        analyticsManager.recordMixpanelEvent(
            "input_value_on_buy_page",
            getCommonAnalyticsData(coinTransactionTrackerData) + mapOf(
                Pair("page_name", "Buy Order Page"),
                Pair("section_input", "Take Profit Percentage"),
                Pair("section_input value", takeProfitPercentage)
            )
        )
    }

    /**
     * Records the toggle click with only the page name added to the common data. Whether it was
     * switched on or off is not included.
     */
    override fun trackTakeProfitStopLossToggleClick(coinTransactionTrackerData: CoinTransactionTrackerData) {
        analyticsManager.recordMixpanelEvent(
            "click_toggle",
            getCommonAnalyticsData(coinTransactionTrackerData) + mapOf(
                Pair("page_name", "Buy Order Page"),
            )
        )
    }

    /**
     * Does not use CoinTransactionTrackerData. The asset code is built as asset id and quote
     * currency joined by a slash. Any order type other than MARKET is reported as Limit.
     */
    override fun onTrackTakeProfitStopLossTooltipClicked() {
        analyticsManager.recordMixpanelEvent(
            "click_tooltip",
            mapOf(
                Pair("source_app", "Example Coin"),
                Pair("page_name", "Buy Order Page"),
                Pair("asset_code", "${getAssetId()}/${getQuoteCurrency()}"),
                Pair("tooltip_widget", "Stop Loss / Take Profit"),
                Pair("order_type", if(transactionOrderType == TransactionOrderType.MARKET) "Market" else "Limit")
            )
        )
    }
}
