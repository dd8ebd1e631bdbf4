/*
 * Drives a stock watchlist screen: onReady reads the item limit from config and loads both the
 * watchlist items and the user's watchlist groups. Items come from the selected group, or from the
 * active watchlist when no group is selected. Each item gets its ODT multiplier before the list
 * goes to the view. After a load, live price streaming starts only when config enables it and
 * trading is open, using the code–position pairs held in watchlist. The watchlistSubscribed flag
 * blocks a second stream until a full stopLiveWatchlist clears it. A group change stops the
 * stream, tells the manager about the new group and reloads the items.
 */
package sen.com.stock.fragments.stockWatchlist

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.StreamManager
import id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager
import id.co.brasaren.core.stock.manager.WatchlistManager
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import id.co.brasaren.core.stock.model.webSocket.Type

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Pair

class StockWatchlistViewModel : BaseViewModel<StockWatchlistView>() {
    // region Variable
    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var manager: WatchlistManager

    @Inject
    lateinit var stockManager: StockManager

    @Inject
    lateinit var streamManager: StreamManager

    @Inject
    lateinit var watchlistAnalyticsManager: WatchlistAnalyticsManager

    @Inject
    lateinit var stockAnalyticManager: StockAnalyticManager

    @Inject
    lateinit var odtMultiplierManager: CoreODTMultiplierManager

    @Inject
    lateinit var utilsManager: UtilsManager

    /**
     * Set by streamWatchlist; while true, startLiveWatchlist returns at once, and only
     * stopLiveWatchlist with no position sets it back to false.
     */
    private var watchlistSubscribed: Boolean = false
    /**
     * Pairs of stock code and position sent to the stream manager; items without a code are
     * skipped before numbering, so items [A, null, B] give (A,0),(B,1).
     */
    private var watchlist: ArrayList<Pair<String, Int>> = arrayListOf()
    private val watchlistGroup = arrayListOf<StockWatchlistGroup>()
    /**
     * Null means loads use the active watchlist; it is set from the group flagged selected or by
     * onChangeGroupClicked.
     */
    private var selectedGroup: StockWatchlistGroup? = null

    /**
     * Replaced by the saved config value on every onReady.
     */
    private var MAX_WATCHLIST_ITEM = 20
    private var lastItemCount: Int? = null
    /**
     * When true, each successful load asks for the swipe spotlight, but only if the list is
     * non-empty.
     */
    var isPrimeCoachMarkComplete = false
    // endregion

    // region ViewModel
    override fun onReady() {
        MAX_WATCHLIST_ITEM = configManager.getSavedConfig().getMaxWatchlistItemValue()
        // Runs before the new loads, so whatever it cancels belongs to earlier calls, such as a
        // repeat onReady from setDefaultWatchlist.
        cancelObservables()
        loadData()
        loadWatchlistGroup()
    }

    // endregion

    // region Common Flow
    private fun getWatchlist(): Single<List<StockWatchlist>> {
        // Needs both a selected group and a non-null id; otherwise it falls back to the active
        // watchlist.
        return selectedGroup?.id?.let {
            manager.getActiveWatchlistGroup(it).map { res -> res.listWatchlist }
        } ?: manager.getActiveWatchlist()
    }

