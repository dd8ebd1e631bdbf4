/*
 * Loads and shows one stock order's details, handles amend, cancel and stock-detail actions for
 * it, and records analytics for those actions. The setters must run before onReady, because
 * onReady reads orderNo and bonus. The bonus flag decides the whole flow: it picks between the
 * bonus-transaction lookup and the regular order lookup, and later between the matching amend and
 * cancel paths. Loaded values such as orderV2 and stockCode are kept in fields, and the click
 * handlers read them later. Each request runs inside subscribe with network-error and threading
 * mapping, and its outcome goes to a view callback.
 */
package sen.com.stock.pages.stockOrderDetails

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.layout.stock.enum_.StockOrderStatusV2
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.MarginOrderDetails
import id.co.brasaren.core.stock.model.OrderDisplay
import id.co.brasaren.core.stock.model.OrderDisplayV2
import id.co.brasaren.core.stock.model.OrderV2
import id.co.brasaren.core.stock.model.config.StopLossTakeProfitConfigModel
import sen.com.stock.utils.StockUtils
import timber.log.Timber
import java.lang.reflect.Type
import javax.inject.Inject

class StockOrderDetailsPresenter @Inject constructor(
    private val manager: StockManager,
    private val engagementManager: EngagementManager,
    private val analyticsManager: AnalyticsManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val appVersion: AppVersion
) : BasePresenter<StockOrderDetailsView>() {

    /**
     * Read only when isMarginTrading is true: its orderNo for amend and its stock for cancel and
     * stock detail, with a null value falling back to orderNo or an empty code.
     */
    private var orderMargin: MarginOrderDetails? = null
    /**
     * Set when a regular order loads. A non-null value lets the amend, cancel and stock-detail
     * handlers run for non-bonus orders, and its side goes into every analytics track call.
     */
    private var orderV2: OrderV2? = null
    /**
     * Comes from the regular order's stock code, or from the bonus transaction code with "BONUS-"
     * removed.
     */
    private var stockCode: String? = null
    /**
     * Nullable but starts false, and every check uses == true, so null counts as not bonus.
     */
    private var bonus: Boolean? = false
    private var isMarginTrading = false
    private var orderNo: String? = null

    // Reads the stop loss / take profit feature config and checks it is on for regular orders.
    private val slTpConfigON: Boolean by lazy {
        // The lazy block runs once, on the first access, and its result is cached after that.
        val key = "STOCK_STOP_LOSS_TAKE_PROFIT"
        val defaultValue = StopLossTakeProfitConfigModel()

        // Logs under the Config-Wrapper tag when that tag is set, otherwise under Timber's default
        // tag.
        val tag = LogWrapper.tag("Config-Wrapper")
        val message = "getFeatureConfig : key: STOCK_STOP_LOSS_TAKE_PROFIT ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if (tag.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(tag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }

        // A blank key falls back to an enabled default config. Otherwise the stored feature data
        // is parsed with a TypeToken so the generic model type survives erasure.
        val config: BaseResponseConfig<StopLossTakeProfitConfigModel> = if (key.isBlank()) {
            BaseResponseConfig.default_(true, defaultValue)
        } else {
            val type: Type = object : TypeToken<BaseResponseConfig<StopLossTakeProfitConfigModel>>() {}.type
            ConfigFacade.configWrapper.getFeatureData(key, type, true, defaultValue)
        }

        // Both the enable flag and the model's check against this app's version code must be true.
        // A null flag or null data gives false.
        config.isEnable == true && config.data?.isRegularON(appVersion.versionCode) == true
    }

    fun setOrderNo(orderNo: String?) {
        // A null argument is ignored, so a number set earlier stays in place.
        orderNo?.run {
            this@StockOrderDetailsPresenter.orderNo = this
        }
    }

    fun setBonus(bonus: Boolean) {
        this.bonus = bonus
    }

    fun setIsMarginTrading(isMT: Boolean) {
        isMarginTrading = isMT
    }

    fun setSLTPData(sltpData: StockSLTPRelatedOrderModel?) {
        // The && short-circuits, so the config is read only once non-null data arrives.
        if (sltpData != null && slTpConfigON) {
            v.loadOrderRelatedTransaction(sltpData)
        }
    }

    override fun onReady() {
        // A null or empty number stops here with a fatal error, before any request is made.
        if (orderNo.isNullOrEmpty()) {
            v.fatalError("invalid OrderNo")
            return
        }

        // The view is set up for the bonus or regular layout before either load starts.
        this.v.setupBonus(bonus == true)

        if (bonus == true) {
            loadBonusDetails()
        } else {
            loadOrderDetailsV2()
        }
    }

    private fun loadOrderDetailsV2() {
        this.v.showLoadingOrderDetails()

        this.subscribe {
            // orderNo was checked non-empty in onReady, the only caller of this method.
            manager.getOrderDetailsV2(ORDER_TYPE_REGULAR, this.orderNo!!)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ networkResult ->

                    val result = networkResult.result
                    var orderStatus: StockOrderStatusV2? = null
                    result?.apply {
                        orderV2 = this
                        // The status key becomes an enum, which drives the amend-button and
                        // reject-reason choices below.
                        orderStatus = StockOrderStatusV2.getByKey(this.status)
                        // Missing fields become "-" for the exchange id, empty strings for text,
                        // and zero for the initial and executed price, lot and total.
                        v.showOrderDetailsV2(OrderDisplayV2().apply display@{
                            this.idxOrderId = this@apply.idxOrderId.orDefault("-")
                            this.status = this@apply.status.orEmpty()
                            this.reason = this@apply.reason.orEmpty()
                            this.orderType = this@apply.type.orEmpty()
                            this.orderTime = this@apply.orderTime.orEmpty()
                            this.period = this@apply.period

                            this.orderPrice = this@apply.initial?.price.orZero()
                            this.lotOrder = this@apply.initial?.lot.orZero()
                            this.totalOrder = this@apply.initial?.total.orZero()

                            this.avgMatchedPrice = this@apply.executed?.price.orZero()
                            this.matchedLotOrder = this@apply.executed?.lot.orZero()
                            this.totalMatchedOrder = this@apply.executed?.total.orZero()

                            this.side = this@apply.side.orEmpty()
                            // The force-sell price range flag is derived from status, side and the
                            // raw force-sell flag, with a missing flag treated as false.
                            this.isForceSell = StockUtils.isShowForceSellPriceRange(
                                this.status,
                                this.side,
                                this@apply.isForceSell.orDefault(false)
                            )
                            this.forceSellLow = this@apply.forceSellLow
                            this.forceSellHigh = this@apply.forceSellHigh
                        })

                        stockCode = result.stock?.code
                        v.showStockDetail(result.stock?.code.orEmpty(), result.stock?.name.orEmpty())
                        // Amend needs amendable, not force sell, and status other than SENDING,
                        // while cancel needs only cancelable and not force sell. An amendable,
                        // cancelable order in SENDING therefore shows cancel but hides amend.
                        v.showAmendButton(result.isAmendable && !result.isForceSell && orderStatus != StockOrderStatusV2.SENDING)
                        v.showCancelButton(result.isCancelable && !result.isForceSell)
                        // The reason text is shown only for OPEN and PARTIAL_MATCHED statuses.
                        if (orderStatus == StockOrderStatusV2.OPEN ||
                            orderStatus == StockOrderStatusV2.PARTIAL_MATCHED
                        ) {
                            v.showRejectReason(result.reason.orEmpty())
                        }
                    }

                    // A null result reports empty details instead of success.
                    networkResult.result?.run { v.successLoadOrderDetails() }
                        ?: v.emptyOrderDetails()

                }, {
                    // An error reports its localized message, or an empty string when it has none.
                    v.failedLoadOrderDetails(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun loadBonusDetails() {
        this.v.showLoadingOrderDetails()

        this.subscribe {
            // Bonus transactions are fetched by the order number parsed as an Int.
            engagementManager.getBonusStockTransactionById(this.orderNo!!.toInt())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ transaction ->
                    v.showBonusOrderDetails(OrderDisplay().apply {
                        this.side = transaction.side.orEmpty()
                        this.status = transaction.status.orEmpty()
                        this.orderTime = transaction.createdAt.orEmpty()
                        this.price = transaction.price
                        this.order = transaction.open.orZero()
                        this.done = transaction.done.orZero().toInt()
                        // Totals are price times volume and price times done. For example, price
                        // 500, volume 100 and done 40 give 50000 total and 20000 matched.
                        this.totalPrice = transaction.price * transaction.volume
                        this.volume = transaction.volume.toInt()
                        this.period = StockUtils.StockPeriodType.DAY
                        this.type = transaction.type.orDefault("-")
                        this.totalMatched = transaction.price * transaction.done.orZero()
                    })

                    // "BONUS-ABC" becomes "ABC". The stock name comes from a separate lookup,
                    // since only the code is used from the transaction.
                    this.stockCode = transaction.code.replace("BONUS-", "")
                    this@StockOrderDetailsPresenter.loadStock(this.stockCode ?: "")
                    this.v.showAmendButton(transaction.amendable)
                    this.v.showCancelButton(transaction.cancelable)

                    // For bonus orders the note is always shown, as "-" when it is missing.
                    this.v.showRejectReason(transaction.note.orDefault("-"))

                    this.v.successLoadOrderDetails()
                }, {
                    this.v.failedLoadOrderDetails(it.localizedMessage.orEmpty())
                })
        }
    }

    /**
     * Shows the code and name returned by the stock lookup, with its own loading and error states
     * separate from the order's.
     */
    private fun loadStock(tickerCode: String) {
        this.v.showLoadingStockDetails()

        this.subscribe {
            manager.getStockAbout(tickerCode)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ about ->
                    this.v.successLoadStockDetails()
                    this.v.showStockDetail(about.code.orEmpty(), about.name.orEmpty())
                }, {
                    this.v.failedLoadStockDetails(it.localizedMessage.orEmpty())
                })
        }
    }

    fun onAmendClick() {
        // Clicks before any order data loads are ignored, except for bonus orders.
        if (orderV2 == null && orderMargin == null && bonus != true) {
            return
        }

        // The event is recorded before navigation, with the bonus flag as a boolean.
        analyticsManager.recordCleverTapEvent(
            "tap_amend_button",
            mapOf(
                "source" to "Order Detail",
                "code" to stockCode.orEmpty(),
                "bonus" to (bonus == true)
            )
        )
        trackClickAmendOpenOrder()

        if (bonus == true) {
            // The amend page for a bonus order gets the code with its "BONUS-" prefix restored.
            this.v.toAmendPage("BONUS-${this.stockCode}", this.orderNo!!, true, isMarginTrading)
        } else {
            v.toAmendPage(
                stockCode.orEmpty(),
                if (isMarginTrading) orderMargin?.orderNo ?: orderNo.orEmpty() else orderNo.orEmpty(),
                bonus == true,
                isMarginTrading
            )
        }
    }

    fun onCancelOrderClicked() {
        // Same guard as amend: the confirmation opens only when order data is loaded or the order
        // is a bonus.
        if (this.orderV2 == null && this.orderMargin == null && bonus != true) {
            return
        }

        this.v.showCancelConfirmation()
        trackClickCancelTransaction()
    }

    fun onCancelConfirmCanceled() {
        trackClickCancelTransactionNo()
    }

    fun onCancelConfirmAccepted() {
        // The cancel request starts before the "yes" event is tracked.
        doCancelOrder()
        trackClickCancelTransactionYes()
    }

    private fun doCancelOrder() {
        // The bonus check comes first, so a bonus order never takes the margin or regular cancel
        // path.
        if (bonus == true) {
            doCancelBonusStock()
            return
        }
        if (isMarginTrading) {
            cancelMTOrder()
        } else {
            cancelOrder()
        }
    }

    private fun doCancelBonusStock() {
        this.v.showCancelingOrder()

        this.subscribe {
            engagementManager.cancelBonusStockTransaction(this.orderNo!!.toInt())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    this.v.successCancelOrder()
                }, {
                    this.v.failedCancelOrder(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun cancelOrder() {
        this.v.showCancelingOrder()

        this.subscribe {
            // Uses the loaded order's stock code, or an empty string if none loaded.
            manager.cancelOrder(orderV2?.stock?.code.orEmpty(), this.orderNo!!)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        this.v.successCancelOrder()
                    },
                    {
                        this.v.failedCancelOrder(it.localizedMessage.orEmpty())
                    }
                )
        }
    }

    private fun cancelMTOrder() {
        v.showCancelingOrder()

        subscribe {
            // The margin cancel sends the margin order's stock, empty when absent, with orderNo.
            manager.cancelMTOrder(orderMargin?.stock.orEmpty(), this.orderNo!!)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    this.v.successCancelOrder()
                }, {
                    this.v.failedCancelOrder(it.localizedMessage.orEmpty())
                })
        }
    }

    fun onStockDetailClicked() {
        // Bonus orders use stockCode directly. Other orders need a loaded order and pick the
        // margin or regular stock code.
        if (bonus == true) {
            this.v.goToStockDetail(this.stockCode.orEmpty())
            return
        }

        if (orderV2 == null && orderMargin == null) {
            return
        }
        v.goToStockDetail(if (isMarginTrading) orderMargin?.stock.orEmpty() else orderV2?.stock?.code.orEmpty())
    }

    fun trackClickAmendOpenOrder() {
        // Public, unlike the other trackers. The side is null when no regular order has loaded, as
        // with bonus orders.
        stockAnalyticManager.trackClickAmendOpenOrder("order", this.orderV2?.side)
    }

    private fun trackClickCancelTransaction() {
        stockAnalyticManager.trackClickCancelTransaction("order", this.orderV2?.side)
    }

    private fun trackClickCancelTransactionYes() {
        stockAnalyticManager.trackClickCancelTransactionYes("order", this.orderV2?.side)
    }

    private fun trackClickCancelTransactionNo() {
        stockAnalyticManager.trackClickCancelTransactionNo("order", this.orderV2?.side)
    }

    companion object {
        /**
         * Order type sent with every regular order details request.
         */
        private const val ORDER_TYPE_REGULAR = "REG"
    }
}
