/*
 * Runs the simplified market buy and sell form for one coin. It loads the user's trade limit and
 * portfolio balance, turns each entered amount into a quantity or payout estimate, validates it
 * and submits a market order. The parent must call setCoinData before onReady, because assetId and
 * quoteCurrency gate the balance and earn-status requests. Percentage taps push an amount to the
 * view through updateAmountValue. onAmountUpdated recomputes qty, total and totalWithSpread in
 * mutable fields, which the order bodies read later. After a successful buy, the staking
 * preferences and earn availability decide which success screen appears, and the balance is then
 * reloaded.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradeLite

import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.toCoinCurrencyById
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.base.layout.coin.utils.CoinTradeLiteError
import id.co.brasaren.base.layout.coin.utils.CoinTransactionOrderTypeHelper
import id.co.brasaren.base.layout.coin.utils.CoinTransactionUtils
import id.co.brasaren.base.layout.coin.view.ProLiteSwitch
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.toCoinBuyBody
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTradeInfoOrder
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.CoinUserState
import id.co.brasaren.core.coin.model.CoinUserStateBody
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import id.co.brasaren.core.coin.utils.CoinCalculationUtils
import id.co.brasaren.core.user.manager.UserManager

import java.math.BigDecimal

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Days

import timber.log.Timber

/**
 * Preference key holding the asset id of a pending staking flow; after a buy it is compared with
 * assetId and reset to an empty string by deleteStakingCacheOnSuccess.
 */
private const val COIN_STAKING_EARN_ASSET = "KEY_COIN_STAKING_ASSET"
/**
 * Preference key for a map from asset id to the date-time string when the earn prompt was last
 * shown for that asset.
 */
private const val KEY_LIST_OF_EARN_ASSETS = "KEY_LIST_OF_EARN_ASSETS"
/**
 * Boolean preference; when it is true and the staking asset matches assetId, a successful buy goes
 * straight to the staking success screen.
 */
private const val COIN_STAKING_FLOW = "KEY_COIN_IS_FROM_STAKING_FLOW"

class CoinTradeLiteViewModel : BaseViewModel<CoinTradeLiteView>() {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var coinTradingManager: CoinTradingManager

    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager

    @Inject
    lateinit var coinDataManager: CoinDataManager

    @Inject
    lateinit var coinTransactionAnalyticsManager: CoinTransactionAnalyticsManager

    @Inject
    lateinit var coinSettingManager: CoinSettingManager

    @Inject
    lateinit var brasarenPreference: BrasarenPreference

