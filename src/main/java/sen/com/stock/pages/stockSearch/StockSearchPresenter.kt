/*
 * Drives stock search. Each page request fetches search results paired with the multiplier list,
 * stamps every result with its multiplier and hands the page to the view. Typing is debounced:
 * every text change cancels the pending 250 ms timer and starts a new one. Only when a timer
 * completes are the results cleared and the search refreshed. query is shared state read by every
 * page request, so it is updated before the timer starts and the refresh uses the newest text.
 * Pagination continues while the response carries a non-empty next.
 */
package sen.com.stock.pages.stockSearch

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockSearchResult

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class StockSearchPresenter @Inject constructor(
    private val manager: StockManager,
    private val odtMultiplierManager: CoreODTMultiplierManager
): BasePaginationPresenter<StockSearchView>() {

    private var query = ""

    private val delayDisposable = CompositeDisposable()
    /**
     * Created once and subscribed again on each keystroke; each subscription runs its own 250 ms
     * delay.
     */
    private val completableDelay by lazy {
        Completable
            .complete()
            .delay(250, TimeUnit.MILLISECONDS)
    }

    fun setInitialQuery(query: String) {
        this.query = query
    }

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {
        v.showLoadingSearchStocks()
        onLoadingStarted()

        subscribePagination {
            manager.searchStock(query, page, 10)
                .pairWith(odtMultiplierManager.getMultiplierList())
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({ pairData ->
                    val res = pairData.first
                    val multiplier = pairData.second

                    // A null or empty next means this page was the last one.
                    setHasMore(!res.next.isNullOrEmpty())

                    val items = res.results
                        .map {
                            val multi = multiplier?.getMultiplier(it.code)
                            it.multiplier = multi.orZero()
                            it
                        }

                    v.showNoData(items.isEmpty())
                    v.successLoadSearchStock(ArrayList(items), items.size)

                    onLoadingSuccess()
                }, {
                    v.failedLoadSearchStocks(it.localizedMessage.orEmpty())

                    onLoadingFailed()
                })
        }
    }

    fun onItemClicked(item: StockSearchResult, pos: Int) {
        v.toPreviousPage(item.code, item.name)
    }

    fun onSearchTextUpdated(query: String) {
        // Clearing cancels the previous pending delay, so typing BB and then BBC within 250 ms
        // triggers only one refresh, for BBC.
        delayDisposable.clear()
        this.query = query
        v.toggleSearchIcon(query.isNotEmpty())

        subscribe {
            completableDelay
                .mapDefaultThreading()
                .subscribe({
                    v.clearResult()
                    refresh()
                }, {
                    // errors of the debounce delay are ignored
                })
                .also { delayDisposable.add(it) }
        }
    }
}
