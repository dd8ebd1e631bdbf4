/*
 * A presenter that loads one global index's price graph for a chosen range together with its
 * details, and pushes the results into a VGlobalIndexChart view. setCode has to come before
 * onReady. onReady reports a fatal error when no code is set. Otherwise it loads the day range
 * and, when the saved auto-refresh interval is positive, starts a timer that reloads on each tick.
 * loadData and the timer share isIdle, so ticks are dropped while a request runs. isRange marks
 * loads started by a range change, so the chart's own loader is shown for them.
 */
package sen.com.discovery.fragments.globalIndex.globalIndexChart

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexGraph
import id.co.brasaren.core.discovery.utils.GraphUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PGlobalIndexChart @Inject constructor (
    private val manager: DiscoveryManager,
    private val analyticsManager: AnalyticsManager,
    private val configManager: ConfigManager,
    private val discoveryAnalyticManager: DiscoveryAnalyticManager
) : BasePresenter<VGlobalIndexChart>() {

    /**
     * Null until setCode gets a non-null value; requests send code.orEmpty().
     */
    private var code: String? = null
    /**
     * Becomes true after the first successful load and is never reset; it is handed to the view's
     * loading and failure callbacks.
     */
    private var detailsLoaded = false
    private var isRange = false
    private var range = GraphUtils.GraphType.DAY.value
    /**
     * Interval in seconds, read once at construction; runAutoRefresh multiplies it by 1000, so 30
     * gives a 30000 ms tick, and zero or less means no timer.
     */
    private var autoRefresh = configManager.getSavedConfig().portfolioAutoRefresh()
    /**
     * Holds at most one interval subscription, because runAutoRefresh returns early when it is not
     * empty.
     */
    var disposableAutoRefresh = CompositeDisposable()
    /**
     * False from the start of loadData until either callback runs.
     */
    private var isIdle = true

    /**
     * A null argument is ignored and keeps any earlier code.
     */
    fun setCode(code: String?) = code?.let {
        this@PGlobalIndexChart.code = it
    }

    override fun onReady() {
        if (code.isNullOrEmpty()) getV().fatalError("Code Required")
        else {
            loadData(range)
            if (autoRefresh > 0) runAutoRefresh()
        }
    }

    private fun loadData(range: String) {
        getV().showLoadingData(detailsLoaded)
        // The flag is used up here, so only the first load after a range change shows the chart
        // loader.
        if (isRange) {
            isRange = false
            getV().showLoadingChart()
        }
        isIdle = false
        subscribe {
            // A failed graph request falls back to an empty graph so the details still load
            manager.getGlobalMarketGraph(code.orEmpty(), range)
                .onErrorReturnItem(
                    GlobalIndexGraph(
                        code,
                        range
                ))
                .pairWith(manager.getGlobalIndexDetails(code.orEmpty()))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    getV().hideLoadingChart()
                    getV().successLoadDetails(it.second.shownCode, it.second.name)
                    getV().updatePrice(
                        it.second.price.orZero(),
                        it.second.change.orZero(),
                        it.second.changePct.orZero()
                    )
                    // Missing numbers in the details reach the view as zero through orZero, and
                    // the details' open and close go along with the graph.
                    getV().successLoadData(
                        it.first,
                        it.second.open.orZero(),
                        it.second.close.orZero(),
                        range
                    )
                    getV().showDetails(
                        it.second.open.orZero(),
                        it.second.high.orZero(),
                        it.second.low.orZero(),
                        it.second.volume.orZero(),
                        it.second.tradedValue.orZero(),
                        it.second.frequency.orZero()
                    )
                    // isIdle is set back only after all view calls, which lets the next timer tick
                    // load again.
                    detailsLoaded = true
                    isIdle = true
                }, {
                    getV().failedLoadData(it.localizedMessage.orEmpty(), detailsLoaded)
                    // Resetting isIdle on failure too keeps auto-refresh going after an error.
                    isIdle = true
                })
        }
    }

    /**
     * Unlike timer ticks, this does not check isIdle, so it can start a load while another is
     * still running.
     */
    fun onRangeUpdated(graphType: GraphUtils.GraphType) {
        recordClickTrendPeriod(graphType.title)
        range = graphType.value
        isRange = true
        getV().resetHighlightChart()
        loadData(range)
    }

    fun onTradingViewClicked() {
        analyticsManager.recordCleverTapEvent("tap_tradingview")
        discoveryAnalyticManager.sendClickSdTradingView()
        getV().openTradingView()
    }

    private fun runAutoRefresh() {
        // A second onReady, for example after clearAutoRefresh was not called, does not stack
        // timers.
        if (disposableAutoRefresh.size() > 0) return
        // Periodic reload, skipped while a previous load is still running
        disposableAutoRefresh.add(
            Observable.interval(autoRefresh * 1000L, TimeUnit.MILLISECONDS)
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { if (isIdle) loadData(range) }
        )
    }

    /**
     * Empties the container without disposing it, so a later onReady can start a new timer.
     */
    fun clearAutoRefresh() { disposableAutoRefresh.clear() }

    /**
     * After dispose, a CompositeDisposable disposes anything added later, so runAutoRefresh no
     * longer starts a timer.
     */
    fun disposeAutoRefresh() { disposableAutoRefresh.dispose() }

    private fun recordClickTrendPeriod(period: String) {
        discoveryAnalyticManager.sendClickTrendPeriod(period)
    }
}
