/*
 * Shows a comparison of up to three theme funds, with side-by-side fund headers, comparison rows,
 * buy buttons and a line chart switched by tabs. initView passes the bundle and fund IDs from the
 * intent to the presenter, sets up the lists and the chart, and only then calls onReady. The
 * presenter then drives the screen through the view callbacks: tab titles, fund slots, comparison
 * rows, chart series, the deposit sheet and navigation to fund details. User actions go back to
 * the presenter as positions: a tab's position picks a chart, and a buy button's slot index (0 to
 * 2) picks a fund.
 */
package sen.com.fund.pages.fundComparison

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.chart.ChartData
import id.co.brasaren.core.fund.model.compare.CompareData
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_fund_comparison.*
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent
import sen.com.fund.fragments.deposit.FDepositBottomSheet
import sen.com.fund.view.CustomMultipleMarkerView

class AFundComparison : FundActivity(), VFundComparison {
    @Inject lateinit var presenter: PFundComparison
    /**
     * Comparison rows; its data0Exist to data2Exist flags are set only when the matching fund slot
     * has data.
     */
    private val adapter by lazy { AdaCompareData() }
    /**
     * Holds exactly three fund header slots, which can be null, so header positions line up with
     * the buy buttons.
     */
    private val fundAdapter by lazy { AdaFundCompare() }

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_fund_comparison

    override fun showToolbar(): Boolean = true

    override fun toolbarElevation(): Int? = 4

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun tintColor(): Int = R.color.text

    override fun initView() {
        setTitle(R.string.THEME_FUND_COMPARISON_TITLE)

        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // A missing extra becomes an empty list, so the presenter always gets a non-null list.
        val fundBundleID = intent.getIntegerArrayListExtra("FUND_BUNDLE_IDS") ?: emptyList()

        presenter.setFundBundleIDs (fundBundleID)

        val fundIDs = intent.getIntegerArrayListExtra("FUND_IDS") ?: emptyList()

        presenter.setFundIDs (fundIDs)

        setupRecyclerView(rvList, adapter, false)

        // The fund headers share a horizontal row split into 4 spans.
        ViewUtils.setupSpanningHorizontalRecyclerView(rvFund, fundAdapter, 4)

        fundAdapter.onFundDetailClicked = {
            id -> presenter.onFundDetailClicked(id)
        }

        // The chart is configured before onReady, so chart callbacks from the presenter draw on an
        // already styled chart.
        this@AFundComparison.setupChart()

        presenter.onReady()
    }

