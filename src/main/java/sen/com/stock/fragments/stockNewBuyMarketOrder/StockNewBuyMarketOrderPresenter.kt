/*
 * Runs a market-order buy screen for one stock. On ready it stops if the stock is suspended or
 * delisted. Otherwise it checks for a KYC buy suspension, then loads the trading limit and the
 * per-lot price together and shows buying power and totals. Lot edits and percentage taps
 * recompute the total as lot times pricePerLot and test it against realLimit (limit minus maxFee).
 * Buying passes through an optional confirmation step and then a buy request, whose result goes to
 * both the view and analytics. setInitialData must run before onReady or any member that reads
 * stockData, because that field is lateinit.
 */
package sen.com.stock.fragments.stockNewBuyMarketOrder

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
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
import id.co.brasaren.core.stock.utils.stockBuySellExperiment.defaultLot.StockBuySellExperiment
import retrofit2.HttpException
import okhttp3.ResponseBody
import sen.com.stock.utils.StockUtils
import javax.inject.Inject

class StockNewBuyMarketOrderPresenter @Inject constructor(
    private val kycManager: KYCManager,
    private val stockManager: StockManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val utilsManager: UtilsManager,
    private val settings: SettingPreference
) : BasePresenter<StockNewBuyMarketOrderView>() {

    /**
     * Reading this before setInitialData throws UninitializedPropertyAccessException; the three
     * getters below re-read it on each access.
     */
    private lateinit var stockData: StockOrderInitDataViewParam
    val stockCode get() = stockData.code
    private val stockName get() = stockData.name
    private val companyLogo get() = stockData.companyLogo

    /**
     * Stays null until updateConfirmSettingStatus runs, and then holds the inverse of the checkbox
     * value; a null leaves settings.orderConfirmation untouched on acceptance.
     */
    private var tempConfirmCheckStatus: Boolean? = null

    /**
     * The lot is kept as a Double but is truncated with toInt when sent and tracked, so 2.9 is
     * ordered as 2.
     */
    private var lot = 0.0
    private var pricePerShare = 0.0
    private var pricePerLot = 0.0
    private var total = 0.0
    /**
     * A null value means no percentage chip is selected; checkPercentage clears it when the lot is
     * edited away from the chip's value.
     */
    private var percentage: Double? = null
    var initialLot: Int = 1

    private var entryPoint: String? = null

    fun setInitialData(data: StockOrderInitDataViewParam) {
        this.stockData = data
        v.setupPage(stockCode)
        v.showNotations(this.stockData.notations)
        v.showAccBoard(stockData.isAcceleratedBoard)
    }

    fun setEntryPoint(entryPoint: String?) {
        // A null argument keeps any entry point set earlier.
        entryPoint?.let { this.entryPoint = it }
    }

    override fun onReady() {
        super.onReady()
        if (stockData.isSuspended || stockData.isDelisted) {
            v.showStockSuspendedDelistedWarning(stockData.isDelisted)
        } else {
            checkTradeStatus()
        }
    }

    private fun checkTradeStatus() {
        // The loading state is cleared here only on a buy suspension; otherwise checkTradeLimit's
        // success or failure view calls end it.
        v.showLoadData()
        subscribe {
            val tradeStatusRequest =
                kycManager.getKYCSummary(KYCSummaryType.STOCK_REAL_TIME)
            tradeStatusRequest.mapDefaultThreading().subscribe(
                {
                    if (it?.kycStock?.isSuspendBuy == true) {
                        v.showSuspendBuy()
                        v.hideLoadData()
                    } else {
                        checkTradeLimit()
                    }
                },
                {
                    val message = it.localizedMessage
                    // A throwable without a localized message is reported with an empty string.
                    v.failedLoadData(message ?: "")
                    v.trackFailedLoadPage(it, "kyc status")
                }
            )
        }
    }

    private fun checkTradeLimit() {
        subscribe {
            val tradingLimitRequest = stockManager.getTradeLimit()
            val lotPriceRequest = stockManager.getMarketOrderInfo(stockCode)
            // pairWith joins both requests, so the success branch runs only when both the trading
            // limit and the market order info arrive.
            val tradeRequest =
                tradingLimitRequest.pairWith(lotPriceRequest).mapNetworkErrors()
            tradeRequest.mapDefaultThreading().subscribe(
                {
                    // orZero turns a missing limit or fee into 0. For example, limit 1,000,000 and
                    // maxFee 5,000 give realLimit 995,000.
                    limit = it.first.tradingLimit.orZero()
                    maxFee = it.first.maxFee.orZero()
                    // Usable buying power leaves room for the maximum fee
                    realLimit = limit - maxFee
                    pricePerLot = it.second.pricePerLot.orZero()
                    pricePerShare = it.second.pricePerShare.orZero()
                    v.showBuyPower(limit)
                    v.successLoadData()
                    val isBalanceInsufficient = isInsufficientBalance()
                    v.updateTopUpView(isBalanceInsufficient)
                    updateTotal()
                    trackBuyPageAnalytics()
                },
                {
                    val message = it.localizedMessage
                    v.failedLoadData(message ?: "")
                    v.trackFailedLoadPage(it, "trade limit")
                }
            )
        }
    }

    fun onBuyStockClicked() {
        // A zero lot gives a total of 0, which is below the allowed range's lower bound of 1.0, so
        // it also takes this alert.
        if (!isTotalAllowed()) {
            v.onAlertTradingLimitExceed()
            return
        }
        // After isTotalAllowed passes, total is at most realLimit, so a total exactly equal to
        // realLimit goes on to the order.
        if (total > realLimit) {
            v.onAlertTotalOverBP()
            return
        }
        stockAnalyticManager.trackTapBuyButton(
            source = "Buy Page",
            code = stockCode,
            amount = pricePerShare.toString(),
            isBonus = false
        )
        stockAnalyticManager.trackClickSubmitBuyButton()
        // When the saved setting is on, the order goes through the confirmation sheet first and is
        // sent from onOrderConfirmationAccepted.
        if (settings.orderConfirmation) {
            confirmOrder()
        } else {
            doBuyStock()
        }
    }

    private fun confirmOrder() {
        // The total is recomputed so the sheet matches the current lot. mTotal excludes the fee,
        // which is shown separately as maxFee.
        calculateTotal()
        val stockConfirm = StockConfirm()
        stockConfirm.mStockCode = stockCode
        stockConfirm.mStockName = stockName
        stockConfirm.mLot = lot
        stockConfirm.mCompanyLogo = companyLogo
        stockConfirm.mFee = maxFee
        stockConfirm.mTotal = total
        v.showOrderConfirmation(stockConfirm)
    }

    fun onOrderConfirmationAccepted() {
        // The checkbox choice is saved only here, so toggling it and then dismissing the sheet
        // changes nothing.
        tempConfirmCheckStatus?.let { settings.orderConfirmation = it }
        stockAnalyticManager.trackTapBuyButtonConfirm(
            source = "Buy Page",
            code = stockCode,
            amount = pricePerShare.toString(),
            isBonus = false
        )
        trackClickBuyButtonConfirm()
        doBuyStock()
    }

    private fun doBuyStock() {
        v.showBuyingStock()
        subscribe {
            val buyingRequest =
                stockManager.buyStock(
                    stockCode,
                    0.0,
                    lot.toInt(),
                    "0RG",
                    "fak",
                    null,
                    emptyList()
                )
            // Network errors are mapped before subscribing, so the error branch below can still
            // see HttpException for status codes and error bodies.
            buyingRequest.mapDefaultThreading().mapNetworkErrors().subscribe(
                {
                    v.successBuyStock(
                        utilsManager.getConfettiFirstBuyEligible(),
                        tempConfirmCheckStatus == false
                    )
                    // The confetti shows only if the separate eligibility check succeeds; this is
                    // independent of the flag passed just above.
                    showConfetti()
                    recordSuccessfulTransactionEvent()
                },
                {
                    recordFailedTransactionEvent(it)

                    if (it is HttpException) {
                        val errResponse = it.response()?.errorBody()
                        handleErrorResponse(it, errResponse)
                    } else {
                        val message = it.localizedMessage
                        v.failedBuyStock(message ?: "")
                    }
                }
            )
        }
    }

    private fun handleErrorResponse(throwable: Throwable, responseBody: ResponseBody?) {
        // The error body is read once here. With no body, Gson gets null and returns null, and any
        // parse exception also yields a null model.
        val body = responseBody?.string()
        val errModel: ResponseStockBuy? = try {
            GsonUtils.gson.fromJson<ResponseStockBuy>(
                body,
                object : TypeToken<ResponseStockBuy>() {}.type
            )
        } catch (e: Exception) {
            null
        }
        // Only this one error code maps to the order-failed bottom sheet; any other code, or a
        // missing model, falls through to a message.
        val failedType = when (errModel?.errCode) {
            "EC0000001" -> StockOrderFailedType.GENERAL_ORDER_SUSPEND_BUY
            else -> null
        }
        val handled = failedType?.let {
            v.showBottomSheetOrderFailed(it)
            true
        } ?: false

        // A parsed model supplies its own errMessage, or the default text if that is null. When
        // parsing failed, the throwable's message is used, again with the default as fallback.
        if (!handled) {
            val defaultMessage = "Ada yang salah, cobalah beberapa saat lagi."
            v.failedBuyStock(
                if (errModel != null) {
                    errModel.errMessage ?: defaultMessage
                } else {
                    throwable.localizedMessage ?: defaultMessage
                }
            )
        }
    }

    fun updateConfirmSettingStatus(value: Boolean) {
        if (value) {
            trackClickTickConfirm()
        } else {
            trackClickUnTickConfirm()
        }
        // The inverse is stored because ticking the box is later written as orderConfirmation =
        // false.
        this.tempConfirmCheckStatus = !value
    }

    /**
     * This is called after loading finishes; unlike onLotUpdated it leaves any selected percentage
     * as it is.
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
        // This runs after the view update so that a manual edit away from the chip's lot count
        // deselects the chip.
        checkPercentage()
    }

    fun onPercentageClicked(pos: Int) {
        // pos indexes the Percentage values in declaration order, and an out-of-range position
        // throws. The percentage stays set even when the early return below is taken.
        percentage = StockUtils.Percentage.values()[pos].value
        val newLot = calculatePercentage()
        // For example, realLimit 995,000, percentage 0.5 and pricePerLot 100,000 give floor(4.975)
        // = 4 lots; a result of 0 lots shows the not-enough message instead.
        if (newLot < 1.0) {
            v.showBuyingPowerNotEnough()
            return
        }
        v.updateLot(newLot.toInt())

        // A fraction of 0.5 is sent to analytics as "50".
        val percentageToInt = (percentage.orZero() * 100).toInt()
        val percentageAnalytic = percentageToInt.toString()
        stockAnalyticManager.trackClickLotPct(
            percentage = percentageAnalytic,
            transaction = "buy"
        )
        stockAnalyticManager.trackClickPercentageAdjust(
            entryPoint = entryPoint,
            isBuyPage = true,
            percentage = percentageAnalytic
        )
    }

    private fun checkPercentage() {
        if (percentage == null) return
        val newLot = calculatePercentage()
        // Editing 4 lots to 5 under a 50% chip that still computes 4 clears the chip.
        if (lot != newLot) {
            percentage = null
            v.resetPercentage()
        }
    }

    fun resetInitState() {
        v.updateLot(1)
    }

    private fun showConfetti() {
        subscribe {
            // Errors are swallowed, so an ineligible user or a failed check just shows no
            // confetti.
            utilsManager.checkConfettiFirstBuyEligible()
                .subscribe(
                    {
                        v.showFirstBuyConfetti()
                    },
                    {}
                )
        }
    }

    fun onTopUpClicked() {
        stockAnalyticManager.trackTapTopUp(source = "buy page")
        stockAnalyticManager.trackClickTopUpButton(source = "buy page")
        v.toTopUpPage()
    }

    private fun calculateTotal() {
        // The total excludes fees: 3 lots at 50,000 per lot give 150,000.
        total = lot * pricePerLot
    }

    private fun calculatePercentage(): Double {
        // The !! relies on callers: onPercentageClicked sets percentage first, and checkPercentage
        // returns early on null.
        return Math.floor(realLimit.times(percentage!!).div(pricePerLot))
    }

    private fun isTotalAllowed(): Boolean {
        // The range is inclusive on both ends. Before loading, realLimit is 0, so the range is
        // empty and no total passes.
        return (total in 1.0..realLimit)
    }

    private fun isInsufficientBalance(): Boolean {
        // A total exactly equal to realLimit is not flagged here, as in onBuyStockClicked.
        return total > realLimit
    }

    fun onOrderListClicked() {
        this.stockAnalyticManager.trackInGoingOrder(stockCode, "buy")
        this.stockAnalyticManager.trackClickOnGoingOrder("buy")
    }

    fun trackClickLotAdjust(actionName: String) {
        stockAnalyticManager.trackClickLotAdjust(
            entryPoint = entryPoint,
            isBuyPage = true,
            actionName = actionName
        )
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
        val experiment =
            StockConfigHelper.defaultBuyLotExperiment
                .data
        val analyticsData = CoreBuySellAnalytics(
            experimentName = experiment?.value.toString(),
            variantName = StockConfigHelper.defaultBuyLotExperiment.variant,
            tickerCode = stockCode,
            accountType = "Regular",
            orderType = "Market Order",
            price = pricePerShare.toMoney(),
            lot = "$lot",
            total = total.toMoney(),
            buyingPower = limit.toMoney()
        )
        v.trackBuyPageAnalytics(analyticsData)
    }

    /**
     * These are filled only by checkTradeLimit's success branch and stay 0 until it runs.
     */
    private var limit = 0.0
    private var maxFee = 0.0
    private var realLimit = 0.0

    private fun recordFailedTransactionEvent(throwable: Throwable) {
        // Only an HttpException carries a status code; other failures send no code, which
        // recordTransactionEvent reports as 0.
        if (throwable is HttpException) {
            recordTransactionEvent(
                httpCode = throwable.code(),
                status = false
            )
        } else {
            recordTransactionEvent(
                status = false
            )
        }
    }

    private fun recordSuccessfulTransactionEvent() {
        recordTransactionEvent(
            httpCode = 200,
            status = true
        )
    }

    private fun recordTransactionEvent(
        httpCode: Int? = null,
        status: Boolean
    ) {
        // The price sent is the per-share price, and the lot is truncated to an Int, the same as
        // in the buy request.
        stockAnalyticManager.trackStockBuyShowOrderResponse(
            status = status,
            rc = httpCode.orZero(),
            price = pricePerShare.orZero(),
            lot = lot.toInt(),
            stockCode = stockCode
        )
    }
}
