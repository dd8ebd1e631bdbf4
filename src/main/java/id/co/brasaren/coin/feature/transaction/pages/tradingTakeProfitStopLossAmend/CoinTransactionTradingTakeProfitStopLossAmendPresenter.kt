/*
 * Holds the amend data of an existing order and turns it into take-profit and stop-loss state on
 * the shared base presenter. The fragment sets amendOrderInitialData from its arguments.
 * handleInitialData then seeds default percentages and switches on each amendable side. Later,
 * fetchAdvancedOrderData builds request entries from the current trigger values, each keyed by the
 * id of an existing advanced order.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossAmend

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase.CoinTransactionTradingTakeProfitStopLossBasePresenter
import id.co.brasaren.core.coin.model.AdvancedOrderData
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendOrderInitialData
import id.co.brasaren.core.coin.utils.CoinUtils
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class CoinTransactionTradingTakeProfitStopLossAmendPresenter @Inject constructor(
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager,
) : CoinTransactionTradingTakeProfitStopLossBasePresenter(configManager, analyticsManager) {
    /**
     * Null until the fragment assigns it in initSetData; while it is null, handleInitialData
     * changes nothing and fetchAdvancedOrderData returns an empty list.
     */
    var amendOrderInitialData: CoinAmendOrderInitialData? = null

    /**
     * Only amendable entries change state: the initial percentage is copied onto the matching
     * advanced order config when that config is non-null, and the side is marked both enabled and
     * toggled. Non-amendable entries leave the base presenter's flags untouched.
     */
    override fun handleInitialData() {
        amendOrderInitialData?.let { data ->
            data.initialAdvancedOrder?.forEach { initialOrder ->
                when (CoinUtils.TransactionTypePair.valueOf(initialOrder.initialSide)) {
                    CoinUtils.TransactionTypePair.SELL_STOP_LOSS -> {
                        if (initialOrder.isAmendable) {
                            advencedOrderStopLoss?.defaultPercentage = initialOrder.initialPercentage

                            isStopLossEnabled = true
                            isStopLossToggled = true
                        }
                    }
                    CoinUtils.TransactionTypePair.SELL_TAKE_PROFIT -> {
                        if (initialOrder.isAmendable) {
                            advencedOrderTakeProfit?.defaultPercentage = initialOrder.initialPercentage

                            isTakeProfitEnabled = true
                            isTakeProfitToggled = true
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Adds one entry for each initial stop-loss or take-profit order whose side is toggled on, and
     * reuses its advancedOrderId so the entry refers to the existing order. Untoggled sides, other
     * side types and missing data add nothing.
     */
    override fun fetchAdvancedOrderData(): ArrayList<AdvancedOrderData> {
        val arrayList = ArrayList<AdvancedOrderData>()

        amendOrderInitialData?.let { data ->
            data.initialAdvancedOrder?.forEach { initialOrder ->
                when (CoinUtils.TransactionTypePair.valueOf(initialOrder.initialSide)) {
                    CoinUtils.TransactionTypePair.SELL_STOP_LOSS -> {
                        if (isStopLossToggled) {
                            // The price is formatted to priceDecimalPoint decimals and parsed
                            // back, while the percentage uses a fixed 2 decimals. For example,
                            // with priceDecimalPoint 2, a price held with four decimals is sent
                            // with two.
                            arrayList.add(
                                AdvancedOrderData(
                                    id = initialOrder.advancedOrderId,
                                    type = "STOP_LOSS",
                                    triggerPrice = stopLossPrice.format(
                                        priceDecimalPoint
                                    ).formatDouble(),
                                    triggerPercentage = stopLossPercentage.format(
                                        2
                                    ).formatDouble()
                                )
                            )
                        }
                    }
                    CoinUtils.TransactionTypePair.SELL_TAKE_PROFIT -> {
                        if (isTakeProfitToggled) {
                            // Built the same way as the stop-loss entry, but from the take-profit
                            // price and percentage.
                            arrayList.add(
                                AdvancedOrderData(
                                    id = initialOrder.advancedOrderId,
                                    type = "TAKE_PROFIT",
                                    triggerPrice = takeProfitPrice.format(
                                        priceDecimalPoint
                                    ).formatDouble(),
                                    triggerPercentage = takeProfitPercentage.format(
                                        2
                                    ).formatDouble()
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

        return arrayList
    }
}
