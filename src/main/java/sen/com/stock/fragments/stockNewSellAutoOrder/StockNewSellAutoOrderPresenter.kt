/*
 * Runs the sell auto-order screen. It keeps the order form (limit price, lot, trigger value,
 * comparator, criterion and date period), checks that form against the user's portfolio holdings,
 * and sends a create or update request to AutoTradeManager. The caller must call setInitialData
 * first, then setMode and optionally setAutoTradeId, before onReady. onReady loads portfolio data,
 * and also the stored transaction for edit or clone. Each input callback changes one field and
 * re-runs validate. onOrderClicked goes through an optional confirmation to submitOrder, and every
 * step writes to tradingLog, which is cleared on detach.
 */
package sen.com.stock.fragments.stockNewSellAutoOrder

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.isNotMinusOrZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.withTimeAtEndOfDay
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.stock.manager.AutoTradeManager
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeConfirm
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeCreate
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeUpdate
import id.co.brasaren.core.stock.utils.AutoTradeEnum
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeComparator
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeCriterion
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeTransactionMode
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityInputType
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityLog
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityPageType
import javax.inject.Inject
import kotlin.math.floor
import org.joda.time.DateTime
import sen.com.stock.utils.StockUtils

/**
 * All form state lives in the mutable fields below and is shared by the load callbacks, the input
 * callbacks and the request builders, so each request reflects whatever the user last entered.
 */
