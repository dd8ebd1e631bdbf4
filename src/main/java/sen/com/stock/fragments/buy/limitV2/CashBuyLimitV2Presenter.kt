/*
 * Runs a cash limit-buy order screen. It takes the initial stock data, checks the KYC summary and
 * buying power, and then keeps price (amount), lot and total in step with the screen as the user
 * edits them. Total is price × lot × 100, and it is checked against realLimit, which is buying
 * power minus the maximum fee. Optional stop-loss and take-profit values live in lastSLTPState and
 * become automation orders when the buy is sent. Submission goes through a confirmation sheet or
 * straight to doBuyStock, depending on the saved orderConfirmation setting, and each step is added
 * to tradingLog and to analytics.
 */
package sen.com.stock.fragments.buy.limitV2

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.layout.customView.numberPicker.CounterSign
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.NumberPickerActionTypeEnum
import id.co.brasaren.base.layout.stock.customviews.sltp.SLTPSectionViewParams
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.helper.SLTPHelper
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCSummary
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.ResponseStockBuy
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.model.StockAutomationOrder
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.model.tracker.TrackClickBuySellButtonConfirmModel
import id.co.brasaren.core.stock.utils.StockConfigHelper
import id.co.brasaren.core.stock.utils.stockBuySellExperiment.defaultLot.StockBuySellExperimentConst
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityInputType
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityLog
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityPageType

import java.io.IOException

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.HttpException

import sen.com.stock.utils.StockUtils

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Holds all per-screen order state in plain mutable fields. setInitialData must run before onReady
 * or any member that reads stockData, because stockData is lateinit.
 */
