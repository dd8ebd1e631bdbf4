/*
 * Loads bonus stock transactions from EngagementManager page by page, 20 per request, and maps
 * each result to a StockOrder2 for the view. Each load calls showLoadingData and onLoadingStarted
 * first. It then calls either successLoadData and onLoadingSuccess, or failedLoadData and
 * onLoadingFailed, pairing each view update with the matching base pagination hook.
 */
package sen.com.stock.fragments.stockTransactionBonusList

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.stock.model.StockOrder2
import javax.inject.Inject

class StockTransactionBonusListPresenter @Inject constructor(
    private val engagementManager: EngagementManager
) :
    BasePaginationPresenter<StockTransactionBonusListView>() {

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {
        v.showLoadingData()
        onLoadingStarted()
        subscribePagination {
            engagementManager.getBonusStockTransaction(page, 20)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // Further pages are requested only when the response's next field is
                        // non-null and non-empty.
                        setHasMore(!it.next.isNullOrEmpty())
                        // The empty state appears only when count is 0; a count of 3 keeps the
                        // list visible.
                        v.showNoData(it.count == 0)
                        val list = arrayListOf<StockOrder2>()
                        it.results.forEach { item ->
                            val data: StockOrder2 = StockOrder2()
                            // The id is stored as a string because onItemClicked later passes
                            // idxOrderNo to the view as the order id for the details route.
                            data.idxOrderNo = item.id.toString()
                            data.stock = item.code
                            data.priceOrder = item.price
                            data.lotInput = item.lot.toInt()
                            // A null status or side is replaced with an empty string.
                            data.status = item.status ?: ""
                            data.transactionType = item.side ?: ""
                            list.add(data)
                        }
                        v.successLoadData(list)
                        onLoadingSuccess()
                    },
                    {
                        v.failedLoadData(it)
                        onLoadingFailed()
                    }
                )
        }
    }

    fun onItemClicked(item: StockOrder2) {
        v.toBonusOrderDetails(item.idxOrderNo)
    }

}