    private fun loadData() {
        v.showLoadingWatchlist()
        subscribe {
            getWatchlist().pairWith(odtMultiplierManager.getMultiplierList())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    val newList = ArrayList<StockWatchlist>().apply watchlist@{
                        // The multiplier is looked up by stock code, and orZero gives zero when no
                        // entry matches.
                        it.first.forEach { watchlist ->
                            watchlist.multiplier = it.second
                                .getMultiplier(watchlist.code).orZero()
                            this@watchlist.add(watchlist)
                        }
                    }
                    lastItemCount = newList.size
                    v.showNoData(newList.isEmpty())
                    startLiveWatchlist(newList)
                    v.successLoadWatchlist(newList)
                    if (isPrimeCoachMarkComplete)
                        handleSpotlight(newList.isNotEmpty())
                }, {
                    v.failedLoadWatchlist(it)
                })
        }
    }

    private fun loadWatchlistGroup() {
        observe {
            // On SUCCESS the cached groups are replaced, so onChangeGroupClicked indexes the same
            // list the view shows.
            manager.getOnceUserWatchlistGroup().observe(getLifecycle(), {
                when (it.status) {
                    Status.SUCCESS -> {
                        watchlistGroup.clear()
                        watchlistGroup.addAll(it.data.orEmpty())
                        // If no group is flagged selected, this becomes null and later loads use
                        // the active watchlist.
                        selectedGroup = it.data?.find { group -> group.selected == true }
                        v.successLoadGroup(it.data.orEmpty())
                    }
                    Status.ERROR -> v.failedLoadGroup(it.error)
                    Status.LOADING -> v.showLoadingGroup()
                    else -> {
                    }
                }
            })
        }
    }

    private fun startLiveWatchlist(list: List<StockWatchlist>) {
        if (watchlistSubscribed) return
        watchlist.clear()
        watchlist.addAll(
            list.filter { it.code != null }.mapIndexed { pos, data ->
                Pair(data.code!!, pos)
            }
        )
        subscribe {
            // Streaming goes on only when the config enables live watchlist; config errors are
            // ignored, so the list stays static.
            configManager.getConfig().mapDefaultThreading().mapNetworkErrors()
                .filter { it.isLiveWatchlistEnabled() }.subscribe({
                    checkTradingTime()
                }, {})
        }
    }

    private fun checkTradingTime() {
        subscribe {
            stockManager.getTradingTime().minWait(400)
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    // The stream starts only during open trading; errors are swallowed here too.
                    if (it.tradingOpen()) streamWatchlist()
                }, {})
        }
    }

    private fun streamWatchlist() {
        if (watchlist.isEmpty()) return
        // Updates without a ticker are dropped; the returned subscription is passed to subscribe
        // so it is tracked with the others.
        streamManager.streamWatchlist(watchlist)
            ?.mapDefaultThreading()
            ?.filter { it.ticker != null }
            ?.subscribe({
                v.showUpdatedPrice(it)
            }, {})
            ?.let { subscribe { it } }
        watchlistSubscribed = true
    }

    /**
     * With no position, the whole stream stops and the flag and disposables are cleared. With a
     * position, one code is unsubscribed and its pair is removed. A bad position throws, and the
     * exception is only logged.
     */
    fun stopLiveWatchlist(pos: Int? = null) {
        if (watchlist.isEmpty()) return
        try {
            if (pos == null) {
                streamManager.stopStreamWatchlist(watchlist)
                watchlistSubscribed = false
                clearDisposable()
            } else {
                streamManager.subscribeWatchlist(
                    watchlist[pos].first,
                    watchlist[pos].second,
                    Type.UNSUBSCRIBE
                )
                // Remaining pairs keep their original numbers while list indices shift: removing
                // index 0 from (A,0),(B,1) leaves (B,1) at index 0.
                watchlist.removeAt(pos)
            }
        } catch (e: Exception) {
            v.log("Error UNSUBSCRIBE ${e.localizedMessage.orEmpty()}")
        }
    }

    fun handleSpotlight(hasItem: Boolean) {
        // Nothing happens for an empty list; otherwise the spotlight shows 250 ms after the
        // eligibility check succeeds.
        if (hasItem)
            subscribe {
                utilsManager.getSpotlightWatchlistSlideableEligible()
                    .delay(250, TimeUnit.MILLISECONDS)
                    .mapDefaultThreading()
                    .subscribe({ v.showSpotlightSlideable() }, {})
            }
    }
    // endregion

    // region Event Flow
    fun onDeleteClicked(code: String, pos: Int) {
        v.showDeletingWatchlist()
        subscribe {
            manager.removeWatchlist(code).mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    // The view receives the position and code to drop the row; the streamed pairs
                    // in watchlist are not touched here.
                    v.successDeleteWatchlist(pos, code)
                }, {
                    v.failedDeleteWatchlist(it.localizedMessage.orEmpty())
                })
        }
    }

    fun onBuyClicked(code: String) {
        // The analytics event is sent with a fixed source and bonus flag before tracking and
        // navigation.
        analyticsManager.recordCleverTapEvent(
            "tap_buy_button",
            mapOf(
                Pair(
                    "source",
                    "Home Watchlist"
                ),
                Pair("code", code),
                Pair("bonus", false)
            )
        )
        stockAnalyticManager.trackClickBuyButton("watchlist", code)
        v.toStockBuyPage(code)
    }

    fun onItemClicked(code: String, pos: Int) {
        v.toStockDetailsPage(code, pos)
    }

    fun onAddWatchlistClicked() {
        v.toSearchStockPage()
    }

    fun onEditGroupClicked(entryPoint: String) {
        watchlistAnalyticsManager.trackAddWatchlistClicked(entryPoint)
        // Passes null when no group is selected.
        v.toEditGroupPage(selectedGroup?.id)
    }

    fun onChangeGroupClicked(pos: Int) {
        // An out-of-range position is ignored.
        watchlistGroup.getOrNull(pos)?.let {
            selectedGroup = it
            watchlistAnalyticsManager.trackWatchlistClicked(
                "stock",
                if (pos == 0) "default" else "custom watchlist $pos"
            )
            onNewGroupSelected(it)
            // Runs without waiting for selectWatchlistGroup, because getWatchlist reads the group
            // id from selectedGroup directly.
            loadData()
        }
    }

    private fun onNewGroupSelected(group: StockWatchlistGroup) {
        // A full stop resets watchlistSubscribed, so the following loadData can start streaming
        // for the new group.
        stopLiveWatchlist()
        v.showChangingGroup()
        subscribe {
            manager.selectWatchlistGroup(group.id).mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    v.successChangeGroup()
                }, {
                    v.failedChangeGroup(it)
                })
        }
    }

    fun setDefaultWatchlist() {
        selectedGroup = null
        stopLiveWatchlist()
        // onReady reloads the groups, so selectedGroup may be set again from whichever group is
        // flagged selected.
        onReady()
    }
    // endregion
}
