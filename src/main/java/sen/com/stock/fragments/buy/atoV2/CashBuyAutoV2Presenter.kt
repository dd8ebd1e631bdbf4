/*
 * Drives an auto-trade (conditional) cash buy screen, covering new, edit and clone orders.
 * setInitialData must run first because every stock getter reads the lateinit stockData; setMode
 * and setAutoTradeId are read later by onReady. For a new order, onReady checks the KYC buy
 * suspension and then the buying power before seeding the form. Edit and clone instead load the
 * saved transaction together with the trade limit. Each user input writes a field, recomputes the
 * total and runs validate, which pushes the enabled state to the view. Submitting may pass through
 * a confirmation dialog, then creates or updates the order through AutoTradeManager.
 */
package sen.com.stock.fragments.buy.atoV2

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.withTimeAtEndOfDay
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.stock.manager.AutoTradeManager
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeConfirm
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeCreate
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeUpdate
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeComparator
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeCriterion
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeTransactionMode
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityInputType
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityLog
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityPageType
import javax.inject.Inject
import org.joda.time.DateTime
import sen.com.stock.utils.StockUtils.Percentage

class CashBuyAutoV2Presenter @Inject constructor(
    private val manager: AutoTradeManager,
    private val utilsManager: UtilsManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val settings: SettingPreference,
    private val stockManager: StockManager,
    private val kycManager: KYCManager,
    private val tradingLog: TradingActivityLog
) : BasePresenter<CashBuyAutoV2View>() {
    /**
     * Reading this before setInitialData throws UninitializedPropertyAccessException, and that
     * includes setSource, which reads stockCode.
     */
    private lateinit var stockData: StockOrderInitDataViewParam

    /**
     * Int.MIN_VALUE marks "no id", because setAutoTradeId keeps only positive ids; onReady then
     * rejects EDIT or CLONE with the `< 0` check.
     */
    private var autoTradeId = Int.MIN_VALUE
    private var _initialPrice = .0
    /**
     * A null price is ignored. A non-positive price is stored, but the initialPrice getter then
     * falls back to the stock's own price.
     */
    fun setInitialPrice(price: Double?) {
        price?.let {
            _initialPrice = it
        }
    }

    val stockCode: String
        get() = stockData.code

    private val stockName: String
        get() = stockData.name

    private val companyLogo: String
        get() = stockData.companyLogo.orEmpty()

    private val initialPrice: Double
        get() = if (_initialPrice > .0) _initialPrice else stockData.price

    /**
     * Readable by the view but set only through setMode.
     */
    var mode: AutoTradeTransactionMode? = null
        private set
    private var total = .0
    private var orderPrice = .0
    private var lot = .0
    private var limit = .0
    private var value = .0
    private var maxFee = .0
    /**
     * Spendable amount after reserving the fee, e.g. limit 1,000,000 minus maxFee 5,000 leaves
     * 995,000 for the order total.
     */
    private val realLimit get() = limit - maxFee
    /**
     * Becomes true only in checkTradeLimit. Until then, processBuyingPower ignores buying-power
     * updates, so they are merely cached in stockData.
     */
    private var isBuyingPowerAllowed = false
    /**
     * Null until the user touches the confirmation checkbox; it is applied to settings only when
     * an order is confirmed.
     */
    private var tempConfirmCheckStatus: Boolean? = null
    private var source: String? = null

    /**
     * Null means no percentage shortcut is active; a non-null value is the fraction that
     * calculatePercentage applies.
     */
    private var percentage: Double? = null

    /**
     * The default order period runs from the start to the end of today.
     */
    private var periodStart = DateTime.now().withTimeAtStartOfDay()
    private var periodEnd = periodStart.withTimeAtEndOfDay()
    private var comparator: AutoTradeComparator? = AutoTradeComparator.LTE
    private var criterion: AutoTradeCriterion? = AutoTradeCriterion.PRICE

    val listComparator by lazy {
        listOf(
            AutoTradeComparator.LTE,
            AutoTradeComparator.GTE
        )
    }

    fun setInitialData(data: StockOrderInitDataViewParam) {
        stockData = data
        v.setupPage(stockData.code)
    }

    fun setAutoTradeId(autoTradeId: Int) {
        if (autoTradeId > 0)
            this.autoTradeId = autoTradeId
    }

    fun setMode(mode: String?) {
        // The companion lookup yields null for an unknown or empty string, so any value from
        // setMode falls back to NEW_ORDER. The null check in onReady only fires if setMode was
        // never called.
        this.mode = AutoTradeTransactionMode
            .Companion.valueOf(mode.orEmpty()) ?: AutoTradeTransactionMode.NEW_ORDER
    }

    fun setSource(source: String?) {
        // Kept for the analytics sent when a percentage shortcut is clicked.
        this.source = source
        stockAnalyticManager.trackVisitAtoBuyPage(
            source.orEmpty(),
            stockCode
        )
    }

    override fun onReady() {
        super.onReady()
        // A suspended or delisted stock stops here, so neither loading nor the eligibility popup
        // happens.
        if (stockData.isSuspended || stockData.isDelisted) {
            v.apply {
                showStockSuspendedDelistedWarning(stockData.isDelisted)
                onCompletedPerformanceTracker()
            }
            return
        }
        when {
            mode == null -> {
                v.errorModeRequired()
                return
            }
            mode == AutoTradeTransactionMode.EDIT && autoTradeId < 0 -> {
                v.errorEditRequired()
                return
            }
            mode == AutoTradeTransactionMode.CLONE && autoTradeId < 0 -> {
                v.errorCloneRequired()
                return
            }
            // Reached only when the id is set, so EDIT and CLONE load the saved order, while
            // NEW_ORDER goes through the KYC and buying-power checks.
            mode == AutoTradeTransactionMode.EDIT || mode == AutoTradeTransactionMode.CLONE -> loadTransaction()
            else -> checkTradeStatus()
        }

        // Shows onboarding and the disclaimer when the eligibility call emits. Errors are
        // swallowed so the page still works without the popup.
        subscribe {
            utilsManager.getPopupAutoTradeEligible()
                .subscribe({
                    v.showOnBoardingSpotlight()
                    v.showDisclaimer()
                }, {})
        }
    }

    private fun checkTradeStatus() {
        v.showLoadingTransaction()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.STOCK_REAL_TIME)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ result ->
                    when {
                        // A buy suspension ends the flow here. Otherwise checkTradeLimit
                        // continues, and loadData later reports success.
                        result?.kycStock?.isSuspendBuy == true -> {
                            v.showSuspendBuy()
                            v.hideLoadTransaction()
                            v.onCompletedPerformanceTracker(false)
                        }
                        else -> {
                            checkTradeLimit()
                        }
                    }
                }, { error ->
                    v.failedLoadTransaction(error)
                    v.trackFailedLoadPage(error, "kyc status")
                    v.onCompletedPerformanceTracker(true)
                })
        }
    }

    /**
     * Opens the buying-power gate, then uses cached buying power if present. If none is cached and
     * the cash fetch failed, it shows maintenance. Otherwise it waits for
     * updateBuyingPowerLocalData.
     */
    private fun checkTradeLimit() {
        isBuyingPowerAllowed = true
        stockData.buyPowerData?.let {
            processBuyingPower(it.buyingPower.orZero(), it.maxFee.orZero())
            v.onCompletedPerformanceTracker(false)
            return
        }

        when {
            stockData.isCashBPFailed -> {
                v.showUnderMaintenanceAlert()
                v.onCompletedPerformanceTracker()
            }
        }
    }

    /**
     * Caches the values in stockData so that a later checkTradeLimit can use them. They are
     * processed immediately only once the gate is open.
     */
    fun updateBuyingPowerLocalData(buyingPower: Double, maxFee: Double) {
        stockData.buyPowerData = BuyPowerViewParam(buyingPower, maxFee)
        processBuyingPower(buyingPower, maxFee)
        v.onCompletedPerformanceTracker(false)
    }

    private fun processBuyingPower(buyingPower: Double, maxFee: Double) {
        if (!isBuyingPowerAllowed) {
            return
        }
        this.limit = buyingPower
        this.maxFee = maxFee

        v.showBuyPower(limit)
        loadData()
    }

    private fun loadData() {
        // Lot is still zero here, so total is 0 and the form stays invalid until a lot is entered.
        orderPrice = initialPrice
        tradingLog(
            price = orderPrice,
            inputType = TradingActivityInputType.PRICE_UPDATED_BY_FIRST_INIT,
            traceCode = ::loadData.name
        )
        updateTotal()
        // Shows the order price as the trigger value, but the value field itself changes only
        // through onValueUpdated or loadTransaction.
        v.updateValue(orderPrice)
        v.showSelectedDate(periodStart, periodEnd)
        v.showSelectedComparator(comparator)
        validate()
        trackBuyPageAnalytics(total)
        v.successLoadTransaction()
    }

    private fun loadTransaction() {
        v.showLoadingTransaction()
        subscribe {
            // Fetches the saved order and the current trade limit together, so the limit comes
            // from StockManager here rather than from stockData.buyPowerData.
            manager.getAutoTradeTransactionById(autoTradeId)
                .pairWith(stockManager.getTradeLimit())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.hideLoadTransaction()

                    val (transaction, limit) = it
                    this.limit = limit.tradingLimit.orZero()
                    this.maxFee = limit.maxFee.orZero()
                    this.orderPrice = transaction.orderPrice ?: stockData.price
                    // A missing lot defaults to 1, and a missing price or trigger value defaults
                    // to the stock's current price.
                    this.lot = transaction.lot.orDefault(1).toDouble()
                    this.value = transaction.value ?: stockData.price

                    // Only EDIT copies the saved dates; CLONE keeps the default period of today.
                    if (this.mode == AutoTradeTransactionMode.EDIT) {
                        this.periodStart = transaction.dateStart.withTimeAtStartOfDay()
                    }
                    if (this.mode == AutoTradeTransactionMode.EDIT) {
                        this.periodEnd = transaction.dateEnd.withTimeAtEndOfDay()
                    }

                    this.comparator =
                        AutoTradeComparator.valueOf(transaction.comparator.orEmpty())
                    this.criterion =
                        AutoTradeCriterion.valueOf(transaction.criterion.orEmpty())

                    tradingLog(
                        price = orderPrice,
                        inputType = TradingActivityInputType.RESET_STATE,
                        traceCode = ::loadTransaction.name
                    )

                    // SYSTEM marks these as programmatic updates rather than user input.
                    v.updatePrice(orderPrice, ActionMode.SYSTEM)
                    v.updateValue(value)
                    v.updateLot(lot.toInt(), ActionMode.SYSTEM)
                    v.showSelectedDate(periodStart, periodEnd)
                    v.showSelectedComparator(comparator)
                    v.showBuyPower(this.limit)

                    validate()
                    v.successLoadTransaction()
                    v.onCompletedPerformanceTracker(false)
                }, {
                    v.failedLoadTransaction(it)
                    v.trackFailedLoadPage(it, "ato transaction")
                    v.onCompletedPerformanceTracker(true)
                })
        }
    }

    /**
     * If the new start falls after the end, the end moves to the end of that start day. For
     * example, with the end on the 10th, picking the 12th as start also makes the 12th the end.
     */
    fun onPeriodStartUpdated(date: String) {
        val dateStart = DateTime(date).withTimeAtStartOfDay()
        if (dateStart.isAfter(periodEnd)) {
            periodEnd = dateStart.withTimeAtEndOfDay()
        }
        periodStart = dateStart
        v.showSelectedDate(periodStart, periodEnd)
        validate()
    }

    /**
     * The mirror of onPeriodStartUpdated: an end before the start pulls the start back to the
     * start of that day.
     */
    fun onPeriodEndUpdated(date: String) {
        val dateEnd = DateTime(date).withTimeAtEndOfDay()
        if (dateEnd.isBefore(periodStart)) {
            periodStart = dateEnd.withTimeAtStartOfDay()
        }
        periodEnd = dateEnd
        v.showSelectedDate(periodStart, periodEnd)
        validate()
    }

    /**
     * Reselecting the current comparator does nothing.
     */
    fun onComparatorSelected(comparator: AutoTradeComparator) {
        if (this.comparator == comparator) {
            return
        }
        this.comparator = comparator
        v.showSelectedComparator(comparator)
        validate()
    }

    fun onPriceUpdated(price: Double) {
        orderPrice = price
        // The price tick grows with the price, e.g. 450 gives step 2, and 2000 falls into the `<
        // 5000` band, giving 10.
        val step = when {
            price < 200 -> 1
            price < 500 -> 2
            price < 2000 -> 5
            price < 5000 -> 10
            else -> 25
        }

        v.updateStep(step)
        updateTotal()
    }

    fun onLotUpdated(lot: Double) {
        this.lot = lot
        updateTotal()
    }

    /**
     * Clears the active percentage once the lot no longer equals the lot that percentage would
     * give at the current price and limit, e.g. after a manual lot edit.
     */
    private fun checkPercentage() {
        if (percentage == null) return
        if (lot != calculatePercentage()) {
            percentage = null
            v.resetPercentage()
        }
    }

    fun onValueUpdated(value: Double) {
        // Repeating the same value skips the view update and validation.
        if (this.value == value) {
            return
        }
        this.value = value
        v.updateValue(value)
        validate()
    }

    /**
     * Validation runs on the new total before checkPercentage, which may reset the percentage
     * shortcut.
     */
    private fun updateTotal() {

        calculateTotal()

        v.updatePrice(orderPrice)
        v.updateTotal(total)
        v.updateTopUpView(isInsufficientBalance(), limit)
        validate()

        checkPercentage()
    }

    private fun validate(): Boolean {
        // Valid only when the period is ordered and has not already ended, both enums are set,
        // lot, price and value are positive, and the total lies within realLimit.
        val isValid = !periodStart.isAfter(periodEnd) && !periodEnd.isBeforeNow
                && comparator != null
                && criterion != null
                && lot > 0
                && orderPrice > 0
                && value > 0
                && isTotalAllowed()
                && !isInsufficientBalance()
        v.updateValidState(isValid)
        return isValid
    }

    fun onCreateOrderClicked() {
        stockAnalyticManager.trackClickBuyAto(stockCode)
        tradingLog(
            price = orderPrice,
            inputType = TradingActivityInputType.ORDER_PRE_CONFIRMATION,
            traceCode = ::onCreateOrderClicked.name
        )

        // The stored setting decides whether the user sees a confirmation sheet or the order is
        // submitted straight away.
        if (settings.orderConfirmation) confirmOrder() else submitOrder()
    }

    private fun confirmOrder() {
        tradingLog(
            price = orderPrice,
            inputType = TradingActivityInputType.ORDER_CONFIRMATION,
            traceCode = ::confirmOrder.name
        )

        val data = AutoTradeConfirm().also {
            it.mCode = stockCode
            it.mName = stockName
            it.mSide = "Beli"
            it.mCriterion = criterion
            it.mComparator = comparator
            it.mValue = value
            it.mOrderPrice = orderPrice
            it.mLot = lot.toInt()
            it.mCompanyLogo = companyLogo
            it.mPeriodStart = periodStart
            it.mPeriodEnd = periodEnd
        }

        v.showConfirmOrder(data)
    }

    /**
     * Persists the checkbox choice, if the user made one, before submitting.
     */
    fun onOrderConfirmed() {
        tempConfirmCheckStatus?.let {
            settings.orderConfirmation = it
        }
        submitOrder()
    }

    private fun submitOrder() {
        when (mode) {
            null -> v.fatalError("Invalid Mode")
            AutoTradeTransactionMode.NEW_ORDER -> createOrder()
            AutoTradeTransactionMode.EDIT -> updateOrder()
            AutoTradeTransactionMode.CLONE -> createOrder(true)
        }
    }

    /**
     * includeId is true only for CLONE, which sends the source order id as mCloneId.
     */
    private fun createOrder(includeId: Boolean = false) {
        v.showCreatingOrder()
        tradingLog(
            price = orderPrice,
            inputType = TradingActivityInputType.ORDER_PRE_SUBMITTED,
            traceCode = ::createOrder.name
        )

        val body = AutoTradeCreate().also { mAutoTradeCreateModel ->
            with(mAutoTradeCreateModel) {
                mTickerCode = stockCode
                mSide = "BUY"
                mCriterion = criterion!!.name
                mComparator = comparator!!.name
                mValue = value.toLong()
                mOrderPrice = orderPrice.toLong()
                mLot = lot.toInt()
                // One lot is 100 shares, the same factor used by calculateTotal, e.g. 3 lots
                // becomes 300 shares.
                shareNum = lot.toInt() * 100
                mStartDate = periodStart.toString(REQUEST_FORMAT)
                mEndDate = periodEnd.toString(REQUEST_FORMAT)
                mExpiry = "day"

                mCloneId = if (includeId) autoTradeId.toLong() else null
            }
        }

        // On success, the collected trading log is sent with the new order id before analytics and
        // navigation.
        subscribe {
            manager.createAutoTrade(body, ACCOUNT_TYPE)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ data ->
                    tradingLog.send(
                        TradingActivityPageType.BUY_CASH_AUTO,
                        settings.orderConfirmation,
                        data.id.toString()
                    )

                    stockAnalyticManager.trackAtoCreated(
                        "buy",
                        stockCode
                    )
                    v.successCreateOrder(stockCode, mode)
                }, {
                    v.failedCreateOrder(it)
                })
        }
    }

    /**
     * An edit sends only the editable fields; the ticker and side are not part of the update body.
     */
    private fun updateOrder() {
        v.showCreatingOrder()
        tradingLog(
            price = orderPrice,
            inputType = TradingActivityInputType.ORDER_PRE_SUBMITTED,
            traceCode = ::updateOrder.name
        )

        val body = AutoTradeUpdate().also { model ->
            model.mValue = value.toLong()
            model.mOrderPrice = orderPrice.toLong()
            model.mLot = lot.toInt()
            model.mStartDate = periodStart.toString(REQUEST_FORMAT)
            model.mEndDate = periodEnd.toString(REQUEST_FORMAT)
            model.mExpiry = "day"
            model.mComparator = comparator!!.name
            model.mCriterion = criterion!!.name
        }

        subscribe {
            manager.updateAutoTrade(autoTradeId, body)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ data ->
                    tradingLog.send(
                        TradingActivityPageType.BUY_CASH_AUTO,
                        settings.orderConfirmation,
                        data.id.toString()
                    )

                    v.successCreateOrder(stockCode, AutoTradeTransactionMode.EDIT)
                }, {
                    v.failedCreateOrder(it)
                })
        }
    }

    fun onOrderBookSelected(amount: Double) {
        orderPrice = amount
        tradingLog(
            price = orderPrice,
            inputType = TradingActivityInputType.PRICE_UPDATED_BY_CUSTOM,
            traceCode = ::onOrderBookSelected.name
        )

        // CUSTOM marks the price as user-chosen from the order book.
        v.updatePrice(amount, ActionMode.CUSTOM)
        stockAnalyticManager.trackClickOrderBookPrice("auto order", "buy")
    }

    fun onOrderListClicked() {
        stockAnalyticManager.trackInGoingOrder(stockCode, "buy")
        stockAnalyticManager.trackClickOnGoingOrder("buy")
    }

    /**
     * Stored inverted: passing true turns order confirmation off once an order is confirmed.
     */
    fun updateConfirmSettingStatus(value: Boolean) {
        tempConfirmCheckStatus = !value
    }

    private fun trackBuyPageAnalytics(total: Double) {
        v.trackBuyPageAnalytics(
            CoreBuySellAnalytics(
                price = orderPrice.toMoney(),
                lot = lot.toString(),
                total = total.toMoney(),
                orderType = "Auto Order",
                accountType = "Regular",
                tickerCode = stockCode
            )
        )
    }

    /**
     * The position indexes Percentage.values(), so an out-of-range position throws. The chosen
     * percentage stays set even when the resulting lot is too small.
     */
    fun onPercentageClicked(pos: Int) {
        this.percentage = Percentage.values()[pos].value

        val calculatedLot = calculatePercentage()
        if (calculatedLot < 1) {
            v.showBuyingPowerNotEnough()
            return
        }
        tradingLog(
            lot = calculatedLot,
            inputType = TradingActivityInputType.LOT_UPDATED_BY_CUSTOM,
            traceCode = ::onPercentageClicked.name
        )

        v.updateLot(calculatedLot.toInt(), ActionMode.CUSTOM)
        // Converts the fraction to a whole-number percent for analytics, e.g. 0.5 becomes "50".
        val percentage = (this.percentage.orZero() * 100).toInt().toString()
        stockAnalyticManager.trackClickLotPct(percentage, "buy")
        stockAnalyticManager.trackClickPercentageAdjust(source, true, percentage)
    }

    fun onTopUpClicked() {
        v.toTopUpPage()
    }

    /**
     * Lots affordable at the chosen fraction, rounded down. With realLimit 995,000, a fraction of
     * 0.5 and a price of 1,000: floor(995000 × 0.5 / 1000 / 100) = floor(4.975) = 4. The `!!`
     * requires percentage to be set, which both callers ensure.
     */
    private fun calculatePercentage(): Double {
        return Math.floor(realLimit * percentage!! / orderPrice / 100)
    }

    private fun calculateTotal() {
        // For example, a price of 1,000 at 4 lots of 100 shares gives 400,000.
        total = orderPrice * lot * 100
    }

    /**
     * Allowed when the total is at least 1 and no more than realLimit; a total of 0 therefore
     * fails even with ample balance.
     */
    fun isTotalAllowed() = total >= 1 && total <= realLimit

    private fun isInsufficientBalance() = total > realLimit

    /**
     * Missing lot or price values are filled from the current state, so each log entry records a
     * complete snapshot.
     */
    fun tradingLog(
        lot: Double? = null,
        price: Double? = null,
        inputType: TradingActivityInputType,
        traceCode: String? = null
    ) {
        tradingLog.addItem(
            lot = lot ?: this.lot,
            price = price ?: this.orderPrice,
            inputType = inputType,
            traceCode = traceCode
        )
    }

    override fun detachView() {
        // Clears the entries gathered for this screen so that they are not carried into a later
        // session.
        tradingLog.clear()
        super.detachView()
    }

    companion object {
        /**
         * ACCOUNT_TYPE is sent with every create request. REQUEST_FORMAT renders period bounds
         * with the zone offset, e.g. the end of a day keeps 23:59:59.
         */
        private const val ACCOUNT_TYPE = "REG"
        private const val REQUEST_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
