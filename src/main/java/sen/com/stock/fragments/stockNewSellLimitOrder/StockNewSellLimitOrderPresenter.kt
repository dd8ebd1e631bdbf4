/*
 * Drives a limit-order sell screen for one stock, which is either a regular holding or a bonus
 * holding. The caller sets the stock data first. onReady then checks the KYC sell-suspension flag
 * and loads either the bonus or the regular portfolio to learn the available lot. The view reports
 * price and lot changes back through onAmountUpdated and onLotUpdated, and these keep amount, lot
 * and total in step. Submitting either opens a confirmation or sends the order straight away,
 * depending on a stored setting. Each price or lot change is also added to a trading activity log,
 * which is sent after a successful regular sell and cleared on detach.
 */
package sen.com.stock.fragments.stockNewSellLimitOrder

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.isNotMinusOrZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.ResponseStockSell
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.model.tracker.TrackClickBuySellButtonConfirmModel
import id.co.brasaren.core.stock.utils.StockConfigHelper
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityInputType
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityLog
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityPageType

import javax.inject.Inject

import kotlin.math.floor

import okhttp3.ResponseBody

import retrofit2.HttpException

import sen.com.stock.utils.StockUtils

/**
 * Almost every method reads stockData through stockCode, so setInitialData must run before
 * onReady, loadData or any sell action, or the lateinit access throws.
 */
class StockNewSellLimitOrderPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val utilsManager: UtilsManager,
    private val engagementManager: EngagementManager,
    private val settings: SettingPreference,
    private val kycManager: KYCManager,
    private val tradingLog: TradingActivityLog
) : BasePresenter<StockNewSellLimitOrderView>() {

    val stockCode get() = stockData.code
    private val stockName get() = stockData.name
    private val companyLogo get() = stockData.companyLogo
    /**
     * A positive override set through setInitialPrice wins over the stock's own price. For
     * example, 0.0 or a never-set override falls back to stockData.price, so setInitialPrice only
     * has an effect if it is called before setInitialData.
     */
    val initialPrice get() = _initialPrice.takeIf { it > 0.0 } ?: stockData.price

    /**
     * Lots that can be sold now, truncated to whole lots. It stays 0 until a portfolio load
     * succeeds, which makes isTotalAllowed false in the meantime.
     */
    private var availableLot: Int = 0
    @JvmField var affiliateData: StockAffiliateData? = null
    /**
     * Fraction chosen from the percentage buttons. It is null when no button is active, and
     * checkPercentage clears it once the lot no longer matches it.
     */
    private var percentage: Double? = null

    /**
     * total, amount (price per share) and lot mirror the view inputs. Only calculateTotal writes
     * total, so total goes stale if amount or lot change without a call to it.
     */
    private var total = 0.0
    private var amount = 0.0
    private var lot = 0.0
    private var suspended = false
    private var bonus = false

    /**
     * Holds the inverse of the confirmation checkbox. It stays null until the box is toggled, and
     * in that case the stored orderConfirmation setting is left as it is.
     */
    private var tempConfirmCheckStatus: Boolean? = null

    private var _initialPrice = 0.0
    private var entryPoint: String? = null

    /**
     * period is the value sent with the order, while periodSelected is the label used in the
     * confirmation and analytics. onPeriodUpdated sets both together.
     */
    var period = "day"
    private var periodSelected = "Hari"

    override fun onReady() {
        super.onReady()
        v.setupPage(stockCode, bonus)
        v.showLoadData()
        // If the KYC summary flags the account as suspended from selling, the portfolio is never
        // loaded and the page stays on the suspension state.
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.STOCK_REAL_TIME)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    if (it.kycStock?.isSuspendSell == true) {
                        v.showSuspendSell()
                        v.onCompletedPerformanceTracker()
                    } else {
                        loadData()
                    }
                }, {
                    v.failedLoadData(it.localizedMessage.orEmpty())
                    v.trackFailedLoadPage(it, "kyc status")
                    v.onCompletedPerformanceTracker(true)
                })
        }
    }

    fun loadData() {
        v.showLoadData()
        // The bonus flag, derived from the stock code in setInitialData, picks which portfolio
        // source supplies availableLot.
        if (bonus) loadBonusPorto() else loadStockPorto()
    }

    private fun loadBonusPorto() = subscribe {
        engagementManager.getBonusStockPortfolioById(stockCode)
            .map { it.lot.toInt().orZero() }
            .mapDefaultThreading()
            .mapNetworkErrors()
            .subscribe({
                // After availableLot changes, the total is re-sent so the view can re-evaluate
                // whether the current lot is allowed.
                availableLot = it
                v.updateTotal(total, isTotalAllowed())
                v.showAvailableLot(stockCode, availableLot, isBonus = true)
                v.hideLoadData()
                trackSellPageAnalytics()
                v.onCompletedPerformanceTracker(false)
            }, {
                v.failedLoadData(it.localizedMessage.orEmpty())
                v.trackFailedLoadPage(it, "bonus portfolio")
                v.onCompletedPerformanceTracker(true)
            })
    }

    private fun loadStockPorto() = subscribe {
        manager.getPortfolioDetails(stockCode)
            .mapDefaultThreading()
            .mapNetworkErrors()
            .subscribe({
                val data = it.portfolioList.firstOrNull()
                // Available lots are the held lots minus those already in sell orders and those
                // frozen. For example, 10 held, 3 selling and 2 frozen gives 5.
                val availableLotData = (data?.lot.orZero() - data?.sellLot.orZero() - data?.freezeAssetLot.orZero()).isNotMinusOrZero()
                // These two flags split the zero-available case. With all three values 0 the
                // holding is simply empty. With, say, 4 held and 4 selling, nothing is available
                // but isPendingSell is true.
                val isCompleteZeroLot = availableLotData == 0.0 && data?.sellLot.orZero() == 0.0 && data?.freezeAssetLot.orZero() == 0.0
                val isPendingSell = availableLotData == 0.0 && (data?.sellLot.orZero() > 0.0 || data?.freezeAssetLot.orZero() > 0.0)
                // Any fractional part is dropped here, so 5.5 available lots allow selling 5.
                availableLot = availableLotData.toInt()
                v.updateTotal(total, isTotalAllowed())
                v.showAvailableLot(
                    stockCode,
                    availableLot,
                    availableLotData,
                    isCompleteZeroLot,
                    isPendingSell,
                    false
                )
                v.hideLoadData()
                // This is tracked once the portfolio is in. It reports whatever amount, lot and
                // total are current at that point, and lot may still be 0.0 if the view has not
                // reported one yet.
                trackSellPageAnalytics()
                v.onCompletedPerformanceTracker(false)
            }, {
                v.failedLoadData(it.localizedMessage.orEmpty())
                v.trackFailedLoadPage(it, "portfolio")
                v.onCompletedPerformanceTracker(true)
            })
    }

    fun onOrderBookSelected(amount: Double) {
        // Only the price is passed, so the log entry uses the presenter's current lot.
        tradingLog(
            price = amount,
            inputType = TradingActivityInputType.PRICE_UPDATED_BY_CUSTOM,
            traceCode = "onOrderBookSelected"
        )
        // The picked price reaches amount only when the view calls back into onAmountUpdated.
        v.updateAmount(amount, ActionMode.CUSTOM)
        analyticsManager.recordMixpanelEvent(
            "click_order_book_price",
            Pair("order type", "limit order"),
            Pair("transaction", "sell")
        )
    }

    fun onPeriodUpdated(name: String, period: String) {
        periodSelected = name
        this.period = period
        analyticsManager.recordMixpanelEvent(
            "click_order_period",
            Pair("period", periodSelected),
            Pair("transaction", "sell")
        )
    }

    fun onAmountUpdated(amount: Double) {

        this.amount = amount
        calculateTotal()

        // The price step shown in the view is recomputed from the new price each time.
        v.updateStep(StockUtils.getValueStep(amount))
        v.updateTotal(total, isTotalAllowed())
    }

    fun onPercentageClicked(pos: Int) {
        // pos indexes the Percentage enum directly, so a position outside its values throws.
        percentage = StockUtils.Percentage.values()[pos].value
        // The lot is taken as floor(availableLot × fraction). For example, 7 available at 0.25
        // gives floor(1.75) = 1, and 3 available at 0.25 gives 0, which triggers the not-enough
        // message.
        val calculatedPercentage = calculatePercentage()
        if (calculatedPercentage < 1.0) {
            v.showAvailableLotNotEnough()
            return
        }
        tradingLog(
            lot = calculatedPercentage,
            inputType = TradingActivityInputType.LOT_UPDATED_BY_CUSTOM,
            traceCode = "onPercentageClicked"
        )
        v.updateLot(calculatedPercentage.toInt(), ActionMode.CUSTOM)
        // Turns the fraction into a whole-number label. For example, 0.25 becomes "25".
        val percent = (percentage.orZero() * 100.0).toInt().toString()
        analyticsManager.recordMixpanelEvent(
            "click_lot_pct",
            Pair("percentage", percent),
            Pair("transaction", "sell")
        )
        trackClickPercentageAdjust(percent)
    }

    fun onSellStockClicked() {
        // A suspended stock, as given by the initial data, blocks both the confirmation and the
        // submission.
        if (suspended) {
            v.onAlertStockSuspended()
        } else {
            analyticsManager.recordCleverTapEvent(
                "tap_sell_button",
                mapOf(
                    "source" to "Sell Page",
                    "code" to stockCode,
                    "bonus" to bonus,
                    "amount" to amount
                )
            )
            analyticsManager.recordMixpanelEvent(
                "click_submit_sell_button"
            )
            tradingLog(
                lot = lot,
                price = amount,
                inputType = TradingActivityInputType.ORDER_PRE_CONFIRMATION,
                traceCode = "onSellStockClicked"
            )
            // When the stored orderConfirmation setting is on, the order goes through confirmOrder
            // and is submitted later from onSellConfirmationAccepted. Otherwise it is submitted
            // directly.
            if (settings.orderConfirmation) {
                confirmOrder()
            } else {
                if (bonus) doSellBonusOrder() else doSellOrder()
            }
        }
    }

    fun onSellAllClicked() {
        tradingLog(
            lot = availableLot.toDouble(),
            inputType = TradingActivityInputType.LOT_UPDATED_BY_CUSTOM,
            traceCode = "onSellAllClicked"
        )
        // This method does not write this.lot itself. checkPercentage then compares against
        // whatever lot the view has reported through onLotUpdated.
        v.updateLot(availableLot, ActionMode.CUSTOM)
        checkPercentage()
    }

    fun onLotUpdated(lot: Double) {
        this.lot = lot
        calculateTotal()
        v.updateTotal(total, isTotalAllowed())
        // A manual lot edit that no longer equals the percentage-derived lot clears the percentage
        // selection.
        checkPercentage()
    }

    private lateinit var stockData: StockOrderInitDataViewParam

    fun setInitialData(data: StockOrderInitDataViewParam) {
        stockData = data
        suspended = data.isSuspended
        // Any code containing "BONUS-" is handled as a bonus holding. This flag decides both the
        // portfolio source and the sell endpoint.
        bonus = stockData.code.contains("BONUS-")
        tradingLog(
            price = initialPrice,
            inputType = TradingActivityInputType.PRICE_UPDATED_BY_FIRST_INIT,
            traceCode = "setInitialData"
        )
        // Calling onAmountUpdated first sets amount and total before the view is given the price
        // with ActionMode.SYSTEM.
        onAmountUpdated(initialPrice)
        v.updateAmount(initialPrice, ActionMode.SYSTEM)
        v.showNotations(stockData.notations)
        v.showAccBoard(stockData.isAcceleratedBoard)
    }

    fun setAffiliateData(stockAffiliateData: StockAffiliateData?) {
        affiliateData = stockAffiliateData
        v.showAffiliateDisclaimer()
    }

    fun setInitialPrice(price: Double?) {
        // A null price keeps any earlier override, and an override of 0.0 or less is ignored by
        // initialPrice.
        if (price != null) _initialPrice = price
    }

    fun setEntryPoint(entryPoint: String?) {
        // A null entry point keeps the previous one. All the analytics helpers below pass this
        // value through.
        if (entryPoint != null) {
            this.entryPoint = entryPoint
        }
    }

    fun onOrderListClicked() {
        analyticsManager.recordCleverTapEvent(
            "ingoing_order",
            Pair("Stock", stockCode),
            Pair("Action", "sell")
        )
        analyticsManager.recordMixpanelEvent(
            "click_ongoing_orders",
            Pair("transaction", "sell")
        )
    }

    fun onSellConfirmationAccepted() {
        analyticsManager.recordCleverTapEvent("tap_sell_button_confirm", mapOf(
            "source" to "Sell Page",
            "code" to stockCode,
            "bonus" to bonus,
            "amount" to amount
        ))
        trackClickSellButtonConfirm()
        // The checkbox choice is only saved here, on acceptance. Dismissing the confirmation
        // leaves the stored setting as it was.
        tempConfirmCheckStatus?.let {
            settings.orderConfirmation = it
        }
        if (bonus) doSellBonusOrder() else doSellOrder()
    }

    fun confirmOrder() {
        // The total is recomputed so the confirmation shows amount × lot × 100 for the current
        // inputs.
        calculateTotal()
        tradingLog(
            lot = lot,
            price = amount,
            inputType = TradingActivityInputType.ORDER_CONFIRMATION,
            traceCode = "confirmOrder"
        )
        v.showSellConfirmation(
            StockConfirm().also {
                it.mStockCode = stockCode
                it.mStockName = stockName
                it.mLot = lot
                it.mCompanyLogo = companyLogo
                it.mAmount = amount
                it.mTotal = total
                it.mPeriod = periodSelected
                it.mBonus = bonus
            }
        )
    }

    private fun calculateTotal() {
        // For example, a price of 500 and 2 lots give 500 × 2 × 100 = 100,000.
        total = amount * lot * 100
    }

    private fun doSellBonusOrder() {
        v.showSellingStock()
        subscribe {
            // The lot is truncated to an integer for the request, so 2.9 lots are sent as 2.
            engagementManager.sellBonusStock(stockCode, lot.toInt(), amount)
                .mapDefaultThreading()
                .mapNonFieldError()
                .mapNetworkErrors()
                .subscribe({
                    v.successSellStock(
                        bonus, lot.toInt() < availableLot,
                        confettiFirstSellEligible = utilsManager.getConfettiFirstSellEligible(),
                        false
                    )
                    showConfetti()
                }, {
                    v.failedSellStock(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun doSellOrder() {
        v.showSellingStock()
        tradingLog(
            lot = lot,
            price = amount,
            inputType = TradingActivityInputType.ORDER_PRE_SUBMITTED,
            traceCode = "doSellOrder"
        )
        subscribe {
            // affiliateId may be null when no affiliate data was set.
            manager.sellStock(
                stockCode = stockCode,
                price = amount,
                lot = lot.toInt(),
                board = "0RG",
                period = period,
                affiliateId = affiliateData?.affiliateId
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The collected log is sent only on success, together with the returned order
                    // number.
                    tradingLog.send(TradingActivityPageType.SELL_CASH_LIMIT, settings.orderConfirmation, it.orderno)
                    v.successSellStock(
                        isBonus = bonus,
                        canSellAgain = lot.toInt() < availableLot,
                        confettiFirstSellEligible = utilsManager.getConfettiFirstSellEligible(),
                        isSkipConfirm = tempConfirmCheckStatus == false
                    )
                    showConfetti()
                    recordSuccessfulTransactionEvent()
                }, {
                    // The failure event is recorded before the error is shown, for HTTP and
                    // non-HTTP errors alike.
                    recordFailedTransactionEvent(it)
                    if (it is HttpException) {
                        handleErrorResponse(it, it.response()?.errorBody())
                    } else {
                        v.failedSellStock(it.localizedMessage.orEmpty())
                    }
                })
        }
    }

    private fun handleErrorResponse(throwable: Throwable, responseBody: ResponseBody?) {
        // An OkHttp body can be read only once, so this call consumes it, and a null body leaves
        // json null.
        val json = responseBody?.string()
        // an unparseable error body is handled like a missing one
        try {
            GsonUtils.gson.fromJson<ResponseStockSell>(
                json,
                object : TypeToken<ResponseStockSell>() {}.type
            )
        } catch (e: Exception) {
            null
        }.let { result ->
            if (result != null) {
                // Only these two error codes open the order-failed sheet, as FROZEN and
                // GENERAL_ORDER_SUSPEND_SELL. Any other code shows the server message, or the
                // fixed fallback text when that message is null.
                when (result.errCode) {
                    "EC1000002" -> v.showBottomSheetOrderFailed(
                        StockOrderFailedType.FROZEN
                    )
                    "EC0000002" -> v.showBottomSheetOrderFailed(
                        StockOrderFailedType.GENERAL_ORDER_SUSPEND_SELL
                    )
                    else -> v.failedSellStock(
                        result.errMessage ?: "Ada yang salah, cobalah beberapa saat lagi."
                    )
                }
            } else {
                v.failedSellStock(
                    throwable.localizedMessage
                        ?: "Ada yang salah, cobalah beberapa saat lagi."
                )
            }
        }
    }

    private fun showConfetti() {
        subscribe {
            // Eligibility errors are swallowed, so a failed check just means no confetti is shown.
            utilsManager.checkConfettiFirstSellEligible()
                .subscribe({
                    v.showFirstSellConfetti()
                }, {})
        }
    }

    private fun recordSuccessfulTransactionEvent() {
        recordTransactionEvent(
            httpCode = 200,
            status = true
        )
    }

    private fun recordFailedTransactionEvent(throwable: Throwable) {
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

    private fun recordTransactionEvent(httpCode: Int? = null, status: Boolean) {
        analyticsManager.recordMixpanelEvent(
            "stocksell_show_order_response",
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
     * The lot must be between 1 and availableLot inclusive, and the price must be positive. With
     * availableLot 0 the range 1.0..0.0 is empty, so the result is always false.
     */
    private fun isTotalAllowed() = lot in 1.0..availableLot.toDouble() && amount > 0

    private fun checkPercentage() {
        // Returning early here is what makes the non-null assertion in calculatePercentage hold.
        if (percentage == null) return
        if (lot != calculatePercentage()) {
            percentage = null
            v.resetPercentage()
        }
    }

    /**
     * Callers must make sure percentage is non-null, or this throws.
     */
    private fun calculatePercentage() = floor(availableLot.toDouble() * percentage!!)

    fun updateConfirmSettingStatus(value: Boolean) {
        if (value) {
            trackClickTickConfirm()
        } else {
            trackClickUnTickConfirm()
        }
        // The value is stored inverted, so ticking the box (true) later saves orderConfirmation as
        // false.
        tempConfirmCheckStatus = !value
    }

    fun resetInitState() {
        // This logs lot 1 and the initial price, but only the view is updated. amount and lot
        // change only once the view reports back.
        tradingLog(
            lot = 1.0,
            price = initialPrice,
            inputType = TradingActivityInputType.RESET_STATE,
            traceCode = "resetInitState"
        )
        v.updateAmount(initialPrice, ActionMode.SYSTEM)
        v.updateLot(1, ActionMode.SYSTEM)
    }

    fun trackClickPriceAdjust(actionName: String) {
        stockAnalyticManager.trackClickPriceAdjust(entryPoint, isBuyPage = false, actionName)
    }

    fun trackClickLotAdjust(actionName: String) {
        stockAnalyticManager.trackClickLotAdjust(entryPoint, isBuyPage = false, actionName)
    }

    private fun trackClickPercentageAdjust(percent: String) {
        stockAnalyticManager.trackClickPercentageAdjust(entryPoint, isBuyPage = false, percent)
    }

    fun trackClickSeeOrder() {
        stockAnalyticManager.trackClickSeeOrder(entryPoint, isBuyPage = false)
    }

    fun trackClickSellAgain() {
        stockAnalyticManager.trackClickSellAgain(entryPoint)
    }

    private fun trackClickTickConfirm() {
        stockAnalyticManager.trackClickTickConfirm(entryPoint, isBuyPage = false, trxAccount = "Regular")
    }

    private fun trackClickUnTickConfirm() {
        stockAnalyticManager.trackClickUnTickConfirm(entryPoint, isBuyPage = false, trxAccount = "Regular")
    }

    private fun trackSellPageAnalytics() {
        v.trackSellPageAnalytics(
            CoreBuySellAnalytics(
                tickerCode = stockCode,
                accountType = "Regular",
                orderType = "Limit Order",
                price = amount.toMoney(),
                lot = lot.toString(),
                total = total.toMoney()
            )
        )
    }

    private fun trackClickSellButtonConfirm() {
        stockAnalyticManager.trackClickSellButtonConfirm(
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
        ))
    }

    /**
     * @param lot is current lot inputted by user, falls back to the stored lot
     * @param price is current price inputted by user, falls back to the stored amount
     * @param inputType is how this lot or price is changed (e.g. first init, by the user, reset, etc)
     * @param traceCode is the trace code to easily find what trace flag is being called and related flow
     * e.g. setInitialData logs with input type = first init and trace code = "setInitialData"
     * */
    fun tradingLog(
        lot: Double? = null,
        price: Double? = null,
        inputType: TradingActivityInputType,
        traceCode: String? = null,
    ) {
        tradingLog.addItem(
            lot ?: this.lot,
            price ?: this.amount,
            inputType,
            traceCode
        )
    }

    override fun detachView() {
        // The log is cleared before detaching, so entries never carry over to a later attach.
        tradingLog.clear()
        super.detachView()
    }
}
