/*
 * Drives a paged list of stock group members: once ready it checks the group code, sends a visit
 * event for one code, and loads pages filtered by an optional keyword and sort key. Each page is
 * paired with a multiplier list so every member carries its multiplier before it is handed to
 * StockGroupView. Search and sort handlers first store the fields that loadPaginationData reads
 * and then call refresh. Watchlist taps add or remove a stock based on its current flag. The sort
 * option arrays stay empty until setContext is called.
 */
package sen.com.stock.pages.stockGroup

import android.content.Context
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.WatchlistManager
import id.co.brasaren.core.stock.model.StockIndexMember
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import sen.com.stock.R
import javax.inject.Inject

class StockGroupPresenter @Inject constructor(
    private val manager: StockManager,
    private val watchlistManager: WatchlistManager,
    private val coreODTMultiplierManager: CoreODTMultiplierManager,
    private val stockAnalyticManager: StockAnalyticManager
) : BasePaginationPresenter<StockGroupView>() {

    private var searchMode = false
    private var filterMode = false
    private var sortMode = false

    @JvmField var code: String? = null
    private var keyword: String? = null
    private var sortKey: String? = null

    @JvmField var context: Context? = null

    var sourceOrigin: String? = null

    override var loadOnce: Boolean = false

    /**
     * A value of -1 means no sort is chosen, and it is passed to showSortOptions as the current
     * selection.
     */
    private var selectedSortPosition: Int = -1

    // Read on demand, since the context is only set after construction
    private val sortOptions: Array<String>
        get() = context?.resources?.getStringArray(R.array.SORT_STOCK_OPTIONS) ?: emptyArray()
    private val sortOptionsKeys: Array<String>
        get() = context?.resources?.getStringArray(R.array.SORT_STOCK_OPTIONS_KEYS) ?: emptyArray()

    fun setCode(code: String?) {
        this.code = code
        v.showCode(code.orEmpty())
    }

    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * A null or empty code ends the page with a fatal error before any tracking or loading, so
     * code!! in loadPaginationData holds at this point.
     */
    override fun onReady() {
        if (code.isNullOrEmpty()) {
            v.fatalError("Invalid Code")
            return
        }
        sendTrackerBasedOnCode()
        loadPaginationData()
    }

    fun onKeywordUpdated(keyword: String?) {
        this.keyword = keyword
        // An empty string counts as no search, but it is still stored and sent with the request as
        // the keyword.
        searchMode = !keyword.isNullOrEmpty()
        v.setupSearchMode(searchMode)
        refresh()
    }

    fun onClearSearchClicked() {
        // Returns early when there is nothing to clear, so no reload is triggered.
        if (keyword.isNullOrEmpty()) {
            return
        }
        keyword = null
        searchMode = false
        v.setupSearchMode(searchMode)
        refresh()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingGroupMembers()
        subscribePagination {
            // Requests a page of 20 members for the current keyword and sort key, paired with the
            // multiplier list.
            manager.getDiscoveryGroupMember(
                code!!,
                page,
                20,
                keyword,
                sortKey
            ).pairWith(coreODTMultiplierManager.getMultiplierList())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ it ->
                    val returnList: ArrayList<StockIndexMember> = ArrayList()
                    // Each multiplier is looked up by stock code, and orZero turns a null list or
                    // a missing entry into zero.
                    it.first.results.forEach { stock ->
                        stock.multiplier =
                            it.second?.getMultiplier(stock.code).orZero()
                        returnList.add(stock)
                    }
                    v.showNoData(returnList.isEmpty())
                    v.successGroupMembers(ArrayList(returnList))
                    // More pages are requested only while the response has a non-null next.
                    setHasMore(it.first.next != null)
                    onLoadingSuccess()
                }, {
                    v.failedGroupMembers(it.localizedMessage.orEmpty())
                    onLoadingFailed()
                })
        }
    }

    private fun sendTrackerBasedOnCode() {
        // Only DAY_TRADING_TOP_GAINER sends a visit event, and all other codes send nothing.
        when (code) {
            "DAY_TRADING_TOP_GAINER" -> {
                stockAnalyticManager.trackVisitDtTopGainerPage(sourceOrigin.orEmpty())
            }
        }
    }

    fun onItemClicked(code: String, position: Int) {
        // Two origins are mapped to detail-page labels. Any other origin is passed through as it
        // is, and null becomes an empty string.
        val source = when (sourceOrigin) {
            "trending" -> "trending detail page"
            "stock profile" -> "stock profile detail"
            else -> sourceOrigin.orEmpty()
        }
        v.toStockDetailsPage(code, position, source)
    }

    fun onBuyClicked(code: String) {
        v.toStockBuyPage(code)
    }

    fun onSortClicked() {
        v.showSortOptions(sortOptions, selectedSortPosition)
    }

    fun onSortOptionSelected(position: Int) {
        // A negative position turns sorting off. Otherwise the key is taken from the same index in
        // the keys array, so the label and key arrays must line up entry for entry.
        sortMode = position >= 0
        v.setupSortMode(sortMode)
        selectedSortPosition = position
        sortKey = if (sortMode) sortOptionsKeys[position] else null
        refresh()
    }

    fun onSortSortOptionReset() {
        sortMode = false
        v.setupSortMode(sortMode)
        selectedSortPosition = -1
        sortKey = null
        refresh()
    }

    fun onFilterClicked() {
    }

    fun onWatchlistClicked(item: StockWatchlist, position: Int) {
        v.showUpdatingWatchlist()

        // The stock is removed when it is already watched, and added when the flag is false or
        // null.
        val watchlistCommand = when (item.watchlist) {
            true -> watchlistManager.removeWatchlist(
                item.code!!
            )
            else -> watchlistManager.addWatchlist(
                item.code!!
            )
        }

        subscribe {
            watchlistCommand.mapDefaultThreading().mapNetworkErrors().subscribe({
                // The tapped row position is reported back, not the stock code.
                v.successUpdateWatchlist(position)
            }, {
                v.failedUpdateWatchlist(it.localizedMessage.orEmpty())
            })
        }
    }
}