    /**
     * Used as the analytics source in sendViewBuySellLitePage, sent as an empty string when null.
     */
    var source: String? = null
    /**
     * Passed to the portfolio lookup and copied into the sell body.
     */
    var categoryType: String = ""
    var tradeBuyInfoOrder: CoinTradeInfoOrder = CoinTradeInfoOrder()
    private var tradeSellInfoOrder: CoinTradeInfoOrder = CoinTradeInfoOrder()
    var assetId: String? = null
    /**
     * Market price from the coin info; when it is zero or negative, calculateQuantity returns zero
     * instead of dividing by it.
     */
    var price: Double = 0.0
    var transactionType: CoinTransactionType = CoinTransactionType.BUY
    /**
     * Fee, tax and spread values are whole percentages: each is divided by 100, or added to 100,
     * before use.
     */
    private var feeBuyPct: Double = 0.0
    private var taxBuyPct: Double = 0.0
    private var spreadPercentage: Double = 0.0
    private var spreadSellPercentage: Double = 0.0
    private var feeSellPct: Double = 0.0
    private var taxSellPct: Double = 0.0
    /**
     * Buy balance is the trade limit in the quote currency, and sell balance is the available coin
     * quantity; both are refreshed by getCoinBalanceAndPortfolio.
     */
    private var balanceBuy: Double = 0.0
    private var balanceSell: Double = 0.0
    /**
     * Total holdings including units that are not available, used to tell "holds coins but none
     * available" apart from an empty portfolio.
     */
    private var qtyTotal: Double = 0.0
    /**
     * The last entered value rounded to the asset's decimalPoint: a quote-currency total on the
     * buy side and a coin quantity on the sell side.
     */
    var amount: Double = 0.0
    var total: Double = 0.0
    var qty: Double = 0.0
    /**
     * Upper limits, set from the sell balance and buy balance on every successful balance load.
     */
    var maxValidationQuantity: Double = 0.0
    var maxValidationTotal: Double = 0.0
    private var minValidationQuantity: Double = 0.0
    private var minValidationTotal: Double = 0.0
    /**
     * Quantity step size; zero or less turns off the check in validateQuantityDivisibleBy.
     */
    private var qtyDivisibleBy: Double = 0.0
    /**
     * Buy side: the amount after fee and tax are taken out. Sell side: gross proceeds at the
     * spread-adjusted price. The buy body sends it as both price and total.
     */
    private var totalWithSpread: Double = 0.0
    /**
     * Set only by percentage taps and cleared by resetPercentage; reported through
     * getTransactionTracker.
     */
    private var qtyPercentage: Double? = null
    private var totalPercentage: Double? = null
    var isPortfolioEmpty: Boolean = false
    var quoteCurrency: String? = null
    var decimalPoint: Int = 0
    var currencyDecimalPoint: Int = 0
    var showConfirmBoS: Boolean = true
    var activeError: CoinTradeLiteError? = null
    private var isBuyAvailable: Boolean = false
    private var isSellAvailable: Boolean = false
    private var isEarnAssetAvailable: Boolean = false
    /**
     * Captured on first use and reused for the whole lifetime of this object, so the 30-day
     * comparison and the stored date use the same instant.
     */
    private val currentDate by lazy {
        DateTime.now()
    }
    private var spread: Double = 0.0
    private var priceWithSpread: Double = 0.0
    private var totalVisible: Double = 0.0

    /**
     * The earn status and balance requests are asynchronous, so the view's updateDataFromParent
     * call runs before either result arrives.
     */
    override fun onReady() {
        getEarnAssetAvailability()
        getCoinBalanceAndPortfolio()
        v.updateDataFromParent()
    }

    /**
     * Copies price, precision, limits and the lite fee settings from the coin info, then checks
     * lite availability only when a transaction setting is given.
     */
    fun setCoinData(coinInfo: CoinTradeInfoV4?, coinTransactionSetting: CoinTransactionSettingResponse?) {

        if (coinInfo != null) {
            decimalPoint = orZero(coinInfo.asset?.decimalPoint)
            price = orZero(coinInfo.price?.value)
            assetId = coinInfo.asset?.id
            quoteCurrency = coinInfo.currency?.id
            currencyDecimalPoint = orZero(coinInfo.currency?.decimalPoint)

            // Read Quantity Data
            val quantity = coinInfo.config?.default?.validation?.quantity
            // Rounded down to the asset's decimal places, so the minimum is never above what can
            // be entered.
            minValidationQuantity = CoinCalculationUtils.roundDown(
                orZero(quantity?.min),
                decimalPoint
            )
            qtyDivisibleBy = orZero(quantity?.divisibleBy)

            // Read Buy Lite Data
            val tradeBuyInfoOrderFee = coinInfo.config?.buyLite?.fee
            taxBuyPct = orZero(tradeBuyInfoOrderFee?.taxPercentage)
            feeBuyPct = orZero(tradeBuyInfoOrderFee?.feePercentage)
            spreadPercentage = orZero(tradeBuyInfoOrderFee?.spreadPercentage)
            // The minimum buy total is rounded down to the quote currency's decimal places.
            minValidationTotal =
                CoinCalculationUtils.roundDown(
                    orZero(coinInfo.config?.buyLite?.validation?.total?.min),
                    currencyDecimalPoint
                )

            // Read Sell Lite Data
            val sellFee = coinInfo.config?.sellLite?.fee
            taxSellPct = orZero(sellFee?.taxPercentage)
            feeSellPct = orZero(sellFee?.feePercentage)
            // The sell spread is kept apart from the buy spread read above
            spreadSellPercentage =
                orZero(coinInfo.config?.sellLite?.fee?.spreadPercentage)

            // Kept only when buyLite config exists; otherwise the earlier order info stays.
            coinInfo.config?.buyLite?.let { tradeBuyInfoOrder = it }
            coinInfo.config?.buyLite?.let { tradeSellInfoOrder = it }
        }
        if (coinTransactionSetting != null) {
            checkLiteAvailability(coinTransactionSetting)
        }
    }

