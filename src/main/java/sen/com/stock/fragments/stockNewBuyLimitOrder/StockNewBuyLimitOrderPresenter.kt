/*
 * Drives the buy page for a limit order on one stock. It holds the price, lot, total and optional
 * stop-loss and take-profit legs, pushes every change to the view and submits the order.
 * setInitialData must run first, because it fills the lateinit stock data that the page setup and
 * the stockCode, stockName, companyLogo and initialPrice getters read. onReady then checks the
 * stock's status, then the buy suspension flag in the KYC summary, then the trading limit, and
 * only after the limit arrives does it pick a default lot and compute totals. Later edits arrive
 * through onAmountUpdated, onLotUpdated and the stop-loss and take-profit handlers, which share
 * the amount, lot and price fields. Submission goes to the buy call either directly or after a
 * confirmation step, depending on a stored setting.
 */
package sen.com.stock.fragments.stockNewBuyLimitOrder

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.config.model.BaseResponseExperiment
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.layout.customView.numberPicker.CounterSign
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.helper.SLTPHelper
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.ResponseStockBuy
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.model.StockAutomationOrder
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.model.config.StopLossTakeProfitConfigModel
import id.co.brasaren.core.stock.model.tracker.TrackClickBuySellButtonConfirmModel
import id.co.brasaren.core.stock.utils.StockConfigHelper
import id.co.brasaren.core.stock.utils.stockBuySellExperiment.defaultLot.StockBuySellExperiment
import id.co.brasaren.core.stock.utils.stockBuySellExperiment.defaultLot.StockBuySellExperimentConst

import javax.inject.Inject

import kotlin.math.floor
import kotlin.math.roundToInt

import okhttp3.ResponseBody

import retrofit2.HttpException

import sen.com.stock.utils.StockUtils

import timber.log.Timber

