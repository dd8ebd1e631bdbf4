/*
 * Fetches one fixed page of "SECTOR" discovery groups and forwards each loading, success and error
 * state to the view. Unlike the market-index view model, it keeps no paging state. Every onReady
 * call requests page 1 with seven items again, so repeated refreshes reload the same slice.
 */
package sen.com.discovery.fragments.stockDiscoverySector

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.StockGroup
import javax.inject.Inject

class VMStockDiscoverySector :
    BaseViewModel<VStockDiscoverySector>() {

    @Inject lateinit var manager: DiscoveryManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager


    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        // Passes null where the index list passes its graph flag, and fixes page 1 with a size of
        // 7.
        manager.getDiscoveryGroup(
            "SECTOR",
            null,
            1,
            7
        ).observe(lifecycle) {
            when (it.status) {
                Status.LOADING -> {
                    v.showLoadingSectors()
                }
                Status.SUCCESS -> {
                    // A safe cast, so any other payload type yields an empty list instead of a
                    // crash.
                    val data = it.data as? BaseResponsePaginate<StockGroup>
                    v.successLoadSectors(data?.results ?: emptyList())
                }
                Status.ERROR -> {
                    v.failedLoadSectors(it.error)
                }
            }
        }
    }

    fun onSectorSelected(item: StockGroup) {

        // Null sector names are sent as empty strings to both analytics calls, while the
        // navigation call below still receives the raw nullable name.
        analyticsManager.recordCleverTapEvent(
            "tap_discovery_category",
            mapOf(
                "type" to "sector",
                "code" to item.code,
                "name" to item.name.orEmpty()
            )
        )

        recordClickStockSectorEvent(stockSectorName = item.name.orEmpty())

        v.toStockListPage(item.code, item.name, item.count, item.image)
    }

    private fun recordClickStockSectorEvent(stockSectorName : String){
        discoveryAnalyticManager.sendClickStockSectorTracker(stockSectorName)
    }
}
