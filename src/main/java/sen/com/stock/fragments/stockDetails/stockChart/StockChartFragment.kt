/*
 * Shows a stock's price chart as either a line or a candlestick chart, with a tab row for graph
 * ranges and a header showing the price and its change. The view model drives the screen through
 * the StockChartView callbacks: the loading, success and failure callbacks switch the visible
 * panels, and the chart callbacks load a full series. The full-series loads also store the
 * reference close price, which showUpdatedPrice needs before it can do anything. On the first tab,
 * each live tick either extends the last point or candle, or starts a new one on a five-minute
 * grid. Price streaming starts in onResume and stops in onPause.
 */
package sen.com.stock.fragments.stockDetails.stockChart

import android.os.Bundle

import androidx.fragment.app.viewModels

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout

import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheetOption
import id.co.brasaren.base.layout.bottomSheet.BottomSheetOptionItem
import id.co.brasaren.base.layout.customView.chart.BrasarenLineChart
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.spotlight
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockPriceGraph
import id.co.brasaren.core.stock.model.stockDetails.StockPriceGraphCandlestick
import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.stock_chart_fragment.view.*

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.utils.StockUtils
import sen.com.stock.utils.setupClosePriceLineV2
import sen.com.stock.utils.setupStockCandlestickChart
import sen.com.stock.utils.setupStockCandlestickDataSet
import sen.com.stock.utils.setupStockLineChartV2
import sen.com.stock.utils.setupStockLineDataSetV2
import sen.com.stock.view.CandlestickStockMarkerView

internal class StockChartFragment : StockFragment(), StockChartView {

    companion object {
        /**
         * The three values are read back in initView from the argument keys. The listener is
         * assigned to the instance as a field and is not put in the bundle.
         */
        fun newInstance(
            stockCode: String,
            listener: ((currentPrice: Double, close: Double) -> Unit)?,
            isObserveTradingTimeEvent: Boolean = false,
            isObservePriceUpdateEvent: Boolean = false
        ): StockChartFragment {
            val fragment = StockChartFragment()

            val args = Bundle()
            args.putString("CODE", stockCode)
            args.putBoolean(
                "IS_OBSERVE_TRADING_STATS",
                isObserveTradingTimeEvent
            )
            args.putBoolean(
                "IS_OBSERVE_PRICE_UPDATE",
                isObservePriceUpdateEvent
            )

            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Written only by setCode. Nothing in this class reads it; the view model gets its code from
     * the "CODE" argument instead.
     */
    private var code: String? = null

    /**
     * The reference close from the last full chart load. While it is null, showUpdatedPrice
     * ignores ticks.
     */
    private var close: Double? = null
    var listener: ((currentPrice: Double, close: Double) -> Unit)? = null
    /**
     * Time in milliseconds of the newest line point. It is reset on every line load and moved
     * forward only when a tick starts a new point.
     */
    private var chartLastTime : Long? = null

    override fun injectComponent(component: StockComponent) {
        component.inject(vm)
    }

    private val vm by viewModels<StockChartViewModel>()

    override fun contentView(): Int = R.layout.stock_chart_fragment

    /**
     * The view model gets its lifecycle and view before setupTab runs, because tab selection calls
     * into it. Missing arguments turn both observe flags off and leave the stock code null.
     */
    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)
        requireView().chartLine.setupStockLineChartV2()
        requireView().chartCandlestick.setupStockCandlestickChart()
        setupTab()
        requireView().ivTradingViewChart.onClick { vm.onTradingViewClicked() }
        requireView().btnGraphSetting.onClick { vm.onChartSettingClicked() }
        vm.setIsObserveRxEvent(
            arguments?.getBoolean("IS_OBSERVE_TRADING_STATS") ?: false,
            arguments?.getBoolean("IS_OBSERVE_PRICE_UPDATE") ?: false
        )
        vm.stockCode = arguments?.getString("CODE")
    }

    override fun onResume() {
        super.onResume()
        // Paired with terminatePrice in onPause, so price updates run only while the fragment is
        // resumed.
        vm.onReady()
    }

    fun setCode(code: String){
        this.code = code
    }

    override fun showTradingViewSpotLight() {
        val spotlightItem = SpotlightItem()
        spotlightItem.view = requireView().ivTradingViewChart
        spotlightItem.titleRes = R.string.STOCK_DETAILS_SPOTLIGHT_TRADING_VIEW_TITLE
        spotlightItem.descRes = R.string.STOCK_DETAILS_SPOTLIGHT_TRADING_VIEW_DESC

        spotlight(spotlightItem, false)
    }

