/*
 * Drives the running-trade screen through a chain of checks before streaming. onReady resets the
 * alert, then checks KYC status, the trade-stream config flag and trading hours in turn. Only a
 * verified user with streaming enabled during open hours reaches the filter setup and the live
 * stream. Each incoming trade is tested against the price, volume and stock-code limits held in
 * cache and handed to the view with a pass flag. While paused, live trades are dropped, and a
 * filter change is reapplied to the rows already shown.
 */
package sen.com.discovery.fragments.stockRunningTrade

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.discovery.data.RunningTradeFilterCacheModel
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.StreamManager
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker
import javax.inject.Inject
import sen.com.discovery.fragments.stockRunningTrade.bottomSheetOptions.StockRunningTradeOptionsModel

class StockRunningTradePresenter @Inject constructor(
    private val manager: StockManager,
    private val kycManager: KYCManager,
    private val streamManager: StreamManager,
    private val configManager: ConfigManager,
    private val discoveryAnalyticManager: DiscoveryAnalyticManager,
    private val discoveryManager: DiscoveryManager
) : BasePresenter<StockRunningTradeView>() {
    var codes = listOf<String>()
    /**
     * This is sent as the page size of the trade stream and stays 0 unless setPageSize runs before
     * streaming starts.
     */
    private var pageSize = 0
    /**
     * This is true when the stored filter is enabled or a temporary filter is in use, and it
     * decides whether doFilterLogic checks trades against cache.
     */
    private var isFilterCacheEnabled = false
    var isTemporaryFilterUsed = false
    var portfolioCache: StockRunningTradeOptionsModel? = null
    /**
     * Toggled by switchPauseMode; while true, doFilterLogic drops live stream trades.
     */
    private var isPaused = false
    private var cache = RunningTradeFilterCacheModel()

    /**
     * A non-null code replaces codes with a one-element list, while null keeps the previous list.
     */
    fun setStockCode(stockCode: String?) {
        stockCode?.let {
            codes = arrayListOf(it)
        }
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    override fun onReady() {
        v.resetAlert()
        loadUserDetails()
    }

    private fun loadUserDetails() {
        subscribe {
            kycManager.getKYCSummary()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Only VERIFIED continues the chain, and any status not listed here falls to
                    // the not-KYC state.
                    when (it.stockKYCStatusType) {
                        KYCStatusType.VERIFYING -> v.showKYCVerifying()
                        KYCStatusType.REJECTED -> v.showKYCRejected()
                        KYCStatusType.ERROR -> v.showStockError()
                        KYCStatusType.VERIFIED -> loadConfig()
                        else -> v.showNotKYC()
                    }
                }, {
                    v.failedLoadRunningTrade(it)
                })
        }
    }

    private fun loadConfig() {
        // When streaming is disabled in the saved config, the error state is shown and trading
        // time is never requested.
        if (!configManager.getSavedConfig().isTradeStreamEnabled()) {
            v.showErrorRunningTrade()
            return
        }

        checkTradingTime()
    }

    private fun checkTradingTime() {
        subscribe {
            // On a failed trading-time request the error is reported to the view.
            manager.getTradingTime()
                .minWait(400)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Outside trading hours, any running stream is terminated before the
                    // out-of-hours alert is shown.
                    if (it.tradingOpen()) {
                        v.showLoadingRunningTrade()
                        v.hideOutHoursAlert()
                        getFilterConfig()
                    } else {
                        terminateTrade()
                        v.showOutHoursAlert()
                    }
                }, {
                    v.failedLoadRunningTrade(it)
                })
        }
    }

    private fun streamTrade() {
        // The wildcard code subscribes to all tickers. Trades without a ticker are ignored, and
        // each valid one marks loading done before it is filtered.
        v.showLoadingRunningTrade()
        // Stream errors are reported to the view. The returned disposable is handed to subscribe so
        // it is tied to this presenter.
        streamManager.streamTrade("*", pageSize)?.
        mapDefaultThreading()?.
        subscribe({ trade ->
            trade?.ticker?.let {
                v.successLoadRunningTrade()
                doFilterLogic(trade)
            }
        }, {
            v.failedLoadRunningTrade(it)
        })?.also { subscribe { it } }
    }

    fun terminateTrade() {
        // If terminateTrade throws, refresh is skipped and the error is only logged.
        try {
            streamManager.terminateTrade()
            refresh()
        } catch (e: Exception) {
            v.log("Error UNSUBSCRIBE ${e.localizedMessage.orEmpty()}")
        }
    }

    fun recordClickRunningTradeAll() {
        discoveryAnalyticManager.sendClickRTAll()
    }

    private fun recordClickStockItem() {
        discoveryAnalyticManager.sendClickRTStock()
    }

    private fun recordClickFilter() {
        discoveryAnalyticManager.sendClickRTFilter()
    }

    fun recordClickPauseFullMode() {
        discoveryAnalyticManager.sendClickRTPauseDetail()
    }

    fun recordClickPauseLiteMode() {
        discoveryAnalyticManager.sendClickRTPauseMarket()
    }

    /**
     * Pausing sets the play view, and resuming sets the pause view.
     */
    fun switchPauseMode() {
        if (isPaused) {
            isPaused = false
            v.setPauseView()
        } else {
            isPaused = true
            v.setPlayView()
        }
    }

    private fun updateFilterState() {
        if (isFilterCacheEnabled) {
            v.setFilterActive()
            // Paused, no live trades arrive to rebuild the list, so the shown rows are cleared and
            // replayed as cached data. Unpaused, the list is just cleared and the stream refills
            // it.
            if (isPaused) {
                val listItems = v.getAllListItems()
                v.clearAdapter()
                listItems.forEach {
                    doFilterLogic(it, true)
                }
                // The empty check uses the rows taken before filtering, not the rows that passed.
                if (listItems.isEmpty()) {
                    v.showNoFilterDataAlert()
                } else {
                    v.hideNoFilterDataAlert()
                }
            } else {
                v.clearAdapter()
            }
        } else {
            v.setFilterInactive()
        }
    }

    private fun doFilterLogic(item: StockTradeTicker, isCacheData: Boolean = false) {
        // Replayed rows pass isCacheData as true, so they are still processed while paused.
        if (isPaused && !isCacheData) return
        var isPriceFiltered = true
        var isVolumeFiltered = true
        var isStockCodeFiltered = true
        if (isFilterCacheEnabled) {
            // filter price
            val itemPrice = item.price.orZero()
            // A maxPrice of 0 means no upper bound. For example, with minPrice 100 and maxPrice 0,
            // a price of 500 passes, while 50 fails because it is below minPrice.
            if (itemPrice > cache.maxPrice || cache.minPrice > itemPrice) {
                if (cache.minPrice > itemPrice || (cache.maxPrice < itemPrice && cache.maxPrice > 0)) {
                    isPriceFiltered = false
                }
            }
            // filter volume
            val itemVolume = item.lot.orZero()
            // Trades with fewer lots than cache.volume fail, and a null lot counts as 0.
            if (cache.volume > itemVolume) {
                isVolumeFiltered = false
            }
            // filter stock
            if (cache.stockItems.isNotEmpty()) {
                // When a stock list is set, only trades whose ticker equals one of its entries
                // pass; an empty list accepts every ticker.
                val filteredItem = cache.stockItems.find { it == item.ticker }
                isStockCodeFiltered = !filteredItem.isNullOrEmpty()
            }
        }
        // All three checks start as true, so with filtering off every trade is sent as passing.
        v.updateTradeData(item, isFilterCacheEnabled, isPriceFiltered && isVolumeFiltered && isStockCodeFiltered)
    }

    /**
     * Records analytics, then opens the stock action sheet with the current portfolioCache, which
     * may be null.
     */
    fun onItemClicked(stockCode: String) {
        recordClickStockItem()
        v.showBottomSheetStockAction(stockCode, portfolioCache)
    }

    private fun getFilterConfig() {
        subscribe {
            discoveryManager.getRunningTradeFilterCache()
                .mapDefaultThreading()
                .subscribe({
                    // A temporary filter turns filtering on even when the stored cache is
                    // disabled.
                    isFilterCacheEnabled = it.isLocalCacheEnabled || isTemporaryFilterUsed
                    if (isFilterCacheEnabled) {
                        cache = it
                    } else {
                        resetFilter()
                    }
                    updateFilterState()
                    // An enabled filter with no stocks and every limit at zero counts as empty. In
                    // that case no stream is opened and the no-data alert is shown instead.
                    if (isFilterCacheEnabled && it.stockItems.isEmpty() &&
                        it.volume == 0.0 && it.maxPrice == 0.0 && it.minPrice == 0.0
                    ) {
                        v.successLoadRunningTrade()
                        v.showNoFilterDataAlert()
                    } else {
                        streamTrade()
                    }
                }, {
                    // This check must come before resetFilter, because resetFilter clears
                    // isTemporaryFilterUsed; after the reset, the screen streams unfiltered.
                    if (isTemporaryFilterUsed) {
                        v.successLoadRunningTrade()
                        v.showNoFilterDataAlert()
                    }
                    resetFilter()
                    updateFilterState()
                    streamTrade()
                })
        }
    }

    fun onFilterClicked() {
        recordClickFilter()
        v.openFilterPage(isTemporaryFilterUsed)
    }

    /**
     * Clears the temporary flag and restores a default cache; the view's filter indicator only
     * changes when updateFilterState runs afterwards.
     */
    fun resetFilter() {
        isTemporaryFilterUsed = false
        isFilterCacheEnabled = false
        cache = RunningTradeFilterCacheModel()
    }
}