    /**
     * With no argument the stored buy and sell flags are kept and only checked again against the
     * current transactionType, as onTransactionTypeSelected does.
     */
    private fun checkLiteAvailability(coinTransactionSetting: CoinTransactionSettingResponse? = null) {

        coinTransactionSetting?.let {
            // A side is available only when its allowed order-type list passes the MARKET check.
            isBuyAvailable = CoinTransactionOrderTypeHelper.checkTransactionTypeList(
                it.transactionType.buy,
                TransactionOrderType.MARKET
            )
            isSellAvailable = CoinTransactionOrderTypeHelper.checkTransactionTypeList(
                it.transactionType.sell,
                TransactionOrderType.MARKET
            )
        }

        if (isTransactionTypeBuy() && !isBuyAvailable) {
            v.showLiteNotAvailable(assetId, quoteCurrency)
        } else if (!isTransactionTypeBuy() && !isSellAvailable) {
            v.showLiteNotAvailable(assetId, quoteCurrency)
        }
    }

    fun setTransactionData(transactionType: CoinTransactionType, categoryType: String) {
        this.transactionType = transactionType
        this.categoryType = categoryType
    }

    /**
     * Loads the portfolio detail and the trade limit together: pair.first is the portfolio and
     * pair.second is the limit. The loading indicator shows even when assetId is null and no
     * request is made.
     */
    private fun getCoinBalanceAndPortfolio() {
        v.showLoadBalance()
        assetId?.let { assetId ->
            subscribe {
                coinExperienceManager.getCoinUserPortfolioDetailByAssetId(
                    assetId,
                    categoryType,
                    quoteCurrency.orEmpty()
                ).pairWith(
                coinTradingManager.getCoinTradeLimit(quoteCurrency.orEmpty())
            ).mapDefaultThreading().mapNetworkErrors().subscribe({ pair ->
                val coinLimit = pair.second
                val portfolioDetail = pair.first
                // The buy limit caps the total to spend and the available quantity caps the sell
                // quantity; these become the max validation values below.
                balanceBuy = orZero(coinLimit.tradeLimit)
                balanceSell = orZero(portfolioDetail.portfolioAsset.quantity.available)

                qtyTotal = orZero(portfolioDetail.portfolioAsset.quantity.total)
                val portfolioQty = qtyTotal
                val availableQty = balanceSell
                maxValidationQuantity = balanceSell
                maxValidationTotal = balanceBuy

                // Empty only when both the total and the available quantity are zero or null.
                isPortfolioEmpty = portfolioQty.isNullOrZero() && availableQty.isNullOrZero()
                v.setBalance(getTransactionBalance())
                // Only the sell side is validated again here, because its checks depend on the
                // freshly loaded quantities.
                if (!isTransactionTypeBuy()) v.updateSubmitButton(validateSellData())
                v.updateParentData()
                v.stopPerformanceTracer(isFailure = false)
            }, { error ->
                balanceBuy = 0.0
                balanceSell = 0.0
                // Messages containing this marker go to the network-error handler; all others go
                // to the generic load failure.
                if (error.localizedMessage?.contains("\n(error 002)") == true) {
                    v.onTransactionNetworkError(error.localizedMessage)
                } else {
                    v.failedLoadData(error.localizedMessage.orEmpty())
                }
                v.stopPerformanceTracer(isFailure = true)
            })
            }
        }
    }

