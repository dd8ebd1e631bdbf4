/*
 * ViewModel for editing an existing stop-loss or take-profit order's trigger. initData seeds state
 * from the form, onReady fetches trade info for the market price, and handleViewAfterDataLoaded
 * then derives the price bounds and fills the view. Each price or percentage edit recomputes the
 * other value through CoinCalculationUtils, validates both against those bounds, and stores them
 * in newAdvancedOrderPrice/newAdvancedOrderPercentage. doAdvancedOrderUpdate sends these two
 * values and records the outcome. editType must be set before initData, because maxValue is
 * assigned only when editType is non-null.
 */
package id.co.brasaren.coin.feature.transaction.pages.stopLossEdit

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.isGreaterThanOrEqual
import id.co.brasaren.base.android.utils.isLessThanOrEqual
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.AdvancedOrderBody
import id.co.brasaren.core.coin.model.AdvancedOrderFormData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.utils.CoinCalculationUtils
import id.co.brasaren.core.coin.utils.CoinUtils
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class CoinTransactionEditAdvancedOrderViewModel :
    BaseViewModel<CoinTransactionEditAdvancedOrderView>() {

    @Inject
    lateinit var coinTradingManager: CoinTradingManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Picks the SELL_STOP_LOSS branch or, for any other value, the take-profit branch. When null,
     * no bounds are derived, maxValue is left unset and no analytics event is recorded.
     */
    var editType: CoinUtils.TransactionType? = null

    var orderType: TransactionOrderType? = null

    var buyingPrice: Double = 0.0
        private set

    var subTotal: Double = 0.0
        private set

    var marketPrice: Double = 0.0
        private set

    var buyingAmount: Double = 0.0
        private set

    // stop loss/take profit price
    var baseStopLossPrice: Double = 0.0
        private set

    /**
     * Working trigger price, seeded from the form's trigger price and sent unchanged in the update
     * body.
     */
    var newAdvancedOrderPrice: Double = 0.0

    /**
     * Set to min(marketPrice, buyingPrice) after trade info loads; until then it stays 0.0, so any
     * positive stop-loss price fails validation.
     */
    var maxStopLossPrice = 0.0

    /**
     * Set to max(marketPrice, buyingPrice); for example, market 110 and buy 100 give 110.
     */
    var minTakeProfitPrice = 0.0

    /**
     * Buying price raised by maxValue percent and rounded up at priceDecimalPoint.
     */
    var maxTakeProfitPrice = 0.0

    var takeProfitPriceIsValid = true

    var stopLossPriceIsValid = true

    // stop loss/take profit percentage
    var baseAdvancedOrderPercentage: Double = 0.0
        private set

    var newAdvancedOrderPercentage: Double = 0.0

    var maxTakeProfitPercentage = 0.0

    var takeProfitPercentageIsValid: Boolean = true

    var stopLossPercentageIsValid : Boolean = true

    // additional data
    var maxValue: Double = 0.0
        internal set
    var minValue: Double = 0.0
        private set
    var advancedOrderId: String = ""
        private set
    var assetId: String = ""
        private set
    var quoteCurrency: String = "IDR"
        private set
    var quoteCurrencyDecimalPoint: Int = 0
        private set
    var priceDecimalPoint: Int = 0
        private set
    var currencySymbol: String = ""
        private set
    var pageName: String = ""

    fun initData(formData: AdvancedOrderFormData) {
        advancedOrderId = formData.advancedOrderId
        buyingPrice = formData.buyingPrice
        buyingAmount = formData.buyingAmount
        // Basis for the amount estimation; for example, price 100 × amount 2 gives 200.
        subTotal = buyingPrice * buyingAmount
        baseStopLossPrice = formData.triggerPrice
        newAdvancedOrderPrice = baseStopLossPrice
        baseAdvancedOrderPercentage = formData.triggerPercentage
        newAdvancedOrderPercentage = baseAdvancedOrderPercentage
        assetId = formData.assetId
        quoteCurrency = formData.quoteCurrency
        quoteCurrencyDecimalPoint = formData.quoteCurrencyDecimal
        priceDecimalPoint = formData.priceDecimal
        currencySymbol = formData.currencySymbol
        editType?.run {
            maxValue = if (this == CoinUtils.TransactionType.SELL_STOP_LOSS) {
                formData.validationMaxValue ?: 100.0
            } else {
                formData.validationMaxValue ?: 1000.0
            }
        }
        // A missing minimum becomes 0.0.
        minValue = formData.validationMinValue.orZero()
    }

    override fun onReady() {
        loadTradeInfoData()
    }

    private fun handleViewAfterDataLoaded() {
        editType?.run {
            if (this == CoinUtils.TransactionType.SELL_STOP_LOSS) {
                // Stop loss may not exceed the lower of market and buying price; for example,
                // market 90 and buy 100 cap it at 90.
                maxStopLossPrice = min(marketPrice, buyingPrice)
                v.updateStopLossPriceDisplay(
                    marketPrice,
                    buyingPrice,
                    newAdvancedOrderPrice,
                    priceDecimalPoint
                )
                v.updateStopLossPercentageDisplay(newAdvancedOrderPercentage, maxValue, minValue)
                v.updateStopLossEstimationNotesDisplay()
            } else {
                minTakeProfitPrice = max(marketPrice, buyingPrice)
                // The display call below recomputes the same value instead of reading this field.
                maxTakeProfitPrice = calculateMaxPrice()
                maxTakeProfitPercentage = maxValue
                v.updateTakeProfitPriceDisplay(
                    marketPrice,
                    buyingPrice,
                    newAdvancedOrderPrice,
                    priceDecimalPoint,
                    calculateMaxPrice()
                )
                v.updateTakeProfitPercentageDisplay(newAdvancedOrderPercentage, maxValue, minValue)
                v.updateTakeProfitEstimationNotesDisplay()
            }
        }
    }

    private fun calculateMaxPrice(): Double {
        return CoinCalculationUtils.calculateRoundUpTakeProfitPriceByPercentage(
            price = buyingPrice,
            takeProfitPercentage = maxValue,
            priceDecimalPoint = priceDecimalPoint
        )
    }

    /**
     * A missing price in the response makes marketPrice 0.0, which then feeds into the min/max
     * bounds.
     */
    private fun loadTradeInfoData() {
        subscribe {
            coinTradingManager.getCoinTradeV4(
                code = assetId,
                quoteCurrency = quoteCurrency,
                categoryType = ""
            ).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { tradeInfo ->
                        marketPrice = tradeInfo.price?.value.orZero()
                        // The view gets the trade info before the bound-dependent displays are
                        // pushed.
                        v.onEditFormReady(tradeInfo, assetId, quoteCurrency)
                        handleViewAfterDataLoaded()
                    },
                    { v.failedLoadData(it.localizedMessage.orEmpty()) }
                )
        }
    }

    /**
     * The body is built from the current working values when the request is subscribed, with no
     * validation here; success and failure are each tracked.
     */
    fun doAdvancedOrderUpdate() {
        v.onUpdateStart()
        subscribe {
            coinTradingManager.updateAdvancedOrderNonSuspend(
                advancedOrderId = advancedOrderId,
                body = buildUpdateAdvancedOrderBody()
            ).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        v.onUpdateSuccess()
                        trackChangeConfirmation("success")
                    },
                    { throwable ->
                        v.onUpdateFailed(
                            throwable.toString()
                        )
                        // The failure callback passes throwable.toString(), while the load error
                        // uses localizedMessage.
                        trackChangeConfirmation("failed")
                    }
                )
        }
    }

    /**
     * These calculators read the current state fields, so callers must store the new percentage or
     * price first.
     */
    fun calculateStopLossPriceByPercentage(): Double {
        return CoinCalculationUtils.calculateStopLossPriceByPercentage(
            stopLossPercentage = newAdvancedOrderPercentage,
            price = buyingPrice,
            priceDecimalPoint = priceDecimalPoint
        )
    }

    fun calculateStopLossPercentageByPrice(): Double {
        return CoinCalculationUtils.calculateStopLossPercentageByPrice(
            stopLossPrice = newAdvancedOrderPrice,
            price = buyingPrice
        )
    }

    /**
     * Estimation comes from the working percentage and subTotal, rounded to the quote currency's
     * decimals.
     */
    fun getTPSLAmountEstimation(): Double {
        return CoinCalculationUtils.getTPSLAmountEstimation(
            tpslPercentage = newAdvancedOrderPercentage,
            subTotal = subTotal,
            quoteCurrencyDecimalPoint = quoteCurrencyDecimalPoint
        )
    }

    fun calculateTakeProfitPriceByPercentage(): Double {
        return CoinCalculationUtils.calculateTakeProfitPriceByPercentage(
            price = buyingPrice,
            takeProfitPercentage = newAdvancedOrderPercentage,
            priceDecimalPoint = priceDecimalPoint
        )
    }

    fun calculateTakeProfitPercentageByPrice(): Double {
        return CoinCalculationUtils.calculateTakeProfitPercentageByPrice(
            takeProfitPrice = newAdvancedOrderPrice,
            price = buyingPrice
        )
    }

    /**
     * Formats to the given decimals, default 0, then applies currencySymbol.
     */
    fun convertAmountBasedOnCurrency(amount: Double, decimal: Int = 0): String {
        return amount.format(decimal).coinFormatCurrencySymbol(currencySymbol)
    }

    /**
     * The price is stored and the percentage recomputed even when the price is 0.0; only
     * validation is skipped for zero.
     */
    fun onStopLossPriceUpdated(newStopLossPrice: Double) {
        this.newAdvancedOrderPrice = newStopLossPrice
        newAdvancedOrderPercentage = calculateStopLossPercentageByPrice()
        v.updateStopLossPercentageValue(newAdvancedOrderPercentage)
        if (newStopLossPrice == 0.0) {
            v.showStopLossEmptyErrorMessage()
        } else {
            validateStopLossCondition(newAdvancedOrderPercentage, newStopLossPrice)
        }
    }

    /**
     * The computed price is always shown but is stored only for a percentage above zero and below
     * maxValue. A percentage equal to maxValue (for example, 100 with cap 100) shows the
     * over-percentage error, and the stored price keeps its earlier value.
     */
    fun onStopLossPercentageUpdated(newSLPercentage: Double) {
        newAdvancedOrderPercentage = newSLPercentage
        val newPrice = calculateStopLossPriceByPercentage()
        v.updateStopLossPriceValue(newPrice)
        if (newSLPercentage == 0.0) {
            v.showStopLossOverPriceErrorMessage()
        } else if (newSLPercentage < maxValue) {
            this.newAdvancedOrderPrice = newPrice
            validateStopLossCondition(newSLPercentage, newPrice)
        } else {
            v.showStopLossOverPercentageErrorMessage(maxValue)
        }
    }


    /**
     * This is the only path that calls handleButtonValid; the invalid case shows an error but does
     * not disable the button here.
     */
    private fun validateStopLossCondition(stopLossPercentage: Double, stopLossPrice: Double) {
        if (validateStopLossForm(stopLossPercentage, stopLossPrice)) {
            v.handleButtonValid()
            onStopLossEstimationUpdated()
        } else {
            v.showStopLossOverPriceErrorMessage()
        }
    }

    fun onStopLossEstimationUpdated() {
        v.updateStopLossEstimationNotesDisplay()
    }



    /**
     * Mirrors the stop-loss price path: a zero price shows the empty error and returns before
     * validation.
     */
    fun onTakeProfitPriceUpdated(newTakeProfitPrice: Double) {
        this.newAdvancedOrderPrice = newTakeProfitPrice
        newAdvancedOrderPercentage = calculateTakeProfitPercentageByPrice()
        v.updateTakeProfitPercentageValue(newAdvancedOrderPercentage)
        if (newTakeProfitPrice == 0.0) {
            v.showTakeProfitEmptyErrorMessage()
            return
        }
        validateTakeProfitCondition(newAdvancedOrderPercentage, newTakeProfitPrice)
    }

    /**
     * Unlike stop loss, the cap is inclusive. maxTakeProfitPercentage is 0.0 until trade info
     * loads, so any positive percentage shows the max error before then.
     */
    fun onTakeProfitPercentageUpdated(newTakeProfitPercentage: Double) {
        newAdvancedOrderPercentage = newTakeProfitPercentage
        val newPrice = calculateTakeProfitPriceByPercentage()
        v.updateTakeProfitPriceValue(newPrice)
        if (newTakeProfitPercentage == 0.0) {
            v.showTakeProfitOverPriceErrorMessage()
        } else if (newTakeProfitPercentage <= maxTakeProfitPercentage) {
            this.newAdvancedOrderPrice = newPrice
            validateTakeProfitCondition(newTakeProfitPercentage, newPrice)
        } else {
            v.showTakeProfitMaxPercentageErrorMessage(maxTakeProfitPercentage)
        }
    }

    private fun validateTakeProfitCondition(
        takeProfitPercentage: Double,
        takeProfitPrice: Double
    ) {
        if (validateTakeProfitForm(takeProfitPercentage, takeProfitPrice)) {
            v.handleButtonValid()
            onTakeProfitEstimationUpdated()
        } else {
            v.showTakeProfitOverPriceErrorMessage()
        }
    }

    fun onTakeProfitEstimationUpdated() {
        v.updateTakeProfitEstimationNotesDisplay()
    }

    /**
     * Non-short-circuit and evaluates all three checks. Example: percentage 10, maxValue 100,
     * price 85, cap 90 gives true, while price 95 gives false.
     */
    fun validateStopLossForm(stopLossPercentage: Double, stopLossPrice: Double): Boolean {
        return (stopLossPercentage != 0.0) and
            (stopLossPercentage < maxValue) and
            stopLossPrice.isLessThanOrEqual(maxStopLossPrice)
    }

    fun validateTakeProfitForm(takeProfitPercentage: Double, takeProfitPrice: Double): Boolean {
        // Valid only when the percentage is non-zero and at most maxTakeProfitPercentage, and the
        // price lies within minTakeProfitPrice..maxTakeProfitPrice inclusive.
        return (takeProfitPercentage != 0.0) and
            (takeProfitPercentage <= maxTakeProfitPercentage) and
            // Example: market 110 and buy 100 make 105 invalid even if the percentage is within
            // the cap.
            takeProfitPrice.isGreaterThanOrEqual(minTakeProfitPrice) and
            takeProfitPrice.isLessThanOrEqual(maxTakeProfitPrice)
    }

    /**
     * No event is recorded when editType is null; any orderType other than MARKET, including null,
     * is reported as Limit.
     */
    private fun trackChangeConfirmation(result: String) {
        editType?.run {
            analyticsManager.recordMixpanelEvent(
                eventName = "click_amend_confirmation",
                eventProperties = mapOf(
                    "source_app" to "Example Coin App",
                    "page_name" to pageName,
                    "asset_code" to "$assetId/$quoteCurrency",
                    "order_type" to if (orderType == TransactionOrderType.MARKET) "Market" else "Limit",
                    "txn_type" to if (this == CoinUtils.TransactionType.SELL_STOP_LOSS) "Stop Loss Order" else "Take Profit Order",
                    "result" to result
                )
            )
        }
    }

    /**
     * Case-insensitive, so "usdt" also matches.
     */
    fun isUsdtQuoteCurrency(): Boolean {
        return quoteCurrency.equals("USDT", true)
    }

    fun isUsdcQuoteCurrency(): Boolean {
        return quoteCurrency.equals("USDC", true)
    }

    /**
     * Only the trigger price and percentage are sent; the order id is passed separately.
     */
    private fun buildUpdateAdvancedOrderBody(): AdvancedOrderBody {
        return AdvancedOrderBody(
            triggerPrice = newAdvancedOrderPrice,
            triggerPercentage = newAdvancedOrderPercentage
        )
    }
}
