/*
 * Shows a market index as a line chart, a price header and a three-column grid of detail values,
 * with a presenter that reports back through the view interface methods. initView attaches the
 * presenter, sets up the chart, the grid and the range tabs, then hands over the code. onResume
 * asks the presenter to load, and onPause and onDestroy stop its auto refresh. successLoadData
 * rebuilds the chart from the fetched points and fills the shared dates list, which the x-axis
 * formatter reads by entry index.
 */
package sen.com.discovery.fragments.globalIndex.globalIndexChart

import android.os.Bundle
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.chart.ChartColorType
import id.co.brasaren.base.layout.customView.chart.setupClosePriceLineIHSG
import id.co.brasaren.base.layout.customView.chart.setupLineChartGraphIHSG
import id.co.brasaren.base.layout.customView.chart.setupLineDataSet
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.ViewUtils.gone
import id.co.brasaren.base.style.utils.ViewUtils.visible
import id.co.brasaren.base.style.utils.ViewUtils.visibleOrGone
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexGraph
import id.co.brasaren.core.discovery.utils.GraphUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.cell_header_ihsg.*
import kotlinx.android.synthetic.main.cell_loader_header_ihsg.*
import kotlinx.android.synthetic.main.f_global_index_chart.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment
import sen.com.discovery.fragments.tabIndex.AdaGlobalIndexData
import sen.com.discovery.utils.CustomChartRangeDateType
import sen.com.discovery.utils.IHSGChartValueFormatter
import sen.com.discovery.view.CustomChartMarkerView
import sen.com.stock.utils.StockUtils

class FGlobalIndexChart : DiscoveryFragment(), VGlobalIndexChart {
    companion object {
        private const val CODE = "CODE"
        /**
         * Stores the code under the CODE key; a null code is stored as is and replaced by
         * "COMPOSITE" in initView.
         */
        fun getInstance(code: String? = null): FGlobalIndexChart {
            val f = FGlobalIndexChart()
            val b = Bundle()
            b.putString(CODE, code)
            f.arguments = b
            return f
        }
    }

    @Inject
    lateinit var presenter: PGlobalIndexChart