    /**
     * Picks the balance that matches the selected side.
     */
    private fun getTransactionBalance(): Double {
        return if (isTransactionTypeBuy()) balanceBuy else balanceSell
    }

    /**
     * pos indexes the Percentage enum directly, so an out-of-range pos throws. If the value were
     * 0.25 with a buy balance of 2,000,000, the total becomes 500,000, rounded down to the
     * currency's decimal places.
     */
    fun onPercentageClicked(pos: Int) {
        val percent = CoinTransactionUtils.Percentage.values()[pos].value
        var amountToBeUpdated = 0.0

        when (isTransactionTypeBuy()) {
            true -> {
                totalPercentage = percent
                amountToBeUpdated = calculateTotalFromPercentage(percent, getTransactionBalance())
            }
            false -> {
                qtyPercentage = percent
                amountToBeUpdated = calculateQtyFromPercentage(percent, getTransactionBalance())
            }
        }

        v.updateAmountValue(amountToBeUpdated)
    }

    /**
     * Resets the derived values and reloads balances. Because the load is asynchronous, the
     * isPortfolioEmpty check below still uses the result of the previous load.
     */
    fun onTransactionTypeSelected(type: CoinTransactionType) {
        transactionType = type
        checkLiteAvailability()
        qty = 0.0
        totalWithSpread = 0.0
        getCoinBalanceAndPortfolio()
        v.clearTransactionError()
        if (isPortfolioEmpty && transactionType == CoinTransactionType.SELL) {
            v.showTransactionError(CoinTradeLiteError.ERROR_EMPTY_PORTFOLIO)
            v.updateSubmitButton(true)
        }
        sendViewBuySellLitePage()
    }

    /**
     * Buy example: amount 101,000, fee 0.5, tax 0.5 gives totalWithSpread = 101,000*100/101 =
     * 100,000. A spread of 1 gives totalVisible ≈ 99,009.90. At price 50,000, qty = 1.98019…,
     * which rounds down to 1.9801 with 4 decimals.
     */
    fun onAmountUpdated(updatedAmount: Double) {
        amount = updatedAmount.format(decimalPoint).formatDouble()
        val isValid: Boolean
        when (isTransactionTypeBuy()) {
            true -> {
                totalWithSpread = (amount * 100) / (100.0 + feeBuyPct + taxBuyPct)
                totalVisible = (totalWithSpread * 100) / (100 + spreadPercentage)
                qty = calculateQuantity()
                isValid = validateBuyData()
                v.updateEstimation(
                    qty.format(decimalPoint)
                        .toCoinAsset(assetId.orEmpty())
                )
            }
            false -> {
                // Sell example: qty 2, price 50,000, spread 1 gives spread 500, price 49,500 and
                // totalWithSpread 99,000. Tax 0.1 and fee 0.2 then leave total = 99,000 − 99 − 198
                // = 98,703.
                qty = amount
                spread = (price * spreadSellPercentage) / 100
                priceWithSpread = price - spread
                totalWithSpread = qty * priceWithSpread
                total =
                    totalWithSpread - ((taxSellPct / 100) * totalWithSpread) - ((feeSellPct / 100) * totalWithSpread)
                isValid = validateSellData()
                // IDR estimates use Rupiah formatting; other quote currencies use the currency's
                // decimal places and id.
                when (isIdrQuoteCurrency()) {
                    true -> v.updateEstimation(
                        total.toRupiah()
                    )
                    else ->
                        v.updateEstimation(total.format(currencyDecimalPoint).toCoinCurrencyById(quoteCurrency.orEmpty()))
                }
            }
        }

        v.updateSubmitButton(isValid)
    }

    fun isTransactionTypeBuy() = transactionType == CoinTransactionType.BUY

    /**
     * Case-insensitive; a null quoteCurrency gives false.
     */
    fun isIdrQuoteCurrency() = quoteCurrency.equals("IDR", true)

