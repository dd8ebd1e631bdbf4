/*
 * Presenter for the auto-order buy form. It first loads the trading limit, and in edit or clone
 * mode also the existing auto-trade with it, then seeds the view. It keeps the form state (price,
 * lot, value, period, comparator, criterion) in fields and re-runs validate after each user change
 * so the view can enable or disable submission. On submit it either shows a confirmation built
 * from the same fields or sends a create or update request, depending on the mode. setInitialData
 * must run before anything that reads the stock data, and setMode must run before onReady, or
 * onReady reports a missing mode.
 */
package sen.com.stock.fragments.stockNewBuyAutoOrder

import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.withTimeAtEndOfDay
import id.co.brasaren.base.android.base.BasePresenter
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
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeTransactionMode.CLONE
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeTransactionMode.EDIT
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeTransactionMode.NEW_ORDER
import org.joda.time.DateTime
import sen.com.stock.utils.StockUtils
import javax.inject.Inject
import kotlin.math.floor

class StockNewBuyAutoOrderPresenter @Inject constructor(
    private val stockManager: StockManager,
    private val manager: AutoTradeManager,
    private val utilsManager: UtilsManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val settings: SettingPreference
) : BasePresenter<StockNewBuyAutoOrderView>() {

    /**
     * Holds the inverse of the confirmation checkbox from updateConfirmSettingStatus; it is null
     * until that is called and is only written to settings when the order is confirmed.
     */
    private var tempConfirmCheckStatus: Boolean? = null
    /**
     * Set by onPercentageClicked and cleared by checkPercentage; calculatePercentage force-unwraps
     * it, so it must be non-null whenever that runs.
     */
    private var percentage: Double? = null
    /**
     * lateinit, so getStockCode and the other getters throw until setInitialData has assigned it.
     */
    private lateinit var stockData: StockOrderInitDataViewParam

    fun getStockCode() = stockData.code
    private fun getStockName() = stockData.name
    private fun getCompanyLogo() = stockData.companyLogo
    /**
     * A positive price from setInitialPrice wins; the default 0.0 falls back to the stock's own
     * price.
     */
    private fun getInitialPrice() = if (_initialPrice > 0) _initialPrice else stockData.price
    private var limit: Double = 0.0
    private var maxFee: Double = 0.0
    /**
     * Buying power after fees: limit minus maxFee, e.g. 10,000,000 - 50,000 = 9,950,000. Used by
     * calculatePercentage and isTotalAllowed.
     */
    private var realLimit: Double = 0.0
    private var source: String? = null
    /**
     * Only recomputed by calculateTotal on price or lot changes, so it stays 0.0 after loading
     * until the user edits one of them.
     */
    private var total: Double = 0.0

    private var _initialPrice: Double = 0.0
    private var orderPrice: Double = 0.0
    private var lot: Double = 0.0
    private var value: Double = 0.0
    private var mode: AutoTradeEnum.AutoTradeTransactionMode? = null
    /**
     * Sentinel meaning no id; setAutoTradeId ignores non-positive ids, so onReady's check for a
     * negative value detects a missing id.
     */
    private var autoTradeId: Int = Int.MIN_VALUE
    /**
     * The default period covers today only, from start of day to end of day.
     */
    private var periodStart: DateTime = DateTime.now().withTimeAtStartOfDay()
    private var periodEnd: DateTime = periodStart.withTimeAtEndOfDay()
    private var comparator: AutoTradeEnum.AutoTradeComparator = AutoTradeEnum.AutoTradeComparator.LTE
    private var criterion: AutoTradeEnum.AutoTradeCriterion = AutoTradeEnum.AutoTradeCriterion.PRICE
    val listComparator by lazy {
        listOf(
            AutoTradeEnum.AutoTradeComparator.LTE,
            AutoTradeEnum.AutoTradeComparator.GTE
        )
    }

    fun setInitialData(data: StockOrderInitDataViewParam) {
        stockData = data
        v.setupPage(stockData.code)
    }

    /**
     * Provide initial price of order
     *
     *
     */
    fun setInitialPrice(price: Double?) {
        // A null price is ignored, so any earlier value is kept.
        if (price == null) return
        _initialPrice = price
    }

    /**
     * Provide ATO ID if we need to updateOrder an order
     */
    fun setAutoTradeId(autoTradeId: Int) {
        if (autoTradeId > 0) {
            this.autoTradeId = autoTradeId
        }
    }

    /**
     * Provide mode when create new order
     */
    fun setMode(mode: String?) {
        // Any null parse result falls back to NEW_ORDER, so once this runs mode is non-null.
        val parsed = AutoTradeEnum.AutoTradeTransactionMode.Companion.valueOf(mode.orEmpty())
        this.mode = parsed ?: NEW_ORDER
    }

    fun getMode(): AutoTradeEnum.AutoTradeTransactionMode? {
        return mode
    }

    fun setSource(source: String?) {
        this.source = source
        // Reads the stock code, so setInitialData must already have run.
        stockAnalyticManager.trackVisitAtoBuyPage(source.orEmpty(), stockCode = getStockCode())

    }

    override fun onReady() {
        super.onReady()
        // Edit and clone need an existing auto-trade id. Without one the page stops here and loads
        // nothing.
        if (mode == null) {
            v.errorModeRequired()
            return
        }

        if (mode == EDIT && this.autoTradeId < 0) {
            v.errorEditRequired()
            return
        }

        if (mode == CLONE && this.autoTradeId < 0) {
            v.errorCloneRequired()
            return
        }

        // New orders only need the trade limit; edit and clone also fetch the stored auto-trade.
        if (mode != EDIT && mode != CLONE) loadData() else loadTransaction()
        subscribe {
            // On success the spotlight and disclaimer are shown. Errors are swallowed, so a failed
            // check simply shows neither.
            val autoTradeSubscribe = utilsManager.getPopupAutoTradeEligible().subscribe({
                v.showOnBoardingSpotlight()
                v.showDisclaimer()
            }, {})
            autoTradeSubscribe
        }
    }

    private fun loadData() {
        v.showLoadingTransaction()
        subscribe {
            val subscribe = stockManager.getTradeLimit().mapNetworkErrors()
                .mapDefaultThreading().subscribe({ tradeLimit ->
                    v.hideLoadTransaction()
                    limit = tradeLimit.tradingLimit.orZero()
                    maxFee = tradeLimit.maxFee.orZero()
                    realLimit = limit - maxFee
                    // The price comes from setInitialPrice if it was positive, otherwise from the
                    // stock data.
                    orderPrice = getInitialPrice()
                    v.updatePrice(orderPrice)
                    // The value field starts equal to the order price.
                    v.updateValue(orderPrice)
                    v.showSelectedDate(periodStart, periodEnd)
                    v.showSelectedComparator(comparator)
                    validate()
                    trackBuyPageAnalytics(total)
                    v.successLoadTransaction()
                }, {
                    v.failedLoadTransaction(it)
                    v.trackFailedLoadPage(it, "trade limit")
                })
            subscribe
        }
    }

    private fun loadTransaction() {
        v.showLoadingTransaction()
        subscribe {
            val subscribe = manager.getAutoTradeTransactionById(autoTradeId)
                .pairWith(stockManager.getTradeLimit())
                .mapNetworkErrors()
                .mapDefaultThreading().subscribe({ (first, second) ->
                    v.hideLoadTransaction()
                    // Missing order price or value in the stored auto-trade falls back to the
                    // stock's price, and a missing lot falls back to 1.
                    orderPrice = first.orderPrice ?: stockData.price
                    lot = first.lot.orDefault(1).toDouble()
                    value = first.value ?: stockData.price
                    // Only EDIT keeps the stored period; CLONE keeps the default today-only
                    // period.
                    if (mode == EDIT) {
                        periodStart = first.dateStart.withTimeAtStartOfDay()
                    }
                    if (mode == EDIT) {
                        periodEnd = first.dateEnd.withTimeAtEndOfDay()
                    }
                    comparator = AutoTradeEnum.AutoTradeComparator.valueOf(first.comparator.orEmpty())
                    criterion = AutoTradeEnum.AutoTradeCriterion.valueOf(first.criterion.orEmpty())

                    v.updatePrice(orderPrice)
                    v.updateValue(value)
                    v.updateLot(lot.toInt())
                    v.showSelectedDate(periodStart, periodEnd)
                    v.showSelectedComparator(comparator)
                    // validate does not read the limit fields, so it is fine that they are
                    // assigned after it.
                    validate()

                    limit = second.tradingLimit.orZero()
                    maxFee = second.maxFee.orZero()
                    realLimit = limit - maxFee
                    v.successLoadTransaction()
                }, {
                    v.failedLoadTransaction(it)
                    v.trackFailedLoadPage(it, "ato transaction")
                })
            subscribe
        }
    }

    fun onPeriodStartUpdated(date: String) {
        // The picked start day is expanded to start of day. If it falls after the current end, the
        // end moves to the end of that same day. For example, start 10th with end 5th gives a
        // 10th-to-10th period.
        var dateStart = DateTime(date).withTimeAtStartOfDay()
        if (dateStart.isAfter(periodEnd))
            periodEnd = dateStart.withTimeAtEndOfDay()

        periodStart = dateStart
        v.showSelectedDate(periodStart, periodEnd)
        validate()
    }

    fun onPeriodEndUpdated(date: String) {
        var dateEnd = DateTime(date)
        dateEnd = dateEnd.withTimeAtEndOfDay()
        // Mirror of onPeriodStartUpdated: an end before the current start pulls the start back to
        // the start of the end day.
        if (dateEnd.isBefore(periodStart))
            periodStart = dateEnd.withTimeAtStartOfDay()
        periodEnd = dateEnd
        v.showSelectedDate(periodStart, periodEnd)
        validate()
    }

    fun onComparatorSelected(comparator: AutoTradeEnum.AutoTradeComparator) {
        // Re-selecting the current comparator does nothing, which avoids a redundant view update
        // and validation.
        if (this.comparator == comparator) return
        this.comparator = comparator
        v.showSelectedComparator(comparator)
        validate()
    }

    fun onPriceUpdated(price: Double) {
        orderPrice = price
        // Price tick sizes: e.g. 480 gives a step of 2, 1999 gives 5 and 2000 gives 10. Every
        // price of 5000 or more uses 25.
        val stepValue = when {
            price < 200 -> 1
            price < 500 -> 2
            price < 2000 -> 5
            price < 5000 -> 10
            else -> 25
        }
        v.updateStep(stepValue)
        calculateTotal()
        updateTotal()
        validate()
    }

    fun onLotUpdated(lot: Double) {
        this.lot = lot
        calculateTotal()
        updateTotal()
        validate()
        // Runs after the lot is set, so the comparison uses the newly entered lot.
        checkPercentage()
    }

    /**
     * If a percentage was picked earlier and the lot no longer equals the lot that percentage
     * yields, the percentage selection is dropped and the view resets it.
     */
    private fun checkPercentage() {
        percentage ?: return // Skipped if there has been no percentage value
        val currentLot = this.lot
        val calculatedLot = calculatePercentage()
        if (currentLot != calculatedLot) {
            percentage = null
            v.resetPercentage()
        }
    }

    fun onValueUpdated(value: Double) {
        // An unchanged value is ignored, so the view is not updated again with the same number.
        if (this.value == value) return
        this.value = value
        v.updateValue(value)
        validate()
    }

    private fun updateTotal() {
        v.updatePrice(orderPrice)
        v.updateTotal(total)
    }

    private fun validate(): Boolean {
        // The period must be ordered and must not already have ended; a start in the past is
        // accepted.
        val validDate = !periodStart.isAfter(periodEnd) && !periodEnd.isBeforeNow()
        val validComparator = comparator != null
        val validCriterion = criterion != null
        val isLotValid = lot > 0
        val isPriceValid = orderPrice > 0
        val isValueValid = value > 0
        val isValid = validDate && validComparator && validCriterion && isLotValid && isPriceValid && isValueValid
        v.updateValidState(isValid)
        return isValid
    }

    fun onCreateOrderClicked() {
        stockAnalyticManager.trackClickBuyAto(stockCode = getStockCode())
        // With confirmation enabled the user sees a summary first and submission happens in
        // onOrderConfirmed.
        if (settings.orderConfirmation) {
            confirmOrder()
        } else {
            submitOrder()
        }
    }

    private fun confirmOrder() {
        val confirmOrder = AutoTradeConfirm().apply {
            mCode = getStockCode()
            mName = getStockName()
            // Display label for the confirmation; the request itself uses "BUY".
            mSide = "Beli"
            mCriterion = criterion
            mComparator = comparator
            mValue = value
            mOrderPrice = orderPrice
            mLot = lot.toInt()
            mCompanyLogo = getCompanyLogo()
            mPeriodStart = periodStart
            mPeriodEnd = periodEnd
        }
        v.showConfirmOrder(confirmOrder)
    }

    fun onOrderConfirmed() {
        // The setting changes only if the checkbox was touched; otherwise the stored preference
        // stays.
        tempConfirmCheckStatus?.let {
            settings.orderConfirmation = it
        }
        submitOrder()
    }

    private fun submitOrder() {
        when (mode) {
            null -> v.fatalError("Invalid Mode")
            NEW_ORDER -> createOrder()
            EDIT -> updateOrder()
            // Clone is sent as a new order that also carries the source auto-trade id.
            CLONE -> createOrder(includeId = true)
        }
    }

    private fun createOrder(includeId: Boolean = false) {
        v.showCreatingOrder()
        val data = AutoTradeCreate()
        data.mTickerCode = getStockCode()
        data.mSide = "BUY"
        data.mCriterion = criterion.name
        data.mComparator = comparator.name
        // Value and price are truncated to whole numbers for the request.
        data.mValue = value.toLong()
        data.mOrderPrice = orderPrice.toLong()
        data.mLot = lot.toInt()
        // One lot is 100 shares, e.g. 3 lots gives 300 shares.
        data.shareNum = lot.toInt() * 100
        data.mStartDate = periodStart.toString(REQUEST_FORMAT)
        data.mEndDate = periodEnd.toString(REQUEST_FORMAT)
        data.mExpiry = "day"
        // The clone id is only sent for CLONE and is null for a new order.
        data.mCloneId = (if (includeId) autoTradeId.toLong() else null)
        subscribe {
            val subscribe = manager.createAutoTrade(data, ACCOUNT_TYPE)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    stockAnalyticManager.trackAtoCreated("buy", getStockCode())
                    // mode is passed through, so the view can tell a clone from a new order.
                    v.successCreateOrder(getStockCode(), mode ?: NEW_ORDER)
                }, { v.failedCreateOrder(it) })
            subscribe
        }
    }

    private fun updateOrder() {
        v.showCreatingOrder()
        val data = AutoTradeUpdate()
        data.mValue = value.toLong()
        data.mOrderPrice = orderPrice.toLong()
        data.mLot = lot.toInt()
        data.mStartDate = periodStart.toString(REQUEST_FORMAT)
        data.mEndDate = periodEnd.toString(REQUEST_FORMAT)
        data.mExpiry = "day"
        data.mComparator = comparator.name
        data.mCriterion = criterion.name
        subscribe {
            val subscribe = manager.updateAutoTrade(autoTradeId, data)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // Update success reuses the create callback, tagged with EDIT.
                    v.successCreateOrder(getStockCode(), EDIT)
                }, { v.failedCreateOrder(it) })
            subscribe
        }
    }

    fun onOrderBookSelected(amount: Double) {
        // Only sets and shows the price; the step, total and valid state are not recomputed here.
        orderPrice = amount
        v.updatePrice(amount)
        stockAnalyticManager.trackClickOrderBookPrice("auto order", "buy")
    }

    fun onOrderListClicked() {
        stockAnalyticManager.trackInGoingOrder(getStockCode(), "buy")
        stockAnalyticManager.trackClickOnGoingOrder("buy")
    }

    fun updateConfirmSettingStatus(value: Boolean) {
        // Stores the inverse of the checkbox, e.g. checking it (true) saves false into
        // orderConfirmation once the order is confirmed.
        tempConfirmCheckStatus = value.not()
    }

    private fun trackBuyPageAnalytics(total: Double) {
        v.trackBuyPageAnalytics(CoreBuySellAnalytics(
            accountType = "Regular",
            orderType = "Auto Order",
            price = orderPrice.toMoney(),
            lot = lot.toString(),
            total = total.toMoney(),
            tickerCode = getStockCode()
        ))
    }

    fun onPercentageClicked(pos: Int) {
        // The position indexes StockUtils.Percentage values, so it must be within that enum's
        // range.
        percentage = StockUtils.Percentage.values()[pos].value
        val percentageLot = calculatePercentage()
        // Less than one affordable lot leaves the current lot unchanged and only warns the user.
        if (percentageLot < 1) {
            v.showBuyingPowerNotEnough()
            return
        }
        v.updateLot(percentageLot.toInt())
        // Analytics get the percentage times 100 as an integer string, e.g. 0.5 becomes "50".
        val percentageAnalytic = percentage.orZero().times(100)
                .toInt()
                .toString()
        stockAnalyticManager.trackClickLotPct(percentageAnalytic, "buy")
        stockAnalyticManager.trackClickPercentageAdjust(source,true, percentageAnalytic)
    }

    private fun calculatePercentage() : Double {
        val percent = percentage!!
        // Lots affordable with that share of buying power: e.g. realLimit 9,950,000, percent 0.5,
        // price 1,000 gives 49.75, floored to 49 lots. orderPrice must be positive for a finite
        // result.
        val calculatePercentage = realLimit * percent / orderPrice / 100
        return floor(calculatePercentage)
    }

    private fun calculateTotal() {
        // Lots are 100 shares, e.g. 2 lots at 1,500 gives 300,000.
        total = lot * orderPrice * 100
    }

    fun isTotalAllowed(): Boolean {
        // A total of zero fails, and so does any total above the buying power after fees.
        return total in 1.0 .. realLimit
    }

    companion object {
        private const val ACCOUNT_TYPE = "REG"
        /**
         * Joda pattern with a numeric zone offset, so start and end of day are sent with the
         * device's offset.
         */
        private const val REQUEST_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
