/*
 * Loads the deposit history in pages of ten from StockManager and forwards each outcome to the
 * view. It records an analytics event when the screen opens and when an item is tapped.
 */
package sen.com.stock.fragments.stockDepositHistory

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.deposito.DepositoHistory

import javax.inject.Inject

class StockDepositHistoryPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager
) : BasePaginationPresenter<StockDepositHistoryView>() {
    override fun onReady() {
        analyticsManager.recordCleverTapEvent("view_riwayat_rdn")
        loadPaginationData()
    }

    override fun loadPaginationData() {
        v.showLoadingHistory()
        onLoadingStarted()
        // page comes from the base presenter. Only an empty first page shows the empty state,
        // while an empty later page just adds nothing.
        subscribePagination {
            manager.getRDNTransferHistory(page, 10)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ resp ->
                    v.showNoData(resp.results.isEmpty() && page == 1)
                    // More pages remain while next is non-empty, so a null or empty next stops
                    // further loads.
                    setHasMore(!resp.next.isNullOrEmpty())
                    v.successLoadHistory(resp.results)
                    onLoadingSuccess()
                }, { e: Throwable ->
                    v.failedLoadHistory(e)
                    onLoadingFailed()
                })
        }
    }

    fun onItemClicked(history: DepositoHistory){
        analyticsManager.recordCleverTapEvent("click_riwayat_rdn")
        v.toDepositHistoryDetails(history)
    }
}
