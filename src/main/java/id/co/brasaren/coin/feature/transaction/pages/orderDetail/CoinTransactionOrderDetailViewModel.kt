/*
 * Drives the coin order detail screen: onReady loads the order for the id given through setOrderId
 * and forwards each loading, success or error state to the view. A successful load stores the
 * order and derives pageName and txnType, which the later click handlers reuse in their analytics
 * events. Cancelling goes through a confirmation popup on the view and then handleCancelOrder,
 * which turns HTTP errors into a message. Amending hands the stored order, page name and
 * transaction type to a bottom sheet.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderDetail

import androidx.lifecycle.Observer

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetail
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetailRelation
import id.co.brasaren.core.coin.utils.CoinResponseUtils
import id.co.brasaren.core.coin.utils.CoinUtils

import javax.inject.Inject

import retrofit2.HttpException

class CoinTransactionOrderDetailViewModel : BaseViewModel<CoinTransactionOrderDetailView>() {

    @Inject
    lateinit var coinTradingManager: CoinTradingManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Read when loadData and handleCancelOrder run, so setOrderId must be called before onReady or
     * the request goes out with an empty id.
     */
    private var orderId = ""

    /**
     * Stays null until the first successful load, so navigation and amend clicks do nothing before
     * then.
     */
    private var coinOrder: CoinOrderDetail? = null

    /**
     * Empty until onTrackerScreen runs after a successful load, so click events sent earlier carry
     * an empty page_name and txn_type.
     */
    var pageName = ""
    var txnType = ""
    /**
     * Both source fields are read only when the screen-view event is built, so they must be set
     * before the order finishes loading.
     */
    var source: String? = null
    var advancedOrderSource: String? = null

    override fun onReady() {
        super.onReady()
        loadData()
    }

    private fun loadData() {
        observe {
            coinTradingManager
                .getCoinOrderByOrderId(orderId)
                .observe(getLifecycle(), Observer {
                    // An ERROR after an earlier success leaves the previously stored coinOrder in
                    // place.
                    when (it.status) {
                        Status.SUCCESS -> {
                            coinOrder = it.data as CoinOrderDetail
                            v.successLoadCoinOrder(order = it.data as CoinOrderDetail)
                            // Must follow the assignment above, because the tracker reads
                            // coinOrder to derive pageName and txnType.
                            onTrackerScreen()
                        }
                        Status.LOADING -> {
                            v.showLoadingCoinOrder()
                        }
                        Status.ERROR -> {
                            v.failedLoadCoinOrder(it.error)
                        }
                    }
                })
        }
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    fun gotoCoinDetailPage() {
        coinOrder?.let {
            // An order whose isListed is false does not open the coin detail page.
            if (it.isListed.orDefault(true)) {
                v.gotoCoinDetailPage(
                    coin = it.assetId,
                    quoteCurrency = it.currency.orEmpty()
                )
            }
        }
    }

    private fun onTrackerScreen() {
        pageName = when (coinOrder?.side) {
            CoinUtils.TransactionType.BUY.value -> "Buy Detail Page"
            CoinUtils.TransactionType.SELL.value -> "Sell Detail Page"
            else -> ""
        }

        val isBuy = coinOrder?.side == CoinUtils.TransactionType.BUY.value
        // A null coinOrder makes isNullOrEmpty true, so this is false and the TP/SL branch below
        // is skipped.
        val isOrderRelationExist = !coinOrder?.orderRelation.isNullOrEmpty()

        // The TP/SL label is only for buys: a buy with a non-empty orderRelation gives "Buy Order
        // with TP/SL", while a sell with relations still gives "Sell Order".
        txnType = when {
            isBuy && isOrderRelationExist -> "Buy Order with TP/SL"
            coinOrder?.side == CoinUtils.TransactionType.BUY.value -> "Buy Order"
            coinOrder?.side == CoinUtils.TransactionType.SELL.value -> "Sell Order"
            else -> ""
        }

        var funnelSource = ""
        // A null source or an unlisted value leaves funnelSource empty.
        source?.let {
            funnelSource = when (source) {
                "coin_match_order_detail" -> {
                    "Portfolio Detail"
                }
                "crypto_transaction_done_order" -> {
                    "Transaction List"
                }
                "crypto_sell_success" -> {
                    "Order Success Bottom Sheet"
                }
                "crypto_advanced_transaction_detail" -> {
                    // Any advancedOrderSource other than the stop-loss value, null included, is
                    // reported as the take-profit page.
                    when (advancedOrderSource) {
                        CoinUtils.TransactionType.SELL_STOP_LOSS.value -> {
                            "Stop Loss Detail Page"
                        }
                        else -> {
                            "Take Profit Detail Page"
                        }
                    }
                }
                "crypto_transaction_open_order" -> {
                    "Transaction List"
                }
                "coin_detail_portfolio" -> {
                    "Portfolio Detail"
                }
                "crypto_buy_success" -> {
                    "Order Success Bottom Sheet"
                }
                else -> ""
            }
        }

        // With assetId "BTC" and currency "IDR", asset_code is "BTC/IDR"; a null order yields
        // "null/null" through string templates. Any type other than the market value, null
        // included, is reported as "Limit".
        analyticsManager.recordMixpanelEvent(
            "view_order_detail_page", mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to pageName,
                "txn_type" to txnType,
                "asset_code" to "${coinOrder?.assetId}/${coinOrder?.currency}",
                "order_type" to if (coinOrder?.type == TransactionOrderType.MARKET.value) "Market" else "Limit",
                "funnel_source" to funnelSource
            )
        )
    }

    /**
     * Describes the chosen relation from its own fields but reuses the page name of the parent
     * order.
     */
    fun trackRelationSelected(item: CoinOrderDetailRelation) {
        val funnelDestination = when (item.side) {
            CoinUtils.TransactionRelationType.STOP_LOSS.value -> "Stop Loss Detail Page"
            CoinUtils.TransactionRelationType.TAKE_PROFIT.value -> "Take Profit Detail Page"
            else -> ""
        }
        // This local shadows the txnType property, so the parent order's txnType is left
        // unchanged.
        val txnType = when (item.side) {
            CoinUtils.TransactionRelationType.STOP_LOSS.value -> "Stop Loss Order"
            CoinUtils.TransactionRelationType.TAKE_PROFIT.value -> "Take Profit Order"
            else -> ""
        }
        analyticsManager.recordMixpanelEvent(
            "click_related_transaction", mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to pageName,
                "funnel_destination" to funnelDestination,
                "asset_code" to "${item.assetId}/${item.currency}",
                "order_type" to if (item.type == TransactionOrderType.MARKET.value) "Market" else "Limit",
                "txn_type" to txnType
            )
        )
    }

    /** cancel order */

    fun onCancelOrderButtonClicked() {
        // Unlike the view and confirmation events, order_type here is the fixed "Limit".
        analyticsManager.recordMixpanelEvent(
            "click_cancel_order", mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to pageName,
                "asset_code" to "${coinOrder?.assetId}/${coinOrder?.currency}",
                "order_type" to "Limit",
                "txn_type" to txnType
            )
        )
        // Only opens the popup; the cancel request itself is sent by handleCancelOrder.
        v.showCancelOrderPopupConfirmation()
    }

    /** amend order */
    fun onAmendOrderButtonClicked() {
        // Does nothing if no order has loaded yet.
        coinOrder?.let {
            v.showAmendOrderBottomSheet(coinOrder = it, pageName = pageName, txnType = txnType)
            trackChangeClicked()
        }
    }

    fun handleCancelOrder() {
        observe {
            // Uses orderId rather than the loaded order, so a cancel can be requested before the
            // details arrive.
            coinTradingManager
                .cancelOrder(orderId = orderId)
                .observe(getLifecycle(), Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            v.cancelOrderSuccess()
                        }
                        Status.LOADING -> {
                            v.showLoadingCancelOrder()
                        }
                        Status.ERROR -> {
                            // Only an HttpException yields a server message; any other error
                            // reaches the view as an empty string.
                            val errMesage =
                                if (it.error is HttpException) {
                                    with(CoinResponseUtils) { (it.error as HttpException).processErrorResponseErrorMessage() }
                                } else ""
                            v.failedToCancelOrder(errMesage)
                        }
                    }
                })
        }
    }

    private fun trackChangeClicked() {
        // Uses the pageName and txnType stored by the last successful load.
        analyticsManager.recordMixpanelEvent(
            "click_amend_order", mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to pageName,
                "asset_code" to "${coinOrder?.assetId}/${coinOrder?.currency}",
                "order_type" to "Limit",
                "txn_type" to txnType
            )
        )
    }

    fun onTrackClickCancelConfirmation(isConfirm: Boolean) {
        // true maps to "Confirm" and false to "Cancel".
        val actionButton = if (isConfirm) "Confirm" else "Cancel"
        analyticsManager.recordMixpanelEvent(
            "click_cancel_confirmation", mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to pageName,
                "asset_code" to "${coinOrder?.assetId}/${coinOrder?.currency}",
                "order_type" to if (coinOrder?.type == TransactionOrderType.MARKET.value) "Market" else "Limit",
                "txn_type" to txnType,
                "action_button" to actionButton
            )
        )
    }
}