    private val adapter by lazy { AdaGlobalIndexData() }
    /**
     * Holds one formatted timestamp per chart point, in point order; entry x values are indices
     * into this list, and the x-axis formatter is given this same list.
     */
    private var dates = arrayListOf<String>()

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.f_global_index_chart
    }

    override fun initView() {
        // The lifecycle and view are handed over before setCode, so the presenter has a view to
        // report to when loading starts.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        ViewUtils.setupGridRecyclerView(rvList, adapter, 3)
        chart.setupLineChartGraphIHSG()
        setupTab()
        // Falls back to "COMPOSITE" both when arguments are missing and when the stored code is
        // null.
        val code = arguments?.getString(CODE) ?: "COMPOSITE"
        presenter.setCode(code)
        ivFullScreenGraph.onClick {
            presenter.onTradingViewClicked()
        }
    }

    override fun onResume() {
        // Every resume starts a load through onReady, which is also what the error retry calls.
        presenter.onReady()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pause only clears the auto refresh, while destroy disposes it.
        presenter.clearAutoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.disposeAutoRefresh()
    }

    private fun setupTab() {
        // Each selected tab passes its range to the presenter; that range string later comes back
        // to successLoadData and is resolved with findByCode.
        GraphUtils.setupTab(chartTabs, chart) {
            presenter.onRangeUpdated(it)
        }
        chartTabs.setClickable(false)
        gone(vLoaderTab)
        visible(vTab)
    }

    /**
     * When detailsLoaded is false, the header shimmer and the grid loader show and the header,
     * chart and full-screen icon hide; when true, only the header and chart visibility flips.
     * tvChanges is disabled in both cases.
     */
    override fun showLoadingData(detailsLoaded: Boolean) {
        visibleOrGone(!detailsLoaded, vLoaderHeader)
        visibleOrGone(detailsLoaded, vCellHeaderIhsg, chart, ivFullScreenGraph)
        tvChanges.setEnabled(false)
        if (!detailsLoaded) {
            vLoaderHeader.startShimmer()
            adapter.clear()
            adapter.showLoader()
        }
    }

    override fun successLoadData(chartData: GlobalIndexGraph, open: Double, lastClose: Double, range: String) {
        adapter.hideLoader()
        gone(vLoader)
        visible(chart, ivFullScreenGraph)
        // Clears the old data, the right-axis limit lines and the highlight state so nothing from
        // an earlier range remains.
        chart.setData(null)
        chart.axisRight.removeAllLimitLines()
        chart.invalidate()
        chart.notifyDataSetChanged()
        val lineEntries = ArrayList<Entry>()
        dates.clear()
        // Each point becomes an entry with x = index and y = price passed through orZero, carrying
        // its date string as data. For example, updateTime 0 gives "1970-01-01 07:00:00". If
        // points is null, no entries are made and the chart data ends up null.
        chartData.points?.forEachIndexed { index, point ->
            // shift UTC time to UTC+7
            val date = DateTime(point.updateTime, DateTimeZone.UTC).plusHours(7).toString("YYYY-MM-dd HH:mm:ss")
            dates.add(date)
            lineEntries.add(
                Entry(index.toFloat(), point.price.orZero().toFloat(), date)
            )
        }
        chart.setupClosePriceLineIHSG(lastClose)
        // lastClose is the anchor that picks the line color.
        chart.data = buildDataGraph(lineEntries, lastClose)
        chart.xAxis.valueFormatter = IHSGChartValueFormatter(
            CustomChartRangeDateType.findByCode(range),
            dates
        )
        chart.resetHighlightMarker()
        chart.invalidate()
        chart.notifyDataSetChanged()
    }

    override fun failedLoadData(message: String, detailsLoaded: Boolean) {
        if (!detailsLoaded) {
            adapter.hideLoader()
            gone(vLoader, chart, vLoaderHeader, vCellHeaderIhsg, ivFullScreenGraph)
            chart.setData(null)
            showError(message, getString(R.string.TRY_AGAIN)) {
                presenter.onReady()
            }
        } else {
            gone(vLoader)
            visible(chart, ivFullScreenGraph)
        }
    }

    /**
     * Returns null for an empty list. Otherwise the color comes from the last price compared with
     * the anchor: anchor 7000 with last 6990 gives RedState, and last 7010 or exactly 7000 gives
     * GreenState, as does a null anchor.
     */
    private fun buildDataGraph(
        closePriceList: ArrayList<Entry>,
        anchor: Double?
    ): LineData? {
        if (closePriceList.isEmpty())
            return null
        val lastToday = closePriceList.last().y.toDouble()
        val set: LineDataSet = LineDataSet(closePriceList, "")
        val colorType: ChartColorType = when {
            anchor == null -> {
                ChartColorType.GreenState
            }
            lastToday > anchor -> {
                ChartColorType.GreenState
            }
            lastToday < anchor -> {
                ChartColorType.RedState
            }
            else -> {
                ChartColorType.GreenState
            }
        }
        // The marker and the line get the same colorType, so the tooltip matches the line.
        set.setupLineDataSet(
            requireContext(),
            chart,
            CustomChartMarkerView(requireContext(), colorType),
            colorType
        )

        val dataSets = arrayOf<ILineDataSet>(set)
        return LineData(*dataSets)
    }

    /**
     * Replaces the header shimmer with the header cell and sets the name text.
     */
    override fun successLoadDetails(shownCode: String?, name: String?) {
        vLoaderHeader.stopShimmer()
        gone(vLoaderHeader)
        visible(vCellHeaderIhsg)
        tvCode.text = getString(R.string.ihsg)
        tvName.text = name
    }

    override fun updatePrice(price: Double, returns: Double, returnsPct: Double) {
        tvPrice.text = price.format(2)
        // Shows the change with two decimals, followed by the percentage in parentheses. The text
        // color comes from returnsPct.
        tvChanges.text = returns.formatIconPrefix(requireContext(), 2).append(" (${returnsPct.toPercent(2, true)})")
        tvChanges.updateTextColor(StockUtils.getNumberColorV2(returnsPct))
    }

    override fun showDetails(open: Double, high: Double, low: Double, lot: Double, value: Double, frequency: Int) {
        // Clearing first means repeated calls replace the six cells rather than appending to them.
        adapter.clear()
        // Six label and value pairs in a fixed order; lot and value use formatMBT(3), and the
        // frequency is converted to Double before formatting.
        adapter.addItems(
            listOf(
                Pair(getString(R.string.GLOBAL_MARKET_OPEN), open.formatMBT()),
                Pair(getString(R.string.GLOBAL_MARKET_HIGH), high.formatMBT()),
                Pair(getString(R.string.GLOBAL_MARKET_LOW), low.formatMBT()),
                Pair(getString(R.string.GLOBAL_MARKET_LOT), lot.formatMBT(3)),
                Pair(getString(R.string.GLOBAL_MARKET_VALUE), value.formatMBT(3)),
                Pair(getString(R.string.GLOBAL_MARKET_FREQUENCY), frequency.toDouble().formatMBT())

            )
        )
    }

    override fun openTradingView() {
        // Opens the "web_view" route with a fixed URL and auto orientation, whatever code was set.
        openActivity(
            "web_view",
            Bundler()
                .putString("URL", "https://www.tradingview.com/chart/?symbol=COMPOSITE-INDEX")
                .putString("ORIENTATION", "auto")
                .create()
        )
    }

    /**
     * Shows the loader in place of the chart and full-screen icon; hideLoadingChart reverses this.
     */
    override fun showLoadingChart() {
        visible(vLoader)
        gone(chart, ivFullScreenGraph)
    }

    override fun hideLoadingChart() {
        visible(chart, ivFullScreenGraph)
        gone(vLoader)
    }

    /**
     * Clears both the marker and the highlighted value.
     */
    override fun resetHighlightChart() {
        chart.resetHighlightMarker()
        chart.highlightValue(null)
    }
}
