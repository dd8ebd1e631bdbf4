/*
 * Lists the display operations the take-profit and stop-loss presenter can ask of its screen.
 * These are the initial section setup from advanced-order settings, refreshes of price and
 * percentage fields for a given buying price and precision, and delivery of fetched order and
 * tracker data. The rest show or hide error and note messages and report valid input.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.AdvancedOrderData
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinTradeInfoAdvancedOrder
import java.util.ArrayList

interface CoinTransactionTradingTakeProfitStopLossView: BaseView {
    fun setupTakeProfitStopLossSection(
        advencedOrderTakeProfit: CoinTradeInfoAdvancedOrder?,
        advencedOrderStopLoss: CoinTradeInfoAdvancedOrder?,
        buyingPrice: Double,
        decimalDigits: Int
    )

    fun updateStopLossPercentageDisplay()
    fun updateTakeProfitPercentageDisplay()

    /**
     * Takes the buying price and decimal digits so that a percentage can be turned back into a
     * price shown with the asset's precision.
     */
    fun updateStopLossPriceDisplay(buyingPrice: Double, decimalDigits: Int)
    fun updateTakeProfitPriceDisplay(buyingPrice: Double, decimalDigits: Int)

    fun onResultFetchDataForBuy(
        advancedOrders: ArrayList<AdvancedOrderData>,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    )

    fun onResultFetchDataForTracker(
        key: String,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    )

    /**
     * There is one error method for each validation failure on each side: an empty value, a
     * percentage below the minimum or above the maximum, and a price on the wrong side of the
     * buying price.
     */
    fun showStopLossEmptyErrorMessage()
    fun showStopLossMinPercentageErrorMessage()
    fun showStopLossMaxPercentageErrorMessage()
    fun showStopLossOverPriceErrorMessage()
    fun showTakeProfitEmptyErrorMessage()
    fun showTakeProfitMinPercentageErrorMessage()
    fun showTakeProfitMaxPercentageErrorMessage()
    fun showTakeProfitLowerPriceErrorMessage()

    fun updateTakeProfitEstimationNotesDisplay()
    fun updateStopLossEstimationNotesDisplay()
    fun hideTakeProfitNotesMessage()
    fun hideStopLossNotesMessage()
    fun onSubtotalChanged()
    fun handleStopLossValid()
    fun handleTakeProfitValid()
    fun hideStopLossErrorMessage()
    fun hideTakeProfitErrorMessage()
}