class StockNewBuyLimitOrderPresenter @Inject constructor(
    private val kycManager: KYCManager,
    private val configManager: ConfigManager,
    private val stockManager: StockManager,
    private val analyticsManager: AnalyticsManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val utilsManager: UtilsManager,
    private val settings: SettingPreference,
    private val appVersion: AppVersion
) : BasePresenter<StockNewBuyLimitOrderView>() {

    /**
     * Set only by setInitialData. Reading it earlier throws UninitializedPropertyAccessException,
     * so the getters below and onReady depend on that call coming first.
     */
    private lateinit var stockData: StockOrderInitDataViewParam
    private var limit = 0.0
    /**
     * Buying power left after the fee is set aside, equal to limit minus maxFee. For example, a
     * limit of 1,000,000 and a fee of 5,000 give 995,000. Totals are checked against this value,
     * not against limit.
     */
    private var realLimit = 0.0
    private var total = 0.0
    /**
     * Price per share of the order. It starts at initialPrice when the trade limit loads and then
     * follows onAmountUpdated.
     */
    private var amount = 0.0
    private var _initialPrice = 0.0
    private var maxFee = 0.0
    /**
     * Starts at 0.0, which checkTradeLimit reads as "no lot chosen yet" and uses as the cue to
     * apply the default lot experiment.
     */
    private var lot = 0.0
    /**
     * Percentage shortcut currently applied, kept as a fraction: onPercentageClicked builds its
     * label by multiplying by 100. It is null when no shortcut is active, and checkPercentage
     * clears it as soon as the lot no longer matches.
     */
    private var percentage: Double? = null
    /**
     * Period code passed to the buy call, while periodSelected holds the display name used in the
     * confirmation sheet and in analytics. onPeriodUpdated updates both together.
     */
    var period: String = "day"
    private var periodSelected: String = "Hari"
    /**
     * Set to 0 by setDefaultLotByAmount when buying power cannot cover a single lot.
     */
    var initialLot = 1
    /**
     * Null until the user touches the confirmation checkbox. Otherwise it holds the inverse of the
     * tick, which onOrderConfirmationAccepted writes into the stored confirmation setting.
     */
    private var tempConfirmCheckStatus: Boolean? = null
    @JvmField var affiliateData: StockAffiliateData? = null
    @JvmField var entryPoint: String? = null

    private var slActive = false
    private var tpActive = false
    /**
     * Both legs default to 5 percent, the same value generateInitialSLTPPricePercentage reapplies
     * whenever the amount changes.
     */
    private var slPercentage = 5.0
    private var tpPercentage = 5.0
    private var slPrice = 0.0
    private var tpPrice = 0.0
    /**
     * Rebuilt by addSLTPOrders before every buy call and sent along with the order.
     */
    private var automationOrders = ArrayList<StockAutomationOrder>()
    private var dtMultiplier = 0.0
    private var pageOrderType = id.co.brasaren.core.stock.utils.StockUtils.OrderType.LIMIT

    val stockCode: String
        get() = stockData.code

    private val stockName: String
        get() = stockData.name

    private val companyLogo: String
        get() = stockData.companyLogo.orEmpty()

    /**
     * Returns an explicitly set price only when it is above zero. Otherwise it falls back to the
     * price in stockData, which onDTCrossSellClicked overwrites.
     */
    var initialPrice: Double
        get() = if (_initialPrice > 0) _initialPrice else stockData.price
        set(value) {
            _initialPrice = value
        }

    /**
     * Both read the current amount, lot and leg price at each access, so callers must update
     * slPrice or tpPrice before asking for the description.
     */
    private val slAmount get() = SLTPHelper.getSLTPRealizedAmount(amount, lot.toInt(), slPrice)
    private val tpAmount get() = SLTPHelper.getSLTPRealizedAmount(amount, lot.toInt(), tpPrice)

    /**
     * Evaluated once, on first access, and cached for the presenter's lifetime. The feature is on
     * only if the remote flag is enabled, the app's version code is at least the configured
     * minimum, and the regular-account flag is true. A missing minimum defaults to the current
     * version code and so passes; a missing regular flag defaults to false and so fails.
     */
    private val slTpConfigRegularEnabled by lazy {
        val key = "STOCK_STOP_LOSS_TAKE_PROFIT"
        val defaultConfig = StopLossTakeProfitConfigModel()
        val logTag = LogWrapper.tag("Config-Wrapper")
        val message = "getFeatureConfig : key: $key ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if (logTag.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        val config: BaseResponseConfig<StopLossTakeProfitConfigModel> = if (key.isBlank()) {
            BaseResponseConfig.default(true, defaultConfig)
        } else {
            ConfigFacade.configWrapper.getFeatureData(
                key,
                object : TypeToken<BaseResponseConfig<StopLossTakeProfitConfigModel>>() {}.type,
                true,
                defaultConfig
            )
        }
        return@lazy config.isEnable == true &&
                appVersion.versionCode >= config.data?.minVersion.orDefault(
                    appVersion.versionCode
                ) &&
                config.data?.accRegular.orDefault(false)
    }
    /**
     * Lazily fetched experiment that decides how the first lot is chosen, with an empty experiment
     * as the fallback value. Its variant name is also sent with the buy page analytics.
     */
    private val defaultBuyLotExperiment by lazy {
        val key = "STOCK_DEFAULT_BUY_LOT_EXPERIMENT"
        val defaultExperiment: BaseResponseExperiment<StockBuySellExperiment> =
            BaseResponseExperiment.default(data = StockBuySellExperiment())
        if (key.isBlank()) {
            defaultExperiment
        } else {
            ConfigFacade.configWrapper.getConfig(
                key,
                object : TypeToken<BaseResponseExperiment<StockBuySellExperiment>>() {}.type,
                defaultExperiment
            )
        }
    }

    /**
     * Stores the stock and configures the page. The stop-loss and take-profit section and its
     * spotlight appear only when the remote config enables them.
     */
    fun setInitialData(data: StockOrderInitDataViewParam) {
        stockData = data
        v.setupPage(stockCode, initialPrice)
        v.showNotations(stockData.notations)
        v.showAccBoard(stockData.isAcceleratedBoard)
        if (slTpConfigRegularEnabled) {
            v.setupStopLossTakeProfitSection()
            checkSpotlightStopLoss()
        }
    }

    fun setAffiliateData(stockAffiliateData: StockAffiliateData?) {
        affiliateData = stockAffiliateData
        v.showAffiliateDisclaimer()
    }

    /**
     * A null argument is ignored, so an earlier entry point is kept.
     */
    fun setEntryPoint(entryPoint: String?) {
        if (entryPoint != null) {
            this.entryPoint = entryPoint
        }
    }

    fun setSLActive(isSLActive: Boolean) {
        this.slActive = isSLActive
    }

    fun setTPActive(isTPActive: Boolean) {
        this.tpActive = isTPActive
    }

    /**
     * Must be set before the trade limit response arrives, because checkTradeLimit multiplies it
     * by realLimit right then. At its default of 0 the cross-sell section never shows.
     */
    fun setDTMultiplier(dtMultiplier: Double) {
        this.dtMultiplier = dtMultiplier
    }

    override fun onReady() {
        super.onReady()
        // A suspended or delisted stock only shows a warning, and no KYC or limit request is made.
        if (!stockData.isSuspended && !stockData.isDelisted) checkTradeStatus() else {
            v.showStockSuspendedDelistedWarning(stockData.isDelisted)
        }
    }

    /**
     * First step of loading. If the KYC summary marks buying as suspended, loading stops there;
     * otherwise it chains to checkTradeLimit. Failures are reported to the view with the label
     * "kyc status".
     */
    private fun checkTradeStatus() {
        v.showLoadData()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.STOCK_REAL_TIME).mapDefaultThreading()
                .subscribe({
                    val kycStatus = it?.kycStock

                    if (kycStatus?.isSuspendBuy == true) {
                        v.showSuspendBuy()
                        v.hideLoadData()
                    } else {
                        checkTradeLimit()
                    }
                }, {
                    v.failedLoadData(it.localizedMessage.orEmpty())
                    v.trackFailedLoadPage(
                        it,
                        "kyc status"
                    )
                })
        }
    }

    /**
     * Second step of loading. The order of steps matters. Limits and amount are set first because
     * the default-lot helpers divide by amount and realLimit. The default lot is chosen next, then
     * onAmountUpdated recomputes the total before the page is marked loaded.
     */
    private fun checkTradeLimit() = subscribe {
        stockManager.getTradeLimit()
            .mapNetworkErrors()
            .mapDefaultThreading()
            .subscribe({
                limit = it.tradingLimit.orZero()
                maxFee = it.maxFee.orZero()
                realLimit = limit - maxFee
                amount = initialPrice

                // A lot already above zero from an earlier load is kept. An experiment type that
                // matches none of the three names applies no default.
                if (lot <= 0) {
                    defaultBuyLotExperiment.data?.let {
                        when (it.type) {
                            StockBuySellExperimentConst.StockBuySellExperimentEnum.PERCENTAGE.name -> {
                                setDefaultLotByPercentage(it.value)
                            }
                            StockBuySellExperimentConst.StockBuySellExperimentEnum.AMOUNT.name -> {
                                setDefaultLotByAmount(it.value)
                            }
                            StockBuySellExperimentConst.StockBuySellExperimentEnum.DEFAULT.name -> {
                                setDefaultLotByNumber(it.value)
                            }
                        }
                    }
                }

                v.showBuyPower(limit)
                v.updateTopUpView(isInsufficientBalance)
                // Cross-sell amount scales the usable buying power. For example, a multiplier of
                // 0.5 on 995,000 gives 497,500. A result of zero or less hides the section.
                val dtSellAmount = dtMultiplier * realLimit

                if (dtSellAmount > 0) {
                    v.setupDTCrossSellSection(dtSellAmount)
                }
                onAmountUpdated(initialPrice)
                v.successLoadData(isTotalAllowed)
                trackBuyPageAnalytics()
            }, {
                v.failedLoadData(it.localizedMessage.orEmpty())
                v.trackFailedLoadPage(
                    it,
                    "trade limit"
                )
            })
    }

    private fun trackBuyPageAnalytics() = v.trackBuyPageAnalytics(
        CoreBuySellAnalytics(
            experimentName = "Default buy lot experiment",
            variantName = defaultBuyLotExperiment.variant,
            tickerCode = stockCode,
            accountType = "Regular",
            orderType = "Limit Order",
            price = amount.toMoney(),
            lot = lot.toString(),
            total = total.toMoney(),
            buyingPower = limit.toMoney()
        )
    )

    fun onOrderListClicked() {
        analyticsManager.recordCleverTapEvent(
            "ingoing_order",
            "Stock" to stockCode, "Action" to "buy"
        )
        analyticsManager.recordMixpanelEvent(
            "click_ongoing_orders",
            "transaction" to "buy"
        )
    }

    /**
     * name is the label shown to the user and period is the code sent with the order.
     */
    fun onPeriodUpdated(name: String, period: String) {
        periodSelected = name
        this.period = period
        analyticsManager.recordMixpanelEvent(
            "click_order_period",
            "period" to periodSelected, "transaction" to "buy"
        )
    }

    /**
     * Entry point for every price change. It refreshes the price step, the stop-loss and
     * take-profit bounds, the total and the top-up hint. When the feature is on, it resets the
     * active legs to 5 percent of the new price.
     */
    fun onAmountUpdated(amount: Double) {
        this.amount = amount
        v.updateStep(StockUtils.getValueStep(amount))
        v.updateSLTPMinMax(amount)
        calculateTotal()
        v.updateTotal(total, isTotalAllowed)
        v.updateTopUpView(isInsufficientBalance)
        if (slTpConfigRegularEnabled) {
            generateInitialSLTPPricePercentage()
        }
    }

    /**
     * lot arrives as a Double but is truncated to Int wherever it is sent or used for leg amounts.
     * After updating the total it drops the percentage shortcut if the lot no longer matches it.
     */
    fun onLotUpdated(lot: Double) {
        this.lot = lot
        calculateTotal()
        v.updateTotal(total, isTotalAllowed)
        v.updateTopUpView(isInsufficientBalance)
        checkPercentage()
        if (slTpConfigRegularEnabled) {
            v.updateSLDesc(slPrice.toRupiah(), slAmount, slPercentage)
            v.updateTPDesc(tpPrice.toRupiah(), tpAmount, tpPercentage)
        }
    }

    /**
     * Compares the current lot with the lot the active percentage would give at the current
     * amount. Any mismatch, such as a manual lot edit or a new price, clears the shortcut in both
     * the presenter and the view.
     */
    private fun checkPercentage() {
        if (percentage == null) return
        if (lot != calculatePercentage()) {
            percentage = null
            v.resetPercentage()
        }
    }

    /**
     * Lots affordable for the chosen share of buying power. The division by 100 turns shares into
     * lots. For example, realLimit 995,000, percentage 0.25 and amount 1,000 give 248.75 lots,
     * floored to 248. The non-null assertion holds because both callers check or set percentage
     * first.
     */
    private fun calculatePercentage(): Double {
        val available = realLimit
        return Math.floor((available * percentage!!) / amount / 100)
    }

    /**
     * For example, amount 1,500 and lot 3 give 1,500 × 3 × 100 = 450,000.
     */
    private fun calculateTotal() {
        total = amount * lot * 100
    }

    /**
     * A zero total is never allowed. When realLimit is below 1 the range is empty, so no total is
     * allowed.
     */
    val isTotalAllowed get() = total in 1.0..realLimit
    private val isInsufficientBalance get() = total > realLimit

    val isBalanceNotZeroOrMinus get() = realLimit >= 0

    /**
     * Both excess cases are caught by the first check, which also rejects a zero total. On a valid
     * order, stop-loss and take-profit submissions are tracked as skipping confirmation when the
     * confirmation setting is off, and the same setting picks between the confirmation sheet and a
     * direct buy.
     */
    fun onBuyStockClicked() {
        if (!isTotalAllowed) {
            v.onAlertTradingLimitExceed()
        } else if (total > realLimit) {
            v.onAlertTotalOverBP()
        } else {
            analyticsManager.recordCleverTapEvent(
                "tap_buy_button",
                mapOf(
                    "source" to "Buy Page",
                    "code" to stockCode,
                    "bonus" to false,
                    "amount" to amount
                )
            )
            analyticsManager.recordMixpanelEvent("click_submit_buy_button")
            trackSLBuySubmit(!settings.orderConfirmation)
            trackTPBuySubmit(!settings.orderConfirmation)
            if (settings.orderConfirmation) {
                confirmOrder()
            } else {
                doBuyStock()
            }
        }
    }

    /**
     * Recomputes the total first so the sheet matches the current amount and lot. The fee shown is
     * maxFee, the same value held back from buying power.
     */
    fun confirmOrder() {
        calculateTotal()
        v.showOrderConfirmation(StockConfirm().apply {
            mStockCode = stockCode
            mStockName = stockName
            mLot = lot
            mCompanyLogo = companyLogo
            mAmount = amount
            mFee = maxFee
            mTotal = total
            mPeriod = periodSelected
            mSLPrice = slPrice
            mSLPercentage = slPercentage
            mTPPrice = tpPrice
            mTPPercentage = tpPercentage
        })
    }

    /**
     * The stored confirmation setting changes only here, and only if the checkbox was touched. The
     * order is then placed.
     */
    fun onOrderConfirmationAccepted() {
        analyticsManager.recordCleverTapEvent(
            "tap_buy_button_confirm",
            mapOf(
                "source" to "Buy Page",
                "code" to stockCode,
                "bonus" to false,
                "amount" to amount
            )
        )
        trackSLBuyConfirm()
        trackTPBuyConfirm()
        trackClickBuyButtonConfirm()
        tempConfirmCheckStatus?.let { settings.orderConfirmation = it }
        doBuyStock()
    }

    /**
     * The automation list is rebuilt before the request so it reflects the current toggles. On
     * success the view learns whether confirmation was just switched off, meaning
     * tempConfirmCheckStatus is false. On failure the event is recorded first, then HTTP errors
     * are parsed for a server message.
     */
    private fun doBuyStock() {
        v.showBuyingStock()
        addSLTPOrders()
        subscribe {
            stockManager.buyStock(
                stockCode,
                amount,
                lot.toInt(),
                "0RG",
                period,
                affiliateData?.affiliateId,
                automationOrders
            ).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successBuyStock(
                        utilsManager.getConfettiFirstBuyEligible(),
                        tempConfirmCheckStatus == false
                    )
                    showConfetti()
                    recordSuccessfulTransactionEvent()
                }, {
                    recordFailedTransactionEvent(it)
                    if (it is HttpException) {
                        handleErrorResponse(it, it.response()?.errorBody())
                    } else {
                        v.failedBuyStock(it.localizedMessage.orEmpty())
                    }
                })
        }
    }

    /**
     * The error body can be read only once, so it is read into rawBody here. If it cannot be
     * parsed, the exception's own message is shown. A parsed body with a recognised code opens the
     * failure sheet; any other parsed body shows the server message or a fixed fallback text.
     */
    private fun handleErrorResponse(throwable: Throwable, responseBody: ResponseBody?) {
        val rawBody = responseBody?.string()
        val response: ResponseStockBuy? = try {
            GsonUtils.gson.fromJson(rawBody, object : TypeToken<ResponseStockBuy>() {}.type)
        } catch (e: Exception) {
            null
        }
        response?.let {
            val errCode = when (it.errCode) {
                "EC0000001" -> {
                    StockOrderFailedType.GENERAL_ORDER_SUSPEND_BUY
                }
                else -> null
            }
            if (errCode != null) {
                v.showBottomSheetOrderFailed(errCode)
            } else {
                v.failedBuyStock(it.errMessage ?: "Ada yang salah, cobalah beberapa saat lagi.")
            }
        } ?: v.failedBuyStock(throwable.localizedMessage ?: "Ada yang salah, cobalah beberapa saat lagi.")
    }

    /**
     * Cleared first so that a retried buy does not send duplicate legs. A leg is added only while
     * its toggle is on, carrying its current price.
     */
    private fun addSLTPOrders() {
        automationOrders.clear()
        if (slActive) automationOrders.add(
            StockAutomationOrder(SLTPOrderType.STOP_LOSS.name, slPrice)
        )
        if (tpActive) automationOrders.add(
            StockAutomationOrder(SLTPOrderType.TAKE_PROFIT.name, tpPrice)
        )
    }

    private fun recordFailedTransactionEvent(throwable: Throwable) {
        if (throwable is HttpException) {
            recordTransactionEvent(throwable.code(), false)
        } else {
            recordTransactionEvent(null, false)
        }
    }

    private fun recordSuccessfulTransactionEvent() {
        recordTransactionEvent(200, true)
    }

    /**
     * Success is always logged with code 200. Failures without an HTTP response log 0 through
     * orZero.
     */
    private fun recordTransactionEvent(httpCode: Int?, status: Boolean) {
        analyticsManager.recordMixpanelEvent(
            "stockbuy_show_order_response",
            mapOf(
                "success" to status,
                "response code" to httpCode.orZero(),
                "price per share" to amount.orZero(),
                "lot" to lot.toInt(),
                "ticker" to stockCode
            )
        )
    }

    /**
     * Errors from the eligibility check are swallowed, so the confetti simply does not show.
     */
    private fun showConfetti() = subscribe {
        utilsManager.checkConfettiFirstBuyEligible()
            .subscribe({ v.showFirstBuyConfetti() }, {})
    }

    private fun checkSpotlightStopLoss() = subscribe {
        utilsManager.checkSpotlightStopLossBuyPage()
            .subscribe({ v.showSpotlightStopLoss() }, {})
    }

    /**
     * Only the view receives the new price here. The percentage check runs against the amount the
     * presenter holds at this moment.
     */
    fun onOrderBookSelected(amount: Double) {
        v.updateAmount(amount)
        checkPercentage()
        analyticsManager.recordMixpanelEvent(
            "click_order_book_price",
            "order type" to "limit order", "transaction" to "buy"
        )
    }

    /**
     * Maps a whole-number percentage to a shortcut by exact Double equality with value / 100; for
     * example, 25 matches an entry of 0.25. With no match, no default lot is set.
     */
    private fun setDefaultLotByPercentage(value: Double) {
        val position = StockUtils.Percentage.values().indexOfFirst { it.value == value.div(100) }
        if (position >= 0) {
            v.selectPercentage(position)
            onPercentageClicked(position)
        }
    }

    /**
     * maximumCount is how many lots the configured budget buys: value 500,000 at amount 1,500
     * gives 333.3 / 100, floored to 3. It is raised to at least 1. maximumLot only decides whether
     * any lot is set: if buying power cannot cover one lot, initialLot becomes 0 and the lot is
     * left alone.
     */
    private fun setDefaultLotByAmount(value: Double?) {
        if (value == null) return

        val maximumCount = floor(value.div(amount).div(100)).toInt()
        val maximumLot = floor(realLimit.div(amount).div(100)).toInt()
        if (maximumLot > 0) {
            v.updateLot(maxOf(1, maximumCount))
        } else {
            initialLot = 0
        }
    }

    /**
     * The configured number is truncated to Int before it reaches the view.
     */
    private fun setDefaultLotByNumber(value: Double?) {
        if (value == null) return

        v.updateLot(value.toInt())
    }

    /**
     * pos indexes the shortcut list directly and must be within its bounds. percentage stays set
     * even when the result is below one lot; in that case only the not-enough warning shows and
     * the lot is not changed.
     */
    fun onPercentageClicked(pos: Int) {
        percentage = StockUtils.Percentage.values()[pos].value
        val value = calculatePercentage()
        if (value < 1) {
            v.showBuyingPowerNotEnough()
        } else {
            v.updateLot(value.toInt())
            val label = percentage.orZero().times(100).toInt().toString()
            analyticsManager.recordMixpanelEvent(
                "click_lot_pct",
                "percentage" to label, "transaction" to "buy"
            )
            trackClickPercentageAdjust(label)
        }
    }

    fun onTopUpClicked() {
        analyticsManager.recordCleverTapEvent(
            "tap_top_up",
            mapOf(
                "source" to "buy page"
            )
        )
        analyticsManager.recordMixpanelEvent(
            "click_top_up_button",
            mapOf(
                "entry point" to "buy page"
            )
        )
        v.toTopUpPage()
    }

    /**
     * Stores the inverse of the tick: a ticked box means confirmation should be turned off once an
     * order is confirmed.
     */
    fun updateConfirmSettingStatus(isChecked: Boolean) {
        if (isChecked) trackClickTickConfirm() else trackClickUnTickConfirm()
        tempConfirmCheckStatus = !isChecked
    }

    /**
     * Only the view is told. The presenter's amount and lot change when the view reports back
     * through the update callbacks.
     */
    fun resetInitState() {
        v.updateAmount(initialPrice)
        v.updateLot(1)
    }

    fun trackClickPriceAdjust(actionName: String) {
        stockAnalyticManager.trackClickPriceAdjust(entryPoint, true, actionName)
    }

    fun trackClickLotAdjust(actionName: String) {
        stockAnalyticManager.trackClickLotAdjust(entryPoint, true, actionName)
    }

    private fun trackClickPercentageAdjust(percentage: String) {
        stockAnalyticManager.trackClickPercentageAdjust(entryPoint, true, percentage)
    }

    fun trackClickSeeOrder() {
        stockAnalyticManager.trackClickSeeOrder(entryPoint, true)
    }

    fun trackClickBuyAgain() {
        stockAnalyticManager.trackClickBuyAgain(entryPoint)
    }

    private fun trackClickTickConfirm() {
        stockAnalyticManager.trackClickTickConfirm(
            entryPoint, true,
            "Regular"
        )
    }

    private fun trackClickUnTickConfirm() {
        stockAnalyticManager.trackClickUnTickConfirm(
            entryPoint, true,
            "Regular"
        )
    }

    fun trackSLTPToggle(isChecked: Boolean) {
        if (isChecked) stockAnalyticManager.trackSLTPToggleOn()
        else stockAnalyticManager.trackSLTPToggleOff()
    }

    fun trackSLTPTooltip() {
        stockAnalyticManager.trackSLTPTooltip()
    }

    fun trackTPCheckbox(isChecked: Boolean) {
        if (isChecked) stockAnalyticManager.trackTPEnableState()
        else stockAnalyticManager.trackTPDisableState()
    }

    fun trackSLCheckbox(isChecked: Boolean) {
        if (isChecked) stockAnalyticManager.trackSLEnableState()
        else stockAnalyticManager.trackSLDisableState()
    }

    fun trackSLActivationPrice() {
        stockAnalyticManager.trackSLActivationPrice()
    }

    fun trackTPActivationPrice() {
        stockAnalyticManager.trackTPActivationPrice()
    }

    fun trackSLThreshold() {
        stockAnalyticManager.trackSLThreshold()
    }

    fun trackTPProfitTarget() {
        stockAnalyticManager.trackTPProfitTarget()
    }

    private fun trackSLBuySubmit(isSkipConfirmation: Boolean) {
        if (slActive) {
            stockAnalyticManager.trackSLRegularSubmit(
                slPrice.toString(), slPercentage.toString(), isSkipConfirmation
            )
        }
    }

    private fun trackSLBuyConfirm() {
        if (slActive) {
            stockAnalyticManager.trackSLRegularConfirm(slPrice.toString(), slPercentage.toString())
        }
    }

    private fun trackTPBuySubmit(isSkipConfirmation: Boolean) {
        if (tpActive) {
            stockAnalyticManager.trackTPRegularSubmit(
                tpPrice.toString(), tpPercentage.toString(), isSkipConfirmation
            )
        }
    }

    private fun trackTPBuyConfirm() {
        if (tpActive) {
            stockAnalyticManager.trackTPRegularConfirm(tpPrice.toString(), tpPercentage.toString())
        }
    }

    /**
     * A stop-loss is valid only strictly below the order price and not zero. A price equal to the
     * order price is invalid.
     */
    private fun isInvalidSLPrice() = slPrice >= amount || slPrice == 0.0

    /**
     * A take-profit is valid only strictly above the order price and not zero.
     */
    private fun isInvalidTPPrice() = tpPrice <= amount || tpPrice == 0.0

    /**
     * Derives the percentage from a typed price. A valid price is then snapped to the tick grid,
     * which can shift the percentage again.
     */
    fun onSLPriceUpdated(value: Double) {
        slPrice = value
        slPercentage = SLTPHelper.calculateSLPercentage(slPrice, amount)
        v.updateSLPercentage(slPercentage)

        val isInvalidSLPrice = isInvalidSLPrice()
        v.showErrorSLField(isInvalidSLPrice, slPrice)
        v.updateSLDesc(slPrice.toRupiah(), slAmount, slPercentage)

        if (!isInvalidSLPrice) calculateStopLossPricePercentage()
    }

    /**
     * With no counter sign, the price is derived from the percentage. Increasing the loss moves
     * the price one tick down, decreasing it moves one tick up, and the tick size comes from the
     * current stop-loss price. With no price yet, the first increase starts one tick below the
     * order price.
     */
    fun onSLPercentageUpdated(
        value: Double,
        counterSign: CounterSign? = null
    ) {
        slPercentage = value

        val stepValue = StockUtils.getValueStep(slPrice)
        val calculatedPrice = when (counterSign) {
            CounterSign.INCREASE -> {
                if (slPrice <= 0) amount - StockUtils.getValueStep(amount)
                else slPrice - stepValue
            }
            CounterSign.DECREASE -> slPrice + stepValue
            else -> SLTPHelper.calculateSLPrice(slPercentage, amount)
        }
        // The view is given the unsnapped price first. calculateStopLossPricePercentage later
        // replaces it only when the price is valid.
        v.updateSLPrice(calculatedPrice)
        slPrice = calculatedPrice

        val isInvalidSLPrice = isInvalidSLPrice()
        v.showErrorSLField(isInvalidSLPrice, slPrice)
        v.updateSLDesc(slPrice.toRupiah(), slAmount, slPercentage)

        if (!isInvalidSLPrice) calculateStopLossPricePercentage()
    }

    /**
     * Mirror of onSLPriceUpdated for the take-profit leg, with validity requiring a price above
     * the order price.
     */
    fun onTPPriceUpdated(value: Double) {
        tpPrice = value
        tpPercentage = SLTPHelper.calculateTPPercentage(tpPrice, amount)
        v.updateTPPercentage(tpPercentage)

        val isInvalidTPPrice = isInvalidTPPrice()
        v.showErrorTPField(isInvalidTPPrice, tpPrice)
        v.updateTPDesc(tpPrice.toRupiah(), tpAmount, tpPercentage)

        if (!isInvalidTPPrice) calculateTakeProfitPricePercentage()
    }

    /**
     * Increasing the target moves the price one tick up, and decreasing it moves one tick down.
     * While the price is at or below the order price, an increase jumps to one tick above the
     * order price instead.
     */
    fun onTPPercentageUpdated(
        value: Double,
        counterSign: CounterSign? = null
    ) {
        tpPercentage = value

        val stepValue = StockUtils.getValueStep(tpPrice)
        val calculatedPrice = when (counterSign) {
            CounterSign.INCREASE -> {
                if (tpPrice <= amount) amount + StockUtils.getValueStep(amount)
                else tpPrice + stepValue
            }
            CounterSign.DECREASE -> tpPrice - stepValue
            else -> SLTPHelper.calculateTPPrice(tpPercentage, amount)
        }
        v.updateTPPrice(calculatedPrice)
        tpPrice = calculatedPrice

        val isInvalidSLPrice = isInvalidTPPrice()
        v.showErrorTPField(isInvalidSLPrice, tpPrice)
        v.updateTPDesc(tpPrice.toRupiah(), tpAmount, tpPercentage)

        if (!isInvalidSLPrice) calculateTakeProfitPricePercentage()
    }

    /**
     * Only active legs are reset, so a leg switched on later keeps its default price of 0 until
     * the user edits it.
     */
    private fun generateInitialSLTPPricePercentage() {
        if (slActive) onSLPercentageUpdated(5.0)
        if (tpActive) onTPPercentageUpdated(5.0)
    }

    /**
     * Rounds the price to a whole number and snaps it to the tick size of the current price. It
     * then recomputes the percentage from the snapped price. slPrice is assigned before the
     * description so that slAmount uses the snapped value.
     */
    private fun calculateStopLossPricePercentage() {
        val stepValue = StockUtils.getValueStep(slPrice)
        val calculatedPrice = StockUtils.calculateValueToNearestTick(slPrice.roundToInt(), stepValue)
        val slPercentage = SLTPHelper.calculateSLPercentage(calculatedPrice, amount)
        slPrice = calculatedPrice

        v.updateSLPrice(calculatedPrice)
        v.updateSLPriceStep(StockUtils.getValueStep(calculatedPrice))
        v.updateSLDesc(slPrice.toRupiah(), slAmount, slPercentage)

        this.slPercentage = slPercentage
        v.updateSLPercentage(slPercentage)
    }

    /**
     * Same snapping as the stop-loss version, applied to the take-profit price and percentage.
     */
    private fun calculateTakeProfitPricePercentage() {
        val stepValue = StockUtils.getValueStep(tpPrice)
        val calculatedPrice = StockUtils.calculateValueToNearestTick(tpPrice.roundToInt(), stepValue)
        val tpPercentage = SLTPHelper.calculateTPPercentage(calculatedPrice, amount)
        tpPrice = calculatedPrice

        v.updateTPPrice(calculatedPrice)
        v.updateTPPriceStep(StockUtils.getValueStep(calculatedPrice))
        v.updateTPDesc(tpPrice.toRupiah(), tpAmount, tpPercentage)

        this.tpPercentage = tpPercentage
        v.updateTPPercentage(tpPercentage)
    }

    /**
     * Writes the current amount into stockData before opening the cross-sell. This also changes
     * what initialPrice returns when no explicit price was set.
     */
    fun onDTCrossSellClicked() {
        stockData.price = amount
        stockAnalyticManager.trackClickDTCrossSellInRegular()
        v.onDtCrossSellClicked()
    }

    private fun trackClickBuyButtonConfirm() {
        stockAnalyticManager.trackClickBuyButtonConfirm(
            TrackClickBuySellButtonConfirmModel(
                price = amount.toString(),
                lot = lot.toString(),
                amount = total.toString(),
                stockCode = stockCode,
                tradingAccountType = "Regular",
                orderType = "Limit Order",
                experimentName = StockConfigHelper.MarketOrder.experimentName,
                variantName = StockConfigHelper.MarketOrder.variantName,
                affiliateData = affiliateData
            )
        )
    }
}