class CashBuyLimitV2Presenter @Inject constructor(
    private val kycManager: KYCManager,
    private val stockManager: StockManager,
    private val analyticsManager: AnalyticsManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val utilsManager: UtilsManager,
    private val settings: SettingPreference,
    private val appVersion: AppVersion,
    private val tradingLog: TradingActivityLog
) : BasePresenter<CashBuyLimitV2View>() {

    /**
     * Order period code passed to buyStock. onPeriodUpdated replaces it together with
     * periodSelected, which is the label shown on the confirmation sheet.
     */
    var period = "day"

    /**
     * Assigned only by setInitialData. stockCode, stockName, companyLogo, initialPrice and onReady
     * all read it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var stockData: StockOrderInitDataViewParam

    val stockCode: String
        get() = stockData.code
    private val stockName: String
        get() = stockData.name
    private val companyLogo: String
        get() = stockData.companyLogo.orEmpty()

    /**
     * A caller-set value is used only when it is positive; zero or a negative value falls back to
     * the stock's price. For example, field 0 with stockData.price 1500 yields 1500.
     */
    var initialPrice = 0.0
        get() {
            return if (field > 0.0) {
                field
            } else {
                stockData.price
            }
        }

    /**
     * setDefaultLotByAmount sets this to 0 when buying power does not cover even one lot.
     */
    var initialLot = 1
    /**
     * Per-share price chosen by the user, not the money total; total holds price × lot × 100.
     */
    private var amount = 0.0
    private var lot = 0.0
    private var total = 0.0
    /**
     * Raw buying power from processBuyingPower; the affordability checks use realLimit instead.
     */
    private var limit = 0.0
    private var maxFee: Double = 0.0
    /**
     * Evaluates 0 - 0 at construction, so it stays 0 until processBuyingPower runs. Until then
     * isTotalAllowed rejects every total.
     */
    private var realLimit = limit - maxFee
    /**
     * Fraction of buying power picked from a percentage chip, for example 0.25. Null means no chip
     * is selected, and checkPercentage clears it once the lot stops matching.
     */
    private var percentage: Double? = null
    private var periodSelected = "Hari"
    private var entryPoint: String? = null
    private var affiliateData: StockAffiliateData? = null
    private var slActive: Boolean = false
    private var tpActive: Boolean = false
    /**
     * Gate for processBuyingPower. It stays false until checkTradeLimit runs after the KYC check,
     * so buying power pushed earlier is only stored in stockData.
     */
    private var isBuyingPowerAllowed = false
    private var dtMultiplier = 0.0
    /**
     * Null until the confirmation checkbox is toggled. It then holds the inverse of the tick and
     * is written to settings.orderConfirmation only when a confirmation is accepted.
     */
    private var tempConfirmCheckStatus: Boolean? = null

    /**
     * Rebuilt by addSLTPOrders before each buy request and handed to buyStock.
     */
    private val automationOrders = ArrayList<StockAutomationOrder>()

    /**
     * Read once per presenter from the app version code; every SL/TP branch depends on it.
     */
    private val sltpConfigEnabled: Boolean by lazy {
        StockConfigHelper.SLTP.isSltpRegularEnabled(appVersion.versionCode)
    }

    /**
     * Single holder of stop-loss and take-profit values. It is replaced by copies, never changed
     * in place.
     */
    private var lastSLTPState = SLTPSectionViewParams()

    /**
     * Merges only the non-null arguments into lastSLTPState, so a caller can change one pair
     * without wiping the others; for example, mLot = 3.0 keeps the existing slPrice and tpPrice.
     * When the feature is off, nothing is merged or shown, and callers get the unchanged default
     * state, including its isInvalid flags.
     */
    private fun updateSLTPSectionState(
        mLimit: Double? = null,
        mLot: Double? = null,
        mSLPrice: Double? = null,
        mSLPercentage: Double? = null,
        mTPPrice: Double? = null,
        mTPPercentage: Double? = null
    ): SLTPSectionViewParams {
        return if (sltpConfigEnabled) {
            lastSLTPState = lastSLTPState.copy(
                limit = mLimit ?: lastSLTPState.limit,
                lot = mLot ?: lastSLTPState.lot,
                slPrice = mSLPrice ?: lastSLTPState.slPrice,
                slPercentage = mSLPercentage ?: lastSLTPState.slPercentage,
                tpPrice = mTPPrice ?: lastSLTPState.tpPrice,
                tpPercentage = mTPPercentage ?: lastSLTPState.tpPercentage,
            )
            v.updateSLTPState(lastSLTPState)
            lastSLTPState
        } else {
            lastSLTPState
        }
    }

    /**
     * Seeds amount from initialPrice and logs it as the first-init price before the page is built.
     * The stop-loss section and its spotlight are set up only when SL/TP is enabled.
     */
    fun setInitialData(data: StockOrderInitDataViewParam) {
        this.stockData = data
        amount = initialPrice
        tradingLog(
            price = amount,
            inputType = TradingActivityInputType.PRICE_UPDATED_BY_FIRST_INIT,
            traceCode = "setInitialData"
        )
        v.setupPage(stockCode, initialPrice)
        if (sltpConfigEnabled) {
            v.setupStopLossTakeProfitSection()
            checkSpotlightStopLoss()
        }
    }

    fun setAffiliateData(stockAffiliateData: StockAffiliateData?) {
        this.affiliateData = stockAffiliateData
        v.showAffiliateDisclaimer()
    }

    /**
     * A null argument keeps the previous entry point. The value is forwarded with each
     * stockAnalyticManager click-tracking call.
     */
    fun setEntryPoint(entryPoint: String?) {
        entryPoint?.let {
            this.entryPoint = it
        }
    }

    fun setSLActive(isSLActive: Boolean) {
        this.slActive = isSLActive
    }

    fun setTPActive(isTPActive: Boolean) {
        this.tpActive = isTPActive
    }

    fun setDTMultiplier(dtMultiplier: Double) {
        this.dtMultiplier = dtMultiplier
    }

    /**
     * A suspended or delisted stock stops here with a warning, so neither KYC nor buying power is
     * loaded.
     */
    override fun onReady() {
        super.onReady()
        if (stockData.isSuspended || stockData.isDelisted) {
            v.showStockSuspendedDelistedWarning(stockData.isDelisted)
            v.onCompletedPerformanceTracker()
        } else {
            checkTradeStatus()
        }
    }

    /**
     * Only a summary whose isSuspendBuy is true ends the flow. A null summary or a false flag
     * proceeds to checkTradeLimit, and a failure is reported under the "kyc status" label.
     */
    private fun checkTradeStatus() {
        v.showLoadData()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.STOCK_REAL_TIME)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ kycSummary: KYCSummary? ->
                    if (kycSummary?.kycStock?.isSuspendBuy == true) {
                        v.showSuspendBuy()
                        v.hideLoadData()
                        v.onCompletedPerformanceTracker()
                    } else {
                        checkTradeLimit()
                    }
                }) { throwable ->
                    v.failedLoadData(throwable.localizedMessage ?: "")
                    v.trackFailedLoadPage(throwable, "kyc status")
                    v.onCompletedPerformanceTracker(true)
                }
        }
    }

    /**
     * Opens the isBuyingPowerAllowed gate first so that processBuyingPower can run. Buy-power data
     * already in stockData is applied at once. Without it, the maintenance alert shows only when
     * isCashBPFailed is set; otherwise nothing happens until updateBuyingPowerLocalData arrives.
     */
    private fun checkTradeLimit() {
        isBuyingPowerAllowed = true
        stockData.buyPowerData?.let {
            processBuyingPower(it.buyingPower.orZero(), it.maxFee.orZero())
            v.onCompletedPerformanceTracker(false)
        } ?: run {
            if (stockData.isCashBPFailed) {
                v.showUnderMaintenanceAlert()
                v.onCompletedPerformanceTracker()
            }
        }
    }

    /**
     * Stores the values in stockData first, so checkTradeLimit can apply them later even if the
     * gate is still closed now.
     */
    fun updateBuyingPowerLocalData(buyingPower: Double, maxFee: Double) {
        stockData.buyPowerData = BuyPowerViewParam(buyingPower, maxFee)
        processBuyingPower(buyingPower, maxFee)
        v.onCompletedPerformanceTracker(false)
    }

    /**
     * Derives realLimit as buying power minus max fee; for example, 1,000,000 and 5,000 give
     * 995,000. The default-lot experiment applies only while lot is still 0 or less, so a refresh
     * does not overwrite a lot already chosen. It then reruns onAmountUpdated so that total, the
     * allowed flag and the top-up view reflect the new limit.
     */
    private fun processBuyingPower(buyingPower: Double, maxFee: Double) {
        if (!isBuyingPowerAllowed) return
        limit = buyingPower
        this.maxFee = maxFee
        realLimit = limit - this.maxFee

        if (lot <= 0) {
            val experiment = StockConfigHelper.defaultBuyLotExperiment.data
            experiment?.let {
                // The experiment type is a string compared with enum names; an unknown type or
                // missing experiment data leaves the lot untouched.
                when (it.type) {
                    StockBuySellExperimentConst.StockBuySellExperimentEnum.PERCENTAGE.name -> setDefaultLotByPercentage(
                        it.value
                    )
                    StockBuySellExperimentConst.StockBuySellExperimentEnum.AMOUNT.name -> setDefaultLotByAmount(
                        it.value
                    )
                    StockBuySellExperimentConst.StockBuySellExperimentEnum.DEFAULT.name -> setDefaultLotByNumber(
                        it.value
                    )
                }
            }
        }

        v.successLoadData()
        v.showBuyPower(limit)
        // Falls back to initialPrice while no price has been entered, for example when amount is
        // still 0.
        onAmountUpdated(if (amount > 0.0) amount else initialPrice)
        v.updateTopUpView(isInsufficientBalance())
        trackBuyPageAnalytics()
    }

    /**
     * Sent after each processBuyingPower, using the price, lot and total held at that moment.
     */
    private fun trackBuyPageAnalytics() {
        v.trackBuyPageAnalytics(
            CoreBuySellAnalytics(
                experimentName = "Default buy lot experiment",
                variantName = StockConfigHelper.defaultBuyLotExperiment.variant,
                tickerCode = stockCode,
                accountType = "Regular",
                orderType = "Limit Order",
                price = amount.toMoney(),
                lot = lot.toString(),
                total = total.toMoney(),
                buyingPower = limit.toMoney()
            )
        )
    }

    fun onOrderListClicked() {
        analyticsManager.recordCleverTapEvent(
            "ingoing_order",
            Pair("Stock", stockCode),
            Pair("Action", "buy")
        )
        analyticsManager.recordMixpanelEvent(
            "click_ongoing_orders",
            Pair("transaction", "buy")
        )
    }

    fun onPeriodUpdated(name: String, period: String) {
        periodSelected = name
        this.period = period
        analyticsManager.recordMixpanelEvent(
            "click_order_period",
            Pair("period", periodSelected),
            Pair("transaction", "buy")
        )
    }

    /**
     * Besides total and the top-up state, a price change sets the SL/TP section limit. It also
     * resets each active stop-loss or take-profit to the 5% default, so custom SL/TP values are
     * replaced whenever the price changes.
     */
    fun onAmountUpdated(amount: Double) {
        this.amount = amount
        calculateTotal()

        v.updateTotal(total, isTotalAllowed())
        v.updateTopUpView(isInsufficientBalance())
        updateSLTPSectionState(mLimit = amount)
        calculateDefaultSLTPPricePercentage()
    }

    /**
     * Unlike a price change, this keeps the SL/TP prices and only updates the section's lot. It
     * also checks whether the selected percentage chip still matches.
     */
    fun onLotUpdated(lot: Double) {
        this.lot = lot
        calculateTotal()

        v.updateTotal(total, isTotalAllowed())
        v.updateTopUpView(isInsufficientBalance())
        checkPercentage()
        updateSLTPSectionState(mLot = lot)
    }

    /**
     * Recomputes the lot the selected chip implies at the current price; any difference deselects
     * the chip. For example, the chip gave 2 lots and the user raised it to 3, so percentage
     * becomes null.
     */
    private fun checkPercentage() {
        percentage ?: return

        val lot = calculatePercentage()
        if (this.lot != lot) {
            percentage = null
            v.resetPercentage()
        }
    }

    /**
     * Lots = floor(realLimit × percentage ÷ price ÷ 100), with 100 shares per lot. For example,
     * 995,000 × 0.25 ÷ 1,000 ÷ 100 = 2.4875 gives 2. It requires percentage to be non-null,
     * because the !! throws otherwise.
     */
    private fun calculatePercentage(): Double {
        val value = realLimit * percentage!! / amount / 100
        return Math.floor(value)
    }

    /**
     * Money value of the order without fee; for example, price 1,000 × 2 lots × 100 = 200,000.
     */
    private fun calculateTotal() {
        total = amount * lot * 100
    }

    /**
     * Both bounds are inclusive. A total below 1, such as from a zero lot or zero price, is also
     * rejected.
     */
    fun isTotalAllowed(): Boolean {
        return 1.0 <= total && total <= realLimit
    }

    /**
     * Checks only the upper bound, so a zero total is not flagged as insufficient even though
     * isTotalAllowed rejects it.
     */
    private fun isInsufficientBalance(): Boolean {
        return total > realLimit
    }

    /**
     * SL/TP submit tracking gets skipConfirmation as the inverse of the saved setting. That same
     * setting then decides between the confirmation sheet and sending the order directly.
     */
    fun onBuyStockClicked() {
        if (!isTotalAllowed()) {
            v.onAlertTradingLimitExceed()
            return
        }
        // A total up to and including realLimit reaches the order flow. Only a larger total
        // lands on onAlertTotalOverBP here.
        if (total <= realLimit) {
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
            trackSLBuySubmit(skipConfirmation = !settings.orderConfirmation)
            trackTPBuySubmit(skipConfirmation = !settings.orderConfirmation)

            tradingLog(
                inputType = TradingActivityInputType.ORDER_PRE_CONFIRMATION,
                traceCode = "onBuyStockClicked"
            )

            if (settings.orderConfirmation) {
                confirmOrder()
            } else {
                doBuyStock()
            }
        } else {
            v.onAlertTotalOverBP()
        }
    }

    /**
     * Recomputes total so the sheet matches the current price and lot. The fee shown is maxFee,
     * while mTotal itself excludes the fee.
     */
    fun confirmOrder() {
        calculateTotal()
        val slPrice = lastSLTPState.slPrice
        val slPercentage = lastSLTPState.slPercentage
        val tpPrice = lastSLTPState.tpPrice
        val tpPercentage = lastSLTPState.tpPercentage

        tradingLog(inputType = TradingActivityInputType.ORDER_CONFIRMATION, traceCode = "confirmOrder")

        v.showOrderConfirmation(
            StockConfirm().apply {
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
            }
        )
    }

    /**
     * Persists any pending checkbox choice before doBuyStock, so the trading-log send in the
     * success handler reads the updated orderConfirmation value.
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

        tempConfirmCheckStatus?.let { status ->
            settings.orderConfirmation = status
        }

        doBuyStock()
    }

    /**
     * Rebuilds automation orders from lastSLTPState before the request, and truncates lot to Int.
     * On success the trading log is sent with the order number. The second successBuyStock flag is
     * true only when the checkbox was ticked, meaning tempConfirmCheckStatus is false.
     */
    private fun doBuyStock() {
        v.showBuyingStock()
        addSLTPOrders()

        tradingLog(inputType = TradingActivityInputType.ORDER_PRE_SUBMITTED, traceCode = "doBuyStock")

        subscribe {
            stockManager.buyStock(
                stockCode,
                amount,
                lot.toInt(),
                "0RG",
                period,
                affiliateData?.affiliateId,
                automationOrders
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ buy ->
                    tradingLog.send(pageType = TradingActivityPageType.BUY_CASH_LIMIT, isOrderConfirmationEnabled = settings.orderConfirmation, orderNumber = buy.orderno)

                    v.successBuyStock(utilsManager.getConfettiFirstBuyEligible(), tempConfirmCheckStatus == false)
                    showConfetti()
                    recordSuccessfulTransactionEvent()
                }) { throwable ->
                    recordFailedTransactionEvent(throwable)
                    // Only HTTP errors carry a body worth parsing; other failures show their own
                    // message or an empty string.
                    if (throwable is HttpException) {
                        handleErrorResponse(throwable, throwable.response()?.errorBody())
                    } else {
                        v.failedBuyStock(throwable.localizedMessage ?: "")
                    }
                }
        }
    }

    /**
     * Reads the error body once; only the JSON parse sits inside try, and a parse failure yields
     * null. A parsed response with the one mapped errCode opens the order-failed bottom sheet.
     * Other codes show the server's errMessage or the fallback text. An unparsed body shows the
     * exception message, with the same fallback.
     */
    @Throws(IOException::class)
    private fun handleErrorResponse(
        throwable: Throwable,
        responseBody: ResponseBody?,
    ) {
        val errorResponse: String? = responseBody?.string()
        val responseStockBuy: ResponseStockBuy? = try {
            GsonUtils.gson.fromJson<ResponseStockBuy>(
                errorResponse,
                object : TypeToken<ResponseStockBuy>() {}.type
            )
        } catch (e: Exception) {
            null
        }
        val errorMessageBackup = "Ada yang salah, cobalah beberapa saat lagi."

        responseStockBuy?.let { stockBuyResponse ->
            when (stockBuyResponse.errCode) {
                "EC0000001" -> StockOrderFailedType.GENERAL_ORDER_SUSPEND_BUY
                else -> null
            }?.let { failedType ->
                v.showBottomSheetOrderFailed(failedType)
            } ?: run {
                v.failedBuyStock(stockBuyResponse.errMessage ?: errorMessageBackup)
            }
        } ?: run {
            v.failedBuyStock(throwable.localizedMessage ?: errorMessageBackup)
        }
    }

    /**
     * Clears the list first so a repeated submit does not add duplicate orders. Each active leg
     * adds one order whose trigger price comes from lastSLTPState.
     */
    private fun addSLTPOrders() {
        automationOrders.clear()
        with(lastSLTPState) {
            if (slActive) {
                automationOrders.add(
                    StockAutomationOrder(
                        type = SLTPOrderType.STOP_LOSS.name,
                        triggerPrice = slPrice
                    )
                )
            }

            if (tpActive) {
                automationOrders.add(
                    StockAutomationOrder(
                        type = SLTPOrderType.TAKE_PROFIT.name,
                        triggerPrice = tpPrice
                    )
                )
            }
        }
    }

    /**
     * Non-HTTP failures pass a null code, which recordTransactionEvent reports as 0 through
     * orZero.
     */
    private fun recordFailedTransactionEvent(throwable: Throwable) {
        if (throwable is HttpException) {
            recordTransactionEvent(throwable.code(), false)
        } else {
            recordTransactionEvent(null, false)
        }
    }

    /**
     * Success always reports code 200 rather than the actual response code.
     */
    private fun recordSuccessfulTransactionEvent() {
        recordTransactionEvent(200, true)
    }

    /**
     * Reads amount and lot at call time, so the event reflects the fields as they are when the
     * response arrives.
     */
    private fun recordTransactionEvent(
        httpCode: Int?,
        status: Boolean,
    ) {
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
     * The empty error handler drops any failure of the eligibility check silently; only a
     * successful check shows the confetti.
     */
    private fun showConfetti() {
        subscribe {
            utilsManager.checkConfettiFirstBuyEligible()
                .subscribe({
                    v.showFirstBuyConfetti()
                }) {
                }
        }
    }

     /**
      * Same pattern as showConfetti: the spotlight shows only when the check succeeds, and errors
      * are ignored.
      */
     private fun checkSpotlightStopLoss() {
         subscribe {
             utilsManager.checkSpotlightStopLossBuyPage()
                 .subscribe({
                     v.showSpotlightStopLoss()
                 }) {
                 }
         }
     }

    /**
     * Does not assign amount itself. The price goes to the view with a CUSTOM action, and
     * checkPercentage runs against the amount held at this moment.
     */
    fun onOrderBookSelected(amount: Double) {
        tradingLog(price = amount, inputType = TradingActivityInputType.PRICE_UPDATED_BY_CUSTOM, traceCode = "onOrderBookSelected")

        v.updateAmount(amount, NumberPickerActionTypeEnum.CUSTOM)
        checkPercentage()

        analyticsManager.recordMixpanelEvent(
            "click_order_book_price",
            Pair("order type", "limit order"),
            Pair("transaction", "buy")
        )
    }

    /**
     * Looks for the Percentage entry whose value equals value ÷ 100, so 25 matches 0.25, using
     * exact double equality. No match does nothing. A match goes through onPercentageClicked like
     * a user tap, including its analytics.
     */
    private fun setDefaultLotByPercentage(value: Double) {
        val index = run {
            StockUtils.Percentage.values().forEachIndexed { index, percentage ->
                if (percentage.value == value / 100) {
                    return@run index
                }
            }
            -1
        }

        if (index >= 0) {
            v.selectPercentage(index)
            onPercentageClicked(index)
        }
    }

    /**
     * LocalLot = floor(value ÷ price ÷ 100); for example, 500,000 ÷ 1,000 ÷ 100 gives 5 lots. When
     * at least one lot is affordable the lot is raised to a minimum of 1; otherwise only
     * initialLot drops to 0. Only that minimum of 1 is applied, not maxLot.
     */
    private fun setDefaultLotByAmount(value: Double?) {
        value ?: return

        val localLot = Math.floor(value / amount / 100).toInt()
        val maxLot = Math.floor(realLimit / amount / 100).toInt()

        if (maxLot > 0) {
            val finalLot = max(1, localLot)
            tradingLog(lot = finalLot.toDouble(), inputType = TradingActivityInputType.LOT_UPDATED_BY_SYSTEM, traceCode = "setDefaultLotByAmount")
            v.updateLot(finalLot, NumberPickerActionTypeEnum.SYSTEM)
        } else {
            initialLot = 0
        }
    }

    /**
     * Decimal values are truncated by toInt, so 2.9 becomes 2 lots.
     */
    private fun setDefaultLotByNumber(value: Double?) {
        value ?: return

        tradingLog(lot = value, inputType = TradingActivityInputType.LOT_UPDATED_BY_SYSTEM, traceCode = "setDefaultLotByNumber")

        v.updateLot(value.toInt(), NumberPickerActionTypeEnum.SYSTEM)
    }

    /**
     * The chip value is stored before the lot check, so it stays set even when the result is below
     * one lot and the warning shows. The analytics percentage is sent as a whole-number string, so
     * 0.25 becomes "25".
     */
    fun onPercentageClicked(pos: Int) {
        percentage = StockUtils.Percentage.values()[pos].value

        val calculatedLot = calculatePercentage()
        if (calculatedLot < 1.0) {
            v.showBuyingPowerNotEnough()
            return
        }

        tradingLog(lot = calculatedLot, inputType = TradingActivityInputType.LOT_UPDATED_BY_CUSTOM, traceCode = "onPercentageClicked")

        v.updateLot(calculatedLot.toInt(), NumberPickerActionTypeEnum.CUSTOM)
        val percentage = (this.percentage.orZero() * 100).toInt().toString()
        analyticsManager.recordMixpanelEvent(
            "click_lot_pct",
            Pair("percentage", percentage),
            Pair("transaction", "buy")
        )
        trackClickPercentageAdjust(percentage)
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
            mapOf("entry point" to "buy page")
        )
        v.toTopUpPage()
    }

    /**
     * Stores the inverse of the tick, so ticking the box later sets orderConfirmation to false.
     */
    fun updateConfirmSettingStatus(value: Boolean) {
        if (value) {
            trackClickTickConfirm()
        } else {
            trackClickUnTickConfirm()
        }
        tempConfirmCheckStatus = !value
    }

    /**
     * Logs lot 1 and initialPrice, then pushes both values to the screen; amount and lot fields
     * are not assigned here.
     */
    fun resetInitState() {
        tradingLog(lot = 1.0, price = initialPrice, inputType = TradingActivityInputType.RESET_STATE, traceCode = "resetInitState")

        v.updateAmount(initialPrice, NumberPickerActionTypeEnum.SYSTEM)
        v.updateLot(1, NumberPickerActionTypeEnum.SYSTEM)
    }

    fun trackClickPriceAdjust(actionName: String, priceChanges: String) {
        stockAnalyticManager.trackClickPriceAdjust(entryPoint, true, actionName, priceChanges)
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
        stockAnalyticManager.trackClickTickConfirm(entryPoint, true, "Regular")
    }

    private fun trackClickUnTickConfirm() {
        stockAnalyticManager.trackClickUnTickConfirm(entryPoint, true, "Regular")
    }

    fun trackSLTPToggle(isChecked: Boolean) {
        if (isChecked) {
            stockAnalyticManager.trackSLTPToggleOn()
        } else {
            stockAnalyticManager.trackSLTPToggleOff()
        }
    }

    fun trackSLTPTooltip() {
        stockAnalyticManager.trackSLTPTooltip()
    }

    fun trackTPCheckbox(isChecked: Boolean) {
        if (isChecked) {
            stockAnalyticManager.trackTPEnableState()
        } else {
            stockAnalyticManager.trackTPDisableState()
        }
    }

    fun trackSLCheckbox(isChecked: Boolean) {
        if (isChecked) {
            stockAnalyticManager.trackSLEnableState()
        } else {
            stockAnalyticManager.trackSLDisableState()
        }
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

    /**
     * Sends the stop-loss values as strings taken from lastSLTPState, and only when the stop-loss
     * is active.
     */
    private fun trackSLBuySubmit(skipConfirmation: Boolean) {
        with(lastSLTPState) {
            if (slActive) {
                stockAnalyticManager.trackSLRegularSubmit(
                    activationPrice = slPrice.toString(),
                    lossThreshold = slPercentage.toString(),
                    skipConfirmation = skipConfirmation
                )
            }
        }
    }

    private fun trackSLBuyConfirm() {
        with(lastSLTPState) {
            if (slActive) {
                stockAnalyticManager.trackSLRegularConfirm(
                    activationPrice = slPrice.toString(),
                    lossThreshold = slPercentage.toString()
                )
            }
        }
    }

    private fun trackTPBuySubmit(skipConfirmation: Boolean) {
        with(lastSLTPState) {
            if (tpActive) {
                stockAnalyticManager.trackTPRegularSubmit(
                    activationPrice = tpPrice.toString(),
                    profitTarget = tpPercentage.toString(),
                    skipConfirmation = skipConfirmation
                )
            }
        }
    }

    private fun trackTPBuyConfirm() {
        with(lastSLTPState) {
            if (tpActive) {
                stockAnalyticManager.trackTPRegularConfirm(
                    activationPrice = tpPrice.toString(),
                    profitTarget = tpPercentage.toString()
                )
            }
        }
    }

    /**
     * Derives the percentage from the typed price against the current amount. A valid price is
     * then snapped to the tick grid.
     */
    fun onSLPriceUpdated(value: Double) {
        val mSlPercentage = SLTPHelper.calculateSLPercentage(value, amount)
        val slTPSectionViewParams = updateSLTPSectionState(
            mSLPrice = value,
            mSLPercentage = mSlPercentage
        )
        if (slTPSectionViewParams.isInvalidSLPrice.not()) {
            calculateStopLossPricePercentage()
        }
    }

    /**
     * A raised loss percentage lowers the SL price by one tick. With no SL price yet (0 or less),
     * it starts one tick below amount. A lowered percentage raises the price by a tick sized from
     * the current SL price. A typed value goes through SLTPHelper.calculateSLPrice. The stored
     * percentage is the passed value until the snap recomputes it from the snapped price.
     */
    fun onSLPercentageUpdated(value: Double, counterSign: CounterSign? = null) {
        val mSLPercentage = value
        val valueStep = StockUtils.getValueStep(lastSLTPState.slPrice)
        val mSLPrice = when (counterSign) {
            CounterSign.INCREASE -> {
                if (lastSLTPState.slPrice <= 0) amount - StockUtils.getValueStep(amount) else lastSLTPState.slPrice - valueStep
            }

            CounterSign.DECREASE -> {
                lastSLTPState.slPrice + valueStep
            }

            else -> {
                SLTPHelper.calculateSLPrice(value, amount)
            }
        }

        val slTPSectionViewParams = updateSLTPSectionState(
            mSLPrice = mSLPrice,
            mSLPercentage = mSLPercentage
        )

        if (slTPSectionViewParams.isInvalidSLPrice.not()) {
            calculateStopLossPricePercentage()
        }
    }

    fun onTPPriceUpdated(value: Double) {
        val mTPPercentage = SLTPHelper.calculateTPPercentage(value, amount)
        val slTPSectionViewParams = updateSLTPSectionState(
            mTPPrice = value,
            mTPPercentage = mTPPercentage
        )
        if (slTPSectionViewParams.isInvalidTPPrice.not()) {
            calculateTakeProfitPricePercentage()
        }
    }

    /**
     * Mirrors the stop-loss counter logic. A raise when tpPrice is at or below amount starts one
     * tick above amount; otherwise it adds one tick sized from the current TP price. A typed value
     * goes through SLTPHelper.calculateTPPrice.
     */
    fun onTPPercentageUpdated(value: Double, counterSign: CounterSign? = null) {
        val mTPPercentage = value
        val valueStep = StockUtils.getValueStep(lastSLTPState.tpPrice)
        val mTPPrice = when (counterSign) {
            CounterSign.INCREASE -> {
                if (lastSLTPState.tpPrice <= amount) amount + StockUtils.getValueStep(amount) else lastSLTPState.tpPrice + valueStep
            }

            CounterSign.DECREASE -> {
                lastSLTPState.tpPrice - valueStep
            }

            else -> {
                SLTPHelper.calculateTPPrice(value, amount)
            }
        }

        val slTPSectionViewParams = updateSLTPSectionState(
            mTPPrice = mTPPrice,
            mTPPercentage = mTPPercentage
        )

        if (slTPSectionViewParams.isInvalidTPPrice.not()) {
            calculateTakeProfitPricePercentage()
        }
    }

    /**
     * Applies the 5% default through the typed-value path, with no counter sign, for each active
     * leg.
     */
    private fun calculateDefaultSLTPPricePercentage() {
        if (slActive) {
            onSLPercentageUpdated(5.0)
        }
        if (tpActive) {
            onTPPercentageUpdated(5.0)
        }
    }

    /**
     * Rounds the SL price to an Int and snaps it to the nearest tick for that price level. It then
     * recomputes the percentage from the snapped price so the price and percentage stay
     * consistent.
     */
    private fun calculateStopLossPricePercentage() {
        val tickStepValue = StockUtils.getValueStep(lastSLTPState.slPrice)
        val calculateValueToNearestTick = StockUtils.calculateValueToNearestTick(
            lastSLTPState.slPrice.roundToInt(),
            tickStepValue
        )
        val mSLPercentage = SLTPHelper.calculateSLPercentage(calculateValueToNearestTick, amount)
        updateSLTPSectionState(
            mSLPrice = calculateValueToNearestTick,
            mSLPercentage = mSLPercentage
        )
    }

    /**
     * Same snapping as the stop-loss version, applied to the take-profit price and percentage.
     */
    private fun calculateTakeProfitPricePercentage() {
        val tickStepValue = StockUtils.getValueStep(lastSLTPState.tpPrice)
        val calculateValueToNearestTick = StockUtils.calculateValueToNearestTick(
            lastSLTPState.tpPrice.roundToInt(),
            tickStepValue
        )
        val mTPPercentage = SLTPHelper.calculateTPPercentage(calculateValueToNearestTick, amount)
        updateSLTPSectionState(
            mTPPrice = calculateValueToNearestTick,
            mTPPercentage = mTPPercentage
        )
    }

    /**
     * A null lot or price falls back to the current lot or amount, so callers pass only the value
     * that changed.
     */
    fun tradingLog(lot: Double? = null, price: Double? = null, inputType: TradingActivityInputType, traceCode: String? = null) {
        tradingLog.addItem(lot ?: this.lot, price ?: amount, inputType, traceCode)
    }

    /**
     * Clears the trading log before the parent detaches, so entries do not carry over to the next
     * view.
     */
    override fun detachView() {
        tradingLog.clear()
        super.detachView()
    }

    /**
     * Uses the string forms of price, lot and total as they stand when the confirmation is
     * accepted.
     */
    private fun trackClickBuyButtonConfirm() {
        val clickBuySellButtonConfirmModel = TrackClickBuySellButtonConfirmModel(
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
        stockAnalyticManager.trackClickBuyButtonConfirm(clickBuySellButtonConfirmModel)
    }
}
