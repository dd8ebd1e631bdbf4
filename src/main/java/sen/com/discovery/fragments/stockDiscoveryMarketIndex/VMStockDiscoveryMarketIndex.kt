/*
 * Loads the "INDEX" discovery groups page by page and passes each loading, success or error state
 * to the attached view. It also records analytics for taps and sends the view to an index's
 * details. setMode and setPageSize must be called before onReady, because onReady sets showGraph
 * from mode and starts the first load. Later page requests reuse the same showGraph and pageSize.
 * PREVIEW mode never reports more pages, so only one page is shown, while FULL mode keeps paging
 * while the response carries a next link.
 */
package sen.com.discovery.fragments.stockDiscoveryMarketIndex

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.StockGroup
import javax.inject.Inject

class VMStockDiscoveryMarketIndex :
    BasePaginationViewModel<VStockDiscoveryMarketIndex>() {

    @Inject lateinit var manager: DiscoveryManager
    @Inject lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager
    @Inject lateinit var analyticsManager: AnalyticsManager

    var showGraph = false
    private var pageSize = 20
    private var mode = Mode.FULL

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    override fun onReady() {
        // Fixed at this point, so a mode change after onReady does not affect graphs until onReady
        // runs again.
        showGraph = (mode == Mode.FULL)
        loadPaginationData()
    }

    override fun loadPaginationData() {

        observePagination {
            manager.getDiscoveryGroup(
                "INDEX",
                showGraph,
                page,
                pageSize
            )
                .observe(lifecycle) {
                    when (it.status) {
                        Status.LOADING -> {
                            v.showLoadingData()
                            onLoadingStarted()
                        }
                        Status.SUCCESS -> {
                            // A safe cast, so a payload of another type becomes null and falls
                            // back to an empty list below.
                            val result = it.data as? BaseResponsePaginate<StockGroup>
                            // Example: next = "p2" in FULL gives true; the same in PREVIEW, or
                            // next null or empty, gives false and ends paging.
                            setHasMore(
                                !result?.next.isNullOrEmpty()
                                        && mode == Mode.FULL
                            )
                            // A null result gives null == 0, which is false, so the empty state
                            // shows only when the server reports zero items.
                            v.showNoData(result?.count == 0)
                            v.successLoadData(result?.results ?: emptyList())
                            onLoadingSuccess()
                        }
                        Status.ERROR -> {
                            v.failedLoadData(it.error)
                            onLoadingFailed()
                        }
                    }
                }
        }
    }

    fun onIndexClicked(item: StockGroup, pos: Int) {
        discoveryAnalyticManager.sendClickIndexStock(item.code)
        v.toMarketIndexDetails(item.code)
    }

    fun recordSeeAllAction() {
        analyticsManager.recordCleverTapEvent(
            "tap_indeks_viewall"
        )
        discoveryAnalyticManager.sendClickIndexStockALl()
    }

    enum class Mode {
        FULL, PREVIEW
    }
}
