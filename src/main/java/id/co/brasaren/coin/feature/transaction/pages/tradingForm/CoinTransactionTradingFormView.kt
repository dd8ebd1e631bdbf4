/*
 * Lists the callbacks the trading form screen exposes to its presenter. They cover initial setup,
 * pushing recalculated qty, price and total values, and switching buy or sell between limit,
 * market and trailing-stop order types. Others show or clear field errors and hand assembled order
 * and tracking data back to the screen.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderTypeItem

interface CoinTransactionTradingFormView : BaseView {
    fun handleInitialFormSetup()
    fun handleInitialNewDataLoadOnly()
    fun onQtyPercentageClicked(percentage: Double)
    fun onTotalPercentageClicked(percentage: Double)
    fun onDataValidated(isValid: Boolean)
    fun updateQtyValue(qty: Double)
    fun updatePriceValue(price: Double, isEdittextFocus: Boolean)
    fun handleBuySellButtonType(type: BaseLayoutCoinUtils.CoinTransactionType)
    fun onRequestValidateSubtotal(isValid: Boolean)
    /**
     * Sell results carry a CoinSellBody plus transaction tracking data.
     */
    fun onResultFetchDataForSell(coinSellBody: CoinSellBody, coinTransactionTrackerData: CoinTransactionTrackerData)
    /**
     * Buy results also carry advanced-order tracking data alongside the transaction tracking data.
     */
    fun onResultFetchDataForBuy(coinBuyData: CoinBuyData, coinTransactionTrackerData: CoinTransactionTrackerData, coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData)
    fun onResultFetchDataForTracker(key: String, coinTransactionTrackerData: CoinTransactionTrackerData)

    fun showErrorTrailingDelta(
        isValid: Boolean,
        errorMessage: Int?,
        errorValue: String?
    )
    fun handleOnTrailingDeltaUpdated()

    fun handleOnTrailingDeltaPercentageClicked(trailingDelta: Double)
    fun handleOnBottomSheetOrderTypeEduTriggered()

    fun handleOnTotalUpdated(total: Double)
    fun handleOnQtyOrPriceUpdated(qty: Double, price: Double)

    /**
     * Each order-type setter receives the full orderTypeList together with the isMoreThanOne flag.
     */
    fun setBuyLimit(isMoreThanOne: Boolean, orderTypeList: List<CoinTransactionOrderTypeItem>)

    fun setBuyMarket(isMoreThanOne: Boolean, orderTypeList: List<CoinTransactionOrderTypeItem>)

    fun showStopLossCoachmark()

    fun setBuyTrailingStop(isMoreThanOne: Boolean, orderTypeList: List<CoinTransactionOrderTypeItem>)

    fun setSellLimit(isMoreThanOne: Boolean, orderTypeList: List<CoinTransactionOrderTypeItem>)

    fun setSellMarket(isMoreThanOne: Boolean, orderTypeList: List<CoinTransactionOrderTypeItem>)

    fun setSellTrailingStop(isMoreThanOne: Boolean, orderTypeList: List<CoinTransactionOrderTypeItem>)

    /**
     * The quantity error takes a String value, while price takes a Double and total accepts Any.
     */
    fun showErrorQuantity(isValid: Boolean, errorMessage: Int?, errorValue: String?)

    fun showErrorPrice(isValid: Boolean, errorMessage: Int?, errorValue: Double?)
    fun showErrorTotal(isValid: Boolean, errorMessage: Int?, errorValue: Any?)
    fun showErrorBalance(isValid: Boolean, errorMessage: Int?)
    /**
     * Unlike the other error callbacks, this one also takes showBuyButton and a non-null
     * contentDesc id.
     */
    fun showErrorPortfolio(
        isValid: Boolean,
        errorMessage: Int?,
        showBuyButton: Boolean,
        contentDesc: Int,
    )

    fun resetTotalPercentage()

    fun resetQtyPercentage()

    fun toTopUpPage()
}
