/*
 * Fetches the stop-loss and take-profit data linked to one stock order, turns it into list rows
 * and a summary for the view, and sends row taps to edit or detail screens. setInitialData must
 * run first, because setOrderType writes into the lateinit initialData. The history flag and page
 * mode must also be set before onReady starts the fetch, since rows copy the history flag when
 * they are built. A successful response rebuilds the shared tempRelatedTransactions list. Taps
 * then read the stored page mode, history flag and order numbers to pick a route and an analytics
 * event.
 */
package sen.com.stock.fragments.stockOrderRelatedTransactionFragment

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.layout.stock.enum_.ActionType
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderStatus
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType
import id.co.brasaren.base.layout.stock.enum_.StockOrderType
import id.co.brasaren.base.layout.stock.helper.SLTPHelper
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPSummaryModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.ResponseAutomationOrderDetail
import javax.inject.Inject
import org.joda.time.DateTime
import sen.com.stock.R

class StockOrderRelatedTransactionPresenter @Inject constructor(
    private val stockManager: StockManager,
    private val stockAnalyticManager: StockAnalyticManager,
) : BasePresenter<StockOrderRelatedTransactionView>() {

    companion object {
        private const val UI_DISPLAY_FORMAT = "dd MMM yyyy"
    }

    /**
     * Set only by setInitialData; reading it earlier (setOrderType, the fetch, navigation) throws
     * because it is lateinit.
     */
    private lateinit var initialData: StockSLTPRelatedOrderModel
    private var isHistoryMode = false
    private var orderTypes: List<String>? = null
    private var pageMode: StockOrderType? = null
    private var sourceActionType: ActionType? = null
    private var sourceStockLot: Int = 0
    private var sourceStockPrice: Double = 0.0
    private var orderNo: String = ""
    private var idxOrderNo: String = ""
    private var idxTradeNo: String = ""
    private var sourceStockCode: String = ""
    /**
     * Cleared and refilled on each successful load, then handed to the view as this same list
     * object.
     */
    private val tempRelatedTransactions = arrayListOf<StockOrderRelatedTransactionModel>()

    fun setInitialData(initialData: StockSLTPRelatedOrderModel) {
        this.initialData = initialData
        orderNo = this.initialData.orderNo
        idxOrderNo = this.initialData.idxOrderNo
        idxTradeNo = this.initialData.idxTradeNo
        orderTypes = this.initialData.orderTypes
        sourceStockCode = this.initialData.stockCode
        sourceStockPrice = this.initialData.sourceOrderPrice
        sourceStockLot = this.initialData.sourceOrderLot
        // The parsed side decides whether the fetch sends orderTypes or an empty filter.
        sourceActionType = ActionType.getByKey(this.initialData.sourceActionType)
    }

    fun setOrderType(orderType: String) {
        this.pageMode = StockOrderType.getByKey(orderType)
        // An unknown key leaves pageMode null and tradingType empty; a null pageMode also makes
        // navigateToDetail do nothing.
        initialData.tradingType = pageMode?.key ?: ""
    }

    fun setIsHistory(isHistory: Boolean) {
        isHistoryMode = isHistory
    }

    override fun onReady() {
        super.onReady()
        getRelatedTransaction()
    }

    private fun getRelatedTransaction() {
        // Both the success and the error branch hide this loading state again.
        v.showLoading()
        subscribe {
            stockManager.getSLTPData(
                orderNo,
                // sell orders request no order type filter
                if (sourceActionType == ActionType.SELL) emptyList() else orderTypes,
                idxOrderNo,
                initialData.sourceOrderDate
            ).mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.apply {
                        hideLoading()
                        processAutomationOrderData(it)
                    }
                }, {
                    v.apply {
                        hideLoading()
                        onFailedLoadData(it)
                    }
                })
        }
    }

    /**
     * Builds rows and a summary from one response; a null response gives an empty list, no summary
     * flag and zero or empty summary values.
     */
    private fun processAutomationOrderData(data: ResponseAutomationOrderDetail?) {
        tempRelatedTransactions.run {
            // Clearing first keeps a repeated load from duplicating rows; the source order row
            // always comes before the relation rows.
            clear()
            processSourceOrderData(data)
            processRelationsData(data)
        }

        // Missing buy price, lot or trigger price count as zero, so the helper still gets numbers.
        val realizedAmount = SLTPHelper.getSLTPRealizedAmount(
            price = data?.sourceOrder?.buyPrice.orZero(),
            lot = data?.sourceOrder?.lot.orZero(),
            sltpPrice = data?.triggerPrice.orZero()
        )
        val sltpOrderType = SLTPOrderType.getByKey(data?.orderType)
        // Stays null when the response order type matches neither SLTP type, which leaves the
        // summary amount empty.
        val detailStatusText = sltpOrderType?.let {
            when (it) {
                SLTPOrderType.STOP_LOSS -> getString(
                    R.string.STOCK_POPUP_CONFIRM_V3_STOP_LOSS_LIMIT_VALUE,
                    realizedAmount,
                    data?.triggerPercentage.orZero()
                )
                SLTPOrderType.TAKE_PROFIT -> getString(
                    R.string.STOCK_POPUP_CONFIRM_V3_TAKE_PROFIT_TARGET_VALUE,
                    realizedAmount,
                    data?.triggerPercentage.orZero()
                )
            }
        }
        // The summary is flagged for display only when the response has a source order.
        v.onSuccessLoadData(
            tempRelatedTransactions,
            data?.sourceOrder != null,
            StockSLTPSummaryModel(
                orderType = data?.orderType.orEmpty(),
                price = data?.triggerPrice.toRupiah(),
                amount = detailStatusText.orEmpty(),
                period = "${formatDate(
                    data?.triggerStartDate,
                    UI_DISPLAY_FORMAT
                )} - ${formatDate(
                    data?.triggerEndDate,
                    UI_DISPLAY_FORMAT
                )}"
            )
        )
    }

    /**
     * The source row uses the buy price in the price column, the lot count as its amount text and
     * the creation time as its date.
     */
    private fun processSourceOrderData(data: ResponseAutomationOrderDetail?) {
        data?.sourceOrder?.let {
            tempRelatedTransactions.add(
                StockOrderRelatedTransactionModel(
                    orderNo = it.orderNo.orEmpty(),
                    idxOrderNo = it.idxOrderId.orEmpty(),
                    orderType = it.itemTypes?.first().orEmpty(),
                    orderStatus = it.status.orEmpty(),
                    actionType = it.side.orEmpty(),
                    triggerPrice = it.buyPrice.orZero(),
                    amountText = getAmountText(it),
                    orderCreateAt = it.createdAt,
                    isHistory = isHistoryMode
                )
            )
        }
    }

    private fun processRelationsData(data: ResponseAutomationOrderDetail?) {
        // Null relation entries are skipped. Each remaining relation becomes one row dated by its
        // trigger start date.
        data?.relations?.filterNotNull()?.forEach {
            tempRelatedTransactions.add(
                StockOrderRelatedTransactionModel(
                    orderNo = it.orderNo.orEmpty(),
                    idxOrderNo = it.idxOrderId.orEmpty(),
                    orderType = it.orderType.orEmpty(),
                    orderStatus = it.orderStatus.orEmpty(),
                    actionType = it.side.orEmpty(),
                    triggerPrice = it.triggerPrice.orZero(),
                    amountText = getAmountText(relation = it),
                    orderCreateAt = it.triggerStartDate,
                    isHistory = isHistoryMode
                )
            )
        }
    }

    /**
     * Callers pass exactly one argument. If both were passed, the relation text would win because
     * it is assigned second; with neither, the result is empty.
     */
    private fun getAmountText(
        sourceOrder: ResponseAutomationOrderDetail.SourceOrder? = null,
        relation: ResponseAutomationOrderDetail.Relations? = null
    ): String {
        var amountText = ""
        sourceOrder?.apply {
            amountText = getString(R.string.N_LOT, lot.orZero()).orEmpty()
        }

        relation?.run {
            amountText =
                when (SLTPOrderType.getByKey(orderType)) {
                    SLTPOrderType.STOP_LOSS -> {
                        getString(
                            R.string.STOCK_POPUP_CONFIRM_V3_STOP_LOSS_LIMIT_VALUE,
                            realizedAmount.orZero().toRupiah(),
                            triggerPercentage.orZero()
                        )
                    }
                    SLTPOrderType.TAKE_PROFIT -> {
                        getString(
                            R.string.STOCK_POPUP_CONFIRM_V3_TAKE_PROFIT_TARGET_VALUE,
                            realizedAmount.orZero().toRupiah(),
                            triggerPercentage.orZero()
                        )
                    }
                    else -> null
                }.orEmpty()
        }

        return amountText
    }

    /**
     * Only rows that pass checkActionableItem react. BUY rows open details. Other rows go by
     * status: active or pending rows open the editor, complete rows open details, and any other
     * status does nothing.
     */
    fun onItemClicked(item: StockOrderRelatedTransactionModel) {
        if (item.checkActionableItem()) {
            // valueOf matches the enum constant name, unlike the getByKey lookups used elsewhere.
            if (ActionType.valueOf(item.actionType) == ActionType.BUY) {
                navigateToDetail(item)
            } else {
                when (SLTPOrderStatus.getByKey(item.orderStatus)) {
                    SLTPOrderStatus.ACTIVE, SLTPOrderStatus.PENDING -> navigateToEdit(item)
                    SLTPOrderStatus.COMPLETE -> navigateToDetail(item)
                    else -> {}
                }
            }
        }
    }

    /**
     * Keeps the presenter's source order number rather than the row's, narrows orderTypes to the
     * tapped row's type, and fires the edit analytics event while building the argument.
     */
    private fun navigateToEdit(item: StockOrderRelatedTransactionModel) {
        v.apply {
            navigateToEdit(
                initialData.copy(
                    orderNo = this@StockOrderRelatedTransactionPresenter.orderNo,
                    orderTypes = listOf(item.orderType)
                ).also {
                    trackSLTPEdit(item.orderType)
                }
            )
        }
    }

    /**
     * The detail argument takes the row's order numbers and side but keeps the presenter's
     * idxTradeNo.
     */
    private fun navigateToDetail(item: StockOrderRelatedTransactionModel) {
        v.apply {
            // These locals shadow the fields of the same name, so the route id below uses the
            // tapped row's numbers.
            val orderNo = item.orderNo
            val idxOrderNo = item.idxOrderNo
            val sltpRelatedOrder = initialData.copy(
                orderNo = orderNo,
                idxOrderNo = idxOrderNo,
                idxTradeNo = idxTradeNo,
                sourceActionType = item.actionType,
                orderTypes = listOf(item.orderType)
            )
            // Stays null when the row has no creation time; otherwise it becomes a year-month-day
            // string.
            val detailOrderDate =
                item.orderCreateAt?.let { DateTime(it).toString("YYYY-MM-dd") }
            // Without a known page mode no route can be chosen, so the tap is ignored.
            pageMode?.run {
                val direction = when (this) {
                    StockOrderType.REGULAR -> {
                        if (isHistoryMode) "trade_details" else "stock_order_details"
                    }
                    StockOrderType.DAY_TRADE -> {
                        if (isHistoryMode) {
                            "odt_transaction_history_details"
                        } else {
                            "odt_transaction_detail"
                        }
                    }
                    StockOrderType.MARGIN -> {
                        if (isHistoryMode) {
                            "mt_transaction_history_details"
                        } else {
                            "mt_transaction_details"
                        }
                    }
                }
                // History routes use the exchange order id and live routes use the order number,
                // so a regular order in history mode goes to "trade_details/" followed by its
                // idxOrderNo.
                val idByMode = if (isHistoryMode) "/$idxOrderNo" else "/$orderNo"
                navigateToDetail("$direction$idByMode", sltpRelatedOrder, detailOrderDate)
            }
        }
    }

    /**
     * One analytics event for each pair of SLTP type and page mode; any other pair sends nothing.
     */
    private fun trackSLTPEdit(orderType: String?) {
        when (SLTPOrderType.getByKey(orderType)) {
            SLTPOrderType.STOP_LOSS -> {
                when (pageMode) {
                    StockOrderType.REGULAR -> stockAnalyticManager.trackSLRegularDetailEdit()
                    StockOrderType.DAY_TRADE -> stockAnalyticManager.trackSLDTDetailEdit()
                    StockOrderType.MARGIN -> stockAnalyticManager.trackSLMarginDetailEdit()
                    else -> {}
                }
            }
            SLTPOrderType.TAKE_PROFIT -> {
                when (pageMode) {
                    StockOrderType.REGULAR -> stockAnalyticManager.trackTPRegularDetailEdit()
                    StockOrderType.DAY_TRADE -> stockAnalyticManager.trackTPDTDetailEdit()
                    StockOrderType.MARGIN -> stockAnalyticManager.trackTPMarginDetailEdit()
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