    private fun setupTab() {
        // Tab positions match the order of GraphType.values(). onTabSelected and showChartSetting
        // rely on this to map a position back to a graph type.
        StockUtils.GraphType.values().forEachIndexed { index, graph ->
            requireView().chartTabs.addTab(requireView().chartTabs.newTab().setText((graph.title)), index)
        }

        requireView().chartTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tapping the current tab again undoes any zoom on both charts, without reloading.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                requireView().chartLine.resetZoom()
                requireView().chartLine.invalidate()
                requireView().chartCandlestick.resetZoom()
                requireView().chartCandlestick.invalidate()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Only the first tab counts as the day range. Live ticks change the chart only
                    // there, and only day loads replace lineEntries and candleStickEntries.
                    isDayType = tab.position == 0
                    vm.onChartSelected(StockUtils.GraphType.values()[tab.position].value)
                }
            }

        })
        requireView().chartTabs.isClickable = false
    }


    override fun showLoadingChart() {
        // The tab overlay is shown only while neither chart holds data, which is the first load or
        // the load after a failure. A reload over an existing chart leaves the tabs usable.
        ViewUtils.visibleOrGone(
            requireView().chartLine.data == null && requireView().chartCandlestick.data == null,
            requireView().vTabOverlay
        )
        ViewUtils.visible(requireView().vLoader)
        ViewUtils.gone(requireView().chartLine, requireView().vChartCandlestick, requireView().vGraphError)
        ViewUtils.disable(requireView().btnGraphError)
    }

    override fun failedLoadChart(error: Throwable) {
        // Both charts' data is cleared so that the next showLoadingChart sees no data and covers
        // the tabs again.
        ViewUtils.gone(requireView().vLoader, requireView().vTabOverlay, requireView().chartLine, requireView().vChartCandlestick)
        requireView().chartLine.data = null
        requireView().chartCandlestick.data = null
        ViewUtils.visible(requireView().vGraphError, requireView().vTab)
        ViewUtils.enable(requireView().btnGraphError)
        // The retry click handler is set on each failure. The retry button is disabled again by
        // showLoadingChart.
        requireView().btnGraphError.onClick { vm.refresh() }
    }

    override fun showLoadingPrice() {
        ViewUtils.visible(requireView().vLoaderPrice)
        ViewUtils.gone(requireView().vPrice)
    }

    override fun openTradingView(stockCode: String) {
        openActivity("trading_view/$stockCode")
    }

    /**
     * The percentage is a fraction, for example 0.025 for a 2.5% change, and toPercent formats it
     * with two decimals. The returns text color depends on the returns value.
     */
    override fun showPrice(price: Double, returns: Double, percentage: Double) {
        ViewUtils.visible(requireView().vPrice)
        ViewUtils.gone(requireView().vLoaderPrice)

        val formattedPrice = price.format()
        val formattedReturns = "${returns.format()} ( ${
            percentage.toPercent(
                2,
                true
            )
        } )"

        requireView().tvPrice.text = formattedPrice
        requireView().tvReturns.text = formattedReturns
        requireView().tvReturns.updateTextColor(StockUtils.getNumberColor(returns))
    }

    override fun failedLoadPrice(error: Throwable?) {
        handleDefaultError(error) { vm.refreshData() }
    }

    override fun showChartSetting() {
        BrasarenBottomSheetOption(requireContext())
            .withTitle(R.string.STOCK_CHART_SETTING_TITLE)
            .withData(ArrayList(StockUtils.StockChartSetting.values()
                .map { item -> BottomSheetOptionItem(getString(item.title), getString(item.group)) }))
            .withPositiveButton(R.string.SORT_PORTFOLIO_POPUP_BUTTON) {
                // The applied setting is paired with the graph type of the tab selected when the
                // button is pressed.
                vm.onChartSettingApplied(it, StockUtils.GraphType.getValue(requireView().chartTabs.selectedTabPosition))
            }
            .withSelectedData(vm.getChartSettingAppliedPosition())
            .isCancelable(true)
            .show()
    }

    override fun successLoadChart() {
        ViewUtils.gone(requireView().vLoader ,requireView().vTabOverlay)
        ViewUtils.visible( requireView().vTab)
    }

    override fun showUpdatedPrice(priceTicker: StockPriceTicker) {
        // Example: close 1000 and a tick price of 1025 give returns 25 and percentage 0.025. The
        // listener receives the raw price and close before the header is updated.
        val close = close ?: return
        val price = orZero(priceTicker.price)
        listener?.invoke(price, close)
        val returns = price - close
        val percentage = returns / close
        showPrice(price, returns, percentage)

        // On a non-day tab only the header changes. The chart series and chartLastTime stay as
        // they are.
        if (!isDayType) return

        // Timestamps are shown in UTC+7
        val date = DateTime(priceTicker.updateTime, DateTimeZone.UTC)
            .plusHours(7)
            .toString(DATE_FORMAT)
        // The line mode measures the gap from chartLastTime, while the candle mode compares clock
        // slots. Example for line mode: with the last point at 09:00:00, a tick at 09:04:59 gives
        // 4 minutes, because toMinutes truncates, so the last point is replaced. A tick at
        // 09:05:00 appends a new point. When chartLastTime is null it counts as 0, so the first
        // tick always appends.
        if (vm.chartSettingKey == StockUtils.StockChartSetting.LINE_CHART) {
            val isNewCandle = compareTimeMillisIntoMinutes(chartLastTime, priceTicker.updateTime) >= 5
            if (isNewCandle) {
                chartLastTime = priceTicker.updateTime
                // Replacing needs lineEntries to hold at least one point, because last() throws
                // on an empty list. Appending to an empty list starts at x 0.
                lineEntries.add(Entry((lineEntries.lastOrNull()?.x ?: -1f) + 1, price.toFloat(), date))
            } else {
                // Only the y value and label change; x stays the same, so the point keeps its
                // place on the axis.
                lineEntries[lineEntries.lastIndex] =
                    Entry(lineEntries.last().x, price.toFloat(), date)
            }
            requireView().chartLine.data = buildDataGraphV2(lineEntries)
            requireView().chartLine.refreshChart()
        } else {
            // "HHmm" as an integer drops leading zeros, for example "0905" becomes 905.
            // fiveMinuteSlot handles that value.
            val currentIndexTime =
                DateTime(priceTicker.updateTime, DateTimeZone.UTC)
                    .plusHours(7).toString("HHmm")

            // With no dates, "0" falls in slot 0. Even so, the emptiness check below decides the
            // case for a chart with no candles.
            val lastIndexTime =
                dates?.lastOrNull()?.let { formatDate(it, DATE_FORMAT, "HHmm") } ?: "0"

            // A new candle starts once the time moves into another 5-minute period
            val isNewCandle = candleStickEntries.isEmpty() ||
                fiveMinuteSlot(lastIndexTime.toInt()) != fiveMinuteSlot(currentIndexTime.toInt())

            if (isNewCandle) {
                // The date is added together with its candle so that dates keeps index i matched
                // to candle x i. The marker built in showCandlestickChart reads labels from that
                // same list.
                dates?.add(date)
                // The x value is the next index. The CandleEntry arguments are high, low, open and
                // close, so all four start at the tick price.
                candleStickEntries.add(
                    CandleEntry(
                        candleStickEntries.size.toFloat(),
                        price.toFloat(),
                        price.toFloat(),
                        price.toFloat(),
                        price.toFloat()
                    )
                )
            } else {
                // The start time and open stay fixed. Close always follows the latest price, and
                // high and low only widen.
                candleStickEntries.last().apply {
                    this.close = price.toFloat()
                    if (price > high) high = price.toFloat()
                    if (price < low) low = price.toFloat()
                }
            }
            // The data is rebuilt from the whole list on every tick. refreshChart then fits the
            // view and clears any selection.
            requireView().chartCandlestick.data = buildDataGraph(candleStickEntries)
            requireView().chartCandlestick.refreshChart()
        }


    }

    private var dates: ArrayList<String>? = ArrayList()
    private var lineEntries = ArrayList<Entry>()
    private var candleStickEntries = ArrayList<CandleEntry>()
    private var isDayType: Boolean = true

    private val DATE_FORMAT = "YYYY-MM-dd HH:mm:ss"
    /**
     * Each point's x is its index in the response, and its label is the time shifted to UTC+7. A
     * null close falls back to a fixed value.
     */
    override fun showLineChart(chartData: StockPriceGraph, rangeCode: String) {
        ViewUtils.visible(requireView().chartLine)
        ViewUtils.gone(requireView().vChartCandlestick)
        requireView().chartLine.refreshChart()
        close = chartData.close ?: 50.0
        val entries = arrayListOf<Entry>()
        // Cleared first so that an empty response leaves it null, which makes the next tick start
        // a new point.
        chartLastTime = null
        chartData.points.forEachIndexed { index, value ->
            val date = DateTime(
                value.updateTime,
                DateTimeZone.UTC
            ).plusHours(7).toString(DATE_FORMAT)
            chartLastTime = value.updateTime
            entries.add(Entry(index.toFloat(), orZero(value.price).toFloat(), date))
        }
        // Only day-range data becomes the base for live ticks. A load on another tab leaves the
        // stored day series in place.
        if (isDayType) lineEntries = entries
        requireView().chartLine.data = buildDataGraphV2(entries)
        requireView().chartLine.animateX(200)
        close?.let { requireView().chartLine.setupClosePriceLineV2(it) }
    }

    override fun showCandlestickChart(chartData: StockPriceGraphCandlestick) {
        ViewUtils.visible(requireView().vChartCandlestick)
        ViewUtils.gone(requireView().chartLine)
        requireView().chartCandlestick.refreshChart()
        close = chartData.close ?: 50.0
        val entries = arrayListOf<CandleEntry>()
        // Cleared on every candle load, whatever the tab, so the marker labels always match the
        // loaded entries by index.
        dates?.clear()
        chartData.points.forEachIndexed { index, value ->
            entries.add(
                CandleEntry(
                    index.toFloat(),
                    orZero(value.high).toFloat(),
                    orZero(value.low).toFloat(),
                    orZero(value.fromPrice).toFloat(),
                    orZero(value.toPrice).toFloat()
                )
            )
            dates?.add(
                DateTime(value.fromTime, DateTimeZone.UTC)
                    .plusHours(7).toString(DATE_FORMAT)
            )
        }
        if (isDayType) candleStickEntries = entries
        requireView().chartCandlestick.data = buildDataGraph(entries)
        requireView().chartCandlestick.animateX(200)
        close?.let { requireView().chartCandlestick.setupClosePriceLineV2(it) }
        // The third argument is true only for the first two tab positions.
        requireView().chartCandlestick.marker = CandlestickStockMarkerView(
            requireView().chartCandlestick.context, dates!!,
            requireView().chartTabs.selectedTabPosition in 0..1
        )
        requireView().chartCandlestick.setOnChartValueSelectedListener(object:OnChartValueSelectedListener{
            override fun onNothingSelected() {
                ViewUtils.gone(requireView().vCandlestickInfo)
            }

            // The info panel shows the selected candle's open, high, low and close with no
            // decimals. All four share one color chosen by comparing open with close.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if(e is CandleEntry) {
                    ViewUtils.visible(requireView().vCandlestickInfo)
                    requireView().tvHigh.text = e.high.format(0)
                    requireView().tvLow.text = e.low.format(0)
                    requireView().tvOpen.text = e.open.format(0)
                    requireView().tvClose.text = e.close.format(0)

                    val color = StockUtils.getCandleStickColor(e.open.toDouble(), e.close.toDouble())
                    requireView().tvHigh.updateTextColor(color)
                    requireView().tvLow.updateTextColor(color)
                    requireView().tvOpen.updateTextColor(color)
                    requireView().tvClose.updateTextColor(color)
                }
            }
        })
    }


    /**
     * Returns null for an empty list, which leaves the chart with no data. The last point's price
     * and the stored close go to the data set styling. If no activity is attached, the set stays
     * unstyled.
     */
    private fun buildDataGraphV2(entries: ArrayList<Entry>): LineData? {
        if (entries.isEmpty()) return null
        val lastPrice = entries.last().y.toDouble()
        var set = LineDataSet(entries, "")
        activity?.baseContext?.let { set.setupStockLineDataSetV2(it, requireView().chartLine, close, lastPrice) }
        return LineData(set)
    }

    /**
     * Also returns null when the fragment has no context, so a tick that arrives after detach
     * clears the chart data instead of building styled data.
     */
    private fun buildDataGraph(entries: ArrayList<CandleEntry>): CandleData? {
        if (entries.isEmpty()) return null
        if (context == null) return null
        val set = CandleDataSet(entries, "")
        activity?.baseContext?.let { set.setupStockCandlestickDataSet(it) }
        return CandleData(set)
    }

    /**
     * Clears any highlight and resets zoom after the data changes. It also hides the candle info
     * panel, because no candle stays selected.
     */
    private fun BarLineChartBase<*>.refreshChart(){
        if(this is BrasarenLineChart) this.resetHighlightMarker()
        invalidate()
        notifyDataSetChanged()
        fitScreen()
        highlightValues(null)
        if(this is CandleStickChart) ViewUtils.gone(requireView().vCandlestickInfo)
    }

    override fun onPause() {
        super.onPause()
        vm.terminatePrice()
    }

    /**
     * Converts an HHmm integer to minutes since midnight and divides by 5. Example: 904 gives 544
     * minutes and slot 108; 905 gives 545 minutes and slot 109.
     */
    private fun fiveMinuteSlot(hhmm: Int): Int = (hhmm / 100 * 60 + hhmm % 100) / 5

    /**
     * A null argument counts as 0. The result is truncated toward zero, and it is negative when
     * the second time is earlier than the first.
     */
    fun compareTimeMillisIntoMinutes(milliSeconds1: Long?, milliSeconds2: Long?): Int {
       val difference = orZero(milliSeconds2) - orZero(milliSeconds1)
       val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
       return minutes.toInt()
    }
}
