/*
 * Drives the coin order list screen. Start-up checks coin verification, loads order-summary tabs
 * from the coin config, then fetches paged open or completed orders for the selected tab and
 * passes them to the view. Tabs must be loaded before any page fetch, because the fetch indexes
 * categories by selectedTab. A counter shared across fetches lets only the newest response update
 * the list. The remaining helpers route clicked orders to detail pages and record analytics
 * events.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderList

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.model.OrderSummaryTabs
import id.co.brasaren.core.coin.utils.CoinUtils
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class CoinTransactionOrdersListViewModel: BasePaginationViewModel<CoinTransactionOrdersListView>() {
    @Inject
    lateinit var coinTradingManager: CoinTradingManager
    @Inject
    lateinit var coinSettingManager: CoinSettingManager
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // Number of order requests in flight; only the response of the last one is shown
    private var numberOfAPIOrderItemReq = 0
    /**
     * Tabs from the last coin config; selectedTab indexes this list to pick the filter value for
     * each fetch.
     */
    private var categories: List<OrderSummaryTabs> = listOf()
    private var selectedTab = 0
    /**
     * Passed to the view with the empty state so that it can show a filtered variant.
     */
    var filterMode = false
    var transactionOrderType: BaseLayoutCoinUtils.CoinTransactionOrderListType = BaseLayoutCoinUtils.CoinTransactionOrderListType.OPEN_ORDER

    override fun onReady() {
        super.onReady()
        // A locally saved verified status skips the network check; otherwise the status is fetched
        // from the server first.
        if (userManager.getSavedUserStatus().coinVerified) {
            loadFilterTab()
        } else {
            loadUserStatus()
        }
    }


    private fun loadFilterTab() {
        subscribe {
            coinSettingManager.getCoinConfig()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ config ->
                    categories = config?.orderSummary?.tabs ?: listOf()
                    v.setupTab(config?.orderSummary?.tabs ?: listOf(), selectedTab)
                    loadPaginationData()
                }, { e ->
                    v.onFetchCategoryListError(e.localizedMessage ?: "")
                })
        }
    }

    fun onCategorySelected(pos: Int) {
        refreshRoutine()
        selectedTab = pos
        loadPaginationData()
    }

    private fun loadUserStatus() {
        subscribe {
            userManager.getUserStatus(true).mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    // Only a KYC-verified user gets tabs and orders; any other user sees the
                    // must-KYC prompt.
                    if (it.coinKYCVerified()) {
                        loadFilterTab()
                    } else {
                        v.showMustKYC()
                    }
                }, {
                    v.failedLoadOrderList(it)
                })
        }
    }

    override fun loadPaginationData() {
        val source = when(transactionOrderType){
            BaseLayoutCoinUtils.CoinTransactionOrderListType.OPEN_ORDER -> {
                // A tab with no value is sent as an empty-string filter.
                coinTradingManager.getCoinListOpenOrder(categories[selectedTab].value ?: "", page, size)
            }
            BaseLayoutCoinUtils.CoinTransactionOrderListType.COMPLETE_ORDER -> {
                coinTradingManager.getCoinListCloseOrder(categories[selectedTab].value ?: "", page, size)
            }
        }
        // Counted before subscribing, so that a response arriving later sees every newer request
        // that is still pending.
        numberOfAPIOrderItemReq += 1
        onLoadingStarted()
        v.showLoadingOrderList()

        subscribePagination {
                source
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        onLoadingSuccess()
                        // Example: two quick tab switches raise the counter to 2; the first
                        // response sees 2 and is dropped, then decrements the counter to 1, so the
                        // second response sees 1 and is shown.
                        if (numberOfAPIOrderItemReq <= 1) {
                            v.successLoadOrderList(it.results, it.previous.isNullOrEmpty())
                            // The empty state appears only when the first page returns no results.
                            showNoData(it.results.isEmpty() && page == 1, filterMode)
                            // A non-empty next link means more pages remain.
                            hasMore = !it.next.isNullOrEmpty()
                        }
                        numberOfAPIOrderItemReq -= 1
                    },
                        {
                        // Errors also decrement the counter, so a failed request does not block
                        // the responses that follow it.
                        numberOfAPIOrderItemReq -= 1
                        onLoadingFailed()
                            v.failedLoadOrderList(it)
                    })
        }
    }

    /**
     * Re-runs the whole start-up path, including the verification check and the tab reload.
     */
    override fun refresh() {
        refreshRoutine()
        onReady()
    }

    fun showNoData(show: Boolean, showFilter: Boolean) {
        v.showNoData(show, showFilter)
        if (show) {
            analyticsManager.recordMixpanelEvent("crypto_transaction_empty")
        }
    }

    /**
     * BUY and SELL orders open the regular detail page by id; any other side opens the advanced
     * order page by advancedOrderId, with null ids sent as empty strings.
     */
    fun onOrderClicked(item: CoinTransactionOrder, pos: Int) {
        if (item.side == CoinUtils.TransactionType.BUY.value || item.side == CoinUtils.TransactionType.SELL.value) {
            v.toOrderDetailsPage(item.id ?: "", pos)
        } else {
            v.toAdvancedOrderDetailsPage(item.advancedOrderId ?: "", pos)
        }
    }

    fun onGotoKYCPage() {
        analyticsManager.recordMixpanelEvent("crypto_go_to_kyc")
    }

    /**
     * Records which list was shown; both events use crypto_home as the referrer.
     */
    fun onShowScreenTracker(){
        when(transactionOrderType){
            BaseLayoutCoinUtils.CoinTransactionOrderListType.OPEN_ORDER -> {
                analyticsManager.recordMixpanelEvent("crypto_transaction_open_order", Pair("referrer","crypto_home"))
            }
            BaseLayoutCoinUtils.CoinTransactionOrderListType.COMPLETE_ORDER -> {
                analyticsManager.recordMixpanelEvent("crypto_transaction_complete_order", Pair("referrer","crypto_home"))
            }
        }
    }
}
