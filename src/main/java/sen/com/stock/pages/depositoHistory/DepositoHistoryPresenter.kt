/*
 * Loads the RDN transfer history ten entries per page through the stock manager and hands each
 * page to the view. It also records analytics events when the screen opens and when an item is
 * clicked. onReady records the open event and starts the first load. Each load shows the loading
 * indicator, marks loading as started in the base class, and then subscribes inside
 * subscribePagination using the base class's current page.
 */
package sen.com.stock.pages.depositoHistory

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.deposito.DepositoHistory
import javax.inject.Inject

class DepositoHistoryPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager
) : BasePaginationPresenter<DepositoHistoryView>() {

    override fun onReady() {
        analyticsManager.recordMixpanelEvent("view_riwayat_rdn")
        loadPaginationData()
    }

    override fun loadPaginationData() {
        v.showLoadingHistory()
        onLoadingStarted()
        subscribePagination {
            manager.getRDNTransferHistory(page, 10)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ response ->
                    v.showNoData(response.results.isEmpty() && page == 1)

                    // More pages are expected only while the response's next value is neither null
                    // nor empty.
                    setHasMore(!response.next.isNullOrEmpty())

                    v.successLoadHistory(response.results)
                    onLoadingSuccess()
                }, { e ->
                    v.failedLoadHistory(e)
                    // On failure the view receives the error before the base class is told that
                    // loading failed.
                    onLoadingFailed()
                })
        }
    }

    fun onItemClicked(history: DepositoHistory) {
        analyticsManager.recordMixpanelEvent("click_riwayat_rdn")
        v.toDepositoHistoryDetails(history)
    }
}
