/*
 * Loads bonus stock history from EngagementManager in pages of 20 and converts each entry into a
 * StockOrder2 so the shared transaction list adapter can display it. loadPaginationData marks
 * loading as started and shows the adapter loader. On success it records whether more pages
 * remain, flags an empty result, hands over the converted list and marks loading as done. On
 * failure it reports the error and marks loading as failed.
 */
package sen.com.stock.fragments.stockTransactionBonusHistoryList

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.stock.model.StockOrder2
import javax.inject.Inject

class StockTransactionBonusHistoryListPresenter @Inject constructor(
    private val engagementManager: EngagementManager
) : BasePaginationPresenter<StockTransactionBonusHistoryListView>() {

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingTransaction()
        subscribePagination {
            engagementManager.getBonusStockHistoryTransaction(
                    page, 20
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    setHasMore(!response.next.isNullOrEmpty())
                    // Uses the overall count rather than this page's size, so for example count=0
                    // shows the empty view.
                    v.showNoData(response.count == 0)

                    ArrayList<StockOrder2>().also { results ->
                        response.results.forEach {
                            results.add(
                                StockOrder2().apply {
                                    // The entry id becomes idxOrderNo, which onItemClicked later
                                    // sends to the details screen.
                                    idxOrderNo = it.id.toString()
                                    stock = it.code
                                    priceOrder = it.price
                                    lotInput = it.lot.toInt()
                                    // Every bonus row gets the same fixed status value, and a null
                                    // side becomes an empty string.
                                    status = "2"
                                    transactionType = it.side ?: ""
                                }
                            )
                        }
                        v.successLoadTransaction(results)
                    }
                    onLoadingSuccess()
                },{
                    v.failedLoadTransaction(it)
                    onLoadingFailed()
                })

        }
    }

    fun onItemClicked(item: StockOrder2) {
        // Because idxOrderNo holds the bonus entry id, a click opens the details for that entry.
        v.toHistoryBonusDetails(item.idxOrderNo)
    }

}
