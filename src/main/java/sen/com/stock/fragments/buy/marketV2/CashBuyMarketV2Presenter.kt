/*
 * Drives a market buy-order screen: it rejects suspended or delisted stocks, checks the KYC
 * summary for a buy suspension, then combines the buying power held in stockData with market order
 * info to fix the spendable limit and the price per lot. Lot edits and percentage chips recompute
 * the total and check it against realLimit, which is buying power minus the max fee. Submission
 * either opens a confirmation dialog or calls buyStock directly. HTTP error bodies are parsed into
 * specific failure sheets or messages, and every order outcome is reported to analytics.
 * setInitialData must run before onReady or any read of stockCode.
 */
package sen.com.stock.fragments.buy.marketV2

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.ResponseStockBuy
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.model.tracker.TrackClickBuySellButtonConfirmModel
import id.co.brasaren.core.stock.utils.StockConfigHelper
import okhttp3.ResponseBody
import retrofit2.HttpException
import sen.com.stock.utils.StockUtils
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.math.floor

class CashBuyMarketV2Presenter @Inject constructor(
    private val kycManager: KYCManager,
    private val stockManager: StockManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val utilsManager: UtilsManager,
    private val settings: SettingPreference,
) : BasePresenter<CashBuyMarketV2View>() {

    /**
     * Lateinit, so any read before setInitialData throws UninitializedPropertyAccessException,
     * including through stockCode, stockName and companyLogo.
     */
    private lateinit var stockData: StockOrderInitDataViewParam

    /**
     * Raw buying power from the last successful market-info load; realLimit below is the ceiling a
     * total must stay within.
     */
    private var limit: Double = 0.0
    /**
     * limit minus maxFee, e.g. 1,000,000 buying power with a 5,000 max fee gives 995,000.
     */
    private var realLimit: Double = 0.0
    /**
     * Both prices stay 0 until getMarketOrderInfo succeeds, so every total computed before that is
     * 0.
     */
    private var pricePerLot: Double = 0.0
    private var pricePerShare: Double = 0.0
    /**
     * Held as a Double for the math, but truncated to Int when the order is sent and tracked.
     */
    private var lot: Double = 0.0
    private var total: Double = 0.0

    /**
     * Set only in checkTradeLimit after the KYC check passes, and never reset, so
     * processBuyingPower does nothing before that point.
     */
    private var isBuyingPowerAllowed: Boolean = false
    private var maxFee: Double = 0.0
    /**
     * Fraction of realLimit picked from the percentage chips; null when no chip is active or after
     * a manual lot change breaks the match.
     */
    private var percentage: Double? = null
    var initialLot: Int = 1
    /**
     * Null until the checkbox is toggled; it holds the negation of the checkbox and is written to
     * settings.orderConfirmation only when the dialog is accepted.
     */
    private var tempConfirmCheckStatus: Boolean? = null
    private var entryPoint: String? = null

    /**
     * ## Initialize
     */
    fun setInitialData(data: StockOrderInitDataViewParam) {
        // Must be assigned first, because stockCode on the next line reads this field.
        this.stockData = data
        v.setupPage(stockCode)
    }

    fun setEntryPoint(entryPoint: String?) {
        // A null argument keeps any earlier entry point instead of clearing it.
        entryPoint?.let {
            this.entryPoint = it
        }
    }

    override fun onReady() {
        super.onReady()
        // Suspended or delisted stocks skip the KYC and buying-power loads entirely, so realLimit
        // stays 0 and any total fails isTotalAllowed.
        if (stockData.isSuspended || stockData.isDelisted) {
            v.showStockSuspendedDelistedWarning(stockData.isDelisted)
            v.onCompletedPerformanceTracker()
        } else {
            checkTradeStatus()
        }
    }

    private fun checkTradeStatus() {
        v.showLoadData()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.STOCK_REAL_TIME)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // A null summary or a null kycStock counts as not suspended and moves on to
                    // the limit check.
                    if (it?.kycStock?.isSuspendBuy == true) {
                        v.showSuspendBuy()
                        v.hideLoadData()
                        v.onCompletedPerformanceTracker()
                    } else {
                        checkTradeLimit()
                    }
                }, {
                    v.failedLoadData(it.localizedMessage.orEmpty())
                    v.trackFailedLoadPage(it, "kyc status")
                    v.onCompletedPerformanceTracker(true)
                })
        }
    }

    private fun checkTradeLimit() {
        // Opens the gate before processBuyingPower runs, including for data that
        // updateBuyingPowerLocalData stored earlier.
        isBuyingPowerAllowed = true
        // When no buying power is cached and the cash buying-power load did not fail, no view
        // callback is made here; the data arrives later through updateBuyingPowerLocalData.
        stockData.buyPowerData?.let {
            processBuyingPower(it.buyingPower.orZero(), it.maxFee.orZero())
        } ?: run {
            if (stockData.isCashBPFailed) {
                v.showUnderMaintenanceAlert()
                v.onCompletedPerformanceTracker(true)
            }
        }
    }

    fun updateBuyingPowerLocalData(buyingPower: Double, maxFee: Double) {
        // Caches the values in stockData so a later checkTradeLimit can reuse them, even if this
        // call is ignored because KYC has not passed yet.
        stockData.buyPowerData = BuyPowerViewParam(buyingPower, maxFee)
        processBuyingPower(buyingPower, maxFee)
    }

    private fun processBuyingPower(buyingPower: Double, maxFee: Double) {
        if (!isBuyingPowerAllowed) return
        subscribe {
            stockManager.getMarketOrderInfo(stockCode)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The fields change only on success, so a failed fetch keeps the previous
                    // limit and prices.
                    limit = buyingPower
                    this.maxFee = maxFee
                    realLimit = limit - maxFee
                    pricePerLot = it.pricePerLot.orZero()
                    pricePerShare = it.pricePerShare.orZero()
                    v.successLoadData()
                    v.showBuyPower(limit)
                    v.updateTopUpView(isInsufficientBalance())
                    // Uses the current lot, which is 0 until onLotUpdated has run.
                    updateTotal()

                    trackBuyPageAnalytics()

                    v.onCompletedPerformanceTracker(false)
                }, {
                    v.failedLoadData(it.localizedMessage.orEmpty())
                    v.trackFailedLoadPage(it, "trade limit")
                    v.onCompletedPerformanceTracker(true)
                })
        }
    }

    fun onBuyStockClicked() {
        // A total below 1 (for example lot 0) or above realLimit fails this check and shows the
        // trading-limit alert.
        if (!isTotalAllowed()) {
            v.onAlertTradingLimitExceed()
        } else if (total > realLimit) {
            v.onAlertTotalOverBP()
        } else {
            stockAnalyticManager.trackTapBuyButton(
                source = "Buy Page",
                code = stockCode,
                amount = pricePerShare.toString(),
                isBonus = false,
            )
            stockAnalyticManager.trackClickSubmitBuyButton()

            // When the saved preference is on, the dialog is shown first; otherwise the order goes
            // out at once.
            if (settings.orderConfirmation) {
                confirmOrder()
            } else {
                doBuyStock()
            }
        }
    }

    private fun confirmOrder() {
        // Recomputes so the dialog shows the current lot times pricePerLot; the fee is shown
        // separately and is not added to the total.
        calculateTotal()
        v.showOrderConfirmation(
            StockConfirm().apply {
                mStockCode = stockCode
                mStockName = stockName
                mLot = lot
                mCompanyLogo = companyLogo
                mFee = maxFee
                mTotal = total
            }
        )
    }

    fun onOrderConfirmationAccepted() {
        // The checkbox choice is saved only here, so dismissing the dialog leaves the setting
        // unchanged.
        tempConfirmCheckStatus?.let {
            settings.orderConfirmation = it
        }

        stockAnalyticManager.trackTapBuyButtonConfirm(
            source = "Buy Page",
            code = stockCode,
            amount = pricePerShare.toString(),
            isBonus = false,
        )
        trackClickBuyButtonConfirm()

        doBuyStock()
    }

    private fun doBuyStock() {
        v.showBuyingStock()

        subscribe {
            // A market order is sent with price 0.0 and the lot truncated to Int; board and period
            // are fixed constants.
            stockManager.buyStock(
                stockCode = stockCode,
                price = 0.0,
                lot = lot.toInt(),
                board = "0RG",
                period = "fak",
                affiliateId = null,
                automationOrder = emptyList(),
            ).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successBuyStock(
                        confettiFirstBuyEligible = utilsManager.getConfettiFirstBuyEligible(),
                        isSkipConfirm = tempConfirmCheckStatus == false
                    )
                    showConfetti()
                    recordSuccessfulTransactionEvent()
                }, {
                    // The failure is recorded before any error parsing, so analytics gets it
                    // whatever branch follows.
                    recordFailedTransactionEvent(throwable = it)
                    if(it is HttpException) {
                        val errorBody = it.response()?.errorBody()
                        handleErrorResponse(it, errorBody)
                    } else {
                        v.failedBuyStock(it.localizedMessage.orEmpty())
                    }
                })
        }
    }

    private fun handleErrorResponse(throwable: Throwable, responseBody: ResponseBody?) {
        // OkHttp's string() reads and closes the body, so it can be consumed only once, here.
        val responseString = responseBody?.string()
        val gsonUtils = GsonUtils.gson

        // A parse exception yields null and the generic throwable message is used instead.
        val errorResponse : ResponseStockBuy? = try {
            gsonUtils.fromJson(responseString, object : TypeToken<ResponseStockBuy>() {}.type)
        } catch (e: Exception) {
            null
        }

        if(errorResponse != null) {
            // Only this one errCode gets a dedicated bottom sheet; any other code shows
            // errMessage, or the fallback text when that is null.
            val errorType = when(errorResponse.errCode) {
                "EC0000001" -> StockOrderFailedType.GENERAL_ORDER_SUSPEND_BUY
                else -> null
            }

            errorType?.let { v.showBottomSheetOrderFailed(it) } ?: kotlin.run {
                v.failedBuyStock(errorResponse.errMessage
                    ?: "Ada yang salah, cobalah beberapa saat lagi.")
            }
        } else {
            v.failedBuyStock(throwable.localizedMessage
                ?: "Ada yang salah, cobalah beberapa saat lagi.")
        }
    }

    fun updateConfirmSettingStatus(value: Boolean) {
        if (value) {
            trackClickTickConfirm()
        } else {
            trackClickUnTickConfirm()
        }

        // Stored inverted: ticking the box (value true) stores false, which disables confirmation
        // once accepted.
        tempConfirmCheckStatus = !value
    }

    /**
     * Unlike onLotUpdated, this does not re-check the active percentage chip.
     */
    fun updateTotal() {
        calculateTotal()
        v.updateTotal(total, isTotalAllowed())
        v.updateTopUpView(isInsufficientBalance())
    }

    fun onLotUpdated(lot: Double) {
        this.lot = lot
        calculateTotal()
        v.updateTotal(total, isTotalAllowed())
        v.updateTopUpView(isInsufficientBalance())
        // Runs after the total is updated, so a manual lot change that no longer matches the chip
        // clears it.
        checkPercentage()
    }

    fun onPercentageClicked(pos: Int) {
        // pos indexes the Percentage enum values directly; a position outside the range throws.
        percentage = StockUtils
            .Percentage
            .values()[pos]
            .value

        // For example, realLimit 995,000 at a value of 0.5 with pricePerLot 100,000 gives
        // floor(4.975) = 4 lots.
        val lot = calculatePercentage()

        // Below 1 means not even one lot is affordable; the chosen percentage stays stored, but
        // the lot is not changed.
        if (lot < 1) {
            v.showBuyingPowerNotEnough()
        } else {
            v.updateLot(lot.toInt())
            // Converts the fraction to a whole-number string, e.g. 0.25 becomes "25", truncating
            // any remainder.
            val percentageValue = (percentage.orZero() * 100).toInt().toString()
            stockAnalyticManager.trackClickLotPct(percentageValue, "buy")
            stockAnalyticManager.trackClickPercentageAdjust(
                entryPoint = entryPoint,
                isBuyPage = true,
                percentage = percentageValue
            )
        }
    }


    private fun checkPercentage() {
        if (percentage == null) {
            return
        }

        // Compares the lot with a fresh floor computation; if the chip gave 4 lots and the user
        // steps to 5, the chip is cleared.
        if (lot != calculatePercentage()) {
            percentage = null
            v.resetPercentage()
        }
    }

    fun resetInitState() {
        v.updateLot(1)
    }

    private fun showConfetti() {
        subscribe {
            // Only a successful eligibility check shows the confetti; errors are swallowed.
            utilsManager.checkConfettiFirstBuyEligible()
                .subscribe({
                    v.showFirstBuyConfetti()
                }, {})
        }
    }

    fun onTopUpClicked() {
        stockAnalyticManager.trackTapTopUp("buy page")
        stockAnalyticManager.trackClickTopUpButton("buy page")
        v.toTopUpPage()
    }

    private fun calculateTotal() {
        // Excludes the fee, e.g. 100,000 per lot times 4 lots gives 400,000; the fee is covered by
        // realLimit instead.
        total = pricePerLot * lot
    }

    /**
     * The non-null assertion relies on callers: onPercentageClicked sets percentage just before
     * the call, and checkPercentage returns early on null.
     */
    private fun calculatePercentage() = floor(realLimit * percentage!! / pricePerLot)

    /**
     * Both bounds are inclusive: a total of 0 is rejected, and a total exactly equal to realLimit
     * is allowed.
     */
    private fun isTotalAllowed() = total in 1.0..realLimit

    private fun isInsufficientBalance() = total > realLimit

    private val stockName get() = stockData.name

    private val companyLogo get() = stockData.companyLogo

    val stockCode get() = stockData.code

    fun onOrderListClicked() {
        stockAnalyticManager.trackInGoingOrder(stockCode, "buy")
        stockAnalyticManager.trackClickOnGoingOrder("buy")
    }

    fun trackClickLotAdjust(actionName: String) {
        stockAnalyticManager.trackClickLotAdjust(entryPoint, true, actionName)
    }

    fun trackClickSeeOrder() {
        stockAnalyticManager.trackClickSeeOrder(
            entryPoint = entryPoint,
            isBuyPage = true
        )
    }

    fun trackClickBuyAgain() {
        stockAnalyticManager.trackClickBuyAgain(
            entryPoint = entryPoint
        )
    }

    private fun trackClickTickConfirm() {
        stockAnalyticManager.trackClickTickConfirm(
            entryPoint = entryPoint,
            isBuyPage = true,
            trxAccount = "Regular"
        )
    }

    private fun trackClickUnTickConfirm() {
        stockAnalyticManager.trackClickUnTickConfirm(
            entryPoint = entryPoint,
            isBuyPage = true,
            trxAccount = "Regular"
        )
    }

    private fun trackClickBuyButtonConfirm() {
        stockAnalyticManager.trackClickBuyButtonConfirm(
            data = TrackClickBuySellButtonConfirmModel(
                price = pricePerShare.toString(),
                lot = lot.toString(),
                amount = total.toString(),
                stockCode = stockCode,
                tradingAccountType = "Regular",
                orderType = "Market Order",
                experimentName = StockConfigHelper.MarketOrder.experimentName,
                variantName = StockConfigHelper.MarketOrder.variantName
            )
        )
    }

    private fun trackBuyPageAnalytics() {
        // If the experiment has no data, toString on the null value sends the text "null" as
        // experimentName.
        val experimentValue = StockConfigHelper.defaultBuyLotExperiment.data?.value

        v.trackBuyPageAnalytics(
            analyticsModel = CoreBuySellAnalytics(
                experimentName = experimentValue.toString(),
                variantName = StockConfigHelper.defaultBuyLotExperiment.variant,
                tickerCode = stockCode,
                accountType = "Regular",
                orderType = "Market Order",
                price = pricePerShare.toMoney(),
                lot = lot.toString(),
                total = total.toMoney(),
                buyingPower = limit.toMoney(),
            )
        )
    }

    private fun recordFailedTransactionEvent(
        throwable: Throwable
    ) {
        // Only HttpException carries a status code; any other failure is recorded with a null
        // code.
        if (throwable is HttpException) {
            recordTransactionEvent(
                httpCode = throwable.code(),
                status = false
            )
        } else {
            recordTransactionEvent(
                httpCode = null,
                status = false
            )
        }
    }

    private fun recordSuccessfulTransactionEvent() {
        recordTransactionEvent(
            httpCode = HttpURLConnection.HTTP_OK,
            status = true
        )
    }

    private fun recordTransactionEvent(
        httpCode: Int?,
        status: Boolean
    ) {
        // A null httpCode becomes 0 through orZero, so non-HTTP failures report rc 0.
        stockAnalyticManager.trackStockBuyShowOrderResponse(
            status = status,
            rc = httpCode.orZero(),
            price = pricePerShare.orZero(),
            lot = lot.toInt(),
            stockCode = stockCode
        )
    }
}
