/*
 * Runs a coin buy/sell trading form as a presenter: it holds the form's numbers, derives limits
 * from coinInfo and the chosen side's order config, validates input and builds the buy or sell
 * request for the view. Callers fill coinInfo, coinOrderTypeList, balances, transactionType and
 * transactionOrderType, then call onReady or onNewDataLoaded, which run handleInitialFormData
 * (starting with getOrderValidation) and then loadPageByMode to pick the layout. Input handlers
 * store each new value and push it back to the view. validateForm runs the checks that fit the
 * side and order type, and each check reports its own error to the view. The tracking hooks are
 * empty open methods that subclasses can override.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.CoinTransactionUtils
import id.co.brasaren.base.layout.customView.numberPicker.CounterSign
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormView
import id.co.brasaren.core.coin.model.AdvancedOrderData
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTradeInfoAdvancedOrder
import id.co.brasaren.core.coin.model.CoinTradeInfoOrder
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderTypeItem
import id.co.brasaren.core.coin.utils.CoinCalculationUtils

import java.math.BigDecimal

@Suppress("TooManyFunctions")
open class CoinTransactionTradingFormBasePresenter(
    open val utilsManager: UtilsManager,
    open val analyticsManager: AnalyticsManager
) : BasePresenter<CoinTransactionTradingFormView>() {

    /**
     * Set only through setAssetIdValue; a null argument leaves the previous value in place.
     */
    protected var assetId: String? = null

    /**
     * Set only through setQuoteCurrencyValue; it decides the IDR, USDT or USDC checks and the
     * balance error text.
     */
    protected var quoteCurrency: String? = null

    /**
     * Source of the decimal points, steppers, quantity limits and per-order-type configs read in
     * handleInitialFormData and getOrderValidation.
     */
    var coinInfo: CoinTradeInfoV4? = null
    var coinDetails: CoinDetails? = null
    var counterSign: CounterSign? = null
    /**
     * Holds separate buy and sell lists; getOrderValidation copies the one for the current side
     * into coinOrderTypeListItem.
     */
    var coinOrderTypeList: CoinTransactionOrderType? = null

    /**
     * Copied from coinInfo config on each handleInitialFormData.
     */
    var advancedOrderStopLoss: CoinTradeInfoAdvancedOrder? = null
    var advancedOrderTakeProfit: CoinTradeInfoAdvancedOrder? = null

    /**
     * Price typed by the user; marketPrice keeps the value loaded from coinInfo so trailing stop
     * checks can compare against it.
     */
    var price: Double = 0.0
    var marketPrice: Double = 0.0
    var qty: Double = 0.0
    var total: Double = 0.0
    var fee: Double = 0.0
    var tax: Double = 0.0
    var subtotal: Double = 0.0

    /**
     * Step sizes for the number pickers; priceStepper falls back to defaultPriceStepper when
     * coinInfo has no price stepper.
     */
    var priceStepper: Double = 0.0
    var qtyStepper: Double = 0.0
    var priceDecimalPoint: Int = 0
    var qtyDecimalPoint: Int = 0
    var currencyDecimalPoint: Int = 0
    /**
     * validatePrice compares against the absolute bounds maxPriceError and minPriceError; the
     * percentage fields hold 100 plus or minus the configured error percentage.
     */
    var maxPriceError: Double = 0.0
    var maxPriceErrorPercentage: Double = 0.0
    var minPriceError: Double = 0.0
    var minPriceErrorPercentage: Double = 0.0
    var minValidationQuantity: Double = 0.0
    var maxValidationQuantity: Double = 0.0
    var minValidationTotal: Double = 0.0
    /**
     * Zero turns off the divisibility snapping in validateQuantityDivisibleBy and
     * validatePriceDivisibleBy.
     */
    private var qtyDivisibleBy: Double = 0.0
    private var priceDivisibleBy: Double = 0.0

    var qtyMax: Double = 0.0
    var exchangeRate: Double = 0.0
    /**
     * Preset percentage the user picked; null means none is picked, and
     * fetchCoinTransactionTrackerData sends it as is.
     */
    var totalPercentage: Double? = null
    var qtyPercentage: Double? = null
    /**
     * balanceBuy limits buy totals; balanceSell limits sell quantities and is rounded down to
     * qtyDecimalPoint when the form loads.
     */
    var balanceBuy: Double = 0.0
    var balanceSell: Double = 0.0

    var idrEquivalent: Double = 0.0

    var trailingDelta: Double = 0.0
    var trailingDeltaMin: Double = 0.0
    var trailingDeltaMax: Double = 0.0
    var trailingDeltaStepper: Double = 0.0
    var trailingDeltaDecimalPoint: Int = 0

    var isPortfolioEmpty: Boolean = false
    /**
     * When true, onReady and onNewDataLoaded skip loadPageByMode, so no order layout is set.
     */
    var isTransactionHalted: Boolean = false
    var isFormReady: Boolean = true
    var isFirstTimeLoaded: Boolean = false

    private val defaultPriceStepper = 100.0

    var transactionOrderType: TransactionOrderType = TransactionOrderType.MARKET
    var transactionType: BaseLayoutCoinUtils.CoinTransactionType = BaseLayoutCoinUtils.CoinTransactionType.BUY

    var isTransactionLimitAllowed: Boolean = true
    var categoryType: String = ""

    /**
     * Order types offered for the current side; getOrderValidation replaces it, and
     * checkIsLimitEnabled and isTransactionTypeMoreThanOne read it.
     */
    var coinOrderTypeListItem: List<CoinTransactionOrderTypeItem>? = listOf()

    /**
     * Validation config for the current side and order type, chosen by getOrderValidation; it
     * keeps its last value when the matching config is null.
     */
    var tradeInfoOrder = CoinTradeInfoOrder()

    /**
     * Set from outside; validateForm only reads them in the buy limit and market branch.
     */
    var isStopLossValid: Boolean = true
    var isTakeProfitValid: Boolean = true

    /**
     * First load: derive the form data, set up the view, then choose the layout unless trading is
     * halted, and mark the first load as done.
     */
    override fun onReady() {
        handleInitialFormData()
        v.handleInitialFormSetup()
        v.handleBuySellButtonType(transactionType)

        if (!isTransactionHalted) {
            loadPageByMode()
        }

        isFirstTimeLoaded = true
    }

    /**
     * Reload path for fresh data; it calls the view's new-data hook in place of the full setup and
     * leaves isFirstTimeLoaded unchanged.
     */
    fun onNewDataLoaded() {
        handleInitialFormData()
        v.handleInitialNewDataLoadOnly()
        v.handleBuySellButtonType(transactionType)

        if (!isTransactionHalted) {
            loadPageByMode()
        }
    }

    /**
     * A null id is reported through fatalError and does not clear an id stored earlier.
     */
    fun setAssetIdValue(assetId: String?) {
        if (assetId != null) {
            this.assetId = assetId
        } else {
            v.fatalError("Asset Id Required")
        }
    }

    fun getAssetIdValue(): String {
        return assetId.orEmpty()
    }

    fun setQuoteCurrencyValue(quoteCurrency: String?) {
        if (quoteCurrency != null) {
            this.quoteCurrency = quoteCurrency
        } else {
            v.fatalError("Quote Currency Required")
        }
    }

    fun getQuoteCurrencyValue(): String {
        return quoteCurrency.orEmpty()
    }

    /**
     * Position of the current order type in coinDetails' list, for the initial tab; indexOf gives
     * -1 when the type is missing from the list.
     */
    fun handleFirstTransactionOrderType(): Int {
        return coinDetails?.transactionOrderType?.indexOf(this.transactionOrderType).orZero()
    }

    fun onHandleTransactionOrderTypeSelected(type: TransactionOrderType) {
        this.transactionOrderType = type
    }

    fun onHandleTransactionTypeSelected(type: BaseLayoutCoinUtils.CoinTransactionType) {
        this.transactionType = type
    }

    /**
     * pos indexes the Percentage enum in declaration order; a position outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    fun onTotalPercentageClicked(pos: Int) {
        totalPercentage = CoinTransactionUtils.Percentage.values()[pos].value
        totalPercentage?.let { v.onTotalPercentageClicked(it) }
    }

    fun onQtyPercentageClicked(pos: Int) {
        qtyPercentage = CoinTransactionUtils.Percentage.values()[pos].value
        qtyPercentage?.let { v.onQtyPercentageClicked(it) }
    }

    /**
     * Overwrites trailingDelta with the preset value without the decimal formatting that
     * onTrailingDeltaUpdated applies.
     */
    fun onTrailingDeltaPercentageClicked(pos: Int) {
        trailingDelta = CoinTransactionUtils.TrailingDeltaPercentage.values()[pos].value
        v.handleOnTrailingDeltaPercentageClicked(trailingDelta)
    }

    /**
     * Clearing to null means the tracker data later reports no preset percentage.
     */
    fun handleTotalPercentageReset() {
        totalPercentage = null
        v.resetTotalPercentage()
    }

    fun handleQtyPercentageReset() {
        qtyPercentage = null
        v.resetQtyPercentage()
    }

    fun onTotalUpdated(total: Double) {
        this.total = total
        v.handleOnTotalUpdated(total)
    }

    /**
     * The quantity is rounded down to the asset's decimal places before it is stored and echoed to
     * the view, so the form never holds more precision than the asset allows.
     */
    fun onQtyUpdated(qty: Double) {
        this.qty = CoinCalculationUtils.roundDown(qty, qtyDecimalPoint)
        v.handleOnQtyOrPriceUpdated(this.qty, price)
    }

    /**
     * Formatting to trailingDeltaDecimalPoint and parsing back trims the stored delta to the
     * configured precision; the quantity and price are then re-sent so the view can refresh the
     * figures that depend on them.
     */
    fun onTrailingDeltaUpdated(trailingDelta: Double) {
        this.trailingDelta = trailingDelta.format(trailingDeltaDecimalPoint).formatDouble()
        v.handleOnTrailingDeltaUpdated()
        v.handleOnQtyOrPriceUpdated(qty, price)
    }

    fun onPriceUpdated(price: Double) {
        this.price = price
        v.handleOnQtyOrPriceUpdated(qty, price)
    }

    /**
     * The tracking hook runs before the view navigates away.
     */
    fun onDepositClicked() {
        onTrackClickDepositOnBuyPage()
        v.toTopUpPage()
    }

    /**
     * Tracking hooks with empty bodies; subclasses override the ones they need.
     */
    open fun onTrackBuySellClicked() {}

    open fun onTrackOrderTypeSelected() {}

    open fun onTrackQtyNewValue() {}

    open fun onTrackTotalNewValue() {}

    open fun onTrackQtyPercentageNewValue() {}

    open fun onTrackPriceNewValue() {}

    open fun onTrackTotalPercentageNewValue() {}

    open fun onTrackTipeOrderTooltipClicked() {}

    open fun onTrackClickDepositOnBuyPage() {}

    open fun handleTracker(key: String) {}

    /**
     * getOrderValidation must run first: tradeInfoOrder and coinOrderTypeListItem, read below and
     * in checkIsLimitEnabled, depend on the current side and order type.
     */
    open fun handleInitialFormData() {
        getOrderValidation()

        val coinInfo = this.coinInfo

        qtyDecimalPoint = coinInfo?.asset?.decimalPoint.orZero()
        currencyDecimalPoint = coinInfo?.currency?.decimalPoint.orZero()
        priceDecimalPoint = coinInfo?.price?.decimalPoint.orZero()
        // balanceSell is rounded with the new qtyDecimalPoint, so this line must stay after the
        // decimal points are read.
        balanceSell = CoinCalculationUtils.roundDown(balanceSell, qtyDecimalPoint)
        priceStepper = coinInfo?.price?.stepper ?: defaultPriceStepper
        this.price = CoinCalculationUtils.roundDown(coinInfo?.price?.value.orZero(), priceDecimalPoint)
        // marketPrice snapshots the loaded price before the user can edit price.
        marketPrice = price
        // A 10 percent max error gives 110 and a 10 percent min error gives 90; missing values
        // give 100 for both.
        maxPriceErrorPercentage = tradeInfoOrder.validation?.price?.maxPercentageError.orZero() + 100.0
        minPriceErrorPercentage = 100.0 - tradeInfoOrder.validation?.price?.minPercentageError.orZero()
        qtyStepper = coinInfo?.asset?.minimumTick.orZero()
        // qtyMax and maxValidationQuantity come from the same config value rounded the same way.
        qtyMax = CoinCalculationUtils.roundDown(
            coinInfo?.config?.default?.validation?.quantity?.max.orZero(),
            qtyDecimalPoint
        )
        // The total starts at the minimum allowed total, so a fresh form begins at the smallest
        // valid order.
        total = CoinCalculationUtils.roundDown(tradeInfoOrder.validation?.total?.min.orZero(), currencyDecimalPoint)
        exchangeRate = CoinCalculationUtils.roundDown(coinInfo?.exchangeRate?.amount.orZero(), priceDecimalPoint)
        minValidationQuantity = CoinCalculationUtils.roundDown(
            coinInfo?.config?.default?.validation?.quantity?.min.orZero(),
            qtyDecimalPoint
        )
        maxValidationQuantity = CoinCalculationUtils.roundDown(
            coinInfo?.config?.default?.validation?.quantity?.max.orZero(),
            qtyDecimalPoint
        )
        minValidationTotal = CoinCalculationUtils.roundDown(
            tradeInfoOrder.validation?.total?.min.orZero(),
            currencyDecimalPoint
        )
        // Divisibility steps stay unrounded because the BigDecimal remainder uses them directly.
        qtyDivisibleBy = coinInfo?.config?.default?.validation?.quantity?.divisibleBy.orZero()
        priceDivisibleBy = coinInfo?.config?.default?.validation?.price?.divisibleBy.orZero()
        isTransactionLimitAllowed = checkIsLimitEnabled()
        advancedOrderStopLoss = coinInfo?.config?.stopLoss
        advancedOrderTakeProfit = coinInfo?.config?.takeProfit
        // The trailing delta starts at its minimum, so a fresh trailing stop form passes
        // validateTrailingDelta.
        trailingDelta = tradeInfoOrder.validation?.trailingDelta?.minPercentage.orZero()
        trailingDeltaDecimalPoint = coinInfo?.trailingDelta?.decimalPoint.orZero()
        trailingDeltaStepper = coinInfo?.trailingDelta?.stepper.orZero()
        trailingDeltaMin = tradeInfoOrder.validation?.trailingDelta?.minPercentage.orZero()
        trailingDeltaMax = tradeInfoOrder.validation?.trailingDelta?.maxPercentage.orZero()
    }

    /**
     * Calls one view setup for each of the six pairs of side and order type (buy or sell, with
     * market, limit or trailing stop); any other order type matches no branch and leaves the
     * layout as it is. A null order type list is passed as empty.
     */
    fun loadPageByMode() {
        when {
            transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY &&
                transactionOrderType == TransactionOrderType.MARKET -> {
                v.setBuyMarket(
                    isMoreThanOne = isTransactionTypeMoreThanOne(),
                    orderTypeList = coinOrderTypeListItem ?: emptyList()
                )
            }

            transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY &&
                transactionOrderType == TransactionOrderType.LIMIT -> {
                v.setBuyLimit(
                    isMoreThanOne = isTransactionTypeMoreThanOne(),
                    orderTypeList = coinOrderTypeListItem ?: emptyList()
                )
            }

            transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY &&
                transactionOrderType == TransactionOrderType.TRAILING_STOP -> {
                v.setBuyTrailingStop(
                    isMoreThanOne = isTransactionTypeMoreThanOne(),
                    orderTypeList = coinOrderTypeListItem ?: emptyList()
                )
            }

            transactionType == BaseLayoutCoinUtils.CoinTransactionType.SELL &&
                transactionOrderType == TransactionOrderType.MARKET -> {
                v.setSellMarket(
                    isMoreThanOne = isTransactionTypeMoreThanOne(),
                    orderTypeList = coinOrderTypeListItem ?: emptyList()
                )
            }

            transactionType == BaseLayoutCoinUtils.CoinTransactionType.SELL &&
                transactionOrderType == TransactionOrderType.LIMIT -> {
                v.setSellLimit(
                    isMoreThanOne = isTransactionTypeMoreThanOne(),
                    orderTypeList = coinOrderTypeListItem ?: emptyList()
                )
            }

            transactionType == BaseLayoutCoinUtils.CoinTransactionType.SELL &&
                transactionOrderType == TransactionOrderType.TRAILING_STOP -> {
                v.setSellTrailingStop(
                    isMoreThanOne = isTransactionTypeMoreThanOne(),
                    orderTypeList = coinOrderTypeListItem ?: emptyList()
                )
            }
        }
    }

    // Every check runs (no short-circuit) so each field shows its own error state
    fun validateForm() {
        // Buy trailing stop checks the activation price against the market price, plus quantity,
        // balance and delta; buy limit and market also need the stop loss and take profit flags.
        if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
            if (transactionOrderType == TransactionOrderType.TRAILING_STOP) {
                v.onDataValidated(
                    validateTrailingStopPrice() and validateQuantity() and
                        validateBalance() and validateTrailingDelta()
                )
            } else {
                // The total result is kept in a variable because it is reported twice: in the
                // overall result and again for the subtotal field.
                val subTotalIsValidated = validateTotal()
                val isValidated = validatePrice() and
                    validateQuantity() and
                    subTotalIsValidated and
                    validateBalance() and
                    isStopLossValid and
                    isTakeProfitValid
                v.onDataValidated(isValidated)
                v.onRequestValidateSubtotal(subTotalIsValidated)
            }
        } else {
            // Sell checks the portfolio in place of the buy balance; sell market checks only the
            // quantity and the portfolio.
            v.onDataValidated(
                when (transactionOrderType) {
                    TransactionOrderType.TRAILING_STOP ->
                        validateTrailingStopPrice() and
                            validateQuantity() and
                            validatePortfolio() and validateTrailingDelta()
                    TransactionOrderType.MARKET ->
                        validateQuantity() and
                            validatePortfolio()
                    else ->
                        validatePrice() and
                            validateQuantity() and
                            validateTotal() and
                            validatePortfolio()
                }
            )
        }
    }

    /**
     * Each bound is checked only when its percentage exists in tradeInfoOrder. If both fail, the
     * min message and value win because they are written last.
     */
    fun validatePrice(): Boolean {
        var isValid = true
        var errorMessage: Int? = null
        var errorValue: Double? = null

        // let on a nullable value passes null through, so the null check inside is what skips the
        // check.
        tradeInfoOrder.validation?.price?.maxPercentageError.let {
            if (it != null) {
                if (price > maxPriceError) {
                    errorValue = maxPriceError
                    errorMessage = if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
                        R.string.coin_transaction_coin_buy_price_max_error
                    } else {
                        R.string.coin_transaction_coin_sell_price_max_error
                    }
                    isValid = false
                }
            }
        }

        tradeInfoOrder.validation?.price?.minPercentageError.let {
            if (it != null) {
                if (price < minPriceError) {
                    errorValue = minPriceError
                    errorMessage = if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
                        R.string.coin_transaction_coin_buy_price_min_error
                    } else {
                        R.string.coin_transaction_coin_sell_price_min_error
                    }
                    isValid = false
                }
            }
        }

        v.showErrorPrice(isValid, errorMessage, errorValue)
        return isValid
    }

    /**
     * For trailing stops the activation price is checked against marketPrice: a buy may not be
     * above it and a sell may not be below it. No error value is shown, so errorValue stays null.
     */
    fun validateTrailingStopPrice(): Boolean {
        var isValid = true
        var errorMessage: Int? = null
        var errorValue: Double? = null

        if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
            if (price > marketPrice) {
                isValid = false
                errorMessage =
                    R.string.coin_transaction_coin_buy_price_more_than_market_price_error
            }
        } else {
            if (price < marketPrice) {
                isValid = false
                errorMessage =
                    R.string.coin_transaction_coin_sell_price_less_than_market_price_error
            }
        }

        v.showErrorPrice(isValid, errorMessage, errorValue)
        return isValid
    }

    /**
     * With coinInfo null no rule runs and the quantity passes. Later failures overwrite earlier
     * messages, so for a sell a quantity above balanceSell shows the balance as the max error even
     * when a config limit also failed.
     */
    fun validateQuantity(): Boolean {
        var isValid = true
        var errorMessage: Int? = null
        var errorValue: String? = null

        coinInfo?.let {
            // The config max only gates the check; the comparison uses the rounded
            // maxValidationQuantity.
            it.config?.default?.validation?.quantity?.max?.let { max ->
                if (qty > maxValidationQuantity) {
                    errorValue = it.config?.default?.validation?.quantity?.maxLabel.orEmpty()
                    errorMessage = if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
                        R.string.coin_transaction_coin_buy_qty_total_max_error
                    } else {
                        R.string.coin_transaction_coin_sell_qty_total_max_error
                    }
                    isValid = false
                }
            }
            it.config?.default?.validation?.quantity?.min?.let { min ->
                if (qty < minValidationQuantity) {
                    errorValue = it.config?.default?.validation?.quantity?.minLabel.orEmpty()
                    errorMessage = if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
                        R.string.coin_transaction_coin_buy_qty_total_min_error
                    } else {
                        R.string.coin_transaction_coin_sell_qty_total_min_error
                    }
                    isValid = false
                }
            }
            if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.SELL) {
                if (qty > balanceSell) {
                    errorValue = balanceSell.format(qtyDecimalPoint)
                    errorMessage = R.string.coin_transaction_coin_sell_qty_total_max_error
                    isValid = false
                }
            }
        }

        v.showErrorQuantity(isValid, errorMessage, errorValue)
        return isValid
    }

    /**
     * errorValue is Any? because it holds either the numeric buy balance or the min-total label.
     * When the balance check and the minimum check both fail, the minimum message replaces the
     * balance message.
     */
    fun validateTotal(): Boolean {
        var isValid = true
        var errorMessage: Int? = null
        var errorValue: Any? = null

        // The balance part applies only to buys, and only when coinInfo is loaded.
        if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY && coinInfo != null) {
            if (total > balanceBuy) {
                errorValue = balanceBuy
                errorMessage = R.string.coin_transaction_coin_buy_qty_total_max_error
                isValid = false
            }
        }

        tradeInfoOrder.let {
            if (total < minValidationTotal) {
                errorValue = it.validation?.total?.minLabel
                errorMessage = if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
                    R.string.coin_transaction_coin_buy_qty_total_min_error
                } else {
                    R.string.coin_transaction_coin_sell_qty_total_min_error
                }
                isValid = false
            }
        }

        v.showErrorTotal(isValid, errorMessage, errorValue)
        return isValid
    }

    /**
     * Compares the total, not the quantity, with the side's balance; only the buy branches of
     * validateForm call it. The text depends on whether the quote currency is IDR.
     */
    fun validateBalance(): Boolean {
        val balance = if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) balanceBuy else balanceSell
        var isValid = true
        var errorMessage: Int? = null

        if (total > balance) {
            errorMessage = if (isIdrQuoteCurrency()) {
                R.string.coin_transaction_coin_buy_rp_not_enough
            } else {
                R.string.coin_transaction_coin_buy_token_not_enough
            }
            isValid = false
        }

        v.showErrorBalance(isValid, errorMessage)
        return isValid
    }

    /**
     * For a buy this returns true without touching the view. For a sell, a rounded balance of zero
     * or less fails, with different messages for an empty portfolio and for a balance still in
     * progress.
     */
    fun validatePortfolio(): Boolean {
        var isValid = true

        if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.SELL) {
            var errorMessage: Int? = null
            var errorMessageAutomation = 0
            var errorTypeAutomation = false

            CoinCalculationUtils.roundDown(balanceSell, qtyDecimalPoint).let {
                if (it <= 0.0) {
                    // The automation flag is raised only when the asset isn't owned at all
                    if (isPortfolioEmpty) {
                        errorMessage =
                            R.string.coin_transaction_coin_sell_portfolio_empty
                        errorTypeAutomation =
                            true
                        errorMessageAutomation =
                            R.string.COIN_AUTOMATION_TXT_SELL_ASSET_NOT_OWNED_ERROR
                    } else {
                        errorMessage =
                            R.string.coin_transaction_coin_sell_portfolio_in_progress
                        errorTypeAutomation =
                            false
                        errorMessageAutomation =
                            R.string.COIN_AUTOMATION_TXT_SELL_NO_PENDING_BALANCE_ERROR
                    }
                    isValid = false
                }
            }

            v.showErrorPortfolio(isValid, errorMessage, errorTypeAutomation, errorMessageAutomation)
        }

        return isValid
    }

    /**
     * The max check runs after the min check, so its message wins if both fail. Labels from
     * tradeInfoOrder are shown with a percent sign added.
     */
    fun validateTrailingDelta(): Boolean {
        var isValid = true
        var errorMessage: Int? = null
        var errorValue: String? = null

        if (trailingDelta < trailingDeltaMin) {
            errorMessage = R.string.coin_transaction_coin_trailing_delta_less_than_min
            errorValue = "${tradeInfoOrder.validation?.trailingDelta?.minPercentageLabel}%"
            isValid = false
        }

        if (this.trailingDelta > trailingDeltaMax) {
            errorMessage = R.string.coin_transaction_coin_trailing_delta_more_than_max
            errorValue = "${tradeInfoOrder.validation?.trailingDelta?.maxPercentageLabel}%"
            isValid = false
        }

        v.showErrorTrailingDelta(isValid, errorMessage, errorValue)
        return isValid
    }

    /**
     * Snaps the quantity down to a multiple of qtyDivisibleBy. Converting through toString and
     * BigDecimal keeps binary fractions out of the remainder, so qty 1.25 with step 0.1 gives 0.05
     * and is pushed to the view as about 1.2. A remainder that is zero or negative leaves the
     * quantity untouched.
     */
    fun validateQuantityDivisibleBy() {
        if (qtyDivisibleBy > 0.0) {
            val result = qty.toString().toBigDecimal().remainder(qtyDivisibleBy.toString().toBigDecimal())
            if (result > BigDecimal.ZERO) {
                val adjustedQty = qty - result.toDouble()
                v.updateQtyValue(adjustedQty)
            }
        }
    }

    /**
     * Same snapping for price. If the snapped price drops below minPriceError, the bound is
     * lowered to it so validatePrice accepts it: price 10050 with step 100 becomes 10000, and a
     * min bound of 10020 becomes 10000.
     */
    fun validatePriceDivisibleBy() {
        if (priceDivisibleBy > 0.0) {
            val result = this.price.toString().toBigDecimal().remainder(priceDivisibleBy.toString().toBigDecimal())
            if (result > BigDecimal.ZERO) {
                val adjustedPrice = this.price - result.toDouble()
                if (adjustedPrice < minPriceError) {
                    minPriceError = adjustedPrice
                }
                v.updatePriceValue(adjustedPrice, false)
            }
        }
    }

    /**
     * The match ignores case; a null quoteCurrency gives false.
     */
    fun isIdrQuoteCurrency(): Boolean {
        return quoteCurrency.equals("IDR", true)
    }

    fun isUsdtQuoteCurrency(): Boolean {
        return quoteCurrency.equals("USDT", true)
    }

    fun isUsdcQuoteCurrency(): Boolean {
        return quoteCurrency.equals("USDC", true)
    }

    /**
     * Matches on each item's value string; a null list means limit orders are not offered.
     */
    fun checkIsLimitEnabled(): Boolean {
        return coinOrderTypeListItem?.any { it.value == TransactionOrderType.LIMIT.value } ?: false
    }

    /**
     * More than one order type available for the current side; a null list counts as none.
     */
    fun isTransactionTypeMoreThanOne(): Boolean {
        return coinOrderTypeListItem?.size.orZero() > 1
    }

    /**
     * subscribe comes from BasePresenter. The coachmark is shown only on a success emission, and
     * errors are swallowed.
     */
    fun checkCoachmarkStopLoss() {
        subscribe {
            utilsManager.getSpotlightCoinStoplossEligible()
                .subscribe({
                    v.showStopLossCoachmark()
                }, {
                    // Catch Error
                })
        }
    }

    /**
     * Saves that the order type tip was seen, then tells the view; a failure leaves the view
     * uncalled.
     */
    fun setCoachmarkOrderTypeTriggered() {
        subscribe {
            utilsManager.saveSpotlightCoinTradeOrderTypeEdu()
                .mapDefaultThreading()
                .subscribe({
                    v.handleOnBottomSheetOrderTypeEduTriggered()
                }, {
                    // catch error
                })
        }
    }

    /**
     * Buys report the total preset and sells report the quantity preset; the value is null when
     * the user picked none.
     */
    private fun fetchCoinTransactionTrackerData(): CoinTransactionTrackerData {
        val percentageValue =
            if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) totalPercentage else qtyPercentage
        return CoinTransactionTrackerData(
            price = price,
            qty = qty,
            total = total,
            inputPercentage = percentageValue
        )
    }

    fun fetchDataForTracker(key: String) {
        v.onResultFetchDataForTracker(key, fetchCoinTransactionTrackerData())
    }

    /**
     * Values are formatted to their decimal places and parsed back before sending. The price goes
     * in the price field only for limit orders and in activationPrice only for trailing stops, so
     * a market order sends neither. The currency falls back to IDR when none is set.
     */
    fun fetchDataForSell() {
        val formattedPrice = price.format(priceDecimalPoint).formatDouble()
        v.onResultFetchDataForSell(
            CoinSellBody(
                code = assetId.orEmpty(),
                orderType = transactionOrderType.name,
                currency = quoteCurrency ?: "IDR",
                price = if (transactionOrderType == TransactionOrderType.LIMIT) formattedPrice else null,
                quantity = qty.format(qtyDecimalPoint).formatDouble(),
                total = total.format(currencyDecimalPoint).formatDouble(),
                activationPrice = if (transactionOrderType == TransactionOrderType.TRAILING_STOP) formattedPrice else null,
                trailingDelta = trailingDelta
            ),
            fetchCoinTransactionTrackerData()
        )
    }

    /**
     * Same field rules as fetchDataForSell, plus the subtotal and the caller's advanced orders and
     * their tracking data, which are passed through unchanged.
     */
    fun fetchDataForBuy(
        advancedOrders: ArrayList<AdvancedOrderData>,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    ) {
        val formattedPrice = price.format(priceDecimalPoint).formatDouble()
        v.onResultFetchDataForBuy(
            CoinBuyData(
                code = assetId.orEmpty(),
                orderType = transactionOrderType.name,
                currency = quoteCurrency ?: "IDR",
                price = if (transactionOrderType == TransactionOrderType.LIMIT) formattedPrice else null,
                quantity = qty.format(qtyDecimalPoint).formatDouble(),
                total = total.format(currencyDecimalPoint).formatDouble(),
                subtotal = subtotal.format(currencyDecimalPoint).formatDouble(),
                trailingDelta = trailingDelta,
                activationPrice = if (transactionOrderType == TransactionOrderType.TRAILING_STOP) formattedPrice else null,
                advancedOrders = advancedOrders
            ),
            fetchCoinTransactionTrackerData(),
            coinAdvancedOrderTrackerData
        )
    }

    /**
     * Picks the order type list and the validation config that match the current side and order
     * type. A missing config keeps the previous tradeInfoOrder, while the order type list is
     * replaced even when it is null.
     */
    fun getOrderValidation() {
        if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
            coinOrderTypeListItem = coinOrderTypeList?.buy
            when (transactionOrderType) {
                TransactionOrderType.LIMIT -> {
                    coinInfo?.config?.buyLimit.let {
                        if (it != null) {
                            tradeInfoOrder = it
                        }
                    }
                }
                TransactionOrderType.MARKET -> {
                    coinInfo?.config?.buyMarket.let {
                        if (it != null) {
                            tradeInfoOrder = it
                        }
                    }
                }
                TransactionOrderType.TRAILING_STOP -> {
                    coinInfo?.config?.buyTrailingStop.let {
                        if (it != null) {
                            tradeInfoOrder = it
                        }
                    }
                }
                else -> {
                    // Shouldn't be here
                }
            }
        } else if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.SELL) {
            coinOrderTypeListItem = coinOrderTypeList?.sell
            when (transactionOrderType) {
                TransactionOrderType.LIMIT -> {
                    coinInfo?.config?.sellLimit.let {
                        if (it != null) {
                            tradeInfoOrder = it
                        }
                    }
                }
                TransactionOrderType.MARKET -> {
                    coinInfo?.config?.sellMarket.let {
                        if (it != null) {
                            tradeInfoOrder = it
                        }
                    }
                }
                TransactionOrderType.TRAILING_STOP -> {
                    coinInfo?.config?.sellTrailingStop.let {
                        if (it != null) {
                            tradeInfoOrder = it
                        }
                    }
                }
                else -> {
                    // Shouldn't be here
                }
            }
        }
    }
}
