/*
 * Backs the coin watchlist screen. onReady loads the watchlist groups and selects the first one,
 * then hands its items to the view. It may start a live price stream for those items, and it
 * finishes the screen's performance trace. The live stream needs two things in turn:
 * startLiveWatchlist fills the shared watchlist pairs, and a config check decides whether
 * streamWatchlist runs. The watchlistSubscribed flag blocks a second subscription until
 * stopLiveWatchlist(null) resets it. Item clicks, deletes and screen starts also send analytics
 * events.
 */
package sen.com.coin.fragments.coinWatchlist

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.constants.performance.TraceAttrValue
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.manager.StreamCoinManager
import id.co.brasaren.core.coin.model.CoinAssetTracker
import id.co.brasaren.core.coin.model.CoinWatchlist
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import id.co.brasaren.core.coin.model.websocket.Type
import id.co.brasaren.core.config.manager.ConfigManager

import javax.inject.Inject

class VMCoinWatchlist : BaseViewModel<VCoinWatchlist>() {

    /**
     * Holds every loaded group in response order; onChangeGroupClicked indexes into it, so its pos
     * must be valid for the last loaded list.
     */
    private val watchlistGroup = arrayListOf<CoinWatchlistGroup>()
    private var selectedGroup: CoinWatchlistGroup? = null
    /**
     * Pairs of (assetId, quoteCurrency) sent to the stream manager. Items with a null assetId are
     * left out, so positions here match the view's positions only when every item had one.
     */
    private var watchlist = arrayListOf<Pair<String, String>>()
    /**
     * Set to true once streamWatchlist runs, and startLiveWatchlist returns early while it is
     * true. Only stopLiveWatchlist with a null pos sets it back to false.
     */
    private var watchlistSubscribed = false

    @Inject
    lateinit var coinDataManager: CoinDataManager

    @Inject
    lateinit var coinTradingManager: CoinTradingManager

    @Inject
    lateinit var streamManager: StreamCoinManager

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Lazy, so analyticsManager is already injected on first access. startTraceWatchlistFragment
     * and stopTraceWatchlistFragment share this one trace instance.
     */
    private val traceWatchlistFragment: FirebasePerformanceConfig by lazy {
        analyticsManager.getPerformanceTracing("view_watchlist_fragment")
    }

    override fun onReady() {
        cancelObservables()
        loadWatchlistGroup()
    }

