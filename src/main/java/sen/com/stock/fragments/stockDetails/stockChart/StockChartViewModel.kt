/*
 * Drives a stock chart screen: it reads the saved chart style, obtains a price summary for
 * stockCode, and then loads a line or candlestick chart into the attached view v. The price
 * summary comes from a request made here or, when setIsObserveRxEvent turns that on, from RxBus
 * events raised elsewhere. Each successful summary loads the chart again for the remembered range.
 * When the saved config allows price streaming and the market is open, live prices are streamed,
 * unless price updates already arrive over RxBus. detachView releases the chart, event and
 * trading-time subscriptions.
 */
package sen.com.stock.fragments.stockDetails.stockChart

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.core.utils.RxBus
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.StreamManager
import id.co.brasaren.core.stock.model.webSocket.Type
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import sen.com.stock.utils.StockRxEvent
import sen.com.stock.utils.StockRxEvent.EventGetTradingStatisticError
import sen.com.stock.utils.StockRxEvent.EventGetTradingStatisticLoading
import sen.com.stock.utils.StockRxEvent.EventGetTradingStatisticSuccess
import sen.com.stock.utils.StockRxEvent.EventPriceUpdate
import sen.com.stock.utils.StockUtils
import sen.com.stock.utils.StockUtils.StockChartSetting
import sen.com.stock.utils.StockUtils.StockChartSetting.LINE_CHART

class StockChartViewModel : BaseViewModel<StockChartView>() {

    /**
     * Ticker used for every request and to filter price updates. It must be set before onReady,
     * because getStockTradingStatistic and terminatePrice use !! and throw when it is null.
     */
    var stockCode: String? = null

    @Inject
    lateinit var manager: StockManager

    @Inject
    lateinit var streamManager: StreamManager

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var utilsManager: UtilsManager

    /**
     * When true, the price summary and trading time come from RxBus events instead of requests
     * made here.
     */
    private var isObserveTradingStatistic: Boolean = false
    /**
     * When true, live prices come only from EventPriceUpdate and streamPrice is never started.
     */
    private var isObservePriceUpdate: Boolean = false

    /**
     * Held on its own so that checkTradingTime subscribes to trading-time events only while this
     * is null.
     */
    private var tradingTimeDisposable: Disposable? = null

    private val chartDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the RxBus listeners. listenRxEvent clears it first, so repeated loadData calls do not
     * stack duplicate listeners.
     */
    private val statisticDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Last chart range asked for. refresh and each successful price summary reuse it.
     */
    private var selectedRange = "DAY"

    /**
     * Call this before onReady, because loadData and checkTradingTime read both flags when they
     * run.
     */
    fun setIsObserveRxEvent(isObserveTradingStats: Boolean, isObservePriceUpdate: Boolean) {
        this.isObserveTradingStatistic = isObserveTradingStats
        this.isObservePriceUpdate = isObservePriceUpdate
    }

    override fun onReady() {
        loadData()
        loadConfig()
    }

    /**
     * The chart style is read again, and then the summary is fetched again or the listeners are
     * rebuilt.
     */
    fun refreshData() {
        cancelObservables()
        loadData()
    }

    /**
     * Runs in observe, so await suspends until the stored key arrives. A key that
     * getStockChartSetting cannot map falls back to LINE_CHART. chartSettingKey is set before any
     * summary success can call onChartSelected.
     */
    private fun loadData() = observe {
        val key = manager.getStockChartSettingKey().await()
        chartSettingKey = StockUtils.getStockChartSetting(key) ?: LINE_CHART
        if (isObserveTradingStatistic || isObservePriceUpdate) {
            listenRxEvent()
        }

        // Without RxBus statistics, the summary is requested here instead.
        if (!isObserveTradingStatistic) {
            getStockTradingStatistic()
        }
    }

