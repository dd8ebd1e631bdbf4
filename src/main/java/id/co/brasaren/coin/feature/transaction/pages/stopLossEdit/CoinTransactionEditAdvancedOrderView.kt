/*
 * Declares the callbacks received by a screen that edits an order's take-profit and stop-loss
 * levels. They cover form setup, price and percentage values with their display bounds, estimation
 * notes, error messages for each field, and the start and result of the update request.
 */
package id.co.brasaren.coin.feature.transaction.pages.stopLossEdit

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinTradeInfoV4

interface CoinTransactionEditAdvancedOrderView : BaseView {

    fun onUpdateSuccess()
    fun onUpdateFailed(message: String)

    fun onEditFormReady(coinInfo: CoinTradeInfoV4, assetCode: String, quoteCurrency: String)
    fun handleButtonValid()

    fun updateTakeProfitPriceValue(value: Double)
    fun updateTakeProfitPercentageValue(value: Double)
    /**
     * maximumPrice exists only for take profit, and the stop-loss price display below takes no
     * such bound.
     */
    fun updateTakeProfitPriceDisplay(
        marketPrice: Double,
        buyingPrice: Double,
        initPrice: Double,
        decimalDigits: Int,
        maximumPrice: Double
    )

    /**
     * Each percentage display gets the starting value plus the range limits for that field.
     */
    fun updateTakeProfitPercentageDisplay(initPercentage: Double, maxValue: Double, minValue: Double)
    fun updateTakeProfitEstimationNotesDisplay()
    fun updateStopLossPriceValue(value: Double)
    fun updateStopLossPercentageValue(value: Double)
    fun updateStopLossPriceDisplay(
        marketPrice: Double,
        buyingPrice: Double,
        initPrice: Double,
        decimalDigits: Int
    )

    fun updateStopLossPercentageDisplay(initPercentage: Double, maxValue: Double, minValue: Double)
    fun updateStopLossEstimationNotesDisplay()

    /**
     * Each field has separate show and hide error methods, so an implementation must clear an
     * error itself once the input becomes valid.
     */
    fun showTakeProfitEmptyErrorMessage()
    fun hideTakeProfitErrorMessage()
    fun showTakeProfitOverPriceErrorMessage()
    fun showTakeProfitMaxPercentageErrorMessage(maxValue: Double)
    fun showStopLossEmptyErrorMessage()
    fun hideStopLossErrorMessage()
    fun showStopLossOverPriceErrorMessage()
    fun showStopLossOverPercentageErrorMessage(maxValue: Double)
    fun onUpdateStart()
    fun onFormValueChanged(isGross: Boolean)
    fun failedLoadData(error: String)
}
