/*
 * Loads stock recommendations from DiscoveryManager 10 per request, using the page value from
 * BasePaginationPresenter. On each load it marks loading as started and shows the loader. On
 * success it reports the empty state, sets hasMore from the response's next field, passes the
 * results on and marks success. On failure it forwards the error and marks the load as failed.
 */
package sen.com.discovery.fragments.stockRecommendation

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import javax.inject.Inject

class PStockRecommendation @Inject constructor(
    private val manager: DiscoveryManager
) : BasePaginationPresenter<VStockRecommendation>() {

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingData()
        subscribePagination {
            manager.getStockRecommendation(page, 10).mapNetworkErrors().mapDefaultThreading()
                .subscribe({
                    v.showNoData(it.count == 0)
                    // More pages are expected only when next is neither null nor empty.
                    hasMore = !it.next.isNullOrEmpty()
                    v.successLoadData(it.results)
                    onLoadingSuccess()
                }, {
                    v.failedLoadData(it)
                    onLoadingFailed()
                })
        }
    }

    /**
     * Navigation is sent back to the view so the fragment can open the details screen.
     */
    fun onStockClicked(code: String) {
        v.toStockDetailsPage(code)
    }
}