    private fun listenRxEvent() {
        statisticDisposable.clear()

        if (isObserveTradingStatistic) {
            statisticDisposable.add(RxBus.listen(EventGetTradingStatisticSuccess::class.java)
                    .subscribe {
                        // Missing fields show as zero. The chart is then reloaded for
                        // selectedRange.
                        v?.showPrice(it.data?.price.orZero(), it.data?.returnAmount.orZero(), it.data?.returnPct.orZero())
                        onChartSelected(selectedRange)
                    })

            statisticDisposable.add(RxBus.listen(EventGetTradingStatisticError::class.java)
                    .subscribe {
                        v?.failedLoadPrice(it.error)
                    })

            statisticDisposable.add(RxBus.listen(EventGetTradingStatisticLoading::class.java)
                    .subscribe {
                        v?.showLoadingPrice()
                    })
        }

        if (isObservePriceUpdate) {
            statisticDisposable.add(RxBus.listen(EventPriceUpdate::class.java)
                    .subscribe {
                        // Updates for other tickers are ignored.
                        if (it.data?.ticker != null && it.data.ticker == stockCode) {
                            v?.showUpdatedPrice(it.data)
                        }
                    })
        }
    }

    private fun getStockTradingStatistic() {
        // Each SUCCESS emission shows the price and starts a chart load, and ERROR and LOADING
        // update the price area. Any other status is ignored.
        manager.getStockTradingStatistics(stockCode!!)
                .observe(getLifecycle()) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            v?.showPrice(
                                    it.data?.price.orZero(),
                                    it.data?.returnAmount.orZero(),
                                    it.data?.returnPct.orZero()
                            )
                            onChartSelected(selectedRange)
                        }

                        Status.ERROR ->
                            v?.failedLoadPrice(it.error)

                        Status.LOADING ->
                            v?.showLoadingPrice()

