/*
 * Holds the take-profit and stop-loss state for a coin trade screen and checks each edit against
 * bounds that the host sets on the public fields. The view reports every price or percentage edit
 * through the onXxxUpdated methods. These store the values first and then tell the view which
 * error or valid state to show. onReady runs the handleInitialData hook before it builds the
 * section, so the advanced-order configs, price and decimal digits must be set by then.
 * fetchAdvancedOrderData and fetchCoinStopLossTrackerData package only the toggled legs, and
 * handleTracker routes tracking keys to open hooks that do nothing here.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toCoinCurrencyById
import id.co.brasaren.base.android.utils.isGreaterThanOrEqual
import id.co.brasaren.base.android.utils.isLessThan
import id.co.brasaren.base.android.utils.isLessThanOrEqual
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss.CoinTransactionTradingTakeProfitStopLossView
import id.co.brasaren.core.coin.model.AdvancedOrderData
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinTradeInfoAdvancedOrder
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.config.manager.ConfigManager

/**
 * Base presenter for the take-profit/stop-loss section; subclasses fill in initial data and the
 * tracking hooks.
 */
open class CoinTransactionTradingTakeProfitStopLossBasePresenter(
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager
) :
    BasePresenter<CoinTransactionTradingTakeProfitStopLossView>() {
    var isStopLossEnabled: Boolean = false
    var isTakeProfitEnabled: Boolean = false
    /**
     * The toggled flags decide which legs are packaged in fetchAdvancedOrderData and the tracker
     * data, and they gate checkIfXxxPercentageFilled.
     */
    var isStopLossToggled: Boolean = false
    var isTakeProfitToggled: Boolean = false
    var transactionOrderType: TransactionOrderType = TransactionOrderType.MARKET
    var isSubtotalValid: Boolean = false
    /**
     * Bounds used by the onXxxUpdated and validateXxxForm checks; they stay 0.0 until the host
     * sets them.
     */
    var maxStopLossPercentage: Double = 0.0
    var maxTakeProfitPercentage: Double = 0.0
    var minStopLossPercentage: Double = 0.0
    var minTakeProfitPercentage: Double = 0.0
    var maxStopLossPrice: Double = 0.0
    var maxTakeProfitPrice: Double = 0.0
    var minTakeProfitPrice: Double = 0.0
    var subtotal: Double = 0.0
    var price: Double = 0.0
    var transactionType: BaseLayoutCoinUtils.CoinTransactionType = BaseLayoutCoinUtils.CoinTransactionType.BUY
    var priceDecimalPoint: Int = 0
    var currencyDecimalPoint: Int = 0
    var decimalPoint: Int = 0

    /**
     * Changed only through the onXxxUpdated methods (and resetXxxPercentage for percentages), so
     * they always hold the last edit, even when it failed validation.
     */
    var stopLossPrice = 0.0
        private set
    var takeProfitPrice = 0.0
        private set
    var stopLossPercentage = 0.0
        private set
    var takeProfitPercentage = 0.0
        private set
    var advencedOrderTakeProfit: CoinTradeInfoAdvancedOrder? = null
    var advencedOrderStopLoss: CoinTradeInfoAdvancedOrder? = null

    private var assetId: String? = null
    private var quoteCurrency: String? = null


    /**
     * handleInitialData must run first so that subclasses can fill the advanced-order configs,
     * price and priceDecimalPoint before the view reads them.
     */
    override fun onReady() {
        handleInitialData()
        getV().setupTakeProfitStopLossSection(
            advencedOrderTakeProfit = advencedOrderTakeProfit,
            advencedOrderStopLoss = advencedOrderStopLoss,
            buyingPrice = price,
            decimalDigits = priceDecimalPoint
        )
    }

    open fun handleInitialData() {
        // Subclasses override this to handle initial data
    }

    fun fetchDataForTracker(key: String) {
        getV().onResultFetchDataForTracker(
            key,
            fetchCoinStopLossTrackerData()
        )
    }

    fun fetchDataForBuy() {
        getV().onResultFetchDataForBuy(fetchAdvancedOrderData(), fetchCoinStopLossTrackerData())
    }

    /**
     * The stop-loss entry is added before take-profit, and the list is empty when neither leg is
     * toggled. Prices go through format to priceDecimalPoint digits and back through formatDouble;
     * percentages use 2 digits. Each id is left empty.
     */
    open fun fetchAdvancedOrderData(): ArrayList<AdvancedOrderData> {
        val arrayTPSLData = arrayListOf<AdvancedOrderData>()

        if (isStopLossToggled) {
            arrayTPSLData.add(
                AdvancedOrderData(
                    id = "",
                    type = "STOP_LOSS",
                    triggerPrice = formatDouble(stopLossPrice.format(priceDecimalPoint)),
                    triggerPercentage = formatDouble(stopLossPercentage.format(2))
                )
            )
        }

        if (isTakeProfitToggled) {
            arrayTPSLData.add(
                AdvancedOrderData(
                    id = "",
                    type = "TAKE_PROFIT",
                    triggerPrice = formatDouble(takeProfitPrice.format(priceDecimalPoint)),
                    triggerPercentage = formatDouble(takeProfitPercentage.format(2))
                )
            )
        }

        return arrayTPSLData
    }

    /**
     * Only toggled legs are copied; an untoggled leg keeps the defaults of
     * CoinAdvancedOrderTrackerData.
     */
    private fun fetchCoinStopLossTrackerData(): CoinAdvancedOrderTrackerData {
        return CoinAdvancedOrderTrackerData().apply {
            if (isStopLossToggled) {
                this.stopLossPrice = this@CoinTransactionTradingTakeProfitStopLossBasePresenter.stopLossPrice
                this.stopLossPercentage = this@CoinTransactionTradingTakeProfitStopLossBasePresenter.stopLossPercentage
                this.stopLossToggled = isStopLossToggled
            }

            if (isTakeProfitToggled) {
                this.takeProfitPrice = this@CoinTransactionTradingTakeProfitStopLossBasePresenter.takeProfitPrice
                this.takeProfitPercentage =
                    this@CoinTransactionTradingTakeProfitStopLossBasePresenter.takeProfitPercentage
                this.takeProfitToggled = isTakeProfitToggled
            }
        }
    }

    // region TPSL Calculations
    fun setAssetId(assetId: String?) {
        // A null id calls fatalError on the view and keeps any earlier value.
        if (assetId != null) {
            this.assetId = assetId
        } else {
            getV().fatalError("Asset Id Required")
        }
    }

    fun getAssetId(): String {
        // Returns "" when no id was ever set.
        return assetId.orEmpty()
    }

    fun setQuoteCurrency(quoteCurrency: String?) {
        if (quoteCurrency != null) {
            this.quoteCurrency = quoteCurrency
        } else {
            getV().fatalError("Quote Currency Required")
        }
    }

    fun getQuoteCurrency(): String {
        return quoteCurrency.orEmpty()
    }

    /**
     * Values are stored before the check. A zero price shows the empty error and skips the range
     * checks entirely.
     */
    fun onStopLossPriceUpdated(newStopLossPercentage: Double, newStopLossPrice: Double) {
        stopLossPercentage = newStopLossPercentage
        stopLossPrice = newStopLossPrice
        if (newStopLossPrice == 0.0) {
            getV().showStopLossEmptyErrorMessage()
        } else {
            validateStopLossCondition(newStopLossPercentage, newStopLossPrice)
        }
    }

    fun onStopLossPercentageUpdated(newStopLossPercentage: Double, newStopLossPrice: Double) {
        stopLossPercentage = newStopLossPercentage
        stopLossPrice = newStopLossPrice
        // The minimum is checked first and the maximum is exclusive. With min 1 and max 50, 0.5
        // gives the min error, 50 gives the max error, and 10 goes on to the price check.
        if (newStopLossPercentage < minStopLossPercentage) {
            getV().showStopLossMinPercentageErrorMessage()
        } else {
            if (newStopLossPercentage < maxStopLossPercentage) {
                validateStopLossCondition(newStopLossPercentage, newStopLossPrice)
            } else {
                getV().showStopLossMaxPercentageErrorMessage()
            }
        }
    }

    /**
     * Any failure of validateStopLossForm, including a zero or too-large percentage, is reported
     * as the over-price error.
     */
    private fun validateStopLossCondition(stopLossPercentage: Double, stopLossPrice: Double) {
        if (validateStopLossForm(stopLossPercentage, stopLossPrice)) {
            getV().handleStopLossValid()
            getV().updateStopLossEstimationNotesDisplay()
        } else {
            getV().showStopLossOverPriceErrorMessage()
        }
    }

    fun isStopLossFeatureEnabled(): Boolean {
        // Null config counts as not allowed; because of non-short-circuit and, the remote flag is
        // read either way.
        return advencedOrderStopLoss?.allowed.orDefault(false) and isNewTPSLEnabledFromRemoteConfig()
    }

    /**
     * True only when the feature is enabled, the leg is toggled and both price and percentage are
     * above zero.
     */
    fun checkIfStopLossPercentageFilled(): Boolean {
        if (!isStopLossFeatureEnabled()) return false
        if (!isStopLossToggled) return false
        return (stopLossPrice > 0 && stopLossPercentage > 0)
    }

    /**
     * Only refreshes the estimation notes; the stored stopLossPrice is left as it was.
     */
    fun resetStopLossPrice() {
        getV().updateStopLossEstimationNotesDisplay()
    }

    fun resetStopLossPercentage() {
        // Falls back to 0.0 when there is no stop-loss config or it has no default.
        stopLossPercentage = advencedOrderStopLoss?.defaultPercentage ?: 0.0
        getV().updateStopLossEstimationNotesDisplay()
    }

    fun onTakeProfitPriceUpdated(newTakeProfitPercentage: Double, newTakeProfitPrice: Double) {
        takeProfitPrice = newTakeProfitPrice
        takeProfitPercentage = newTakeProfitPercentage
        if (newTakeProfitPrice == 0.0) {
            getV().showTakeProfitEmptyErrorMessage()
        } else {
            validateTakeProfitCondition(newTakeProfitPercentage, newTakeProfitPrice)
        }
    }

    /**
     * A zero percentage is treated as empty. Unlike stop loss, the maximum is inclusive: with max
     * 100, a value of 100 goes on to validation.
     */
    fun onTakeProfitPercentageUpdated(newTakeProfitPercentage: Double, takeProfitPrice: Double) {
        takeProfitPercentage = newTakeProfitPercentage
        this.takeProfitPrice = takeProfitPrice
        if (newTakeProfitPercentage == 0.0) {
            getV().showTakeProfitEmptyErrorMessage()
            return
        }
        if (newTakeProfitPercentage <= maxTakeProfitPercentage) {
            validateTakeProfitCondition(newTakeProfitPercentage, takeProfitPrice)
        } else {
            getV().showTakeProfitMaxPercentageErrorMessage()
        }
    }

    private fun validateTakeProfitCondition(takeProfitPercentage: Double, takeProfitPrice: Double) {
        if (validateTakeProfitForm(takeProfitPercentage, takeProfitPrice)) {
            getV().handleTakeProfitValid()
            getV().updateTakeProfitEstimationNotesDisplay()
        } else {
            // A price below minTakeProfitPrice is reported first. A price above maxTakeProfitPrice
            // with an in-range percentage reaches neither branch, so no message is shown.
            if (takeProfitPrice.isLessThan(minTakeProfitPrice)) {
                getV().showTakeProfitLowerPriceErrorMessage()
            } else {
                if (takeProfitPercentage > maxTakeProfitPercentage) {
                    getV().showTakeProfitMaxPercentageErrorMessage()
                }
            }
        }
    }

    fun isTakeProfitFeatureEnabled(): Boolean {
        return advencedOrderTakeProfit?.allowed.orDefault(false) and isNewTPSLEnabledFromRemoteConfig()
    }

    /**
     * Same gate as the stop-loss check: feature enabled, leg toggled, and price and percentage
     * both positive.
     */
    fun checkIfTakeProfitPercentageFilled(): Boolean {
        if (!isTakeProfitFeatureEnabled()) return false
        if (!isTakeProfitToggled) return false
        return (takeProfitPrice > 0 && takeProfitPercentage > 0)
    }

    fun resetTakeProfitPrice() {
        getV().updateTakeProfitEstimationNotesDisplay()
    }

    fun resetTakeProfitPercentage() {
        // Falls back to 0.0 when there is no take-profit config or it has no default.
        takeProfitPercentage = advencedOrderTakeProfit?.defaultPercentage ?: 0.0
        getV().updateTakeProfitEstimationNotesDisplay()
    }
    // endregion

    fun convertAmountBasedOnCurrency(amount: Double): String {
        // Formats to currencyDecimalPoint digits, then labels the result with the quote currency,
        // which is "" when unset.
        return amount.format(
            currencyDecimalPoint
        ) toCoinCurrencyById getQuoteCurrency()
    }

    fun isIdrQuoteCurrency(): Boolean {
        // Case-insensitive, so "idr" also matches; an unset (null) quote currency gives false.
        return quoteCurrency.equals("IDR", true)
    }

    fun isUsdtQuoteCurrency(): Boolean {
        return quoteCurrency.equals("USDT", true)
    }

    fun isUsdcQuoteCurrency(): Boolean {
        return quoteCurrency.equals("USDC", true)
    }

    /**
     * All three terms are evaluated because and does not short-circuit. The percentage must be
     * non-zero and strictly below the maximum, and the price at most maxStopLossPrice; there is no
     * lower price bound.
     */
    fun validateStopLossForm(stopLossPercentage: Double, stopLossPrice: Double): Boolean {
        return (stopLossPercentage != 0.0) and
            (stopLossPercentage < maxStopLossPercentage) and
            (stopLossPrice.isLessThanOrEqual(maxStopLossPrice))
    }

    /**
     * The price must lie within [minTakeProfitPrice, maxTakeProfitPrice], both ends inclusive,
     * while the percentage may reach the maximum.
     */
    fun validateTakeProfitForm(takeProfitPercentage: Double, takeProfitPrice: Double): Boolean {
        // The percentage must also be non-zero; zero fails even when zero lies inside the price
        // bounds.
        return (takeProfitPercentage != 0.0) and
            (takeProfitPercentage <= maxTakeProfitPercentage) and
            (takeProfitPrice.isGreaterThanOrEqual(minTakeProfitPrice)) and
            (takeProfitPrice.isLessThanOrEqual(maxTakeProfitPrice))
    }

    /**
     * Shared fields for subclass analytics events. Any order type other than MARKET is labelled
     * "Limit", and missing tracker numbers become zero.
     */
    protected fun getCommonAnalyticsData(coinTransactionTrackerData: CoinTransactionTrackerData): Map<String, Any> {
        return mapOf(
            "source_app" to "Brasaren Kripto",
            "asset_code" to "$assetId/$quoteCurrency",
            "order_type" to if (transactionOrderType == TransactionOrderType.MARKET) "Market" else "Limit",
            "harga_value" to coinTransactionTrackerData.price.orZero(),
            "total_quantity_value" to coinTransactionTrackerData.qty.orZero(),
            "total_amount" to coinTransactionTrackerData.total.orZero(),
            "input_percentage" to coinTransactionTrackerData.inputPercentage.orZero()
        )
    }

    /**
     * Tracking hooks are empty here; subclasses override the ones they report.
     */
    open fun trackTakeProfitStopLossToggleClick(coinTransactionTrackerData: CoinTransactionTrackerData) {

    }

    open fun onTrackTakeProfitPriceNewValue(coinTransactionTrackerData: CoinTransactionTrackerData) {

    }

    open fun onTrackTakeProfitPercentageNewValue(coinTransactionTrackerData: CoinTransactionTrackerData) {

    }

    open fun onTrackStopLossPriceNewValue(coinTransactionTrackerData: CoinTransactionTrackerData) {

    }

    open fun onTrackStopLossPercentageNewValue(coinTransactionTrackerData: CoinTransactionTrackerData) {

    }

    open fun onTrackTakeProfitStopLossTooltipClicked() {

    }

    /**
     * Both isXxxFeatureEnabled checks require this remote config flag as well as the per-leg
     * allowed value.
     */
    fun isNewTPSLEnabledFromRemoteConfig(): Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(
            "PRODUCT_NEW_TPSL"
        )
    }

    /**
     * Keys must match exactly, including case; any other key is ignored without error.
     */
    fun handleTracker(key: String, coinTransactionTrackerData: CoinTransactionTrackerData) {
        when (key) {
            "click_toggle" -> {
                trackTakeProfitStopLossToggleClick(coinTransactionTrackerData)
            }

            "Take Profit Price" -> {
                onTrackTakeProfitPriceNewValue(coinTransactionTrackerData)
            }

            "Take Profit Percentage" -> {
                onTrackTakeProfitPercentageNewValue(coinTransactionTrackerData)
            }

            "Stop Loss Price" -> {
                onTrackStopLossPriceNewValue(coinTransactionTrackerData)
            }

            "Stop Loss Percentage" -> {
                onTrackStopLossPercentageNewValue(coinTransactionTrackerData)
            }
        }
    }
}
