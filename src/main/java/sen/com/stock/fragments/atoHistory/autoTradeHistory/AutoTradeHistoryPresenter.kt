/*
 * Drives the auto-trade order history screen. It first checks the user's stock KYC status and
 * loads paged orders only when the user is verified. Row actions (edit, clone, delete,
 * pause/resume) report back to the view by list position. On success, the presenter changes the
 * same item object in place and passes it back. `tradingType` is read on every request and
 * analytics call, so it must be set before `onReady` or `refresh` runs.
 */
package sen.com.stock.fragments.atoHistory.autoTradeHistory

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.stock.manager.AutoTradeManager
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeTransactionMode
import id.co.brasaren.core.stock.utils.AutoTradeEnum.OrderStatus
import id.co.brasaren.core.stock.utils.StockAnalyticsUtils

import javax.inject.Inject

class AutoTradeHistoryPresenter @Inject constructor(
    private val manager: AutoTradeManager,
    private val kycManager: KYCManager,
    private val analyticsManager: AnalyticsManager,
    private val stockAnalyticManager: StockAnalyticManager
) : BasePaginationPresenter<AutoTradeHistoryView>() {

    /**
     * Filters the transaction query and sets the analytics account type; null is sent as an empty
     * string.
     */
    var tradingType: String? = null

    override fun onReady() {
        loadUserStatus()
    }

    /**
     * Only `VERIFIED` goes on to load orders. `VERIFYING` and `ERROR` get their own screens, and
     * any other status falls to `showMustKYC`.
     */
    private fun loadUserStatus() {
        subscribe {
            kycManager.getKYCSummary()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ status ->
                    when (status.stockKYCStatusType) {
                        KYCStatusType.VERIFIED -> loadPaginationData()
                        KYCStatusType.VERIFYING -> v.showKYCVerifying()
                        KYCStatusType.ERROR -> v.showKYCError()
                        else -> v.showMustKYC()
                    }
                }, { e ->
                    v.failedLoadData(e)
                })

        }
    }

    /**
     * Requests a page of 10 from the base class's current page. `hasMore` is true only while the
     * response carries a non-empty `next`. For example, `count` 0 with a null `next` shows the
     * empty state and stops further paging.
     */
    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingData()
        subscribePagination {
            manager.getAutoTradeTransactions(tradingType ?: "", page, 10)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ res ->
                    setHasMore(!res.next.isNullOrEmpty())
                    v.showNoData(res.count == 0)
                    v.successLoadData(res.results.toATORegularModels())
                    onLoadingSuccess()
                }, { e ->
                    v.failedLoadData(e)
                    onLoadingFailed()
                })
        }
    }

    /**
     * Clearing the disposables first drops any in-flight responses, so they cannot reach the view
     * after the refresh. Restarting from `onReady` re-runs the KYC check instead of loading pages
     * directly.
     */
    override fun refresh() {
        disposable.clear()
        refreshRoutine()
        onReady()
    }

    /**
     * Opens the matching order page in `EDIT` mode for this order id; an unknown side does
     * nothing.
     */
    fun onEditClicked(item: RegularATOHistoryModel) {
        when (item.sideType) {
            SideType.BUY -> v.toBuyAutoTradePage(
                item.code,
                AutoTradeTransactionMode.EDIT.name,
                item.id
            )
            SideType.SELL -> v.toSellAutoTradePage(
                item.code, AutoTradeTransactionMode.EDIT.name,
                item.id
            )
            else -> {}
        }
    }

    /**
     * Same routing in `CLONE` mode, but an unknown side shows an alert with the raw side string.
     */
    fun onCloneConfirm(item: RegularATOHistoryModel) {
        when (item.sideType) {
            SideType.BUY -> v.toBuyAutoTradePage(
                item.code,
                AutoTradeTransactionMode.CLONE.name, item.id
            )
            SideType.SELL -> v.toSellAutoTradePage(
                item.code,
                AutoTradeTransactionMode.CLONE.name,
                item.id
            )
            else -> {
                v.showInvalidSideAlert(item.side)
            }
        }
    }

    /**
     * The delete tap is tracked before the user confirms; confirmation arrives through
     * `onDeleteConfirmed`.
     */
    fun onDeleteClicked(item: RegularATOHistoryModel, pos: Int) {
        v.showDeleteConfirm(item, pos)
        trackClickATODelete(item.sideType)
    }

    fun onDeleteConfirmed(item: RegularATOHistoryModel, pos: Int) {
        trackClickATODeleteConfirm(item.sideType)

        // Marks the row busy before the cancel call; on success or failure the view then clears it
        // for the same position.
        v.showUpdatingItem(pos)
        subscribe {
            manager.cancelAutoTrade(item.id)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The item is changed locally to the cancelled status rather than reloaded,
                    // and that same object goes back to the view.
                    item.status = OrderStatus.CANCELLED.status
                    v.successDeleteItem(pos, item)
                }, { e ->
                    v.failedUpdateItem(pos)
                    v.onAlert(e.localizedMessage?.toString() ?: "")
                })
        }
    }

    /**
     * Handles a row's switch toggle. `OPEN` orders are paused and `PAUSED` ones resumed.
     * `CANCELLED`, `EXPIRED` and `CREATED` orders offer a clone instead. Any other status shows an
     * alert.
     */
    fun onCheckedChanged(item: RegularATOHistoryModel, pos: Int) {
        v.showUpdatingItem(pos)
        val request = when (item.orderStatus) {
            OrderStatus.OPEN -> manager.pauseAutoTrade(item.id)
            OrderStatus.PAUSED -> manager.resumeAutoTrade(item.id)
            OrderStatus.CANCELLED, OrderStatus.EXPIRED, OrderStatus.CREATED -> {
                v.showConfirmClone(item, pos)
                // `failedUpdateItem` resets the row, since no request is made; the `return` skips
                // the subscription below.
                v.failedUpdateItem(pos)
                return
            }
            else -> {
                v.showInvalidOrderAlert()
                v.failedUpdateItem(pos)
                return
            }
        }
        subscribe {
            request
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // Flips the status only for the two toggled cases, for example `OPEN` becomes
                    // the `PAUSED` status string; anything else keeps its current status.
                    val newStatus = when (item.orderStatus) {
                        OrderStatus.OPEN -> OrderStatus.PAUSED.status
                        OrderStatus.PAUSED -> OrderStatus.OPEN.status
                        else -> item.status
                    }
                    item.status = newStatus
                    v.successUpdateItem(pos, item)
                }, { e ->
                    v.failedUpdateItem(pos)
                    v.onAlert(e.localizedMessage?.toString() ?: "")
                })
        }
    }

    fun onAddBuyClicked() {
        v.toSearchStockPage()
    }

    fun onAddSellClicked() {
        v.toPickPortfolioPage()
    }

    /**
     * A null ticker from the stock picker is ignored; otherwise a new order opens with no order
     * id.
     */
    fun onBuyStockConfirmed(ticker: String?) {
        ticker?.let {
            v.toBuyAutoTradePage(
                it,
                AutoTradeTransactionMode.NEW_ORDER.name, null
            )
        }
    }

    fun onSellStockConfirmed(ticker: String?) {
        ticker?.let {
            v.toSellAutoTradePage(
                it,
                AutoTradeTransactionMode.NEW_ORDER.name, null
            )
        }
    }

    /**
     * Sends the fixed `click_create_ato` analytics event.
     */
    fun onBtnAddClicked() {
        analyticsManager.recordMixpanelEvent("click_create_ato")
    }

    /**
     * Any side other than `BUY`, including null, is tracked as a sell delete.
     */
    private fun trackClickATODelete(sideType: SideType?) {
        if (sideType == SideType.BUY) {
            stockAnalyticManager.trackClickBuyATODelete(
                StockAnalyticsUtils.getAccountTypeTrackerValue(
                    tradingType ?: ""
                )
            )
        } else {
            stockAnalyticManager.trackClickSellATODelete(
                StockAnalyticsUtils.getAccountTypeTrackerValue(
                    tradingType ?: ""
                )
            )
        }
    }

    /**
     * Same `BUY`-versus-everything-else split as the delete tap, for the confirm step.
     */
    private fun trackClickATODeleteConfirm(sideType: SideType?) {
        if (sideType == SideType.BUY) {
            stockAnalyticManager.trackClickBuyATODeleteConfirm(
                StockAnalyticsUtils.getAccountTypeTrackerValue(
                    tradingType ?: ""
                )
            )
        } else {
            stockAnalyticManager.trackClickSellATODeleteConfirm(
                StockAnalyticsUtils.getAccountTypeTrackerValue(
                    tradingType ?: ""
                )
            )
        }
    }
}