    /**
     * Turns off zoom, scaling, the description and the legend, and shows labels only on the right
     * axis; the left axis and the x axis stay hidden.
     */
    private fun setupChart() {
        chart.description.isEnabled = false
        chart.setScaleEnabled(false)
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = true
        chart.axisRight.setDrawGridLines(false)

        chart.axisRight.textColor = ContextCompat
            .getColor(this, R.color.text)

        chart.axisLeft.isEnabled = false
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisLeft.setDrawZeroLine(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.textColor = ContextCompat
            .getColor(this, R.color.text)

        chart.xAxis.isEnabled = false
        chart.xAxis.setDrawAxisLine(false)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.setAvoidFirstLastClipping(false)

        chart.axisLeft.setDrawGridLinesBehindData(false)
        chart.setPinchZoom(false)
        chart.setNoDataText(getString(R.string.THEME_FUND_DETAILS_SECTION_PERFORMANCE_CHART_NO_DATA))
        chart.setNoDataTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    override fun setupTabs(groups: List<String>) {
        // Old tabs are removed so that calling this again does not duplicate titles.
        tabs.removeAllTabs()

        groups.forEachIndexed { index, tab ->
            tabs.addTab(tabs.newTab().setText(tab), index == 0)
        }

        // The listener is added after the tabs are created, so selecting the first tab during
        // setup does not reach onChartSelected.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the current tab again only resets zoom and redraws; the presenter is not
                // called.
                chart.resetZoom()
                chart.invalidate()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position is used as the chart index, so tab order must match the order
                // of the presenter's groups.
                tab?.let { presenter.onChartSelected(it.position) }
            }
        })
    }

    override fun showLoadingData() {
        adapter.showLoader()
    }

    override fun successLoadData(
        compare0: ThemeFund?,
        compare1: ThemeFund?,
        compare2: ThemeFund?
    ) {
        // All three slots are passed even when null, which keeps header positions 0 to 2 lined up
        // with btnBuy0 to btnBuy2.
        fundAdapter.addItems(listOf(compare0, compare1, compare2))

        // Every buy button is hidden first; a button shows again only if its slot's fund list has
        // a first element.
        gone (btnBuy0, btnBuy1, btnBuy2)

        // Slot 0 counts as present only when compare0 and its first fund both exist; the index
        // given to onBuyFundClicked is the slot number.
        compare0?.fund?.getOrNull(0)?.let {
            adapter.data0Exist = true
            visible(btnBuy0)
            enable(btnBuy0)
            btnBuy0.onClick { presenter.onBuyFundClicked(0) }
        }

        compare1?.fund?.getOrNull(0)?.let {
            adapter.data1Exist = true
            visible(btnBuy1)
            enable(btnBuy1)
            btnBuy1.onClick { presenter.onBuyFundClicked(1) }
        }

        compare2?.fund?.getOrNull(0)?.let {
            adapter.data2Exist = true
            visible(btnBuy2)
            enable(btnBuy2)
            btnBuy2.onClick { presenter.onBuyFundClicked(2) }
        }
    }

    override fun updateCompareData(data: List<CompareData>) {
        adapter.hideLoader()
        // Clearing before adding replaces the rows instead of appending to earlier results.
        adapter.clear()
        adapter.addItems(data)
    }

    override fun failedLoadData() {
        // no-op
    }

    override fun showLoadingChart() {
        showFullLoading()
    }

    override fun successLoadChart() {
        hideFullLoading()
    }

    override fun failedLoadChart(error: Throwable) {
        // A throwable with no message shows an empty toast.
        toast(error.localizedMessage ?: "")
        hideFullLoading()
    }

    override fun showSelectedChartData(
        groups: String,
        maxSize: Int,
        chartData: List<ChartData?>
    ) {
        // Old data and the selection listener are cleared first, so a new tab never shows the
        // previous series.
        chart.data = null

        chart.setOnChartValueSelectedListener(null)
        chart.invalidate()
        chart.notifyDataSetChanged()

        // Gets one data set per series that is non-null and has x values; skipped series leave no
        // gap in lineData.
        val lineData = LineData()
        var color: Int
        var circle: Int
        chartData.forEachIndexed { index, data ->
            // a missing or empty series is skipped, and the other series are still plotted
            data ?: return@forEachIndexed

            val valuesToPlot1 =
                ArrayList<Entry>()

            val averages = data.y.map{it.toDouble()}

            if (data.x.isEmpty()) {
                return@forEachIndexed
            }
            // dates are parsed as YYYY-MM-dd
            val formatter: DateTimeFormatter =
                DateTimeFormat.forPattern("YYYY-MM-dd")

            // Points are built from the y values, paired with x by position, so y values past the
            // end of x are dropped and dates that fail to parse are skipped without notice.
            averages.forEachIndexed { position, currentDatum ->
                val time: String? = data.x.getOrNull(position)
                if (time != null) {
                    try {
                        val date: DateTime = DateTime.parse(time, formatter)
                        // The x value is epoch millis stored as Float; near 1.6e12 a Float steps
                        // by 131072 ms (about 2 minutes), which is fine for whole days.
                        valuesToPlot1 += Entry(
                            date.millis.toFloat(),
                            currentDatum.toFloat()
                        )
                    } catch (e: Exception) {
                        // parsing error
                    }
                }
            }

            // get the color
            when ((index + 1) % 3) {
                // Colours cycle by series position: index 0 gives (1 % 3 = 1, 1 % 2 = 1) red,
                // index 1 gives green, index 2 gives (3 % 3 = 0) blue, and index 3 gives (4 % 2 =
                // 0) green again.
                0 -> {
                    color = R.color.bluePrimary
                    circle = R.color.bluePrimary
                }
                else -> when {
                    (index + 1) % 2 == 0 -> {
                        color = R.color.greenPrimary
                        circle = R.color.greenPrimary
                    }
                    else -> {
                        color = R.color.redPrimary
                        circle = R.color.redPrimary
                    }
                } }

            // The label is never shown because the legend is disabled in setupChart.
            val set1 = LineDataSet(valuesToPlot1, "Label")
            set1.setDrawCircleHole(false)
            set1.setCircleColor(ContextCompat.getColor(this, circle))
            set1.setColor(ContextCompat.getColor(this, color))
            set1.setCircleRadius(1f)
            set1.lineWidth = 2f
            set1.highLightColor = ContextCompat.getColor(this, R.color.greyPrimaryDark)
            set1.highlightLineWidth = 1.5f
            set1.setDrawHighlightIndicators(true)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawValues(false)
            // Highlight lines are dashed, 12 px on and 6 px off, with no phase offset.
            set1.enableDashedHighlightLine(12f, 6f, 0f)

            lineData.addDataSet(set1)
        }

        chart.data = lineData

        chart.invalidate()
        chart.notifyDataSetChanged()
        // Zoom is reset so that a new series is not shown at the zoom level left by the previous
        // tab.
        chart.resetZoom()

        // The marker gets the unfiltered chartData list, which can hold more entries than lineData
        // has data sets when series were skipped.
        val mv = CustomMultipleMarkerView(
            chart.context,
            chartData
        )

        chart.marker = mv
    }

    override fun showDepositModal(
        fundId: Int,
        type: String,
        minimumAmount: Double,
        defaultAmount: Double,
        fundBundleID: Int,
        oneYear: Double,
        hasInsurance: Boolean
    ) {
        // The arguments to newInstance come in a different order from this method's parameters:
        // fundBundleID is second, before type.
        val depositBottomSheet = FDepositBottomSheet.newInstance(
            fundId,
            fundBundleID,
            type,
            minimumAmount,
            defaultAmount,
            oneYear
        )

        // Insurance display is set on the instance after creation, not passed through newInstance.
        depositBottomSheet.showInsurance = hasInsurance
        depositBottomSheet.show(supportFragmentManager, "DEPOSIT")
    }

    override fun toThemeFundDetailPage(fundBundleID: Int, fundID: Int) {
        // Opens the detail route for the bundle and fund, tagging the source as "compare".
        openActivity("theme_fund_details/$fundBundleID/$fundID", Bundle().apply {
            putString("source", "compare")
        })
    }
}
