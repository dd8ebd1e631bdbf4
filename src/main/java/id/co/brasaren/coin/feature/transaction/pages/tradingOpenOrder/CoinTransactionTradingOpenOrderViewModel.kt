/*
 * Shows the open trading orders for one asset as a paged list, lets the user cancel regular or
 * advanced orders, and records analytics for each action. onReady sets the page size and loads a
 * page. Every load, whether it succeeds or fails, schedules a poll three seconds later. The poll
 * reloads the list when the server reports a change, and otherwise schedules itself again, so one
 * reload-or-poll cycle keeps running. Pausing the view stops new polls from being scheduled.
 * pageName and txnType are shared state: analytics calls rewrite them, and the amend sheet reads
 * them.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOpenOrder

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.CoinOrderRefreshState
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.utils.CoinResponseUtils
import id.co.brasaren.core.coin.utils.CoinUtils
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CoinTransactionTradingOpenOrderViewModel :
    BasePaginationViewModel<CoinTransactionTradingOpenOrderView>() {

    /**
     * Null is sent as an empty string to the refresh-state call and passed through
     * orDefault("IDR") for the list call. In analytics it is interpolated as is, so a null appears
     * literally in asset_code.
     */
    var assetId: String? = null
    var currency: String? = null
    /**
     * Read only by setTrackerData to pick the page name.
     */
    var transactionType = BaseLayoutCoinUtils.CoinTransactionType.BUY
    /**
     * Read only by onTrackMoreOpenOrderSection; per-order events take their order type from the
     * item instead.
     */
    var transactionOrderType = TransactionOrderType.MARKET
    /**
     * Checked only when a poll is about to be scheduled; a poll already waiting is not cancelled
     * by onPauseView.
     */
    private var isViewPause = false
    /**
     * Holds the single pending delayed poll, so a new schedule can cancel the old one.
     */
    private var updateJob: Job? = null
    /**
     * Passed through to the empty-state view to choose its filtered variant.
     */
    var filterMode: Boolean = false
    var categoryType: String = ""
    var pageName: String = ""
    /**
     * Overwritten by every getCommonAnalyticsData call, so it holds the type of the last order
     * that was tracked.
     */
    var txnType: String = ""

    fun onPauseView() {
        isViewPause = true
    }

    fun onResumeView() {
        isViewPause = false
    }

    @Inject
    lateinit var coinTradingManager: CoinTradingManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // Polls the refresh state again after a short delay while the view is active
    private fun startUpdates() {
        // While paused nothing is scheduled, which ends the polling cycle until a load runs again.
        if (!isViewPause) {
            // Cancelling first keeps at most one delayed poll alive, even though both load
            // branches and the poll callbacks all call this method.
            updateJob?.cancel()
            updateJob = viewModelIoScope.launch {
                delay(3000L)
                getRefreshState()
            }
        }
    }

    override fun onReady() {
        super.onReady()
        // Ten orders per page; refresh runs through here as well, so it resets the page size too.
        size = 10
        loadPaginationData()
    }

    fun getRefreshState() {
        subscribe {
            // Only asks whether the list changed; the list itself is fetched by
            // loadPaginationData.
            coinTradingManager.getOrderRefreshState(assetId.orEmpty())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { state: CoinOrderRefreshState ->
                        if (state.needRefresh) {
                            // A reload schedules the next poll itself when it finishes, so the
                            // cycle goes on without a direct call here.
                            loadPaginationData()
                        } else {
                            startUpdates()
                        }
                    },
                    {
                        // Errors are swallowed so that a transient failure does not stop polling.
                        startUpdates()
                    }
                )
        }
    }

    fun setTrackerData() {
        // Any type other than BUY is labelled as the sell page.
        pageName = if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
            "Buy Order Page"
        } else {
            "Sell Order Page"
        }
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        getV().showLoadingOrderList()
        subscribePagination {
            // The status filter is always "ALL"; page is supplied by the pagination base class.
            coinTradingManager.getCoinListOpenOrderByAssetId(
                assetId.orDefault("IDR"),
                "ALL",
                page,
                size
            ).mapDefaultThreading().mapNetworkErrors()
                .subscribe({ paginate ->
                    startUpdates()
                    // startUpdates runs above in both branches, so polling continues whether the
                    // load fails or succeeds.
                    onLoadingSuccess()
                    getV().successLoadOrderList(
                        paginate.results
                    )
                    // The empty state appears only for an empty first page; an empty later page
                    // just ends paging.
                    showNoData(
                        paginate.results.isEmpty() && page == 1,
                        filterMode
                    )
                    // More pages are offered only while the response carries a non-empty next
                    // link.
                    setHasMore(!paginate.next.isNullOrEmpty())
                }, { throwable ->
                    startUpdates()
                    onLoadingFailed()
                    getV().failedLoadOrderList(throwable)
                })
        }
    }

    fun handleCancelOrder(
        orderId: String,
        side: CoinUtils.TransactionType,
        advancedOrderLabel: String?,
        orderType: String
    ) {
        getV().loadingCancelOrder()
        subscribe {
            coinTradingManager.cancelOrderNonSuspend(
                orderId = orderId
            ).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        getV().successCancelOrder(it.mapBaseResponse())
                    },
                    {
                        // A readable message is extracted only from HTTP errors; any other failure
                        // passes an empty string.
                        val errorMessage =
                            if (it is HttpException) with(CoinResponseUtils) { it.processErrorResponseErrorMessage() } else ""
                        // Side, label and order type are handed back so the view can report the
                        // failure with the same analytics data.
                        getV().failedCancelOrder(errorMessage, side, advancedOrderLabel, orderType)
                    }
                )
        }
    }

    fun handleCancelAdvancedOrder(
        advancedOrderId: String,
        side: CoinUtils.TransactionType
    ) {
        getV().loadingCancelAdvancedOrder()
        subscribe {
            coinTradingManager.deleteAdvancedOrderNonSuspend(
                advancedOrderId
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        getV().successCancelAdvancedOrder(side)
                    },
                    {
                        getV().failedCancelAdvancedOrder(side)
                    }
                )
        }
    }

    override fun refresh() {
        // Runs the base class's refresh routine first, then repeats the initial setup and load.
        refreshRoutine()
        onReady()
    }

    fun showNoData(show: Boolean, showFilter: Boolean) {
        getV().showNoData(show, showFilter)
        if (show) {
            // The empty event fires on every call that shows the empty state, including repeated
            // loads.
            analyticsManager.recordMixpanelEvent("crypto_transaction_empty")
        }
    }

    fun onOrderClicked(item: CoinTransactionOrder, pos: Int) {
        onTrackOpenOrder(item.side.orEmpty(), item.advancedOrderLabel, item.type.orEmpty())
        // Only plain BUY or SELL sides open the regular detail page; any other side, including
        // null, opens the advanced one. A null id is sent as an empty string.
        if (item.side == CoinUtils.TransactionType.BUY.value ||
            item.side == CoinUtils.TransactionType.SELL.value
        ) {
            getV().toOrderDetailsPage(item.id ?: "", pos)
        } else {
            getV().toAdvancedOrderDetailsPage(item.id ?: "", pos)
        }
    }

    fun onOrderCancelClicked(item: CoinTransactionOrder) {
        onTrackClickCancelOrder(item.side.orEmpty(), item.advancedOrderLabel, item.type.orEmpty())
        getV().showCancelDialog(item)
    }

    fun onOrderUpdateClicked(item: CoinTransactionOrder) {
        // Tracking must run before the sheet opens, because it sets txnType, which the sheet then
        // receives.
        trackChangeClicked(item.side.orEmpty(), item.advancedOrderLabel, item.type.orEmpty())
        getV().showAmendBottomSheet(item, pageName, txnType)
    }

    fun onChildOrderCancelClicked(item: CoinTransactionOrder) {
        onTrackClickCancelOrder(item.side.orEmpty(), item.advancedOrderLabel, item.type.orEmpty())
        getV().showCancelBottomSheet(item)
    }

    fun onChildOrderUpdateClicked(item: CoinTransactionOrder) {
        trackChangeClicked(item.side.orEmpty(), item.advancedOrderLabel, item.type.orEmpty())
        getV().showUpdateBottomSheet(item)
    }

    // region analytics
    fun onTrackMoreOpenOrderSection() {
        // order_type here comes from the screen's selected order type, not from any order.
        analyticsManager.recordMixpanelEvent(
            "click_more_open_orders_section",
            mapOf(
                Pair("source_app", "Example Crypto"),
                Pair("page_name", pageName),
                Pair("asset_code", "$assetId/$currency"),
                Pair(
                    "order_type",
                    if (transactionOrderType == TransactionOrderType.MARKET) "Market" else "Limit"
                )
            )
        )
    }

    fun onTrackOpenOrder(side: String, advancedOrderLabel: String?, orderType: String) {
        analyticsManager.recordMixpanelEvent(
            "click_open_order",
            getCommonAnalyticsData(side, advancedOrderLabel, orderType)
        )
    }

    fun onTrackCancelOrderSuccess(side: String, advancedOrderLabel: String?, orderType: String) {
        analyticsManager.recordMixpanelEvent(
            "view_cancel_order_success_bts",
            getCommonAnalyticsData(side, advancedOrderLabel, orderType)
        )
    }

    fun onTrackCancelOrderFailure(side: String, advancedOrderLabel: String?, orderType: String) {
        analyticsManager.recordMixpanelEvent(
            "view_cancel_order_failure_bts",
            getCommonAnalyticsData(side, advancedOrderLabel, orderType)
        )
    }

    fun onTrackClickCancelOrder(side: String, advancedOrderLabel: String?, orderType: String) {
        analyticsManager.recordMixpanelEvent(
            "click_cancel_order",
            getCommonAnalyticsData(side, advancedOrderLabel, orderType)
        )
    }

    fun onTrackClickCancelConfirmation(
        side: String,
        advancedOrderLabel: String?,
        isConfirm: Boolean,
        orderType: String
    ) {
        // Adds an action_button key to the common fields to record which button was pressed.
        analyticsManager.recordMixpanelEvent(
            "click_cancel_confirmation",
            getCommonAnalyticsData(side, advancedOrderLabel, orderType) + mapOf(
                Pair("action_button", if (isConfirm) "Confirm" else "Cancel")
            )
        )
    }

    fun trackChangeClicked(side: String, advancedOrderLabel: String?, orderType: String) {
        analyticsManager.recordMixpanelEvent(
            "click_amend_order",
            getCommonAnalyticsData(side, advancedOrderLabel, orderType)
        )
    }

    private fun orderTypeTracker(
        side: String?,
        advancedOrderLabel: String?
    ): String {
        // valueOf matches the enum constant's name exactly, so an empty or unknown side yields
        // null and then an empty side code.
        val sideType = try {
            CoinUtils.TransactionType.valueOf(side.orEmpty())
        } catch (e: IllegalArgumentException) {
            null
        }?.side.orEmpty()

        // The mapping uses the enum's side code. For example, a code of "1" with a non-empty label
        // gives "Buy Order with TP/SL", while an unmatched code gives an empty type.
        return when (sideType) {
            "1" -> {
                if (advancedOrderLabel.isNullOrEmpty()) {
                    "Buy Order"
                } else {
                    "Buy Order with TP/SL"
                }
            }
            "2" -> {
                "Sell Order"
            }
            "3" -> {
                "Stop Loss Order"
            }
            "4" -> {
                "Take Profit Order"
            }
            else -> ""
        }
    }

    private fun getCommonAnalyticsData(side: String, advancedOrderLabel: String?, orderType: String): Map<String, Any> =
        run {
            // This is a side effect: building the event map also updates the shared txnType.
            txnType = orderTypeTracker(side, advancedOrderLabel)

            mapOf(
                Pair("source_app", "Example Crypto"),
                Pair("page_name", pageName),
                Pair("asset_code", "$assetId/$currency"),
                Pair(
                    "order_type",
                    if (orderType == TransactionOrderType.MARKET.value) {
                        "Market"
                    } else {
                        "Limit"
                    }
                ),
                Pair("txn_type", txnType)
            )
        }
    // endregion
}
