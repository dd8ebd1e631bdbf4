/*
 * Drives an index details screen: it requests a market graph and the index's details for one code
 * and range, and pages through the index's member stocks. onReady starts both loads; the chart
 * result fills the price, title and chart on the view, while each page result sets the count, the
 * more-pages state and the list. The stored code and range feed every request, so setCode is
 * expected before onReady, and a changed range is kept for later refreshes.
 */
package sen.com.discovery.pages.indexDetails

import androidx.lifecycle.Observer
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.utils.GraphUtils
import javax.inject.Inject

class VMIndexDetails : BasePaginationViewModel<VIndexDetails>() {

    @Inject
    lateinit var manager: DiscoveryManager

    private var code: String? = null
    /**
     * Starts at the daily range and is replaced only through onRangeUpdated.
     */
    private var range: String = GraphUtils.GraphType.DAY.value

    /**
     * A null argument is ignored, so the previously stored code stays in use.
     */
    fun setCode(code: String?) {
        code?.let {
            this.code = it
        }
    }

    override fun onReady() {
        loadChart()
        loadPaginationData()
    }

    fun loadChart() {
        loadChart(range)
    }

    private fun loadChart(range: String) {
        v.showLoadingChart()
        subscribe {
            // The resulting pair holds the graph first and the index details second.
            manager.getGlobalMarketGraph(code.orEmpty(), range)
                .pairWith(manager.getIndexDetails(code.orEmpty()))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.setPrice(
                        it.second.price.orZero(),
                        it.second.change.orZero(),
                        it.second.changePct.orZero()
                    )
                    v.updateTitle(it.second.name.orEmpty())

                    v.successLoadChart(
                        it.first,
                        it.second.close.orZero()
                    )
                }, {
                    v.failedLoadChart(it)
                })
        }
    }

    override fun loadPaginationData() {
        observePagination {
            // page size of 20
            manager.getDiscoveryGroupMember(code.orEmpty(), page, 20)
                .observe(lifecycle, Observer { res ->
                    when (res.status) {
                        Status.LOADING -> {
                            onLoadingStarted()
                            v.showLoadingData()
                        }
                        Status.SUCCESS -> {
                            val data = res.data
                            v.setStockCount(data?.count.orZero(), code.orEmpty())
                            // More pages exist only when the response has a non-empty next value;
                            // a null response counts as none.
                            hasMore = !data?.next.isNullOrEmpty()
                            v.showHasMore(!data?.next.isNullOrEmpty())
                            v.successLoadData(data?.results.orEmpty())
                            onLoadingSuccess()
                        }
                        Status.ERROR -> {
                            v.failedLoadData(res.error)
                            onLoadingFailed()
                        }
                    }
                })
        }
    }

    override fun refresh() {
        // Clearing the disposable first drops subscriptions held in it, so results from the
        // previous load stop reaching the view.
        disposable.clear()
        loadChart(range)
        super.refresh()
    }

    /**
     * A null range does nothing and returns null; otherwise the range is stored for refresh, and
     * the highlight is cleared before reloading.
     */
    fun onRangeUpdated(range: String?) = range?.let {
        this.range = it
        v.resetHighlightChart()
        loadChart(it)
    }

    /**
     * A null code leaves the screen in place.
     */
    fun onStockSelected(code: String?) {
        code?.let {
            v.toStockDetailsPage(it)
        }
    }
}
