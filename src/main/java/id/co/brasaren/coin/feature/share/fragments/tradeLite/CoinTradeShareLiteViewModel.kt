/*
 * Backs the lite buy and sell form for one coin against a quote currency, so the user can enter an
 * amount and place a market order. setCoinData copies prices, decimal places, fees and limits from
 * the trade info, and onReady then loads the user's trade limit, portfolio and earn status. Each
 * amount change runs through onAmountUpdated, which fills qty, totals and an estimate, then
 * validates and enables or disables the submit button. submitOrder builds a buy or sell body from
 * those same fields, and on success reloads balances and resets the view. On a buy, it may also
 * show an earn prompt.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.toCoinCurrencyById
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinCategoryType
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.base.layout.coin.utils.CoinTradeLiteError
import id.co.brasaren.base.layout.coin.utils.CoinTransactionOrderTypeHelper
import id.co.brasaren.base.layout.coin.utils.CoinTransactionUtils.Percentage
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
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTradeInfoOrder
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.CoinUserState
import id.co.brasaren.core.coin.model.CoinUserStateBody
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import id.co.brasaren.core.coin.model.toCoinBuyBody
import id.co.brasaren.core.coin.utils.CoinCalculationUtils
import id.co.brasaren.core.user.manager.UserManager
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Days
import timber.log.Timber

class CoinTradeShareLiteViewModel : BaseViewModel<CoinTradeShareLiteView>() {
    /**
     * Quantity of the asset available to sell, taken from the portfolio. It is also copied into
     * maxValidationQuantity and reset to 0.0 when the load fails.
     */
    private var balanceSell: Double = 0.0
    var activeError: CoinTradeLiteError? = null
    private var feeBuyPct: Double = 0.0
    private var taxBuyPct: Double = 0.0
    private var feeSellPct: Double = 0.0
    private var taxSellPct: Double = 0.0
    /**
     * Sell-side spread in quote currency, equal to spreadPercentage of price. It is recomputed on
     * every sell amount change.
     */
    private var spread: Double = 0.0
    private var priceWithSpread: Double = 0.0
    /**
     * For a buy, the amount with fee and tax removed; for a sell, qty times priceWithSpread. It is
     * sent as the order price and total on buy.
     */
    private var totalWithSpread = 0.0
    private var minValidationTotal = 0.0
    var maxValidationTotal: Double = 0.0
    private var minValidationQuantity: Double = 0.0
    var maxValidationQuantity: Double = 0.0
    /**
     * Step that a quantity must be a multiple of. A value of zero turns off
     * validateQuantityDivisibleBy.
     */
    private var qtyDivisibleBy: Double = 0.0
    /**
     * Last percentage shortcut chosen on buy. It stays null when the amount was typed, and is
     * reported through getTransactionTracker.
     */
    private var totalPercentage: Double? = null
    private var qtyPercentage: Double? = null
    /**
     * Whether a MARKET order is allowed for buy and for sell. Both are set only when
     * checkLiteAvailability gets a settings response, and start as false.
     */
    private var isBuyAvailable: Boolean = false
    private var isSellAvailable: Boolean = false
    var currencyDecimalPoint: Int = 0
    /**
     * Spread percentage from the sellLite config. The buy side uses buySpreadPercentage instead.
     */
    private var spreadPercentage: Double = 0.0
    private var buySpreadPercentage: Double = 0.0

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var coinDataManager: CoinDataManager

    @Inject
    lateinit var coinTradingManager: CoinTradingManager

    @Inject
    lateinit var coinSettingManager: CoinSettingManager

    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager

    @Inject
    lateinit var coinShareAnalyticsManager: CoinShareAnalyticsManager

    @Inject
    lateinit var coinTransactionAnalyticsManager: CoinTransactionAnalyticsManager

    @Inject
    lateinit var brasarenPreference: BrasarenPreference

    var assetId: String? = null
    var quoteCurrency: String? = null

    // Data
    var isAllTransactionHalt: Boolean = false
    var isTransactionHalt: Boolean = false
    /**
     * Must be set through setCoinData before getHaltStatus runs, or reading the lateinit throws.
     */
    lateinit var coinDetails: CoinDetails
    lateinit var coinInfo: CoinTradeInfoV4
    var categoryType: String = ""
    var decimalPoint: Int = 0

    // Data Entries
    var amount: Double = 0.0
    /**
     * Asset quantity of the order. On buy it is derived from the amount; on sell it equals the
     * amount.
     */
    var qty: Double = 0.0
    var price: Double = 0.0
    /**
     * Net sell proceeds after tax and fee. It is sent as the sell price and shown as the sell
     * estimate.
     */
    var total: Double = 0.0

    // Setup
    var tradeBuyInfoOrder = CoinTradeInfoOrder()
    private var tradeSellInfoOrder = CoinTradeInfoOrder()
    var transactionType = CoinTransactionType.BUY
    var source: String? = null // this value is used for analytics

    // Flags
    var coinFirstTransaction = false
    var showConfirmBoS = true
    /**
     * Total held quantity, including any part that is not available. It is used with balanceSell
     * to tell an empty portfolio from a locked one.
     */
    private var qtyTotal: Double = 0.0
    /**
     * Buy total with the buy spread also removed. The quantity is derived from this value.
     */
    private var totalVisible: Double = 0.0
    /**
     * Captured once, on first use, and kept for the life of the view model. All earn prompt dates
     * are measured against this instant.
     */
    private val currentDate by lazy { DateTime.now() }

    /**
     * initials
     */
    override fun onReady() {
        // Both loads are skipped while assetId is still null, so setCoinData has to have supplied
        // the asset first.
        getEarnAssetAvailability()
        getCoinBalanceAndPortfolio()
        v?.updateDataFromParent()
    }

    /**
     * changes
     */
    fun setCoinData(
        coinDetails: CoinDetails?,
        coinInfo: CoinTradeInfoV4?,
        coinTransactionSetting: CoinTransactionSettingResponse?,
    ) {
        // A null argument leaves the earlier value in place. A null coinInfo therefore keeps the
        // previous prices, limits and fees.
        coinDetails?.let { this.coinDetails = it }
        coinInfo?.let {
            this.coinInfo = it
            decimalPoint = it.asset?.decimalPoint.orZero()
            price = it.price?.value.orZero()
            assetId = it.asset?.id
            quoteCurrency = it.currency?.id
            currencyDecimalPoint = it.currency?.decimalPoint.orZero()
            // The minimum quantity is rounded to the asset's decimal places, and the minimum total
            // to the quote currency's, so that both compare on the same scale as the entered
            // values.
            minValidationQuantity = CoinCalculationUtils.roundDown(
                coinInfo.config?.default?.validation?.quantity?.min.orZero(),
                decimalPoint
            )
            qtyDivisibleBy = coinInfo.config?.default?.validation?.quantity?.divisibleBy.orZero()
            taxBuyPct = coinInfo.config?.buyLite?.fee?.taxPercentage.orZero()
            feeBuyPct = coinInfo.config?.buyLite?.fee?.feePercentage.orZero()
            buySpreadPercentage = coinInfo.config?.buyLite?.fee?.spreadPercentage.orZero()
            minValidationTotal = CoinCalculationUtils.roundDown(
                coinInfo.config?.buyLite?.validation?.total?.min.orZero(),
                currencyDecimalPoint
            )
            taxSellPct = coinInfo.config?.sellLite?.fee?.taxPercentage.orZero()
            feeSellPct = coinInfo.config?.sellLite?.fee?.feePercentage.orZero()
            spreadPercentage = coinInfo.config?.sellLite?.fee?.spreadPercentage.orZero()
            // The buy order info and the sell order info are both taken from the buyLite config.
            coinInfo.config?.buyLite?.let {
                tradeBuyInfoOrder = it
            }
            coinInfo.config?.buyLite?.let {
                tradeSellInfoOrder = it
            }
        }
        // Availability is only recomputed when a settings response is passed. Otherwise the flags
        // from the last response stay.
        coinTransactionSetting?.let {
            checkLiteAvailability(it)
        }
    }

    /**
     * With no argument, the availability flags cached from the last response are checked against
     * the current transaction type. The view is told when MARKET orders are not allowed for that
     * side.
     */
    private fun checkLiteAvailability(cachedCoinTransactionSetting: CoinTransactionSettingResponse? = null) {
        cachedCoinTransactionSetting?.let {
            isBuyAvailable = CoinTransactionOrderTypeHelper.checkTransactionTypeList(
                cachedCoinTransactionSetting.transactionType.buy,
                TransactionOrderType.MARKET
            )

            isSellAvailable = CoinTransactionOrderTypeHelper.checkTransactionTypeList(
                cachedCoinTransactionSetting.transactionType.sell,
                TransactionOrderType.MARKET
            )
        }
        // Each branch returns straight after telling the view, and nothing else follows the check.
        if (isTransactionTypeBuy()) {
            if (!isBuyAvailable) {
                v?.showLiteNotAvailable(assetId, quoteCurrency)
                return
            }
        } else {
            if (!isSellAvailable) {
                v?.showLiteNotAvailable(assetId, quoteCurrency)
                return
            }
        }
    }

    /**
     * Only stores values. It triggers no reload or validation.
     */
    fun setTransactionData(transactionType: CoinTransactionType, categoryType: String) {
        this.transactionType = transactionType
        this.categoryType = categoryType
    }

    /**
     * Decides which analytics manager the view and click events go to.
     */
    fun setCoinFirstTransactionState(state: Boolean) {
        coinFirstTransaction = state
    }


    /**
     * general info query
     */
    fun isCategoryTypeReward() = categoryType.equals(CoinCategoryType.REWARD.value, true)

    /**
     * Returns whether the current side is halted. It also updates isTransactionHalt and
     * isAllTransactionHalt for the caller to read. A missing haltConfig counts as both sides
     * disabled, so the coin is treated as fully halted.
     */
    fun getHaltStatus(): Boolean {
        val isBuyEnabled = coinDetails.haltConfig?.isBuyEnabled ?: false
        val isSellEnabled = coinDetails.haltConfig?.isSellEnabled ?: false
        val isHalt = if (transactionType == CoinTransactionType.BUY) {
            !isBuyEnabled
        } else {
            !isSellEnabled
        }
        isTransactionHalt = isHalt
        isAllTransactionHalt = !isBuyEnabled && !isSellEnabled
        return isHalt
    }


    /**
     * general get query
     */
    private fun getCoinBalanceAndPortfolio() {
        // Loads the trade limit (buy balance) and the portfolio (sell balance) together. It then
        // refreshes the balance shown, the sell validation and the parent screen.
        v?.showLoadBalance()
        // Nothing loads until assetId is known, and the loading indicator is still shown in that
        // case.
        assetId?.let {
            subscribe {
            // The portfolio and the trade limit come back together as one pair, so the success
            // branch always sees both values.
            coinExperienceManager.getCoinUserPortfolioDetailByAssetId(
                assetId = it,
                categoryType = categoryType,
                quoteCurrency = quoteCurrency.orEmpty()
            ).pairWith(
                coinTradingManager.getCoinTradeLimit(
                    quoteCurrency = quoteCurrency.orEmpty()
                )
            ).mapDefaultThreading()
                .mapNetworkErrors().subscribe({ (portfolio, tradeLimit) ->
                    balanceBuy = tradeLimit.tradeLimit.orZero()
                    balanceSell = portfolio.portfolioAsset.quantity.available.orZero()
                    qtyTotal = portfolio.portfolioAsset.quantity.total.orZero()

                    // The upper limits for validation are the balances themselves. A sell can't
                    // exceed the available quantity, and a buy total can't exceed the trade limit.
                    maxValidationQuantity = balanceSell
                    maxValidationTotal = balanceBuy

                    // Empty means both the held quantity and the available quantity are zero.
                    // Holding coins that are all unavailable is handled as not enough balance in
                    // validateSellData instead.
                    isPortfolioEmpty =
                        qtyTotal.isNullOrZero() && balanceSell.isNullOrZero()

                    v?.setBalance(getTransactionBalance())
                    // Only the sell form is revalidated here, because sell validation depends on
                    // the balances just loaded.
                    if (!isTransactionTypeBuy()) {
                        v?.updateSubmitButton(validateSellData())
                    }
                    v?.updateParentData()

                    v?.stopPerformanceTracer(false)
                }, { throwable ->
                    balanceBuy = 0.0
                    // On failure both balances become zero, so later validation treats the user as
                    // having nothing to spend. Errors whose message has the network marker go to
                    // the network error handler, and all others to a plain load failure.
                    balanceSell = 0.0

                    if (throwable.localizedMessage?.contains("\n(error 002)") == true) {
                        v?.onTransactionNetworkError(throwable.localizedMessage)
                    } else {
                        v?.failedLoadData(throwable.localizedMessage.orEmpty())
                    }
                    v?.stopPerformanceTracer(true)
                })
            }
        }

    }

    /**
     * Trade limit in quote currency. It is the balance for a buy.
     */
    private var balanceBuy: Double = 0.0

    /**
     * The balance that matches the current side: quote currency for buy, asset quantity for sell.
     */
    private fun getTransactionBalance() = if (isTransactionTypeBuy()) balanceBuy else balanceSell

    /**
     * actions
     */
    fun onPercentageClicked(pos: Int) {
        // pos indexes the Percentage enum directly, so it must match the order of its values. Its
        // value is multiplied into the balance as is, so a value of 0.25 with a balance of
        // 2,000,000 gives 500,000.
        val percentage = Percentage.values()[pos].value
        // Buy takes a share of the quote balance, rounded to currency decimals. Sell takes a share
        // of the asset balance, rounded to asset decimals. Only the matching percentage field is
        // set.
        val updatedAmount = if (isTransactionTypeBuy()) {
            totalPercentage = percentage
            calculateTotalFromPercentage(
                percentage = percentage,
                balance = getTransactionBalance()
            )
        } else {
            qtyPercentage = percentage
            calculateQtyFromPercentage(
                percentage = percentage,
                balance = getTransactionBalance()
            )
        }

        // The view is expected to feed this value back through onAmountUpdated, which recomputes
        // the totals.
        v?.updateAmountValue(updatedAmount)

    }

    /**
     * Switching sides clears the derived values and reloads the balances for the new side. Lite
     * availability is checked against the cached settings.
     */
    fun onTransactionTypeSelected(type: CoinTransactionType) {
        transactionType = type
        checkLiteAvailability()
        qty = 0.0
        totalWithSpread = 0.0
        getCoinBalanceAndPortfolio()
        v?.clearTransactionError()

        // Reads the empty flag left by the most recent completed load. The reload just started can
        // change it later through validateSellData.
        if (isPortfolioEmpty && transactionType == CoinTransactionType.SELL) {
            v?.showTransactionError(CoinTradeLiteError.ERROR_EMPTY_PORTFOLIO)
            v?.updateSubmitButton(true)
        }

        sendViewBuySellLitePage()

    }

    /**
     * on amount updated
     */
    fun onAmountUpdated(updatedAmount: Double) {
        // The amount is rounded to the asset's decimal places for both sides before any
        // calculation.
        amount = updatedAmount.format(decimalPoint).formatDouble()
        val isValid: Boolean
        if (isTransactionTypeBuy()) {
            // Buy works backwards from the amount the user pays. With fee 0.2 and tax 0.1, an
            // amount of 100,300 gives totalWithSpread = 100,300 × 100 / 100.3 = 100,000. With a
            // buy spread of 1, totalVisible = 100,000 × 100 / 101 ≈ 99,009.90. At a price of
            // 50,000, calculateQuantity then gives about 1.98019801.
            totalWithSpread = amount * 100 / (feeBuyPct + 100 + taxBuyPct)
            totalVisible = totalWithSpread * 100 / (100 + buySpreadPercentage)
            qty = calculateQuantity()
            isValid = validateBuyData()
            v?.updateEstimation(
                qty.format(decimalPoint).toCoinAsset(assetId.orEmpty())
            )
        } else {
            // Sell starts from the quantity. With qty 2, price 50,000 and a spread of 1%, the
            // spread is 500 and priceWithSpread is 49,500, so totalWithSpread is 99,000. Tax 0.1
            // and fee 0.2 then take 99 and 198, which leaves a total of 98,703.
            qty = amount
            spread = (spreadPercentage * price) / 100
            priceWithSpread = price - spread
            totalWithSpread = qty * priceWithSpread
            total = totalWithSpread -
                    ((taxSellPct / 100) * totalWithSpread) -
                    ((feeSellPct / 100) * totalWithSpread)
            isValid = validateSellData()
            // An IDR quote is shown in rupiah format. Any other quote currency is formatted to its
            // own decimals with its currency id.
            if (isIdrQuoteCurrency()) {
                v?.updateEstimation(total.toRupiah())
            } else {
                v?.updateEstimation(
                    total.format(currencyDecimalPoint).toCoinCurrencyById(
                        quoteCurrency.orEmpty()
                    )
                )
            }
        }

        // The submit state comes from the side's validator, which has already shown or cleared the
        // error.
        v?.updateSubmitButton(isValid)
    }

    fun isTransactionTypeBuy(): Boolean = transactionType == CoinTransactionType.BUY

    /**
     * Case-insensitive, and false when quoteCurrency is null.
     */
    fun isIdrQuoteCurrency(): Boolean = quoteCurrency.equals("IDR", true)

    /**
     * calculations
     */
    private fun calculateTotalFromPercentage(percentage: Double, balance: Double) =
        CoinCalculationUtils.roundDown(balance.times(percentage), currencyDecimalPoint)

    /**
     * Same as calculateTotalFromPercentage but rounded to the asset's decimal places, for a sell
     * quantity.
     */
    private fun calculateQtyFromPercentage(percentage: Double, balance: Double) =
        CoinCalculationUtils.roundDown(balance.times(percentage), decimalPoint)

    /**
     * A missing or zero price gives a quantity of zero instead of dividing by it.
     */
    private fun calculateQuantity(): Double {
        return if (price <= 0) {
            CoinCalculationUtils.roundDown(0.0, decimalPoint)
        } else {
            CoinCalculationUtils.roundDown(totalVisible.div(price), decimalPoint)
        }
    }

    /**
     * Set by each successful balance load, and read on side switch and in sell validation.
     */
    var isPortfolioEmpty = false

    /**
     * validations
     */
    private fun validateSellData(): Boolean {
        // Checks run in a fixed order and the first failure wins. An empty portfolio returns true
        // while showing its error. Available coins that round to zero block the sell. A zero
        // amount blocks it with no error shown. Then the quantity must lie between the min and max
        // limits.
        v?.clearTransactionError()

        // Returns true, which leaves the submit button enabled while the empty portfolio error is
        // shown.
        if (isPortfolioEmpty) {
            v?.showTransactionError(CoinTradeLiteError.ERROR_EMPTY_PORTFOLIO)
            return true
        }

        // Catches a user who holds coins but whose available quantity rounds to zero at the
        // asset's precision.
        if (qtyTotal > 0.0 && CoinCalculationUtils.roundDown(
                balanceSell, decimalPoint
            ).isNullOrZero()
        ) {
            v?.showTransactionError(CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_SELL)
            return false
        }

        // An empty entry disables submit but shows no error, so a cleared field doesn't show a
        // warning.
        if (amount.isNullOrZero()) {
            v?.clearTransactionError()
            return false
        }

        // Both bounds are inclusive. maxValidationQuantity is the available balance from the last
        // load.
        if (qty < minValidationQuantity) {
            v?.showTransactionError(CoinTradeLiteError.ERROR_MIN_QUANTITY)
            return false
        }

        if (qty > maxValidationQuantity) {
            v?.showTransactionError(CoinTradeLiteError.ERROR_MAX_QUANTITY)
            return false
        }

        return true
    }

    /**
     * Checks run in order. A zero amount disables submit silently, then the balance check runs,
     * then the minimum total.
     */
    private fun validateBuyData(): Boolean {
        v?.clearTransactionError()

        if (amount.isNullOrZero()) {
            v?.clearTransactionError()
            return false
        }

        // Over the trade limit, an IDR quote returns true, so the submit button stays enabled
        // alongside the error. Other quote currencies show a different error and return false.
        if (amount > balanceBuy) {
            return if (isIdrQuoteCurrency()) {
                v?.showTransactionError(CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_BUY)
                true
            } else {
                v?.showTransactionError(CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_BUY_NO_IDR)
                false
            }
        }

        // minValidationTotal was rounded to currency decimals in setCoinData.
        if (amount < minValidationTotal) {
            v?.showTransactionError(CoinTradeLiteError.ERROR_MIN_TOTAL)
            return false
        }

        return true
    }

    /**
     * Marks the amount as typed rather than picked from a percentage, for getTransactionTracker.
     */
    fun resetPercentage() {
        qtyPercentage = null
        totalPercentage = null
    }

    /**
     * Trims qty down to a multiple of qtyDivisibleBy and sends the result back to the view.
     * Nothing happens when the step is zero or qty already fits.
     */
    fun validateQuantityDivisibleBy() {
        if (qtyDivisibleBy > 0.0) {
            // The remainder goes through decimal strings so that binary fractions don't add false
            // remainders. For example, qty 1.25 with a step of 0.1 leaves 0.05, so the view
            // receives 1.2.
            val remainder = qty.toString().toBigDecimal()
                .remainder(qtyDivisibleBy.toString().toBigDecimal())
            if (remainder > BigDecimal.ZERO) {
                // The subtraction itself is done in Double.
                val newValue = qty - remainder.toDouble()
                v?.updateAmountValue(newValue)
            }
        }
    }

    /**
     * transactions
     */
    fun generateCoinBuyData(): CoinBuyData = CoinBuyData(
        code = assetId.orEmpty(),
        currency = quoteCurrency.orEmpty(),
        orderType = TransactionOrderType.MARKET.name,
        price = totalWithSpread,
        quantity = qty,
        total = totalWithSpread,
        tradingType = ProLiteSwitch.Version.LITE.name
    )

    /**
     * The sell body carries the net total as its price and passes categoryType along. The buy body
     * does not include categoryType.
     */
    fun generateCoinSellData(): CoinSellBody = CoinSellBody(
        code = assetId.orEmpty(),
        currency = quoteCurrency.orEmpty(),
        orderType = TransactionOrderType.MARKET.name,
        quantity = qty,
        tradingType = ProLiteSwitch.Version.LITE.name,
        price = total,
        categoryType = categoryType
    )

    /**
     * Sends the click event first, then places the order built from the current form state.
     * Network error retries call back into this method, so they resend the event and rebuild the
     * body.
     */
    fun submitOrder() {
        sendClickBuySellCoinLite()

        if (isTransactionTypeBuy()) {
            doCoinBuy(generateCoinBuyData())
        } else {
            doCoinSell(generateCoinSellData())
        }
    }

    /**
     * Shows loading and places the sell order. A success shows the order, reloads balances and
     * resets the form.
     */
    private fun doCoinSell(coinSellBody: CoinSellBody) {
        v?.showLoadData()
        subscribe {
            coinTradingManager.coinSell(coinSellBody)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ order ->
                    v?.showSuccessSell(order.id)
                    // Reloading makes balanceSell and maxValidationQuantity reflect the sold coins
                    // before the next entry.
                    getCoinBalanceAndPortfolio()
                    v?.resetLiteForm()
                }, { throwable ->
                    if (throwable.localizedMessage?.contains("\n(error 002)") == true) {
                        // The view gets a retry action that resubmits using whatever form state
                        // exists when it runs.
                        v?.onTransactionNetworkError(throwable.localizedMessage.toString()) {
                            submitOrder()
                        }
                    } else {
                        v?.showFailedTrading(throwable.localizedMessage.orEmpty())
                    }
                    // Every failure is logged, under the LogWrapper tag when one has been set.
                    val message = cleanPercentageToEscapeFormatter(null)
                    if (LogWrapper.hasSetTag()) {
                        Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(throwable, message)
                    } else {
                        Timber.e(throwable, message)
                    }
                })
        }
    }

    /**
     * Converts the buy data to its request body and places the order. The success branch then
     * picks one of three outcomes: the staking flow for this asset, the earn prompt check, or a
     * plain success.
     */
    private fun doCoinBuy(coinBuyData: CoinBuyData) {
        // The body is built once, before loading starts. A retry goes through submitOrder and
        // builds a fresh one.
        val finalData = coinBuyData.toCoinBuyBody()
        v?.showLoadData()

        subscribe {
            coinTradingManager.coinBuy(finalData)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ order ->
                    if (brasarenPreference.getBoolean("KEY_COIN_IS_FROM_STAKING_FLOW") and (brasarenPreference.getString(
                            "KEY_COIN_STAKING_ASSET"
                        ) == assetId)
                    ) {
                        // When the purchase came from the staking flow for this same asset, both
                        // staking preference keys are cleared and the staking success screen is
                        // shown.
                        deleteStakingCacheOnSuccess()
                        v?.showSuccessStakingBuy()
                        resetForm()
                    } else if (isEarnAssetAvailable) {
                        // When staking was for some other asset, the staking keys are cleared.
                        // When it matches this asset, they are kept.
                        if (brasarenPreference.getString("KEY_COIN_STAKING_ASSET") != assetId) {
                            deleteStakingCacheOnSuccess()
                        }
                        // Resetting the form and showing success are left to
                        // checkPromptEarnLastShown, which does both on every branch.
                        checkPromptEarnLastShown(order.id)
                    } else {
                        if (brasarenPreference.getString("KEY_COIN_STAKING_ASSET") != assetId) {
                            deleteStakingCacheOnSuccess()
                        }
                        v?.showSuccessBuy(order.id)
                        resetForm()
                    }
                }, { throwable ->
                    if (throwable.localizedMessage?.contains("\n(error 002)") == true) {
                        // Same retry path as the sell side. The retry goes back through
                        // submitOrder.
                        v?.onTransactionNetworkError(throwable.localizedMessage.orEmpty()) {
                            submitOrder()
                        }
                    } else {
                        v?.showFailedTrading(throwable.localizedMessage.orEmpty())
                    }
                    val message = cleanPercentageToEscapeFormatter(null)
                    if (LogWrapper.hasSetTag()) {
                        Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(throwable, message)
                    } else {
                        Timber.e(throwable, message)
                    }
                })
        }
    }

    /**
     * Resets the staking flag to false and the staking asset to an empty string, so later buys no
     * longer match the staking branch.
     */
    private fun deleteStakingCacheOnSuccess() {
        brasarenPreference.putData("KEY_COIN_IS_FROM_STAKING_FLOW", false)
        brasarenPreference.putData("KEY_COIN_STAKING_ASSET", "")
    }

    /**
     * Saves the confirmation checkbox state to the server. Success and failure are both ignored,
     * and nothing in this class changes.
     */
    fun updateConfirmationState(state: Boolean) {
        val body = CoinUserStateBody(
            state = listOf(
                CoinUserState(
                    stateName = "TRANSACTION_CONFIRMATION_CHECK_BOX",
                    value = state.toString()
                )
            )
        )

        // Fire-and-forget: the view is never told the result.
        subscribe {
            coinTradingManager.saveCoinUserState(body).mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    // nothing
                }, {
                    // nothing
                })
        }
    }

    /**
     * transaction tracker
     */
    fun getTransactionTracker(): CoinTransactionTrackerData = CoinTransactionTrackerData(
        price = price,
        total = total,
        qty = qty,
        inputPercentage = if (isTransactionTypeBuy()) totalPercentage else qtyPercentage
    )


    /**
     * analytics
     */
    fun sendViewBuySellLitePage() {
        // First-time users are tracked through the share analytics manager with only the pair.
        // Other users go through the transaction analytics manager, with the source and the side
        // as well.
        if (coinFirstTransaction) {
            coinShareAnalyticsManager.sendViewBuySellLitePage("$assetId/$quoteCurrency")
        } else {
            coinTransactionAnalyticsManager.sendViewBuySellLitePage(
                source ?: "",
                "$assetId/$quoteCurrency",
                if (isTransactionTypeBuy()) "Buy" else "Sell"
            )
        }
    }

    /**
     * Always uses the share analytics manager, whatever the side or first-transaction state.
     */
    fun sendKriptoClickBuyCoinLite() {
        coinShareAnalyticsManager.sendClickBuyCoinLite("$assetId/$quoteCurrency")
    }

    /**
     * For a buy, the first-transaction flag picks the manager. A sell always goes to the
     * transaction analytics manager.
     */
    private fun sendClickBuySellCoinLite() {
        if (transactionType == CoinTransactionType.BUY) {
            if (coinFirstTransaction) {
                coinShareAnalyticsManager.sendClickBuyConfirmationLite(
                    "$assetId/$quoteCurrency"
                )
            } else {
                coinTransactionAnalyticsManager.sendClickBuyCoinLite(
                    "$assetId/$quoteCurrency"
                )
            }

        } else {
            // A sell sends the same event whether or not this is the first transaction.
            coinTransactionAnalyticsManager.sendClickSellCoinLite(
                "$assetId/$quoteCurrency"
            )
        }
    }

    // Earn Prompt
    private var isEarnAssetAvailable: Boolean = false

    /**
     * Decides whether to show the earn prompt after a buy, and shows it at most once per asset in
     * any 30 days. Plain success is shown when the prompt was shown more recently, and also when
     * the stored map can't be read.
     */
    private fun checkPromptEarnLastShown(orderId: String) {
        assetId?.let { assetId ->
            v?.showLoadData()
            subscribe {
                // The stored map pairs each asset id with the date string of its last prompt. A
                // null map is treated as empty.
                brasarenPreference.fetchMapObject("KEY_LIST_OF_EARN_ASSETS").mapDefaultThreading()
                    .subscribe({ earnAssets ->
                        val mutableEarnAssets = (earnAssets ?: emptyMap()).toMutableMap()

                        // A missing entry means the prompt was never shown for this asset, so it
                        // is shown now.
                        val lastPromptShown = mutableEarnAssets[assetId]
                        if (lastPromptShown != null) {
                            // Days are counted from the stored date to the cached currentDate. A
                            // prompt stored 29 days before that instant is skipped, and one from
                            // 30 days before is shown.
                            val daysBetween = Days.daysBetween(lastPromptShown.parseDate(), currentDate)
                            if (daysBetween.days >= 30) {
                                updateAndShowEarnPrompt(mutableEarnAssets)
                            } else {
                                v?.showSuccessBuy(orderId)
                            }
                        } else {
                            updateAndShowEarnPrompt(mutableEarnAssets)
                        }
                        // The form resets and balances reload whichever path was taken.
                        resetForm()
                    }, { _ ->
                        v?.showSuccessBuy(orderId)
                        resetForm()
                    })
            }
        }
    }

    /**
     * Stores currentDate as this asset's last prompt time, writes the whole map back, and shows
     * the staking success screen in place of plain success.
     */
    private fun updateAndShowEarnPrompt(earnAssets: MutableMap<String, String>) {
        assetId?.let { assetId ->
            val value = currentDate.toString()
            earnAssets[assetId] = value
            // The full map is written back, so the entries for other assets are kept.
            brasarenPreference.putData("KEY_LIST_OF_EARN_ASSETS", earnAssets)
            v?.showSuccessStakingBuy()
        }
    }

    /**
     * Reloads balances, then clears the form in the view.
     */
    private fun resetForm() {
        getCoinBalanceAndPortfolio()
        v?.resetLiteForm()
    }

    /**
     * isEarnAssetAvailable stays false until this request succeeds, and stays false if it fails or
     * returns no stake data.
     */
    private fun getEarnAssetAvailability() {
        assetId?.let {
            subscribe {
                // Has to finish before a buy succeeds, or doCoinBuy treats earn as unavailable and
                // skips the prompt.
                coinExperienceManager.getEarnAssetStatus(it).mapDefaultThreading()
                    .mapNetworkErrors().subscribe({ response ->
                        isEarnAssetAvailable = response.stake?.isAvailable.orDefault(false)
                    }, { _ ->
                        // nothing
                    })
            }
        }

    }

}
