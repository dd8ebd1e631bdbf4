/*
 * Runs the stock search screen, fetching results page by page from StockManager and adding or
 * removing watchlist entries through WatchlistManager. The text listener, refresh, loadMore and
 * retry all share the same state and all go through searchStock: query, page, hasMore, loading,
 * count and the collected results. setMode and setInitialQuery must be called before onReady,
 * which reads them. Picker mode searches at once and hands the picked stock back. Normal mode
 * waits for typed text and opens a stock's details page.
 */
package sen.com.stock.pages.stockSearchComplete

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.WatchlistManager
import id.co.brasaren.core.stock.model.StockSearchResult
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StockSearchCompletePresenter @Inject constructor(private val manager: StockManager, private val watchlistManager: WatchlistManager) : BasePresenter<StockSearchCompleteView>() {

    /**
     * Only the exact value "PICKER" turns picker mode on; null or any other string gives normal
     * mode.
     */
    private var _mode: String? = null
    fun setMode(mode: String?) {
        _mode = mode
    }

    fun setInitialQuery(initialQuery: String) {
        query = initialQuery
    }

    override fun onReady() {
        v.setupPickerMode(_mode == "PICKER")
        if (_mode == "PICKER") {
            // In picker mode the first page loads right away, using the initial query or an empty
            // one.
            searchStock()
        } else if (query.isNotEmpty()) {
            v.setDefaultQuery(query)
        }
    }

    //region Result
    private var count = 0
    private var loading = false
    private var resultStocks = ArrayList<StockSearchResult>()
    fun onSearchTextUpdated(query: String) {
        this.query = query
        v.toggleSearchIcon(query.isNotEmpty())
        // Because minTextThreshold is 0, a single character already starts a fresh first-page
        // search; empty text clears and hides the results instead.
        if (query.isNotEmpty() && query.length > minTextThreshold) {
            refresh()
        } else {
            v.clearResult()
            v.hideResult()
        }
    }
    //endregion

    //region Search Stock
    private var minTextThreshold = 0
    private val searchDisposable = CompositeDisposable()
    private var query = ""
    private var page = 1
    private var hasMore = true
    private val pageSize = 10
    private fun searchStock() {
        // clear cancels any request still running, so a slow reply for an older query or page
        // cannot add stale rows; unlike dispose, the container stays usable.
        searchDisposable.clear()
        this.loading = true
        v.showLoadingSearchStocks()
        searchDisposable.add(
                manager.searchStock(query, page, pageSize)
                        .mapDefaultThreading()
                        .mapNetworkErrors()
                        .subscribe({
                            this.count = it.count
                            // A null or empty next link marks the last page, which stops loadMore.
                            hasMore = !(it.next.isNullOrEmpty())

                            // The no-data state is shown only for an empty first page; an empty
                            // later page still goes to the success branch.
                            if (!hasMore && page == 1 && this.count == 0) {
                                v.showNoData()
                            } else {
                                this.resultStocks.addAll(it.results)
                                v.showResultsCount(it.count)
                                v.successLoadSearchStocks(it.results)
                            }
                            this.loading = false
                        }, {
                            this.loading = false
                            v.failedLoadSearchStocks(it.localizedMessage ?: "")
                        })
        )
    }

    fun retry() {
        // Page is not changed, so after a failed loadMore the same page is asked for again.
        searchStock()
    }

    override fun refresh() {
        // Paging is reset before searching, so page 1 replaces the old rows instead of being
        // appended to them.
        this.page = 1
        this.hasMore = true
        this.count = 0
        this.resultStocks.clear()
        v.clearResult()
        searchStock()
    }

    fun loadMore() {
        // The loading flag blocks repeat calls while a page is in flight; for example, a second
        // scroll event during the page 2 request returns here.
        if (!hasMore || loading) return
        if (_mode == "PICKER" || query.length > minTextThreshold) {
            this.page += 1
            searchStock()
        }
    }
    //endregion

    //region Result Action
    fun onItemClicked(item: StockSearchResult, pos: Int) {
        if (item.code == null) return
        if (_mode == "PICKER") v.toPreviousPage(item.code!!, item.name)
        else {
            subscribe {
                // Saving the recent search is started without waiting, and navigation goes ahead
                // at once.
                manager.saveRecentStockSearch(item).subscribe()
            }
            v.toStockDetailsPage(item.code!!, pos)
        }
    }

    fun onWatchlistClicked(item: StockSearchResult, pos: Int) {
        if (item.code == null) return
        v.showUpdatingWatchlist()
        // watchlist true removes the stock; false or null adds it.
        val request = if (item.watchlist == true) watchlistManager.removeWatchlist(item.code!!) else watchlistManager.addWatchlist(item.code!!)
        subscribe {
            request.mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        v.successUpdateWatchlist(pos)
                    }, { v.failedUpdateWatchlist(it) })
        }
    }
    //endregion

    override fun detachView() {
        // dispose, not clear, because the container is not reused once the view is detached.
        searchDisposable.dispose()
        super.detachView()
    }

}