    /**
     * Rounds down so the filled total never exceeds the balance share.
     */
    private fun calculateTotalFromPercentage(percentage: Double, balance: Double): Double {
        return CoinCalculationUtils.roundDown(percentage * balance, currencyDecimalPoint)
    }

    private fun calculateQtyFromPercentage(percentage: Double, balance: Double): Double {
        return CoinCalculationUtils.roundDown(percentage * balance, decimalPoint)
    }

    /**
     * Divides the visible total, with the spread removed, by the market price and truncates to the
     * asset's precision.
     */
    private fun calculateQuantity(): Double {
        return if (price <= 0.0) CoinCalculationUtils.roundDown(0.0, decimalPoint)
        else CoinCalculationUtils.roundDown((totalVisible / price), decimalPoint)
    }

    /**
     * Clears errors first; the first matching branch wins, so the portfolio and balance checks
     * take precedence over the input checks.
     */
    private fun validateSellData(): Boolean {
        v.clearTransactionError()
        when {
            isPortfolioEmpty -> {
                v.showTransactionError(CoinTradeLiteError.ERROR_EMPTY_PORTFOLIO)
                return true
            }
            // Covers holdings whose available part truncates to zero at the asset's precision, for
            // example 0.00004 available with 4 decimals.
            qtyTotal > 0.0 && (CoinCalculationUtils.roundDown(balanceSell, decimalPoint).isNullOrZero()) -> {
                v.showTransactionError(CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_SELL)
                return false
            }
            // An empty input clears any error and keeps the button disabled.
            amount.isNullOrZero() -> {
                v.clearTransactionError()
                return false
            }
            qty < minValidationQuantity -> {
                v.showTransactionError(CoinTradeLiteError.ERROR_MIN_QUANTITY)
                return false
            }
            qty > maxValidationQuantity -> {
                v.showTransactionError(CoinTradeLiteError.ERROR_MAX_QUANTITY)
                return false
            }
            else -> return true
        }
    }

    /**
     * The balance check comes before the minimum check, so an amount over the balance shows the
     * balance error even when it is also below the minimum.
     */
    private fun validateBuyData(): Boolean {
        v.clearTransactionError()
        when {
            amount.isNullOrZero() -> {
                v.clearTransactionError()
                return false
            }
            amount > balanceBuy -> {
                if (isIdrQuoteCurrency()) {
                    v.showTransactionError(CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_BUY)
                    return true
                } else {
                    v.showTransactionError(CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_BUY_NO_IDR)
                }
                return false
            }
            amount < minValidationTotal -> {
                v.showTransactionError(CoinTradeLiteError.ERROR_MIN_TOTAL)
                return false
            }
            else -> return true
        }
    }

    fun resetPercentage() {
        qtyPercentage = null
        totalPercentage = null
    }

    /**
     * Uses BigDecimal built from strings to take a decimal remainder. Example: qty 1.2345 with
     * step 0.001 leaves 0.0005, so 1.2340 is pushed to the view.
     */
    fun validateQuantityDivisibleBy() {
        if (qtyDivisibleBy > 0) {
            val qtyLeft = BigDecimal(qty.toString()).remainder(
                BigDecimal(qtyDivisibleBy.toString())
            )
            if (qtyLeft > BigDecimal.ZERO) {
                val validQty = qty - qtyLeft.toDouble()
                v.updateAmountValue(validQty)
            }
        }
    }

    /**
     * Reads the fields from the last onAmountUpdated call; totalWithSpread fills both price and
     * total.
     */
    fun generateCoinBuyData(): CoinBuyData =
        CoinBuyData(
            code = assetId.orEmpty(),
            orderType = TransactionOrderType.MARKET.name,
            currency = quoteCurrency.orEmpty(),
            quantity = qty,
            price = totalWithSpread,
            total = totalWithSpread,
            tradingType = ProLiteSwitch.Version.LITE.name
        )