                        else -> {
                        }
                    }
                }
    }

    /**
     * Reloads only the chart for the current range, not the price summary.
     */
    override fun refresh() {
        onChartSelected(selectedRange)
    }

    fun onChartSelected(range: String) {
        // The range is stored before validation, so a later refresh reuses it even after a
        // failure.
        selectedRange = range
        if (stockCode.isNullOrEmpty()) {
            v?.fatalError("Invalid Code")
            return
        }
        // Any value other than LINE_CHART, including a chartSettingKey that is still null, selects
        // the candlestick chart.
        if (chartSettingKey == LINE_CHART) {
            getChart(range)
        } else {
            getCandleStickChart(range)
        }
    }

    private fun getChart(range: String) {
        v?.showLoadingChart()
        // The request is kept in chartDisposable so that detachView can cancel it. Errors are
        // mapped by mapNetworkErrors before they reach failedLoadChart.
        chartDisposable.add(manager.getStockPriceGraph(stockCode.orEmpty(), range)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v?.successLoadChart()
                    v?.showLineChart(it, range)
                    // The spotlight check runs after every successful chart load.
                    checkSpotlight()
                }, {
                    v?.failedLoadChart(it)
                }))
    }

    private fun getCandleStickChart(range: String) {
        v?.showLoadingChart()
        // Same flow as getChart, but the view receives only the data and not the range.
        chartDisposable.add(manager.getStockPriceCandlestickGraph(stockCode.orEmpty(), range)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v?.successLoadChart()
                    v?.showCandlestickChart(it)
                    checkSpotlight()
                }, {
                    v?.failedLoadChart(it)
                }))
    }

    /**
     * Each emission shows the spotlight, and errors are dropped without being reported.
     */
    private fun checkSpotlight() = subscribe {
        utilsManager.getSpotlightStockTradingViewEligible()
                .subscribe({
                    v?.showTradingViewSpotLight()
                }, { })
    }

    //region Live Price
    private fun loadConfig() {
        // Streaming is considered only when the saved config enables it.
        if (configManager.getSavedConfig().isPriceStreamEnabled()) {
            checkTradingTime()
        }
    }

    private fun checkTradingTime() {
        if (isObserveTradingStatistic) {
            if (tradingTimeDisposable == null) {
                // Each event that reports trading time, while price updates are not observed,
                // starts a stream.
                tradingTimeDisposable = RxBus.listen(StockRxEvent.EventGetTradingTime::class.java)
                        .subscribe { time ->
                            if (time.isTradingTime && !isObservePriceUpdate) {
                                streamPrice()
                            }
                        }
            }
        } else {
            subscribe {
                // Errors are swallowed, so a failed trading-time request simply leaves streaming
                // off.
                manager.getTradingTime()
                        .minWait(400L)
                        .mapDefaultThreading()
                        .mapNetworkErrors()
                        .subscribe({ time ->
                            if (time.tradingOpen() && !isObservePriceUpdate) {
                                streamPrice()
                            }
                        }, { })
            }
        }
    }

    private fun streamPrice() {
        if (stockCode.isNullOrEmpty()) {
            v?.fatalError("Invalid Code")
            return
        }
        // streamPrice may return null, and the safe calls then leave no subscription. Data for
        // other tickers is ignored, and stream errors are dropped.
        var disposable = streamManager.streamPrice(stockCode!!)
                ?.mapDefaultThreading()
                ?.subscribe({ data ->
                    if (data?.ticker != null && data.ticker == stockCode) {
                        v?.showUpdatedPrice(data)
                    }
                }, { })

        disposable?.let {
            // Registers the existing disposable with the base class's subscribe.
            subscribe { it }
        }
    }

    fun terminatePrice() {
        try {
            // Any exception, including the one from a null stockCode, is logged through the view.
            // The finally block runs clearDisposable in every case.
            streamManager.subscribePrice(stockCode!!, Type.TERMINATE)
        } catch (e: Exception) {
            v?.log("Error UNSUBSCRIBE ${e.localizedMessage.orEmpty()}")
        } finally {
            clearDisposable()
        }
    }
    //endregion

    override fun detachView() {
        // Chart requests are cleared, the listeners are disposed, and the trading-time
        // subscription is disposed only if it is still active.
        chartDisposable.clear()
        statisticDisposable.dispose()
        tradingTimeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.detachView()
    }

    fun onTradingViewClicked() {
        // Both analytics events are recorded even when stockCode is null, but the view opens only
        // for a non-null code.
        analyticsManager.recordCleverTapEvent("tap_tradingview")
        analyticsManager.recordMixpanelEvent(
                "click_sd_trading_view",
                "stock code" to stockCode.orEmpty()
        )
        stockCode?.let {
            v?.openTradingView(it)
        }
    }

    /**
     * Null until loadData or onChartSettingApplied sets it.
     */
    var chartSettingKey: StockChartSetting? = null
    fun onChartSettingClicked() {
        v?.showChartSetting()
    }

    fun onChartSettingApplied(pos: Int, range: String = "DAY") {
        // pos indexes StockChartSetting.values(). A negative pos does nothing, and a pos past the
        // end throws. The chart loads directly rather than through onChartSelected, so
        // selectedRange is not updated and stockCode is not checked.
        if (pos >= 0) {
            chartSettingKey = StockChartSetting.values()[pos]
            chartSettingKey?.let {
                // The choice is saved as JSON, which loadData reads back on the next load.
                subscribe {
                    manager.saveStockChartSettingKey(GsonUtils.toJson(it))
                            .subscribe()
                }
            }
            if (chartSettingKey == LINE_CHART) {
                getChart(range)
            } else {
                getCandleStickChart(range)
            }
            recordChartEvent(range)
        }
    }

    private fun recordChartEvent(range: String) {
        chartSettingKey?.let {
            // valueOf throws IllegalArgumentException unless range is exactly the name of a
            // GraphType constant, as the default "DAY" must be.
            val parsedRange = StockUtils.GraphType.valueOf(range).title
            analyticsManager.recordCleverTapEvent(
                    "change_graph",
                    mapOf("type " to it.name)
            )
            analyticsManager.recordMixpanelEvent(
                    "click_sd_chart_switch",
                    mapOf(
                            "stock code" to stockCode.orEmpty(),
                            "mode" to it.name,
                            "timeperiod" to parsedRange
                    )
            )
        }
    }

    /**
     * Returns -1 while chartSettingKey is null, and onChartSettingApplied ignores that value.
     */
    fun getChartSettingAppliedPosition(): Int {
        return StockChartSetting.values().indexOf(chartSettingKey)
    }
}
