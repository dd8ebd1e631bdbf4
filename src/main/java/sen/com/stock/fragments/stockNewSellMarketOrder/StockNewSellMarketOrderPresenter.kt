/*
 * Drives a market sell order screen. setInitialData must run first to store the stock data.
 * onReady then checks the stock KYC summary for a sell suspension and, if selling is allowed,
 * loads the portfolio to work out how many lots can be sold. Lot edits and percentage picks from
 * the view keep lot, total, button state and lot warnings in step. A sell tap either opens a
 * confirmation sheet or sends the order at once, and every order result is reported to analytics.
 */
package sen.com.stock.fragments.stockNewSellMarketOrder

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.isNotMinusOrZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.ResponseStockSell
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.model.tracker.TrackClickBuySellButtonConfirmModel
import id.co.brasaren.core.stock.utils.StockConfigHelper
import okhttp3.ResponseBody
import retrofit2.HttpException
import sen.com.stock.utils.StockUtils
import javax.inject.Inject
import kotlin.math.floor

class StockNewSellMarketOrderPresenter @Inject constructor(
    private val stockManager: StockManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val utilsManager: UtilsManager,
    private val settings: SettingPreference,
    private val kycManager: KYCManager
) : BasePresenter<StockNewSellMarketOrderView>() {

    /**
     * Starts as the price from setInitialData and is replaced by onLastPriceUpdated; every total
     * and tracking event reads it.
     */
    private var lastPrice = 0.0
    private var lot = 0.0
    private var total = 0.0
    private var suspended = false
    private var availableLot = 0.0
    private var sellLot = 0.0
    private var freezeAssetLot = 0.0
    /**
     * Null means no percentage shortcut is selected; calculatePercentage relies on it being
     * non-null.
     */
    private var percentage: Double? = null
    private var usableLot = 0.0
    /**
     * Stays null until the confirm checkbox is toggled and holds the inverse of the toggled value;
     * it is written to settings only when a confirmation is accepted.
     */
    private var tempConfirmCheckStatus: Boolean? = null
    /**
     * Must be set by setInitialData before any stockCode, stockName or companyLogo read, or the
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var stockData: StockOrderInitDataViewParam
    private var entryPoint: String? = null

    val stockCode: String
        get() = stockData.code
    private val stockName: String
        get() = stockData.name
    private val companyLogo: String
        get() = stockData.companyLogo.orEmpty()

    fun setInitialData(data: StockOrderInitDataViewParam) {
        stockData = data
        suspended = data.isSuspended
        lastPrice = data.price
        v.showNotations(stockData.notations)
        v.showAccBoard(stockData.isAcceleratedBoard)
        v.setupPage(stockCode)
    }

    /**
     * A null argument is ignored, so an earlier entry point is kept.
     */
    fun setEntryPoint(entryPoint: String?) {
        if (entryPoint != null) {
            this.entryPoint = entryPoint
        }
    }

    override fun onReady() {
        super.onReady()
        checkTradeStatus()
    }

    /**
     * When the KYC summary marks stock selling as suspended, loadData is never called, so the
     * portfolio fields stay zero.
     */
    private fun checkTradeStatus() {
        v.showLoadData()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.STOCK_REAL_TIME)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ kycSummary ->
                    if (kycSummary.kycStock?.isSuspendSell == true) {
                        v.showSuspendSell()
                        v.onCompletedPerformanceTracker()
                    } else {
                        loadData()
                    }
                }, { error ->
                    v.failedLoadData(error.localizedMessage ?: "")
                    v.trackFailedLoadPage(error, "kyc status")
                    v.onCompletedPerformanceTracker(true)
                })
        }
    }

    private fun loadData() {
        subscribe {
            stockManager.getPortfolioDetails(stockCode)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ portfolio ->
                    v.hideLoadData()
                    // Only the first portfolio entry is read; an empty list leaves every lot count
                    // at zero.
                    val portfolioDetail = portfolio.portfolioList.firstOrNull()
                    availableLot = portfolioDetail?.lot.orZero().toDouble()
                    sellLot = portfolioDetail?.sellLot.orZero()
                    freezeAssetLot = portfolioDetail?.freezeAssetLot.orZero()
                    // Usable lots are owned lots minus lots in pending sells and frozen lots,
                    // passed through isNotMinusOrZero; e.g. 10 owned, 3 selling, 2 frozen gives 5.
                    usableLot = (availableLot - sellLot - freezeAssetLot).isNotMinusOrZero()
                    v.showAvailableLot(usableLot)
                    // Uses the current lot, which is still 0 unless the view has already reported
                    // one.
                    updateTotal()
                    checkLotError()
                    trackSellPageAnalytics()
                    v.onCompletedPerformanceTracker(false)
                }, { error ->
                    v.failedLoadData(error.localizedMessage ?: "")
                    v.trackFailedLoadPage(error, "portfolio")
                    v.onCompletedPerformanceTracker(true)
                })
        }
    }

    fun onSellStockClicked() {
        // A suspended stock stops here, before any tracking or order.
        if (suspended) {
            v.onAlertStockSuspended()
            return
        }
        stockAnalyticManager.trackTapSellButton("Sell Page", stockCode, lastPrice.toString(), false)
        stockAnalyticManager.trackClickSubmitSellButton()
        // The saved order-confirmation setting picks between the confirmation sheet and an
        // immediate order.
        if (settings.orderConfirmation) confirmOrder() else doSellOrder()
    }
    
    fun confirmOrder() {
        // Recalculated here so the sheet shows a total for the latest lot and price.
        calculateTotal()
        v.showSellConfirmation(
            StockConfirm().apply {
                mStockCode = stockCode
                mStockName = stockName
                mLot = lot
                mCompanyLogo = companyLogo
                mTotal = total
            }
        )
    }

    fun onSellConfirmationAccepted() {
        stockAnalyticManager.trackTapSellButtonConfirm(
            "Sell Page",
            stockCode,
            lastPrice.toString(),
            false
        )
        trackClickSellButtonConfirm()
        // The checkbox choice is persisted only once the user goes ahead with the order.
        tempConfirmCheckStatus?.let {
            settings.orderConfirmation = it
        }
        doSellOrder()
    }

    private fun doSellOrder() {
        v.showSellingStock()
        subscribe {
            // The lot is sent as lot.toInt(), so any fractional part is dropped.
            stockManager.sellStock(
                stockCode,
                0.0,
                lot.toInt(),
                "0RG",
                "fak",
                null
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The first flag is true when fewer lots were sold than the total owned lot
                    // count, not the usable count. The last flag is true only when the last toggle
                    // passed true to updateConfirmSettingStatus.
                    v.successSellStock(
                        lot.toInt() < availableLot,
                        utilsManager.getConfettiFirstSellEligible(),
                        tempConfirmCheckStatus == false
                    )
                    showConfetti()
                    recordSuccessfulTransactionEvent()
                }, {
                    recordFailedTransactionEvent(it)
                    if (it is HttpException) {
                        handleErrorResponse(throwable = it, responseBody = it.response()?.errorBody())
                    } else {
                        v.failedSellStock(it.localizedMessage ?: "")
                    }
                })
        }
    }

    // Known error codes get a dedicated failure sheet, anything else falls back to a message
    private fun handleErrorResponse(throwable: Throwable, responseBody: ResponseBody?) {
        // The error body can be read only once, so it is read into a string before parsing.
        val string = responseBody?.string()
        // Any parse failure yields null, and the generic throwable message is shown instead.
        val responseData: ResponseStockSell? = try {
            GsonUtils.gson.fromJson<ResponseStockSell?>(string, object : TypeToken<ResponseStockSell?>() {}.type)
        } catch (e: Exception) {
            null
        }
        responseData?.let {
            // Only these two error codes map to a dedicated sheet; any other code shows the
            // server's errMessage or a fixed fallback text.
            val failedType = when (it.errCode) {
                "EC1000002" -> StockOrderFailedType.FROZEN
                "EC0000002" -> StockOrderFailedType.GENERAL_ORDER_SUSPEND_SELL
                else -> null
            }
            failedType?.let {
                v.showBottomSheetOrderFailed(failedType)
            } ?: run {
                v.failedSellStock(it.errMessage ?: "Ada yang salah, cobalah beberapa saat lagi.")
            }
        } ?: run {
            v.failedSellStock(throwable.localizedMessage ?: "Ada yang salah, cobalah beberapa saat lagi.")
        }
    }

    fun onPercentageClicked(pos: Int) {
        // pos indexes the Percentage enum values, so an index outside that range throws.
        percentage = StockUtils.Percentage.values()[pos].value
        val lot = calculatePercentage()
        // E.g. 3 usable lots at 25% gives floor(0.75) = 0, so the view warns and the lot is left
        // unchanged, while the chosen percentage stays stored.
        if (lot < 1) {
            v.showAvailableLotNotEnough()
            return
        }
        v.updateLot(lot.toInt())
        // A fraction such as 0.25 is tracked as the string "25".
        val getPercentage = (percentage.orZero() * 100).toInt().toString()
        stockAnalyticManager.trackClickLotPct(getPercentage, "sell")
        stockAnalyticManager.trackClickPercentageAdjust(entryPoint, false, getPercentage)
    }

    private fun checkPercentage() {
        if (percentage == null) return
        // Clears the selection once the lot no longer equals the lot that percentage gives, such
        // as after a manual lot edit.
        if (lot != calculatePercentage()) {
            percentage = null
            v.resetPercentage()
        }
    }

    private fun updateTotal() {
        calculateTotal()
        validate()
        v.updateTotal(total)
    }

    /**
     * Order matters: the total and button state are refreshed before the percentage check, and lot
     * warnings are refreshed only once the portfolio reports some owned lots.
     */
    fun onLotUpdated(lot: Double) {
        this.lot = lot
        updateTotal()
        checkPercentage()
        if (availableLot.isLargerZero()) {
            checkLotError()
        }
    }

    fun onLastPriceUpdated(lastPrice: Double) {
        this.lastPrice = lastPrice
    }

    /**
     * Any error from the eligibility check is ignored, so the confetti is just skipped.
     */
    private fun showConfetti() {
        subscribe {
            utilsManager.checkConfettiFirstSellEligible()
                .subscribe({
                    v.showFirstSellConfetti()
                }, {})
        }
    }

    private fun validate(): Boolean {
        // Requires at least one lot and no more than the total owned lots; e.g. with 10 owned, 0.5
        // or 11 disables the button.
        val eligible = lot in 1.0..availableLot && lot.isLargerZero()
        v.updateCTAButtonState(eligible)
        return eligible
    }

    private fun calculatePercentage(): Double {
        val asset = usableLot
        // The !! requires a selected percentage; onPercentageClicked sets one and checkPercentage
        // returns early when none is set.
        return floor(asset * percentage!!)
    }

    private fun calculateTotal() {
        val average = lastPrice
        // E.g. a price of 1500 and 2 lots give 100 × 1500 × 2 = 300000.
        total = (100.0.toDouble() * average * lot)
    }

    private fun recordSuccessfulTransactionEvent() = recordTransactionEvent(httpCode = 200, status = true)

    /**
     * Only HTTP failures report a status code; other failures report 0 through
     * recordTransactionEvent.
     */
    private fun recordFailedTransactionEvent(exception: Throwable) {
        if (exception is HttpException) {
            recordTransactionEvent(httpCode = exception.code(), status = false)
        } else {
            recordTransactionEvent(status = false)
        }
    }

    private fun checkLotError() {
        // True only when the user holds nothing at all, neither usable, selling nor frozen lots.
        val notHaveLot = usableLot == 0.0 && sellLot == 0.0 && freezeAssetLot == 0.0
        // && binds tighter than ||, so the footer shows when no lots are usable, or when the lot
        // exceeds the usable lots while some lots are selling or frozen. E.g. usable 5, lot 6,
        // frozen 2 gives true.
        val showFreezeFooter = usableLot == 0.0 || lot > usableLot && (sellLot > 0.0 || freezeAssetLot > 0.0)
        v.showLotError(
            stockCode,
            usableLot,
            notHaveLot,
            showFreezeFooter
        )
    }

    /**
     * The inverse of the checkbox value is stored, so ticking saves false and unticking saves true
     * once a confirmation is accepted.
     */
    fun updateConfirmSettingStatus(value: Boolean) {
        if (value) trackClickTickConfirm() else trackClickUnTickConfirm()
        tempConfirmCheckStatus = !value
    }

    fun resetInitState() {
        // Resets only the lot shown in the view; the presenter's own fields are not touched here.
        v.updateLot(1)
    }

    private fun recordTransactionEvent(
        httpCode: Int? = null,
        status: Boolean
    ) {
        // A missing HTTP code is reported as 0.
        stockAnalyticManager.trackStockSellShowOrderResponse(
            status,
            httpCode.orZero(),
            lastPrice.orZero(),
            lot.toInt(),
            stockCode
        )
    }

    fun trackClickLotAdjust(actionName: String) {
        stockAnalyticManager.trackClickLotAdjust(entryPoint, false, actionName)
    }

    fun trackClickSeeOrder() {
        stockAnalyticManager.trackClickSeeOrder(entryPoint, false)
    }

    fun trackClickSellAgain() {
        stockAnalyticManager.trackClickSellAgain(entryPoint)
    }

    private fun trackClickTickConfirm() {
        stockAnalyticManager.trackClickTickConfirm(entryPoint, false, "Regular")
    }

    private fun trackClickUnTickConfirm() {
        stockAnalyticManager.trackClickUnTickConfirm(entryPoint, false, "Regular")
    }

    private fun trackClickSellButtonConfirm() {
        stockAnalyticManager.trackClickSellButtonConfirm(
            TrackClickBuySellButtonConfirmModel(
                price = lastPrice.toString(),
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

    /**
     * Called right after the portfolio loads, so lot and total hold whatever values they had at
     * that moment.
     */
    private fun trackSellPageAnalytics() {
        v.trackSellPageAnalytics(
            analyticsModel = CoreBuySellAnalytics(
                tickerCode = stockCode,
                accountType = "Regular",
                orderType = "Market Order",
                price = lastPrice.toMoney(),
                lot = lot.toString(),
                total = total.toMoney()
            )
        )
    }
}