    /**
     * Carries the net total after tax and fee, plus categoryType for the portfolio.
     */
    fun generateCoinSellData(): CoinSellBody =
        CoinSellBody(
            code = assetId.orEmpty(),
            orderType = TransactionOrderType.MARKET.name,
            currency = quoteCurrency.orEmpty(),
            quantity = qty,
            total = total,
            categoryType = categoryType,
            tradingType = ProLiteSwitch.Version.LITE.name
        )

    /**
     * Sends the click analytics before the request and builds the body from the current fields.
     */
    fun submitOrder() {
        sendClickBuySellCoinLite()
        when (isTransactionTypeBuy()) {
            true -> doCoinBuy(generateCoinBuyData())
            false -> doCoinSell(generateCoinSellData())
        }
    }

    /**
     * On success, shows the order id, reloads balances and clears the form. The retry callback
     * calls submitOrder again, which rebuilds the body and sends analytics again.
     */
    private fun doCoinSell(coinSellBody: CoinSellBody) {
        v.showLoadData()
        subscribe {
            coinTradingManager.coinSell(coinSellBody)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ orderDetail ->
                    v.showSuccessSell(orderDetail.id)
                    getCoinBalanceAndPortfolio()
                    v.resetLiteForm()
                }, { error ->
                    if (error.localizedMessage?.contains("\n(error 002)") == true) {
                        v.onTransactionNetworkError(error.localizedMessage) { submitOrder() }
                    } else {
                        v.showFailedTrading(error.localizedMessage.orEmpty())
                    }
                    val logMessage = cleanPercentageToEscapeFormatter(null)
                    with(LogWrapper) {
                        if (hasSetTag()) {
                            Timber.tag(TAG).e(error, logMessage)
                        } else {
                            Timber.e(error, logMessage)
                        }
                    }
                })
        }
    }

    /**
     * Success branches are checked in order: a staking flow matching this asset, then earn
     * availability, then the plain success screen.
     */
    private fun doCoinBuy(coinBuyData: CoinBuyData) {
        val buyBody = coinBuyData.toCoinBuyBody()
        v.showLoadData()
        subscribe {
            coinTradingManager.coinBuy(buyBody)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ orderDetail ->
                    when {
                        (brasarenPreference.getBoolean(COIN_STAKING_FLOW) and
                                (brasarenPreference.getString(COIN_STAKING_EARN_ASSET) == assetId)) -> {
                            // The staking cache is cleared before the staking success screen is
                            // shown.
                            deleteStakingCacheOnSuccess()
                            v.showSuccessStakingBuy()
                            resetForm()
                        }
                        isEarnAssetAvailable -> {
                            // The staking cache is cleared only when it refers to a different
                            // asset than the one just bought.
                            if (brasarenPreference.getString(COIN_STAKING_EARN_ASSET) != assetId) {
                                deleteStakingCacheOnSuccess()
                            }
                            // Decides between the earn prompt and plain success; resetForm runs
                            // inside that call.
                            checkPromptEarnLastShown(orderDetail.id)
                        }
                        else -> {
                            if (brasarenPreference.getString(COIN_STAKING_EARN_ASSET) != assetId) {
                                deleteStakingCacheOnSuccess()
                            }
                            v.showSuccessBuy(orderDetail.id)
                            resetForm()
                        }
                    }
                }, { error ->
                    if (error.localizedMessage?.contains("\n(error 002)") == true) {
                        v.onTransactionNetworkError(error.localizedMessage) { submitOrder() }
                    } else {
                        v.showFailedTrading(error.localizedMessage.orEmpty())
                    }
                    val logMessage = cleanPercentageToEscapeFormatter(null)
                    with(LogWrapper) {
                        if (hasSetTag()) {
                            Timber.tag(TAG).e(error, logMessage)
                        } else {
                            Timber.e(error, logMessage)
                        }
                    }
                })
        }
    }

    /**
     * Resets both staking keys so a later buy no longer counts as part of the staking flow.
     */
    private fun deleteStakingCacheOnSuccess() {
        brasarenPreference.putData(COIN_STAKING_FLOW, false)
        brasarenPreference.putData(COIN_STAKING_EARN_ASSET, "")
    }

    /**
     * Saves the confirmation checkbox state as a string user-state entry; success and failure are
     * both ignored, and no local field changes here.
     */
    fun updateConfirmationState(state: Boolean) {
        val body = CoinUserStateBody(
            listOf(
                CoinUserState(
                    "TRANSACTION_CONFIRMATION_CHECK_BOX",
                    state.toString()
                )
            )
        )
        subscribe {
            coinTradingManager.saveCoinUserState(body)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ }, { })
        }
    }

    /**
     * Reports the percentage of the active side, or null when the value was typed by hand.
     */
    fun getTransactionTracker(): CoinTransactionTrackerData {
        return CoinTransactionTrackerData(
            price = price,
            total = total,
            qty = qty,
            inputPercentage = if (isTransactionTypeBuy()) totalPercentage else qtyPercentage
        )
    }

    /**
     * The pair label is built with string templates, so a null asset or currency appears as
     * "null".
     */
    fun sendViewBuySellLitePage() {
        coinTransactionAnalyticsManager.sendViewBuySellLitePage(
            source.orEmpty(),
            "$assetId/$quoteCurrency",
            if (isTransactionTypeBuy()) "Buy" else "Sell"
        )
    }

    private fun sendClickBuySellCoinLite() {
        when (transactionType) {
            CoinTransactionType.BUY -> {
                coinTransactionAnalyticsManager.sendClickBuyCoinLite("$assetId/$quoteCurrency")
            }
            else -> {
                coinTransactionAnalyticsManager.sendClickSellCoinLite("$assetId/$quoteCurrency")
            }
        }
    }

    /**
     * Reads the map of earn-prompt dates. If the read fails, plain success is shown; the form is
     * reset on every path.
     */
    private fun checkPromptEarnLastShown(orderId: String) {
        assetId?.let {
            v.showLoadData()
            subscribe {
                brasarenPreference.fetchMapObject(KEY_LIST_OF_EARN_ASSETS)
                    .mapDefaultThreading()
                    .subscribe({ listOfEarnAssets ->
                        val earnAssetLastDateMap = listOfEarnAssets.orEmpty().toMutableMap()
                        val lastDateSeen: String? = earnAssetLastDateMap[it]
                        // The earn prompt is shown again only after 30 days per asset
                        when {
                            lastDateSeen == null -> {
                                updateAndShowEarnPrompt(earnAssetLastDateMap)
                            }
                            Days.daysBetween(
                                lastDateSeen.parseDate(),
                                currentDate
                            ).days < 30 -> v.showSuccessBuy(orderId)
                            else -> updateAndShowEarnPrompt(earnAssetLastDateMap)
                        }
                        resetForm()
                    }, {
                        v.showSuccessBuy(orderId)
                        resetForm()
                    })
            }
        }
    }

    /**
     * Stores currentDate as this asset's last-shown date, then shows the staking success screen.
     */
    private fun updateAndShowEarnPrompt(earnAssets: MutableMap<String, String>) {
        assetId?.let {
            earnAssets[it] = currentDate.toString()
            brasarenPreference.putData(KEY_LIST_OF_EARN_ASSETS, earnAssets)
            v.showSuccessStakingBuy()
        }
    }

    /**
     * Reloads balances and clears the form after a buy.
     */
    private fun resetForm() {
        getCoinBalanceAndPortfolio()
        v.resetLiteForm()
    }

    /**
     * Errors are ignored, leaving the flag false. The result arrives asynchronously, so a buy that
     * finishes earlier treats earn as unavailable.
     */
    private fun getEarnAssetAvailability() {
        assetId?.let {
            subscribe {
                coinExperienceManager.getEarnAssetStatus(it)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ assetStatus ->
                        isEarnAssetAvailable =
                            assetStatus.stake?.isAvailable.orDefault(false)
                    }, { })
            }
        }
    }
}