class StockNewSellAutoOrderPresenter @Inject constructor(
    private val stockManager: StockManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val utilsManager: UtilsManager,
    private val manager: AutoTradeManager,
    private val settings: SettingPreference,
    private val tradingLog: TradingActivityLog

) : BasePresenter<StockNewSellAutoOrderView>() {
    companion object {
        /**
         * Sent as accountType only when creating. Update requests identify the order by id alone.
         */
        private const val ACCOUNT_TYPE = "REG"

        /**
         * Joda pattern used for both start and end dates in create and update requests. The Z
         * appends the numeric zone offset.
         */
        private const val REQUEST_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    /**
     * LTE comes first, matching the default value of comparator.
     */
    val listComparator by lazy {
        listOf(AutoTradeEnum.AutoTradeComparator.LTE, AutoTradeEnum.AutoTradeComparator.GTE)
    }
    /**
     * Set only by setInitialData. Reading stockCode, stockName or companyLogo before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stockData: StockOrderInitDataViewParam
    /**
     * The default period is today from start of day to end of day. EDIT replaces it with the
     * stored dates, while NEW_ORDER and CLONE keep today.
     */
    private var periodStart: DateTime = DateTime.now().withTimeAtStartOfDay()
    private var periodEnd: DateTime = periodStart.withTimeAtEndOfDay()
    private var orderPrice: Double = 0.0
    /**
     * Sent as mValue next to criterion and comparator, separate from orderPrice. Both start at the
     * stock price.
     */
    private var value: Double = 0.0
    private var lot: Double = 0.0
    /**
     * availableLot is the portfolio lot count. usableLot is what remains after sellLot and
     * freezeAssetLot, passed through isNotMinusOrZero. For example, 10 − 3 − 2 gives 5.
     */
    private var availableLot: Double = 0.0
    private var usableLot: Double = 0.0
    private var freezeAssetLot: Double = 0.0
    private var sellLot: Double = 0.0
    /**
     * Holds the fraction of the last preset chosen by the user. It is null when no preset is
     * active, and checkPercentage clears it once the lot is edited away from the preset.
     */
    private var percentage: Double? = null
    /**
     * Stays null unless the confirmation checkbox was toggled, so onOrderConfirmed leaves the
     * stored setting untouched otherwise.
     */
    private var tempConfirmCheckStatus: Boolean? = null
    private var comparator: AutoTradeComparator? = AutoTradeComparator.LTE
    private var criterion: AutoTradeCriterion? = AutoTradeCriterion.PRICE
    /**
     * Sentinel for "no id". setAutoTradeId stores only positive ids, so the negative checks in
     * onReady detect a missing id for EDIT or CLONE.
     */
    private var autoTradeId: Int = Int.MIN_VALUE
    /**
     * Stays null until setMode. onReady reports an error instead of loading when it is null.
     */
    @JvmField var mode: AutoTradeTransactionMode? = null


    val stockCode: String
        get() = stockData.code

    private val stockName: String
        get() = stockData.name

    private val companyLogo: String
        get() = stockData.companyLogo.orEmpty()


    fun setInitialData(data: StockOrderInitDataViewParam) {
        stockData = data
        orderPrice = data.price
        value = stockData.price
        v.showPrice(orderPrice, stockData.returnAmount, stockData.returnPct)
        v.setupPage(stockData.code)
    }

    fun onOrderBookSelected(amount: Double) {
        orderPrice = amount
        tradingLog(price = amount, inputType = TradingActivityInputType.PRICE_UPDATED_BY_CUSTOM, traceCode = "onOrderBookSelected")
        v.updatePrice(amount, ActionMode.CUSTOM)
        stockAnalyticManager.trackClickOrderBookPrice("auto order", "sell")
    }

    override fun onReady() {
        super.onReady()
        // Branches are checked top to bottom: a missing mode first, then EDIT or CLONE without an
        // id. The early returns also skip the eligibility popup below.
        when {
            (mode == null) -> {
                v.errorModeRequired()
                return
            }
            (mode == AutoTradeTransactionMode.EDIT) && (autoTradeId < 0) -> {
                v.errorEditRequired()
                return
            }
            (mode == AutoTradeTransactionMode.CLONE) && (autoTradeId < 0) -> {
                v.errorCloneRequired()
                return
            }
            mode == AutoTradeTransactionMode.EDIT || mode == AutoTradeTransactionMode.CLONE -> loadTransaction()
            else -> loadData()
        }
        // Runs only after a valid mode started loading. The empty error handler means a failure
        // simply shows no spotlight or disclaimer.
        subscribe {
            utilsManager.getPopupAutoTradeEligible()
                    .subscribe({
                        v.showOnBoardingSpotlight()
                        v.showDisclaimer()
                    }, {})
        }
    }

    private fun loadData() {
        v.showLoadingTransaction()
        subscribe {
            stockManager.getPortfolioDetails(code = stockData.code)
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({
                        v.hideLoadTransaction()

                        // set price & value
                        tradingLog(price = stockData.price, inputType = TradingActivityInputType.PRICE_UPDATED_BY_SYSTEM, traceCode = "loadData")
                        v.updatePrice(stockData.price, ActionMode.SYSTEM)
                        v.updateValue(stockData.price)
                        // set date
                        v.showSelectedDate(periodStart, periodEnd)
                        v.showSelectedComparator(comparator)

                        // show lot size
                        val item = it.portfolioList.firstOrNull()
                        // Only the first portfolio entry is read. An empty list leaves all lot
                        // counts at zero, which checkLotError reports as an empty holding.
                        availableLot = item?.lot.orZero().toDouble()
                        sellLot = item?.sellLot.orZero()
                        freezeAssetLot = item?.freezeAssetLot.orZero()
                        usableLot = isNotMinusOrZero(availableLot - sellLot - freezeAssetLot)

                        v.showAvailableLot(availableLot, usableLot)

                        validate()
                        // Total is price × lot × 100 shares per lot. lot is still whatever it held
                        // when the response arrived, zero by default for a new order.
                        trackSellPageAnalytics(total = orderPrice * lot * 100)
                        checkLotError()
                        v.onCompletedPerformanceTracker(false)
                    }, {
                        v.failedLoadTransaction(it)
                        v.trackFailedLoadPage(it, "portfolio")
                        v.onCompletedPerformanceTracker(true)
                    })
        }
    }

    fun getMode(): AutoTradeTransactionMode? {
        return mode
    }

    private fun loadTransaction() {
        v.showLoadingTransaction()
        subscribe {
            // pairWith joins the stored transaction with the portfolio request, and a failure of
            // either one lands in the error branch.
            manager.getAutoTradeTransactionById(autoTradeId).pairWith(
                    stockManager.getPortfolioDetails(code = stockData.code))
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({
                        v.hideLoadTransaction()
                        // Missing stored values fall back to the current stock price, or to one
                        // lot.
                        orderPrice = it.first.orderPrice ?: stockData.price
                        lot = it.first.lot?.toDouble() ?: 1.0
                        value = it.first.value ?: stockData.price
                        // Only EDIT restores the stored period. CLONE keeps today's default period
                        // for the copy.
                        if (mode == AutoTradeTransactionMode.EDIT) {
                            periodStart = it.first.dateStart.withTimeAtStartOfDay()
                        }
                        if (mode == AutoTradeTransactionMode.EDIT) {
                            periodEnd = it.first.dateEnd.withTimeAtEndOfDay()
                        }
                        // Comparator and criterion are restored by name from the stored strings.
                        comparator = AutoTradeComparator.valueOf(it.first.comparator ?: "")
                        criterion = AutoTradeCriterion.valueOf(it.first.criterion ?: "")


                        // set price & lot size & value
                        tradingLog(lot = lot, price = orderPrice, inputType = TradingActivityInputType.RESET_STATE, traceCode = "loadTransaction")
                        v.updatePrice(orderPrice, ActionMode.SYSTEM)
                        v.updateValue(value)
                        v.updateLot(lot.toInt(), ActionMode.SYSTEM)
                        // set date
                        v.showSelectedDate(periodStart, periodEnd)
                        v.showSelectedComparator(comparator)

                        // show lot size
                        val stock = it.second.portfolioList.firstOrNull()
                        availableLot = stock?.lot?.toDouble() ?: 0.0
                        sellLot = stock?.sellLot.orZero()
                        freezeAssetLot = stock?.freezeAssetLot.orZero()
                        usableLot = isNotMinusOrZero(availableLot - sellLot - freezeAssetLot)

                        v.showAvailableLot(availableLot, usableLot)

                        validate()
                        checkLotError()
                        v.onCompletedPerformanceTracker(false)
                    }, {
                        v.failedLoadTransaction(it)
                        v.trackFailedLoadPage(it, "ato transaction")
                        v.onCompletedPerformanceTracker(true)
                    })
        }
    }

    /**
     * Valid needs start not after end, an end not yet passed, a comparator and criterion, a lot in
     * 1..availableLot and a positive price. For example, lot 5 with 10 available passes and lot 11
     * fails. The usable-lot limit is reported separately by checkLotError.
     */
    private fun validate(): Boolean {
        val validDate =
                !periodStart.isAfter(periodEnd) && !periodEnd.isBeforeNow
        val valid = validDate && comparator != null && criterion != null &&
                !((lot <= 0) || (lot > availableLot)) &&
                !(orderPrice <= 0)
        v.updateValidState(valid)
        return valid
    }

    fun onComparatorSelected(comparator: AutoTradeComparator) {
        if (this.comparator == comparator) return
        this.comparator = comparator
        v.showSelectedComparator(comparator)

        validate()
    }

    fun setMode(mode: String?) {
        // When the lookup yields null, for a missing or unmatched string, mode becomes NEW_ORDER,
        // so after this call mode is never null.
        this.mode = AutoTradeTransactionMode.Companion.valueOf(mode.orEmpty()) ?: AutoTradeTransactionMode.NEW_ORDER
    }

    fun setAutoTradeId(autoTradeId: Int) {
        // Zero and negative ids are ignored, leaving the sentinel in place.
        if (autoTradeId > 0) {
            this.autoTradeId = autoTradeId
        }
    }

    fun setSource(source: String?) {
        // Reads stockCode, so setInitialData must already have run.
        stockAnalyticManager.trackVisitAtoSellPage(entryPoint = source ?: "", stockCode = stockCode)
    }

    fun onPercentageClicked(pos: Int) {
        // pos indexes StockUtils.Percentage.values(). An out-of-range position throws.
        val pct = StockUtils.Percentage.values()[pos]
        percentage = pct.value

        val result = calculatePercentage()
        // A preset that rounds down to zero lots, for example 25% of 3 usable lots giving
        // floor(0.75) = 0, shows an error and leaves the lot unchanged.
        if (result < 1) {
            v.showAvailableLotNotEnough()
            return
        }
        tradingLog(lot = result, inputType = TradingActivityInputType.LOT_UPDATED_BY_CUSTOM, traceCode = "onPercentageClicked")
        v.updateLot(result.toInt(), ActionMode.CUSTOM)
    }

    private fun calculatePercentage(): Double {
        // The !! holds because both callers run only with percentage set. For example, 10 usable
        // lots at 0.5 give 5.
        return floor(usableLot * percentage!!)
    }

    fun onPriceUpdated(price: Double) {
        orderPrice = price
        // The step grows with the price band: 150 steps by 1, 450 by 2, 1500 by 5, 2000 by 10 and
        // 5000 or more by 25.
        v.updateStep(
                when {
                    price < 200 -> 1
                    price < 500 -> 2
                    price < 2000 -> 5
                    price < 5000 -> 10
                    else -> 25
                }
        )
        updateTotal()
        validate()
    }

    private fun updateTotal() {
        v.updatePrice(orderPrice, ActionMode.SYSTEM)
        // For example, price 1500 with 3 lots shows 1500 × 3 × 100 = 450000.
        v.showTotal(orderPrice * lot * 100)
    }

    fun onValueUpdated(value: Double) {
        // Skips the view update when the value did not change.
        if (this.value == value) return
        this.value = value
        v.updateValue(this.value)
    }

    fun onOrderClicked() {
        stockAnalyticManager.trackClickSellAto(stockCode = stockCode)
        tradingLog(lot = lot, price = orderPrice, inputType = TradingActivityInputType.ORDER_PRE_CONFIRMATION, traceCode = "onOrderClicked")
        // The saved setting decides whether the user sees a confirmation before the request is
        // sent.
        if (settings.orderConfirmation) {
            confirmOrder()
        } else {
            submitOrder()
        }
    }

    private fun confirmOrder() {
        tradingLog(lot = lot, price = orderPrice, inputType = TradingActivityInputType.ORDER_CONFIRMATION, traceCode = "confirmOrder")
        v.showConfirmOrder(
                AutoTradeConfirm().apply {
                    mCode = stockCode
                    mName = stockName
                    // The display side label, while the create request sends "SELL".
                    mSide = "Jual"
                    mCriterion = criterion
                    mComparator = comparator
                    mValue = value
                    mOrderPrice = orderPrice
                    mLot = lot.toInt()
                    mCompanyLogo = companyLogo
                    mPeriodStart = periodStart
                    mPeriodEnd = periodEnd
                }
        )
    }

    fun onLotUpdated(lot: Double) {
        // The equality guard stops repeated callbacks for the same lot from redrawing and
        // re-validating.
        if (this.lot == lot) return
        this.lot = lot
        updateTotal()
        validate()
        checkPercentage()
        // The lot error is checked only once holdings are known to be above zero.
        if (isLargerZero(availableLot)) {
            checkLotError()
        }
    }

    private fun checkPercentage() {
        if (percentage == null) return

        // For example, a 50% preset on 10 usable lots gives 5. Typing 6 clears the preset and its
        // highlight.
        if (lot != calculatePercentage()) {
            percentage = null
            v.resetPercentage()
        }
    }

    fun onOrderConfirmed() {
        // The checkbox choice is saved before submitting, so tradingLog.send reports the updated
        // setting.
        tempConfirmCheckStatus?.let { settings.orderConfirmation = it }
        submitOrder()
    }

    private fun submitOrder() {
        when (mode) {
            // Reaching here with a null mode means setMode was never called.
            null -> v.fatalError("Invalid Mode")
            AutoTradeTransactionMode.NEW_ORDER -> createOrder()
            AutoTradeTransactionMode.EDIT -> updateOrder()
            AutoTradeTransactionMode.CLONE -> createOrder(true)
        }
    }

    fun onPeriodStartUpdated(date: String) {
        val period = DateTime(date).withTimeAtStartOfDay()
        // A start after the current end moves the end to the end of that same day. For example,
        // moving the start to the 20th when the end is the 18th sets the end to the 20th.
        if (period.isAfter(periodEnd)) periodEnd = period.withTimeAtEndOfDay()
        periodStart = period
        v.showSelectedDate(periodStart, periodEnd)
        validate()
    }

    fun onPeriodEndUpdated(date: String) {
        val period = DateTime(date).withTimeAtEndOfDay()
        // This mirrors the start handler: an end before the start pulls the start back to the
        // start of that day.
        if (period.isBefore(periodStart)) periodStart = period.withTimeAtStartOfDay()
        periodEnd = period
        v.showSelectedDate(periodStart, periodEnd)
        validate()
    }

    private fun createOrder(isClone: Boolean = false) {
        v.showCreatingOrder()
        tradingLog(lot = lot, price = orderPrice, inputType = TradingActivityInputType.ORDER_PRE_SUBMITTED, traceCode = "createOrder")
        val request = AutoTradeCreate().apply {
            mTickerCode = stockCode
            mSide = "SELL"
            // validate only enables the order with both values non-null, and setMode's defaults
            // keep them set for new orders.
            mCriterion = criterion!!.name
            mComparator = comparator!!.name
            // toLong truncates any fractional part, so 1500.9 becomes 1500.
            mValue = value.toLong()
            mOrderPrice = orderPrice.toLong()
            mLot = lot.toInt()
            // shareNum converts lots to shares, so 7 lots become 700.
            shareNum = lot.toInt().times(100)
            mStartDate = periodStart.toString(REQUEST_FORMAT)
            mEndDate = periodEnd.toString(REQUEST_FORMAT)
            mExpiry = "day"
            // Only a clone refers back to the source transaction id.
            mCloneId = if (isClone) autoTradeId.toLong() else null
        }

        subscribe {
            manager.createAutoTrade(autoTradeCreate = request, accountType = ACCOUNT_TYPE)
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({
                        // Sends the accumulated trading log tagged with the new order id.
                        tradingLog.send(pageType = TradingActivityPageType.SELL_CASH_AUTO, isOrderConfirmationEnabled = settings.orderConfirmation, orderNumber = it.id.toString())
                        stockAnalyticManager.trackAtoCreated(action = "sell", stockCode = stockCode)
                        v.successCreateOrder(stockCode, mode)
                    }, {
                        v.failedCreateOrder(it)
                    })
        }
    }

    private fun updateOrder() {
        v.showCreatingOrder()
        tradingLog(lot = lot, price = orderPrice, inputType = TradingActivityInputType.ORDER_PRE_SUBMITTED, traceCode = "updateOrder")
        val request = AutoTradeUpdate().apply {
            mValue = value.toLong()
            mOrderPrice = orderPrice.toLong()
            mLot = lot.toInt()
            mStartDate = periodStart.toString(REQUEST_FORMAT)
            mEndDate = periodEnd.toString(REQUEST_FORMAT)
            mExpiry = "day"
            mComparator = comparator!!.name
            mCriterion = criterion!!.name
        }
        subscribe {
            // An update targets the existing order by id, so it carries no ticker, side or clone
            // id.
            manager.updateAutoTrade(id = autoTradeId, autoTradeUpdate = request)
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({
                        tradingLog.send(pageType = TradingActivityPageType.SELL_CASH_AUTO, isOrderConfirmationEnabled = settings.orderConfirmation, orderNumber = it.id.toString())
                        v.successCreateOrder(stockCode, AutoTradeTransactionMode.EDIT)
                    }, {
                        v.failedCreateOrder(it)
                    })
        }
    }

    fun updateConfirmSettingStatus(value: Boolean) {
        // The stored value is the inverse of the checkbox, so checking it turns off future
        // confirmations.
        tempConfirmCheckStatus = !value
    }

    private fun trackSellPageAnalytics(total: Double) {
        v.trackSellPageAnalytics(
                CoreBuySellAnalytics(
                        tickerCode = stockCode,
                        accountType = "Regular",
                        orderType = "Auto Order",
                        price = orderPrice.toMoney(),
                        lot = lot.toString(),
                        total = total.toMoney()
                )
        )
    }

    private fun checkLotError() {
        // isLotEmpty means nothing is held or reserved at all. isLotNotValid means no usable lots,
        // or a lot above usableLot while some lots are reserved. For example, usable 5 with
        // sellLot 3 and lot 6 is invalid, while usable 5 with no reservations and lot 6 is not
        // flagged here.
        val isLotEmpty = usableLot == 0.0 && sellLot == 0.0 && freezeAssetLot == 0.0
        val isLotNotValid = usableLot == 0.0 ||
                lot > usableLot && (sellLot > 0 || freezeAssetLot > 0)

        v.showLotError(
                stockCode,
                usableLot,
                isLotEmpty,
                isLotNotValid
        )
    }

    fun tradingLog(lot: Double? = null, price: Double? = null, inputType: TradingActivityInputType, traceCode: String? = null) {
        // Missing lot or price falls back to the current form values, so each entry records the
        // full state.
        tradingLog.addItem(lot = lot ?: this.lot, price = price ?: this.orderPrice, inputType = inputType, traceCode = traceCode)
    }

    override fun detachView() {
        // Clears the pending log entries before the base presenter detaches the view.
        tradingLog.clear()
        super.detachView()
    }
}