    private fun loadWatchlistGroup() {
        v.showLoadingGroup()
        v.showLoadingWatchlist()
        subscribe {
            coinDataManager.getCoinWatchlist()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    watchlistGroup.clear()
                    watchlistGroup.addAll(it)
                    // An empty response leaves selectedGroup null. Then showNoData gets true,
                    // startLiveWatchlist gets an empty list and successLoadWatchlist gets null.
                    selectedGroup = it.firstOrNull()
                    v.successLoadGroup(it.toMutableList())
                    v.showNoData(selectedGroup?.items.isNullOrEmpty())
                    // Runs before the view gets the list, and does nothing if a stream is already
                    // subscribed.
                    startLiveWatchlist(selectedGroup?.items.orEmpty())
                    v.successLoadWatchlist(selectedGroup?.items?.toMutableList())

                    // Only the first item of the selected group is checked, if there is one.
                    saveFirstWatchlist(selectedGroup?.items?.firstOrNull())
                    stopTraceWatchlistFragment(isFailure = false)
                }, {
                    // One load error fails both the group area and the list area, and ends the
                    // trace as a failure.
                    v.failedLoadGroup(it)
                    v.failedLoadWatchlist(it)
                    stopTraceWatchlistFragment(isFailure = true)
                })
        }
    }

    private fun saveFirstWatchlist(coinWatchlist: CoinWatchlist?) {
        coinWatchlist?.let {
            subscribe {
                // Fire-and-forget: both result and error callbacks are empty, and the side is
                // fixed as "BUY".
                coinTradingManager.checkCoinTradeOpenedHistory(
                    it.assetId.orEmpty(),
                    it.quoteCurrency.orEmpty(),
                    "BUY"
                )
                    .mapDefaultThreading()
                    .subscribe({}, {})
            }
        }
    }

    fun onDeleteClicked(code: String, pos: Int) {
        subscribe {
            // Needs a selected group with a non-null id. Otherwise the !! throws here, before any
            // request is built.
            coinDataManager.deleteCoinWatchlistItem(selectedGroup?.id!!, code)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successDeleteWatchlist(pos, code)
                }, {
                    v.failedDeleteWatchlist(it.localizedMessage.orEmpty())
                })
        }
    }

    fun onAddWatchlistClicked() {
    }

    fun onEditGroupClicked() {
        v.toEditGroupPage()
    }

    fun onChangeGroupClicked(pos: Int) {
        // Only changes the selection. The list is not reloaded and the live stream is not
        // restarted for the new group.
        selectedGroup = watchlistGroup[pos]
    }

    /**
     * @param pos is item watchlist position selected
     * */
    fun onItemClicked(code: String, quoteCurrency: String, pos: Int) {
        trackOnItemSelected(code, quoteCurrency, pos)
        v.toCoinDetailPage(code, quoteCurrency, pos)
    }

    fun onBuyClicked(code: String, quoteCurrency: String) {
        v.toCoinBuyPage(code, quoteCurrency)
    }

    /**
     * Analytics when start showing WatchList Screen
     */
    fun onStartShowWatchListScreen() {
        // send events to mixpanel
        val mapParams = Pair("referrer", "null")
        // The referrer is sent as the literal text "null", not as a missing value.
        analyticsManager.recordMixpanelEvent("crypto_home", mapParams)
    }

    private fun startLiveWatchlist(it: List<CoinWatchlist>) {
        if (watchlistSubscribed) return

        // quoteCurrency falls back to an empty string. For example, an item with assetId "BTC" and
        // a null quoteCurrency becomes ("BTC", "").
        watchlist.clear()
        watchlist.addAll(
            it.filter {
                it.assetId != null
            }.map {
                Pair(it.assetId!!, it.quoteCurrency.orEmpty())
            }
        )
        subscribe {
            configManager.getConfig()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .filter {
                    it.isLiveWatchlistEnabled()
                }
                .subscribe(
                    {
                        streamWatchlist()
                    },
                    {

                    },
                )
        }
    }

    private fun streamWatchlist() {
        if (watchlist.isEmpty()) return
        // streamWatchlist can return null. The flag below is still set, so later
        // startLiveWatchlist calls stay no-ops.
        val disposable = streamManager.streamWatchlist(watchlist)
            ?.mapDefaultThreading()
            ?.filter {
                it.assetId != null
            }
            ?.subscribe(
                {
                    v.showUpdatePrice(it)
                }, {
                },
            )

        // Wrapping the existing disposable in subscribe lets it be disposed with the view model's
        // other subscriptions.
        disposable?.let { subscribe { it } }
        watchlistSubscribed = true
    }

    fun stopLiveWatchlist(pos: Int? = null) {
        if (watchlist.isEmpty()) return
        try {
            // A null pos stops the whole stream, resets the flag and clears every disposable. A
            // given pos unsubscribes just that pair and keeps the stream running.
            if (pos == null) {
                streamManager.stopStreamWatchlist(watchlist)
                watchlistSubscribed = false

                clearDisposable()
            } else {
                streamManager.sendMessageWatchlist(
                    watchlist[pos].first,
                    watchlist[pos].second,
                    Type.UNSUBSCRIBE
                )
                // Removing shifts later pairs down by one, so a later pos must use the new order.
                watchlist.removeAt(pos)
            }
        } catch (e: java.lang.Exception) {
            v.log("Error UNSUBSCRIBE ${e.localizedMessage.orEmpty()}")
        }
    }

    private fun trackOnItemSelected(assetId: String, quoteCurrency: String, pos: Int) {
        // For example, "BTC" and "IDR" give "BTC/IDR".
        val assetName = String.format("$assetId/$quoteCurrency")
        // The position is reported 1-based, so pos 0 becomes 1 here and in "asset_code.position".
        val assetCode = listOf(CoinAssetTracker(assetName, (pos + 1)))
        val assetCodeJson = GsonUtils.toJsonTree(assetCode)

        analyticsManager.recordMixpanelEvent(
            eventName = "click_crypto_asset",
            eventProperties = mapOf(
                "source_app" to "Example Crypto",
                "page_name" to "Homepage",
                "section_name" to "Watchlist",
                "asset_code" to assetCodeJson,
                "asset_code.name" to assetName,
                "asset_code.position" to (pos + 1)
            )
        )
    }

    fun startTraceWatchlistFragment() {
        traceWatchlistFragment.startPerformanceTrace()
    }

    /**
     * @param isFailure nullable if true then the result is error, otherwise success,
     * and if null the "load_result" attribute is not added
     * */
    fun stopTraceWatchlistFragment(isFailure: Boolean?) {
        // A null isFailure skips the "load_result" attribute, but the trace is still stopped.
        isFailure?.let {
            traceWatchlistFragment.putAttribute(
                "load_result",
                TraceAttrValue.getLoadResultValue(it)
            )
        }
        traceWatchlistFragment.stopPerformanceTrace()
    }
}
