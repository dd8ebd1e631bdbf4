/*
 * Shows one index's detail page: its price header, a line chart of its price over a range selected
 * by tabs, and a paged list of its member stocks. The view model drives it through the
 * VIndexDetails callbacks below. initView wires every view and listener first and calls vm.onReady
 * last, so the view model's first callbacks find the chart and list ready. Each callback owns one
 * area of the screen: chart loader versus chart, list loader versus adapter rows, or navigation to
 * another page.
 */
package sen.com.discovery.pages.indexDetails

import android.os.Bundle
import androidx.activity.viewModels
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.snackbar.Snackbar
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.onOffsetChanged
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockGroupMember
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexGraph
import id.co.brasaren.core.discovery.utils.GraphUtils
import kotlinx.android.synthetic.main.a_index_details.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.discovery.R
import sen.com.discovery.adapters.AdaIndexMember
import sen.com.discovery.di.DiscoveryActivity
import sen.com.discovery.di.DiscoveryComponent
import sen.com.stock.utils.StockUtils
import sen.com.stock.utils.setupClosePriceLineV2
import sen.com.stock.utils.setupStockLineChartV2
import sen.com.stock.utils.setupStockLineDataSetV2

class AIndexDetails : DiscoveryActivity(), VIndexDetails {
    private val vm by viewModels<VMIndexDetails>()
    private val adapter by lazy { AdaIndexMember() }

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.a_index_details
    }

    override fun showToolbar(): Boolean = true

    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)

        chart.setupStockLineChartV2()
        // The index code comes from the first path segment of the route that opened this page, and
        // is set before onReady starts any loading.
        vm.setCode(getFirstPathSegment())
        setupTab()

        srl.setOnRefreshListener {
            // The spinner is stopped at once because the page's own loaders show progress; rows
            // are cleared first since new results only arrive through adapter.addItems.
            srl.isRefreshing = false
            adapter.clear()
            vm.refresh()
        }

        val layoutManager = setupRecyclerView(rvList, adapter, overrideAnimator = true)
        adapter.setOnItemClick { item, _ ->
            vm.onStockSelected(item.code)
        }
        adapter.onBuyClick = { code, _ ->
            this.openActivity("stock_trading/buy/regular/$code")
        }
        nsv.setupLoadMore(layoutManager) { vm.loadMore() }
        // The scroll-to-top button appears once the app bar is at least half collapsed, e.g. a
        // ratio of 0.5 shows it and 0.49 hides it.
        appbar.onOffsetChanged { offsetRatio ->
            if (offsetRatio < 0.5) {
                fabUp.hide()
            } else {
                fabUp.show()
            }
        }
        fabUp.onClick {
            // Scrolls the list back to the top over 200 ms and re-expands the app bar so the
            // header and chart are visible again.
            nsv.smoothScrollTo(
                0, 0, 200
            )
            appbar.setExpanded(true, true)
        }

        vm.onReady()
    }

    override fun updateTitle(title: String) {
        setTitle(title)
    }

    override fun setStockCount(count: Int, code: String) {
        setSubTitle("$count Emiten $code")
    }

    override fun setPrice(price: Double, change: Double, changePct: Double) {
        tvPrice.text = price.format(
            maxDigits = 2
        )
        tvChange.text = "${change.format(2, true)} (${changePct.toPercent(2, true)})"
        tvChange.updateTextColor(StockUtils.getNumberColor(changePct))
    }

    private fun setupTab() {
        // Each tab selection passes its range value to the view model, which reloads the chart for
        // that range.
        GraphUtils.setupTab(chartTabs, chart) {
            vm.onRangeUpdated(it.value)
        }
        chartTabs.isClickable = false
        ViewUtils.gone(vLoaderTab)
        ViewUtils.visible(vTab)
    }

    override fun showLoadingChart() {
        ViewUtils.visible(vLoader)
        ViewUtils.gone(chart)
    }

    override fun successLoadChart(chartData: GlobalIndexGraph, open: Double) {
        ViewUtils.gone(vLoader)
        ViewUtils.visible(chart)

        // Old limit lines are removed before setupClosePriceLineV2 adds the line for the new open
        // price, so reloads do not stack reference lines.
        chart.axisRight.removeAllLimitLines()
        chart.invalidate()
        chart.notifyDataSetChanged()

        val entries = ArrayList<Entry>()
        // The x value is the point's index, not its time, so points are evenly spaced even across
        // gaps; the formatted date rides along as the entry's data. Null points give no entries
        // and clear the chart.
        chartData.points?.forEachIndexed { index, point ->
            // shift the UTC timestamp by 7 hours for display
            DateTime(point.updateTime, DateTimeZone.UTC).plusHours(7).toString("YYYY-MM-dd HH:mm:ss").let { date ->
                entries.add(Entry(index.toFloat(), point.price.orZero().toFloat(), date))
            }
        }
        chart.setupClosePriceLineV2(open)
        chart.data = buildDataGraph(entries, open)
        chart.resetHighlightMarker()
        chart.invalidate()
        chart.notifyDataSetChanged()
    }

    override fun failedLoadChart(error: Throwable) {
        // Both the loader and chart are hidden, and the snackbar stays until retry, which calls
        // vm.loadChart.
        ViewUtils.gone(vLoader, chart)
        chart.data = null
        Snackbar.make(chart, error.localizedMessage ?: getString(R.string.ERROR_COMMON), Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.TRY_AGAIN) {
                vm.loadChart()
            }.show()
    }

    /**
     * Returns null for no entries, which leaves the chart empty. Otherwise the last point's price
     * is passed as lastPrice and the open price as anchor, e.g. prices 100, 102, 101 with open 100
     * give lastPrice 101 and anchor 100.
     */
    private fun buildDataGraph(entries: ArrayList<Entry>, lastClosePrice: Double?): LineData? {
        if (entries.isEmpty()) return null
        val prev = entries.last().y.toDouble()

        return LineDataSet(entries, "").apply {
            setupStockLineDataSetV2(
                context = this@AIndexDetails,
                chartLine = chart,
                anchor = lastClosePrice,
                lastPrice = prev
            )
        }.let {
            LineData(it)
        }
    }

    override fun showHasMore(show: Boolean) {
        ViewUtils.visibleOrGone(show, vListLoader)
    }

    override fun showLoadingData() {
        visible(vListLoader)
    }

    override fun successLoadData(data: List<StockGroupMember>) {
        // Adding is posted to the list's queue so it runs on the next UI pass rather than during
        // the current layout.
        rvList.post { adapter.addItems(data) }
    }

    override fun failedLoadData(error: Throwable?) {
        // The error is shown as a row inside the list, whose retry button calls vm.retry.
        adapter.showError(error, this.getString(R.string.TRY_AGAIN)) {
            vm.retry()
        }
    }

    override fun toStockDetailsPage(code: String) {
        openActivity("stock_details/$code", Bundle().apply {
            putString("SOURCE", "discovery")
        })
    }

    override fun toODTBuyPage(code: String) {
        openActivity("stock_trading/buy/odt/$code")
    }

    override fun resetHighlightChart() {
        chart.resetHighlightMarker()
        chart.highlightValue(null)
    }
}
