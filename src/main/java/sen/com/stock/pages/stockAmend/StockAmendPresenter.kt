/*
 * Runs the screen for amending an existing stock order, which is either a regular order or a
 * bonus-stock transaction. It loads the order's data, follows edits to price and lot, and submits
 * the change. setStockCode and setOrderNo must run before onReady. onReady branches on the bonus
 * flag: one path loads order details with stop-loss/take-profit data and the logo, the other loads
 * bonus details, and both then start loading the stock's price. Loaded values fill mutable fields
 * that the view's callbacks then update, and each update recomputes the total and pushes it back
 * to the view. The amend button may pass through a confirmation step before a bonus or regular
 * amend request is sent.
 */
package sen.com.stock.pages.stockAmend

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.constants.performance.PerfTraceAttrValue
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.extentions.mapAndrewError
import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.layout.customView.numberPicker.CounterSign
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType
import id.co.brasaren.base.layout.stock.helper.SLTPHelper
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockLogoManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.ResponseAutomationOrderDetail
import id.co.brasaren.core.stock.model.StockAutomationOrder
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.config.StopLossTakeProfitConfigModel
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.roundToInt
import sen.com.stock.utils.StockUtils
import timber.log.Timber

class StockAmendPresenter @Inject constructor(
    private val manager: StockManager,
    private val engagementManager: EngagementManager,
    private val analyticsManager: AnalyticsManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val stockLogoManager: StockLogoManager,
    private val settings: SettingPreference,
    private val configManager: ConfigManager,
    private val appVersion: AppVersion
) : BasePresenter<StockAmendView>() {

    /**
     * Evaluated once, on first access, which is the first onAmountUpdated call. It is true only
     * when the remote config is enabled and its data reports the regular SL/TP feature as on for
     * this app's version code. Every SL/TP branch in the presenter is gated on this value.
     */
    private val slTpConfigON: Boolean by lazy {
        val key = "STOCK_STOP_LOSS_TAKE_PROFIT"
        val defaultValue = StopLossTakeProfitConfigModel()
        val logger = LogWrapper.tag("Config-Wrapper")
        val message = "getFeatureConfig : key: $key ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if (logger.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        val config: BaseResponseConfig<StopLossTakeProfitConfigModel> = if (key.isBlank()) {
            BaseResponseConfig.default_(true, defaultValue)
        } else {
            val typeOfT = object : TypeToken<BaseResponseConfig<StopLossTakeProfitConfigModel>>() {}.type
            ConfigFacade.configWrapper.getFeatureData(key, typeOfT, true, defaultValue)
        }
        config.isEnable == true && config.data?.isRegularON(appVersion.versionCode) == true
    }

    /**
     * Holds the code with any "BONUS-" marker removed, so "BONUS-ABCD" is stored as "ABCD" with
     * bonus set to true. A blank code makes onReady stop with a fatal error.
     */
    private var stockCode = ""
    private var stockLogo = ""
    private var bonus = false
    private var orderNo = ""
    /**
     * The order index the regular amend request needs. onAmendButtonClicked refuses non-bonus
     * amends while it is null or empty.
     */
    private var idx: String? = null
    private var lot = 0
    /**
     * amount is the price the user is entering, while price keeps the order's original price.
     * Comparing the two tells whether the price was changed, and trackClickAmendOrder labels the
     * change as an increase or a decrease.
     */
    private var amount = 0.0
    private var price = 0.0
    /**
     * Recomputed by calculateTotal as amount × lot × 100.
     */
    private var total = 0.0

    /**
     * lowLimit and highLimit bound the lot value that isTotalAllowed accepts. defaultLot is the
     * starting lot and serves as the "unchanged" reference.
     */
    private var lowLimit = 0
    private var highLimit = 0
    private var defaultLot = 0
    private var availableLot = 0

    private var stockName: String? = null
    private var period: String? = null
    private var trxType: String? = null
    private var sideType: StockAmendActivity.Type? = null

    private var stockPortfolio: StockPortfolio? = null


    /**
     * Stays null until the user toggles the confirmation checkbox. It is written to settings only
     * when a confirmation is accepted.
     */
    private var tempConfirmCheckStatus: Boolean? = null

    /**
     * Trigger prices and percentages for stop loss and take profit. The default percentages keep
     * the values loaded from the order and are reapplied whenever the amount changes.
     */
    private var slPrice: Double = 0.0
    private var tpPrice: Double = 0.0
    private var slPercentage: Double = 0.0
    private var tpPercentage: Double = 0.0
    private var defaultTpPercentage: Double = 0.0
    private var defaultSlPercentage: Double = 0.0

    private var slData: ResponseAutomationOrderDetail.Relations? = null
    private var tpData: ResponseAutomationOrderDetail.Relations? = null
    /**
     * Rebuilt by addSLTPOrders just before each regular amend. It holds at most one stop-loss
     * entry and one take-profit entry.
     */
    private var automationOrders = arrayListOf<StockAutomationOrder>()
    private var slActive: Boolean = false
    private var tpActive: Boolean = false

    /**
     * Guards stopPerformanceTracker so the trace is stopped only once, even though several load
     * callbacks call it.
     */
    private var isPerformanceTrackFinished: Boolean = false

    private val trackPerformance: FirebasePerformanceConfig by lazy {
        stockAnalyticManager.traceRegAmendPerformancePage()
    }

    /**
     * Recomputed on every read from the current amount, lot and trigger price, so it follows lot
     * edits without extra state.
     */
    private val slAmount: String
        get() = SLTPHelper.getSLTPRealizedAmount(amount, lot, slPrice)


    private val tpAmount: String
        get() = SLTPHelper.getSLTPRealizedAmount(amount, lot, tpPrice)

    fun setStockCode(code: String?) {
        if (code != null) {
            // The "BONUS-" marker both sets the bonus flag and is stripped, so the remaining stock
            // code is used for every request.
            bonus = code.contains("BONUS-")
            stockCode = code.replace("BONUS-", "")
        }
    }

    fun setOrderNo(orderNo: String) {
        this.orderNo = orderNo
    }

    override fun onReady() {
        if (stockCode.isBlank()) {
            v.fatalError("Required Stock Code")
            return
        }

        // Auto-trade availability comes from the saved config at setup time and is passed to the
        // view along with the code and the bonus flag.
        v.setupPage(stockCode, bonus, configManager.getSavedConfig().isAutoTradeEnabled())

        if (bonus) {
            loadBonusDetails()
        } else {
            loadOrderDetails()
        }

        loadStockDetails()
    }

    private fun loadOrderDetails() {
        // Without an order number nothing is loaded, and the performance trace is not stopped by
        // this path.
        if (orderNo.isBlank()) return
        v.showLoadingOrderDetails()
        subscribe {
            // Order details, SL/TP relations and the logo are combined into one triple. A failure
            // of the SL/TP request is replaced by an empty response, so it cannot fail the whole
            // load, while a failure of either other source reaches the error branch.
            manager.getOrderDetails(orderNo)
                .threeSomeWith(
                    manager.getSLTPData(orderNo, SLTPOrderType.values().map { it.key })
                        .onErrorResumeNext(
                            Single.just(
                                ResponseAutomationOrderDetail()
                            )
                        ),
                    stockLogoManager.getStockLogo(stockCode)
                )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    val data = it.first
                    val SLTPData = it.second
                    stockLogo = it.third

                    data.order?.let { order ->
                        price = order.price.orZero()
                        idx = order.idx
                        lowLimit = order.lowVolAmend.orZero()
                        highLimit = order.highVolAmend.orZero()
                        // Falls back from defaultAmendLot to highVolAmend and then to zero. For
                        // example, if defaultAmendLot is null and highVolAmend is 10, the starting
                        // lot is 10.
                        defaultLot = (order.defaultAmendLot ?: order.highVolAmend).orZero()
                        period = order.period.orEmpty()
                        trxType = order.side

                        v.setDetails(StockUtils.StockPeriodType.getPeriodName(order.period))
                        v.setValue(
                            order.price.orZero(),
                            order.lowVolAmend.orZero(),
                            order.highVolAmend.orZero(),
                            defaultLot
                        )

                        // Side "1" is treated as BUY, which loads the trading limit and the SL/TP
                        // section. Side "2" is SELL, which loads holdings instead. Any other side
                        // leaves sideType null, and the view falls back to BUY.
                        if (order.side == "1") {
                            sideType = StockAmendActivity.Type.BUY
                            loadUserPortfolio()
                            // This must run before onAmountUpdated below. onAmountUpdated derives
                            // the initial SL/TP prices from slActive and the default percentages
                            // set here.
                            setupSLTPSection(SLTPData)
                        } else if (order.side == "2") {
                            sideType = StockAmendActivity.Type.SELL
                            loadPortfolioDetail()
                        }

                        onAmountUpdated(order.price.orZero())
                        v.showQuickAmend(settings.quickAmend, sideType ?: StockAmendActivity.Type.BUY)
                        v.setSideType(sideType ?: StockAmendActivity.Type.BUY)

                        v.successLoadOrderDetails()
                    } ?: run {
                        v.failedLoadOrderDetails(NullPointerException("Empty Order Details"))
                        stopPerformanceTracker(isFailure = true)
                    }
                }, {
                    v.failedLoadOrderDetails(it)
                    stopPerformanceTracker(isFailure = true)
                })
        }
    }

    private fun loadBonusDetails() {
        if (orderNo.isBlank()) return
        v.showLoadingOrderDetails()
        subscribe {
            // A non-numeric order number becomes id 0.
            engagementManager.getBonusStockTransactionById(orderNo.toIntOrNull() ?: 0)
                .pairWith(stockLogoManager.getStockLogo(stockCode))
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    val data = it.first
                    v.successLoadOrderDetails()
                    v.successLoadPortfolio()
                    // The bonus lot both caps the editable range, which runs from 1 to the bonus
                    // lot, and serves as the starting lot. The side is always SELL.
                    lowLimit = 1
                    highLimit = data.lot.toInt()
                    defaultLot = data.lot.toInt()
                    period = "day"
                    price = data.price.orZero()
                    // lot is assigned here, before onAmountUpdated, so the first total already
                    // uses the bonus lot. Because amount equals price and lot equals defaultLot,
                    // isTotalAllowed is false until the user changes something.
                    lot = data.lot.toInt()
                    availableLot = data.lot.toInt()

                    v.setDetails(StockUtils.StockPeriodType.getPeriodName(period))
                    v.setValue(data.price.orZero(), lowLimit, highLimit, defaultLot)

                    sideType = StockAmendActivity.Type.SELL
                    v.setSideType(sideType ?: StockAmendActivity.Type.SELL)
                    onAmountUpdated(data.price.orZero())
                    v.showAvailableLot(data.lot.toInt())
                    v.showQuickAmend(settings.quickAmend, sideType ?: StockAmendActivity.Type.SELL)

                    stockLogo = it.second
                    stopPerformanceTracker(isFailure = false)
                }, {
                    v.failedLoadOrderDetails(it)
                    stopPerformanceTracker(isFailure = true)
                })
        }
    }

    /**
     * The stored setting and the view both take the inverse of the argument, so the caller passes
     * the current state and this method flips it.
     */
    fun updateQuickAmend(quickAmend: Boolean) {
        settings.quickAmend = !quickAmend
        v.showQuickAmend(!quickAmend, sideType ?: StockAmendActivity.Type.BUY)
    }

    private fun loadStockDetails() {
        v.showLoadingStockDetails()
        subscribe {
            manager.getStockPrice(stockCode)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The name is kept for the confirmation dialog. A null response shows an empty
                    // name and zero values.
                    stockName = it?.name.orEmpty()
                    v.showSubtitle(
                        it?.name.orEmpty(),
                        it?.price.orZero(),
                        it?.returnAmount.orZero(),
                        it?.returnPct.orZero()
                    )
                    v.successLoadStockDetails()
                }, {
                    v.failedLoadStockDetails(it)
                })
        }
    }

    /**
     * For BUY orders this load, not the order-details load, ends the page's performance trace.
     */
    private fun loadUserPortfolio() {
        v.showLoadingPortfolio()
        subscribe {
            manager.getTradeLimit()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ limit ->
                    v.successLoadPortfolio()
                    v.updateTotal(total, isTotalAllowed())
                    v.showTradingLimit(limit.tradingLimit.orZero())
                    stopPerformanceTracker(isFailure = false)
                }, {
                    v.failedLoadPortfolio(it)
                    stopPerformanceTracker(isFailure = true)
                })
        }
    }

    private fun loadPortfolioDetail() {
        v.showLoadingPortfolio()
        subscribe {
            manager.getPortfolioDetails(stockCode)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ portfolios ->
                    stockPortfolio = portfolios

                    // Only the first portfolio entry's lot counts as available. An empty list
                    // gives 0.
                    availableLot = portfolios.portfolioList.firstOrNull()?.lot.orZero()

                    v.successLoadPortfolio()
                    v.updateTotal(total, isTotalAllowed())
                    v.showAvailableLot(availableLot)
                    stopPerformanceTracker(isFailure = false)
                }, {
                    v.failedLoadPortfolio(it)
                    stopPerformanceTracker(isFailure = true)
                })
        }
    }

    /**
     * Each price change resets the SL and TP prices from the loaded default percentages. This
     * keeps them relative to the new price, but it drops any SL/TP edits the user has made.
     */
    fun onAmountUpdated(amount: Double) {
        this.amount = amount
        v.updateStep(StockUtils.getValueStep(amount))
        v.updateSLTPMinMax(amount)
        calculateTotal()
        v.updateTotal(total, isTotalAllowed())
        if (slTpConfigON) generateInitialSLTPPricePercentage()
    }

    /**
     * SL/TP prices do not depend on lot, but the realized amounts in the descriptions do, so only
     * the descriptions are refreshed.
     */
    fun onLotUpdated(lot: Int) {
        this.lot = lot
        calculateTotal()
        v.updateTotal(total, isTotalAllowed())
        if (slTpConfigON) {
            v.updateSLDesc(slPrice.toRupiah(), slAmount, slPercentage)
            v.updateTPDesc(tpPrice.toRupiah(), tpAmount, tpPercentage)
        }
    }

    private fun calculateTotal() {
        // The factor of 100 turns lots into shares, one lot being 100 shares. For example, amount
        // 1000 with lot 5 gives 500000.
        total = amount * lot * 100
    }

    /**
     * A lot must lie in the range lowLimit to highLimit, must be positive, and either the price or
     * the lot must differ from the original order. For example, with limits 1 to 10, price 1000
     * and defaultLot 10, the pair amount 1000 and lot 10 returns false, while amount 995 and lot
     * 10 returns true.
     */
    fun isTotalAllowed(): Boolean {
        return lowLimit <= lot &&
                lot <= highLimit &&
                (amount != price || lot != defaultLot) &&
                lot > 0
    }

    fun onAmendButtonClicked() {
        // The total is recalculated here so the confirmation and the request use the latest amount
        // and lot.
        calculateTotal()

        // Bonus amends are identified by the order number alone, so only regular amends need idx.
        if (idx.isNullOrEmpty() && !bonus) {
            v.onAlert("required IDX No")
            return
        } else {
            analyticsManager.recordCleverTapEvent(
                "tap_amend_button",
                mapOf(
                    "source" to "Amend Page",
                    "code" to stockCode,
                    "bonus" to bonus,
                    "amount" to amount
                )
            )

            trackClickAmendOrder()

            // With the confirmation setting on, the request is sent only after
            // onAmendConfirmationAccepted. Otherwise it is sent immediately.
            if (settings.orderConfirmation) {
                confirmOrder()
            } else {
                doAmendOrder()
            }
        }
    }

    private fun confirmOrder() {
        v.showAmendConfirmation(StockConfirm().apply {
            mStockCode = stockCode
            mStockName = stockName.orEmpty()
            mLot = lot.toDouble()
            mCompanyLogo = stockLogo
            mAmount = amount
            mTotal = total
            mPeriod = StockUtils.StockPeriodType.getPeriodName(period)
            mSLPrice = slPrice
            mSLPercentage = slPercentage
            mTPPrice = tpPrice
            mTPPercentage = tpPercentage
        })
    }

    fun onAmendConfirmationAccepted() {
        analyticsManager.recordCleverTapEvent(
            "tap_amend_button",
            mapOf(
                "source" to "Amend Page",
                "code" to stockCode,
                "bonus" to bonus,
                "amount" to amount
            )
        )

        analyticsManager.recordMixpanelEvent(
            "click_amend_confirm",
            "transaction",
            sideType?.name ?: ""
        )

        trackClickAmendConfirm()

        // A pending checkbox choice is saved only here, so dismissing the dialog leaves the
        // setting unchanged.
        tempConfirmCheckStatus?.let {
            settings.orderConfirmation = it
        }
        doAmendOrder()
    }

    private fun doAmendOrder() {
        v.showAmendingOrder()

        if (bonus) {
            amendBonusOrder()
        } else {
            amendOrder()
        }
    }

    private fun amendBonusOrder() {
        subscribe {
            // The bonus amend sends the edited lot and price with the numeric order number and
            // carries no SL/TP orders. The view receives the returned id as the order number.
            engagementManager.amendBonusStock(orderNo.toIntOrNull() ?: 0, lot, amount)
                .mapDefaultThreading()
                .mapNonFieldError()
                .mapNetworkErrors()
                .subscribe({
                    v.successAmendOrder(
                        it.id.toString(),
                        bonus,
                        configManager.getSavedConfig().isAutoTradeEnabled()
                    )
                }, {
                    v.failedAmendOrder(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun amendOrder() {
        // reset the previous data first
        addSLTPOrders()

        subscribe {
            // Regular amends send the SL/TP list rebuilt just above. An inactive stop loss or take
            // profit is simply left out of the request.
            manager.amendOrder(stockCode, amount, lot, idx.orEmpty(), automationOrders)
                .mapDefaultThreading()
                .mapAndrewError()
                .mapNetworkErrors()
                .subscribe({
                    v.successAmendOrder(
                        it.orderNo,
                        bonus,
                        configManager.getSavedConfig().isAutoTradeEnabled()
                    )
                }, {
                    v.failedAmendOrder(it.localizedMessage.orEmpty())
                })
        }
    }

    /**
     * Entries are named with the enum's name, while setupSLTPSection matches loaded relations by
     * the enum's key.
     */
    private fun addSLTPOrders() {

        automationOrders.clear()

        if (slActive) {
            automationOrders.add(
                StockAutomationOrder(
                    SLTPOrderType.STOP_LOSS.name,
                    slPrice
                )
            )
        }

        if (tpActive) {
            automationOrders.add(
                StockAutomationOrder(
                    SLTPOrderType.TAKE_PROFIT.name,
                    tpPrice
                )
            )
        }
    }

    fun onOrderBookSelected(amount: Double) {
        // Only the view is updated here, and the presenter's amount stays as it is in this method.
        v.updateAmount(amount)
    }

    fun getTypeName(): String {
        return when (sideType) {
            // Before the side is known, and for unrecognized sides, the label is "Unknown".
            StockAmendActivity.Type.BUY -> "Beli"
            StockAmendActivity.Type.SELL -> "Jual"
            else -> "Unknown"
        }
    }

    /**
     * Compares the original price and starting lot with the edited values. A change to both
     * produces a comma-joined label such as "price increase, lot decrease", and no change gives an
     * empty label.
     */
    private fun trackClickAmendOrder() {
        val amendComponents = ArrayList<String>()

        if (price < amount) {
            amendComponents.add("price increase")
        }

        if (price > amount) {
            amendComponents.add("price decrease")
        }

        if (defaultLot < lot) {
            amendComponents.add("lot increase")
        }

        if (defaultLot > lot) {
            amendComponents.add("lot decrease")
        }

        stockAnalyticManager.trackClickAmendOrder(
            entryPoint = "order",
            type = trxType,
            actionName = amendComponents.joinToString()
        )
    }

    private fun trackClickAmendConfirm() {
        stockAnalyticManager.trackClickAmendConfirm(
            entryPoint = "order",
            type = trxType
        )
    }

    fun updateConfirmSettingStatus(isActive: Boolean) {
        // Stores the inverse of the checkbox state as the future value of the confirmation
        // setting.
        tempConfirmCheckStatus = !isActive
    }

    /**
     * SL/TP values are filled only when the config is on and relations exist. A relation that is
     * missing leaves its side inactive with zero price and percentage. The view section is set up
     * whenever the config is on, even with no data.
     */
    private fun setupSLTPSection(sltpData: ResponseAutomationOrderDetail?) {
        if (slTpConfigON) {
            sltpData?.relations?.apply {
                slData =
                    this.find { it?.orderType == SLTPOrderType.STOP_LOSS.key }
                tpData =
                    this.find { it?.orderType == SLTPOrderType.TAKE_PROFIT.key }

                slPrice = slData?.triggerPrice.orZero()
                tpPrice = tpData?.triggerPrice.orZero()
                slPercentage = slData?.triggerPercentage.orZero()
                tpPercentage = tpData?.triggerPercentage.orZero()
                defaultSlPercentage = slPercentage
                defaultTpPercentage = tpPercentage
                slActive = slData != null
                tpActive = tpData != null
            }

            v.setupStopLossTakeProfitSection(slActive, tpActive)
        }
    }

    /**
     * A stop loss must be strictly below the entered price and nonzero. With amount 1000, a stop
     * loss of 1000 is invalid and 995 is valid.
     */
    private fun isInvalidSLPrice() = (slPrice >= amount) || slPrice == 0.0

    /**
     * A take profit must be strictly above the entered price and nonzero. With amount 1000, a take
     * profit of 1000 is invalid.
     */
    private fun isInvalidTPPrice() = (tpPrice <= amount) || tpPrice == 0.0

    /**
     * The percentage is derived from the typed price. An invalid price is shown as an error and
     * left unsnapped, while a valid one is snapped to a tick by calculateStopLossPricePercentage.
     */
    fun onSLPriceUpdated(value: Double) {
        slPrice = value

        slPercentage = SLTPHelper.calculateSLPercentage(slPrice, amount)
        v.updateSLPercentage(slPercentage)

        val isInvalid = isInvalidSLPrice()
        v.showErrorSLField(isInvalid, slPrice)
        v.updateSLDesc(slPrice.toRupiah(), slAmount, slPercentage)

        if (!isInvalid) calculateStopLossPricePercentage()
    }

    /**
     * A higher stop-loss percentage means a lower price, so INCREASE subtracts one step of the
     * current price and DECREASE adds one. With no counter sign, the price is computed from the
     * percentage. The step is taken before slPrice changes.
     */
    fun onSLPercentageUpdated(value: Double, counterSign: CounterSign? = null) {
        slPercentage = value

        val sltpValueStep = StockUtils.getValueStep(slPrice)
        val updatedSlPrice = when (counterSign) {
            CounterSign.INCREASE -> {
                // if previous sl price 0.0, set sl price as ati -1 tick
                if (slPrice <= 0.0) {
                    amount - StockUtils.getValueStep(amount)
                } else {
                    slPrice - sltpValueStep
                }
            }
            CounterSign.DECREASE -> {
                slPrice + sltpValueStep
            }
            else -> {
                SLTPHelper.calculateSLPrice(slPercentage, amount)
            }
        }
        // slPercentage keeps the passed value only if the new price is invalid. Otherwise it is
        // recomputed from the snapped price below.
        v.updateSLPrice(updatedSlPrice)
        slPrice = updatedSlPrice

        val isInvalid = isInvalidSLPrice()
        v.showErrorSLField(isInvalid, slPrice)
        v.updateSLDesc(slPrice.toRupiah(), slAmount, slPercentage)

        if (!isInvalid) calculateStopLossPricePercentage()
    }

    /**
     * This mirrors onSLPriceUpdated for take profit, where valid prices are snapped by
     * calculateTakeProfitPricePercentage.
     */
    fun onTPPriceUpdated(value: Double) {
        tpPrice = value

        tpPercentage = SLTPHelper.calculateTPPercentage(tpPrice, amount)
        v.updateTPPercentage(tpPercentage)

        val isInvalid = isInvalidTPPrice()
        v.showErrorTPField(isInvalid, tpPrice)
        v.updateTPDesc(tpPrice.toRupiah(), tpAmount, tpPercentage)

        if (!isInvalid) calculateTakeProfitPricePercentage()
    }

    fun onTPPercentageUpdated(value: Double, counterSign: CounterSign? = null) {
        tpPercentage = value

        // The step is taken from the current TP price. When the TP price is not above the amount,
        // the first INCREASE adds the step for the amount to the amount.
        val sltpValueStep = StockUtils.getValueStep(tpPrice)
        val updatedTpPrice = when (counterSign) {
            CounterSign.INCREASE -> {
                // if previous tp price is not above the amount, set tp price as amount +1 tick
                if (tpPrice <= amount) {
                    amount + StockUtils.getValueStep(amount)
                } else {
                    tpPrice + sltpValueStep
                }
            }
            // A decrease can bring the take profit to or below the amount. Such a price is then
            // flagged invalid and left unsnapped.
            CounterSign.DECREASE -> {
                tpPrice - sltpValueStep
            }
            else -> {
                SLTPHelper.calculateTPPrice(tpPercentage, amount)
            }
        }
        v.updateTPPrice(updatedTpPrice)
        tpPrice = updatedTpPrice

        val isInvalid = isInvalidTPPrice()
        v.showErrorTPField(isInvalid, tpPrice)
        v.updateTPDesc(tpPrice.toRupiah(), tpAmount, tpPercentage)

        if (!isInvalid) calculateTakeProfitPricePercentage()
    }

    /**
     * Used on every amount change. It reapplies the stored default percentages with no counter
     * sign, so the prices are recomputed from the percentage against the current amount.
     */
    private fun generateInitialSLTPPricePercentage() {
        if (slActive) {
            onSLPercentageUpdated(defaultSlPercentage)
        }
        if (tpActive) {
            onTPPercentageUpdated(defaultTpPercentage)
        }
    }

    /**
     * The price is rounded to an integer and snapped to the nearest tick for its price band. The
     * percentage is then recomputed from the snapped price, so the shown percentage matches the
     * price that will be sent, and the picker's step is refreshed for that band.
     */
    private fun calculateStopLossPricePercentage() {
        val updatedSlPriceToNearestTick = StockUtils.calculateValueToNearestTick(
            slPrice.roundToInt(),
            StockUtils.getValueStep(slPrice)
        )
        val newSlPercentage = SLTPHelper.calculateSLPercentage(
            updatedSlPriceToNearestTick,
            amount
        )

        slPrice = updatedSlPriceToNearestTick
        v.updateSLPrice(updatedSlPriceToNearestTick)
        v.updateSLPriceStep(StockUtils.getValueStep(updatedSlPriceToNearestTick))
        slPercentage = newSlPercentage
        v.updateSLDesc(slPrice.toRupiah(), slAmount, slPercentage)

        v.updateSLPercentage(newSlPercentage)
    }

    /**
     * This is the take-profit counterpart of calculateStopLossPricePercentage. The snapped price
     * replaces tpPrice, and the percentage follows it.
     */
    private fun calculateTakeProfitPricePercentage() {
        val updatedTpPriceToNearestTick = StockUtils.calculateValueToNearestTick(
            tpPrice.roundToInt(),
            StockUtils.getValueStep(tpPrice)
        )
        val newTPPercentage =
            SLTPHelper.calculateTPPercentage(updatedTpPriceToNearestTick, amount)

        tpPrice = updatedTpPriceToNearestTick
        v.updateTPPrice(updatedTpPriceToNearestTick)
        v.updateTPPriceStep(StockUtils.getValueStep(updatedTpPriceToNearestTick))
        tpPercentage = newTPPercentage
        v.updateTPDesc(tpPrice.toRupiah(), tpAmount, tpPercentage)

        v.updateTPPercentage(newTPPercentage)
    }

    /**
     * The first call ends the trace and later calls do nothing. A null isFailure stops the trace
     * without a load_result attribute.
     */
    fun stopPerformanceTracker(isFailure: Boolean? = null) {
        if (isPerformanceTrackFinished) return

        isPerformanceTrackFinished = true
        isFailure?.let {
            trackPerformance.putAttribute(
                "load_result",
                PerfTraceAttrValue.getLoadResultValue(it)
            )
        }
        trackPerformance.stopPerformanceTrace()
    }

    /**
     * trackPerformance is created lazily, so the same trace object is used by this call and by the
     * later stop.
     */
    fun startPerformanceTracker() {
        trackPerformance.startPerformanceTrace()
    }

    fun trackSLTPTooltip() {
        stockAnalyticManager.trackSLTPTooltip()
    }
}
