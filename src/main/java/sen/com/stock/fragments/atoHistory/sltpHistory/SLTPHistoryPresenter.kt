/*
 * Runs a paginated stop-loss/take-profit history screen. On ready it first fetches the KYC
 * summary, and only a verified status loads history pages from stockManager. Those pages are
 * converted with toSLTPHistoryModels and passed to the view. The trading type from setTradingType
 * picks the endpoint's type name, the trading type sent to the edit and detail screens, and the
 * analytics events, so set it before loading. Item clicks route by the SL or TP status either to
 * the edit screen or to the order detail, each built from the history row.
 */
package sen.com.stock.fragments.atoHistory.sltpHistory

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.layout.stock.enum_.ActionType
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderStatus
import id.co.brasaren.base.layout.stock.enum_.StockOrderType
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject
import org.joda.time.DateTime

class SLTPHistoryPresenter @Inject constructor(
    private val stockManager: StockManager,
    private val kycManager: KYCManager,
    private val stockAnalyticManager: StockAnalyticManager
) : BasePaginationPresenter<SLTPHistoryView>() {

    /**
     * Expected values are "REG", "DAY_TRADING" or "MARGIN". It is null until setTradingType runs.
     * Any other value becomes an empty string in the request and getTradingType, and fires no
     * analytics event.
     */
    private var tradingType: String? = null

    fun setTradingType(tradingType: String) {
        this.tradingType = tradingType
    }

    override fun onReady() {
        checkStatus()
    }

    override fun refresh() {
        // Clears this presenter's subscriptions before resetting, so replies to earlier requests
        // are dropped. onReady then reruns the KYC check, which reloads data only when the user is
        // verified.
        disposable.clear()
        refreshRoutine()
        onReady()
    }

    override fun loadPaginationData() {
        v.showLoading()
        onLoadingStarted()
        // Requests ten rows per page. A missing or unknown trading type sends an empty type
        // string.
        subscribePagination {
            // The history endpoint uses its own names for the trading types
            stockManager.getSLTPHistoryList(
                when (tradingType) {
                    "REG" -> "REGULAR"
                    "DAY_TRADING" -> "ONE_DAY_TRADING"
                    "MARGIN" -> "MARGIN_TRADING"
                    else -> ""
                },
                page,
                10
            )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The empty state appears only when the first page is empty. An empty later
                    // page still goes to successLoadData, so rows already shown stay.
                    if (it.results.isEmpty() && page <= 1) {
                        v.showNoData()
                    } else {
                        v.successLoadData(it.results.toSLTPHistoryModels())
                    }
                    // A null or empty next link ends pagination. For example, page 3 with next =
                    // null stops further loads.
                    setHasMore(!it.next.isNullOrEmpty())
                    onLoadingSuccess()
                }, {
                    // Errors go to the view and to onLoadingFailed, so the pagination state leaves
                    // loading as it does on success.
                    v.failed(it.message.toString())
                    onLoadingFailed()
                })
        }
    }

    private fun checkStatus() {
        subscribe {
            kycManager.getKYCSummary()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Only VERIFIED loads history. Any status other than ERROR, VERIFIED or
                    // VERIFYING shows the must-KYC prompt, and showKYCRejected is never called
                    // from here.
                    when (it.stockKYCStatusType) {
                        KYCStatusType.ERROR -> v.showKYCError()
                        KYCStatusType.VERIFIED -> loadPaginationData()
                        KYCStatusType.VERIFYING -> v.showKYCVerifying()
                        else -> v.showMustKYC()
                    }
                }, {
                    v.failed(it.localizedMessage.orEmpty())
                })
        }
    }

    /**
     * Does nothing unless the row has a stop loss and checkActionableItem passes. ACTIVE or
     * PENDING opens the edit screen with the source order's data, its dateStatus reduced to a
     * YYYY-MM-dd date, and only the stop-loss type. COMPLETE opens the detail of the triggered
     * stop-loss order. Other statuses are ignored.
     */
    fun onStopLossItemClick(item: StockSLHistoryModel) {
        item.stopLoss?.let { sl ->
            if (sl.checkActionableItem()) {
                when (SLTPOrderStatus.getByKey(sl.status)) {
                    SLTPOrderStatus.ACTIVE, SLTPOrderStatus.PENDING -> {
                        v.navigateToSLTPEdit(
                            StockSLTPRelatedOrderModel(
                                orderNo = item.orderNo,
                                idxOrderNo = item.idxOrderId,
                                sourceOrderDate = item.dateStatus.takeIf { !it.isNullOrEmpty() }?.let { DateTime(it).toString("YYYY-MM-dd") }.orEmpty(),
                                sourceOrderPrice = item.price,
                                sourceOrderLot = item.lot,
                                sourceOrderType = StockOrderType.getByKey(item.orderType)?.key.orEmpty(),
                                stockCode = item.code,
                                orderTypes = listOf(item.stopLoss?.type.orEmpty()),
                                tradingType = getTradingType().orEmpty()
                            )
                        )
                    }
                    SLTPOrderStatus.COMPLETE -> onNavigateToOrderDetail(item, sl)
                    else -> {}
                }
            }
        }
    }

    /**
     * Same routing as onStopLossItemClick, using the take-profit entry. orderTypes then holds only
     * the take-profit type.
     */
    fun onTakeProfitItemClick(item: StockSLHistoryModel) {
        item.takeProfit?.let { tp ->
            if (tp.checkActionableItem()) {
                when (SLTPOrderStatus.getByKey(tp.status)) {
                    SLTPOrderStatus.ACTIVE, SLTPOrderStatus.PENDING -> {
                        v.navigateToSLTPEdit(
                            StockSLTPRelatedOrderModel(
                                orderNo = item.orderNo,
                                idxOrderNo = item.idxOrderId,
                                sourceOrderDate = item.dateStatus.takeIf { !it.isNullOrEmpty() }?.let { DateTime(it).toString("YYYY-MM-dd") }.orEmpty(),
                                sourceOrderPrice = item.price,
                                sourceOrderLot = item.lot,
                                sourceOrderType = StockOrderType.getByKey(item.orderType)?.key.orEmpty(),
                                stockCode = item.code,
                                orderTypes = listOf(item.takeProfit?.type.orEmpty()),
                                tradingType = getTradingType().orEmpty()
                            )
                        )
                    }
                    SLTPOrderStatus.COMPLETE -> onNavigateToOrderDetail(item, tp)
                    else -> {}
                }
            }
        }
    }

    /**
     * Without sltpItem, this opens the source order as a BUY. With sltpItem, it opens that
     * stop-loss or take-profit order as a SELL, taking its own order numbers. orderTypes lists
     * every SL and TP type present on the row. An unknown order type leaves the path prefix empty.
     */
    fun onNavigateToOrderDetail(item: StockSLHistoryModel, sltpItem: SLTPItemModel? = null) {
        val stockOrderType = StockOrderType.getByKey(item.orderType)
        val orderCycle = when (stockOrderType) {
            StockOrderType.REGULAR ->
                if (item.isSameDay()) "stock_order_details"
                else "trade_details"
            StockOrderType.DAY_TRADE ->
                if (item.isSameDay()) "odt_transaction_detail"
                else "odt_transaction_history_details"
            StockOrderType.MARGIN ->
                if (item.isSameDay()) "mt_transaction_details"
                else "mt_transaction_history_details"
            else -> ""
        }
        // The path is the screen name, a slash, then an order id. For example, a REGULAR order
        // placed the same day with no sltpItem gives "stock_order_details/" plus item.orderNo. On
        // a later day it gives "trade_details/" plus item.idxOrderId.
        v.navigateToOrderDetail(
            "$orderCycle/${
                if (sltpItem == null) {
                    if (item.isSameDay()) {
                        item.orderNo
                    } else item.idxOrderId
                } else {
                    if (item.isSameDay()) {
                        sltpItem.orderNo.orEmpty()
                    } else sltpItem.idxOrderId.orEmpty()
                }
            }",
            StockSLTPRelatedOrderModel(
                orderNo = if (sltpItem == null) item.orderNo else sltpItem.orderNo.orEmpty(),
                idxOrderNo = if (sltpItem == null) item.idxOrderId else sltpItem.idxOrderId.orEmpty(),
                sourceOrderDate = item.dateStatus.takeIf { !it.isNullOrEmpty() }?.let { DateTime(it).toString("YYYY-MM-dd") }.orEmpty(),
                sourceOrderPrice = item.price,
                sourceOrderLot = item.lot,
                sourceOrderType = stockOrderType?.key.orEmpty(),
                sourceActionType = if (sltpItem == null) ActionType.BUY.status else ActionType.SELL.status,
                stockCode = item.code,
                orderTypes = listOfNotNull(
                    item.stopLoss?.type,
                    item.takeProfit?.type
                ),
                tradingType = getTradingType().orEmpty()
            ),
            item.createdAt?.let { DateTime(it).toString("YYYY-MM-dd") }
        )
    }

    /**
     * Sends the stop-loss edit event for the current trading type. A null or unknown type sends
     * nothing.
     */
    fun trackSLEdit() {
        when (tradingType) {
            "REG" -> stockAnalyticManager.trackSLRegularEdit()
            "DAY_TRADING" -> stockAnalyticManager.trackSLDTEdit()
            "MARGIN" -> stockAnalyticManager.trackSLMarginEdit()
        }
    }

    /**
     * Converts the screen's trading type to a StockOrderType key. Null stays null and an unknown
     * value gives "", which callers turn into an empty string.
     */
    fun getTradingType(): String? {
        return tradingType?.let {
            when (it) {
                "REG" -> StockOrderType.REGULAR.key
                "DAY_TRADING" -> StockOrderType.DAY_TRADE.key
                "MARGIN" -> StockOrderType.MARGIN.key
                else -> ""
            }
        }
    }

    /**
     * Take-profit counterpart of trackSLEdit, with the same type matching and no event for a null
     * or unknown type.
     */
    fun trackTPEdit() {
        when (tradingType) {
            "REG" -> stockAnalyticManager.trackTPRegularEdit()
            "DAY_TRADING" -> stockAnalyticManager.trackTPDTEdit()
            "MARGIN" -> stockAnalyticManager.trackTPMarginEdit()
        }
    }
}
