/*
 * Loads pages of stake transaction history for one asset from CoinStakeManager and reports them to
 * the view. assetId and needPagination must be set before onReady. Each load marks loading started
 * and shows the loader. On success it updates has-more, the empty state and the rows; on failure
 * it reports the error.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinStakeManager
import javax.inject.Inject

class CoinTransactionStakeTransactionHistoryPresenter @Inject constructor(
    private val coinStakeManager: CoinStakeManager
) : BasePaginationPresenter<CoinTransactionStakeTransactionHistoryView>() {
    var assetId: String = ""
    var needPagination: Boolean = true

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoading()
        subscribePagination {
            // Page size is 20 when paginating, otherwise only a short preview of 5 items
            coinStakeManager.getCoinStakeTransactionHistory(
                assetId = assetId,
                page = page,
                pageSize = if (needPagination) 20 else 5
            ).mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // Without pagination there is never a next page. With it, a non-empty next
                    // means more, so next "x" gives true while null or "" gives false.
                    setHasMore(if (!needPagination) false else !it.next.isNullOrEmpty())
                    // Emptiness is judged on page 1 only: count 0 there shows the empty view, and
                    // an empty later page leaves the rows shown.
                    v.showNoData(page == 1 && it.count == 0)
                    v.showStakeHistory(it.results)
                    onLoadingSuccess()
                }, {
                    v.failedLoadHistory(it)
                    onLoadingFailed()
                })
        }
    }
}
