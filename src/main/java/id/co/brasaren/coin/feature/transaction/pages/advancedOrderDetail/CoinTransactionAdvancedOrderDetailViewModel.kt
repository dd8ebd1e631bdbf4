/*
 * Backs the detail screen of an advanced stop-loss or take-profit order. When the screen is ready
 * it loads the order by the id given through setAdvancedOrderId and forwards each loading, success
 * or error status to the view. A successful load stores coinOrder and side and then records the
 * screen event. That event fills pageName and openOrderType, which every later tracking call
 * reuses. Deleting and opening the coin page both depend on that load: before it, deleteOrder and
 * gotoCoinDetailPage do nothing, and onDeleteOrderClicked only records its event.
 */
package id.co.brasaren.coin.feature.transaction.pages.advancedOrderDetail

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.extentions.safeValueOf
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetail
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetailRelation
import id.co.brasaren.core.coin.utils.CoinUtils
import javax.inject.Inject

class CoinTransactionAdvancedOrderDetailViewModel : BaseViewModel<CoinTransactionAdvancedOrderDetailView>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Null until the first successful load. Tracking methods called before then put "null/null" in
     * asset_code, because string templates render null as "null".
     */
    var coinOrder: CoinOrderDetail? = null
        private set
    @Inject
    lateinit var coinTradingManager: CoinTradingManager
    /**
     * Empty until setAdvancedOrderId is called. loadData and deleteOrder both send it to the
     * manager as it stands.
     */
    private var advancedOrderId: String = ""
    /**
     * Set only when a load succeeds. While it is null, deleteOrder and onDeleteOrderClicked skip
     * their view calls.
     */
    var side: CoinUtils.TransactionType? = null
    /**
     * Read only in onTrackerScreen to pick funnel_source. Null or an unknown value gives an empty
     * string.
     */
    var source: String? = null
    /**
     * pageName and openOrderType are filled by onTrackerScreen. They stay empty before a load and
     * for sides other than stop loss or take profit, and every later event reports them.
     */
    var pageName: String = ""
    var openOrderType: String = ""

    override fun onReady() {
        super.onReady()
        loadData()
    }

    private fun loadData() {
        observe {
            // The request is tied to the view model's lifecycle, and each emitted status drives
            // exactly one view callback.
            coinTradingManager.getAdvancedCoinOrderByOrderId(advancedOrderId).observe(getLifecycle()) { it ->
                when (it.status) {
                    Status.SUCCESS -> {
                        coinOrder = it.data
                        // coinOrder is already set when the view is told, but side is updated only
                        // after this call. View code run here still sees the previous side, which
                        // is null on the first load.
                        v.successLoadCoinOrder(it.data)
                        // The side must match the enum constant's name, not its value. A null
                        // side or a name with no matching constant leaves side null.
                        side = safeValueOf<CoinUtils.TransactionType>(coinOrder?.side)
                        // This runs after coinOrder is assigned because the event reads it. Every
                        // further success records the screen event again.
                        onTrackerScreen()
                    }

                    Status.ERROR -> {
                        v.failedLoadCoinOrder(it.error)
                    }

                    Status.LOADING -> v.showLoadingCoinOrder()
                }
            }
        }
    }

    fun deleteOrder() {
        // The side is captured up front, so the success and failure callbacks report the side as
        // it was when the delete started.
        side?.let { takeSide ->
            observe {
                coinTradingManager.deleteAdvancedOrder(advancedOrderId)
                    .observe(getLifecycle()) {
                        when (it.status) {
                            Status.SUCCESS -> v.successDeleteOrder(takeSide)
                            Status.ERROR -> v.failedDeleteOrder(takeSide)
                            Status.LOADING -> v.showLoadingDeleteOrder()
                        }
                    }
            }
        }
    }

    fun onDeleteOrderClicked() {
        // The cancel-click event is recorded even when side is null and the view is not notified.
        trackDeleteClicked()
        side?.let {
            v.onDeleteOrderClicked(it)
        }
    }

    private fun onTrackerScreen() {
        // Unlike safeValueOf above, these checks compare the raw side with each constant's value.
        // A side equal to SELL_STOP_LOSS.value gives "Stop Loss Order" and "Stop Loss Detail
        // Page". SELL_TAKE_PROFIT.value gives the take-profit pair. Anything else, including a
        // null order, leaves both empty.
        val takePage = coinOrder?.side == CoinUtils.TransactionType.SELL_STOP_LOSS.value
        openOrderType = if (coinOrder?.side == CoinUtils.TransactionType.SELL_STOP_LOSS.value) {
            "Stop Loss Order"
        } else if (coinOrder?.side == CoinUtils.TransactionType.SELL_TAKE_PROFIT.value) {
            "Take Profit Order"
        } else {
            ""
        }
        pageName = if (takePage) {
            "Stop Loss Detail Page"
        } else if (coinOrder?.side == CoinUtils.TransactionType.SELL_TAKE_PROFIT.value) {
            "Take Profit Detail Page"
        } else {
            ""
        }

        // Both transaction-list sources map to "Transaction List", and both portfolio sources map
        // to "Portfolio Detail".
        val funnelSource = when (source) {
            "crypto_transaction_detail" -> "Buy Detail Page"
            "crypto_transaction_open_order" -> "Transaction List"
            "crypto_transaction_done_order" -> "Transaction List"
            "coin_detail_portfolio" -> "Portfolio Detail"
            "coin_match_order_detail" -> "Portfolio Detail"
            else -> ""
        }

        // Any order type other than MARKET's value, including null, is reported as "Limit".
        analyticsManager.recordMixpanelEvent(
            eventName = "view_order_detail_page",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to pageName,
                "asset_code" to "${coinOrder?.assetId}/${coinOrder?.currency}",
                "order_type" to if (coinOrder?.type == TransactionOrderType.MARKET.value) {
                    "Market"
                } else {
                    "Limit"
                },
                "txn_type" to openOrderType,
                "funnel_source" to funnelSource
            )
        )
    }

    /**
     * The relation's own side picks the destination and type labels, and a side matching no
     * relation constant leaves both empty. page_name still comes from the last screen event.
     */
    fun trackRelationSelected(item: CoinOrderDetailRelation) {
        var funnelDestination = ""
        if (item.side == CoinUtils.TransactionRelationType.ORDER_PEMBELIAN.value) {
            funnelDestination = "Buy Detail Page"
        } else if (item.side == CoinUtils.TransactionRelationType.STOP_LOSS.value) {
            funnelDestination = "Stop Loss Detail Page"
        } else if (item.side == CoinUtils.TransactionRelationType.TAKE_PROFIT.value) {
            funnelDestination = "Take Profit Detail Page"
        }

        var openOrderTypeMix = ""
        if (item.side == CoinUtils.TransactionRelationType.ORDER_PEMBELIAN.value) {
            openOrderTypeMix = "Buy Order with TP/SL"
        } else if (item.side == CoinUtils.TransactionRelationType.STOP_LOSS.value) {
            openOrderTypeMix = "Stop Loss Order"
        } else if (item.side == CoinUtils.TransactionRelationType.TAKE_PROFIT.value) {
            openOrderTypeMix = "Take Profit Order"
        }

        analyticsManager.recordMixpanelEvent(
            eventName = "click_related_transaction",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to pageName,
                "funnel_destination" to funnelDestination,
                "asset_code" to "${item.assetId}/${item.currency}",
                "order_type" to if (item.type == TransactionOrderType.MARKET.value) {
                    "Market"
                } else {
                    "Limit"
                },
                "txn_type" to openOrderTypeMix,
            )
        )
    }

    fun trackChangeClicked() {
        // Sends the same base properties as the cancel events; only the event name differs.
        analyticsManager.recordMixpanelEvent(
            eventName = "click_amend_order",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to pageName,
                "asset_code" to "${coinOrder?.assetId}/${coinOrder?.currency}",
                "order_type" to if (coinOrder?.type == TransactionOrderType.MARKET.value) {
                    "Market"
                } else {
                    "Limit"
                },
                "txn_type" to openOrderType,
            )
        )
    }


    /**
     * onDeleteOrderClicked also calls this, before it checks side.
     */
    fun trackDeleteClicked() {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_cancel_order",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to pageName,
                "asset_code" to "${coinOrder?.assetId}/${coinOrder?.currency}",
                "order_type" to if (coinOrder?.type == TransactionOrderType.MARKET.value) {
                    "Market"
                } else {
                    "Limit"
                },
                "txn_type" to openOrderType,
            )
        )
    }

    /**
     * isConfirm true is reported as "Confirm" and false as "Cancel".
     */
    fun onTrackClickCancelConfirmation(isConfirm: Boolean) {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_cancel_confirmation",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to pageName,
                "asset_code" to "${coinOrder?.assetId}/${coinOrder?.currency}",
                "order_type" to if (coinOrder?.type == TransactionOrderType.MARKET.value) {
                    "Market"
                } else {
                    "Limit"
                },
                "txn_type" to openOrderType,
                "action_button" to if (isConfirm) "Confirm" else "Cancel"
            )
        )
    }

    /**
     * loadData reads the id once, when onReady runs. Setting it afterwards changes only what
     * deleteOrder deletes, not the order already loaded.
     */
    fun setAdvancedOrderId(advancedOrderId: String) {
        this.advancedOrderId = advancedOrderId
    }

    fun gotoCoinDetailPage() {
        // Navigates only after an order has loaded and when its isListed check passes. A null
        // currency is sent as empty, and so is the side value when side is null.
        coinOrder?.let {
            if (it.isListed.orDefault(true))
                v.gotoCoinDetailPage(it.assetId, it.currency.orEmpty(), side?.value.orEmpty())
        }
    }
}
