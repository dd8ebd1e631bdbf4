/*
 * Loads ETF pages from DiscoveryManager and passes each result status on to the VStockETF view,
 * and also sends click analytics. The page size is 12 until setPageSize changes it. The page
 * number and the hasMore flag come from the pagination base class, and hasMore is set from whether
 * the response carries a next link.
 */
package sen.com.discovery.pages.stockETF

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import javax.inject.Inject

class VMStockETF : BasePaginationViewModel<VStockETF>() {
    private var pageSize: Int = 12

    @Inject
    lateinit var manager: DiscoveryManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {
        observePagination {
            manager.getStockETF(page, pageSize)
                .observe(lifecycle) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // hasMore is true only when next is neither null nor empty, so a next
                            // of "" or null ends pagination.
                            hasMore = it?.data?.next.isNullOrEmpty().not()
                            // A missing data or results field is passed on as an empty list, so
                            // the view still hides its loader.
                            v.successLoadData(it?.data?.results ?: emptyList())
                            onLoadingSuccess()
                        }
                        Status.ERROR -> {
                            onLoadingFailed()
                            v.failedLoadData(it.error)
                        }
                        Status.LOADING -> {
                            onLoadingStarted()
                            v.showLoadingData()
                        }
                        else -> {}
                    }
                }
        }
    }

    fun onETFClicked(code: String) {
        recordClickETFEvent(code)
        v.toStockDetailsPage(code)
    }

    fun recordSeeAllAction() {
        // Tapping see-all is reported twice: once to the discovery tracker and once as the
        // CleverTap event tap_etf_viewall.
        recordClickETFALlEvent()
        analyticsManager.recordCleverTapEvent("tap_etf_viewall")
    }

    private fun recordClickETFEvent(etfCode: String) {
        discoveryAnalyticManager.sendClickETFTracker(etfCode)
    }

    private fun recordClickETFALlEvent() {
        discoveryAnalyticManager.sendClickETFAllTracker()
    }
}
