/*
 * Shows a themed fund bundle's details: a price and return summary, a performance line chart with
 * period tabs, overview figures, and three detail tabs that host fragments. The activity is the
 * passive view of ThemeFundDetailsPresenter. initView attaches the activity to the presenter,
 * passes it the two ids parsed from the launching intent, configures the chart and then calls
 * onReady. The ThemeFundDetailsView overrides below are how results reach the screen. Clicks on
 * tabs, chart periods, the watchlist star and the invest button go back to the presenter, tagged
 * with the intent's source.
 */
package sen.com.fund.pages.themeFundDetails

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.layout.utils.openBottomSheetToolTip
import id.co.brasaren.base.style.utils.CommonUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.chart.ChartData
import id.co.brasaren.core.fund.model.chart.ChartGroup
import id.co.brasaren.core.fund.utils.FundConfigHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.theme_fund_details_activity.*
import kotlinx.android.synthetic.main.f_theme_fund_details_overview.*

import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent
import sen.com.fund.fragments.investSimulation.FInvestSimulation
import sen.com.fund.fragments.themeFundDetailsAbout.FThemeFundDetailsAbout
import sen.com.fund.fragments.themeFundDetailsAllocation.ThemeFundDetailsAllocationFragment
import sen.com.fund.view.CustomMarkerView

/**
 * Implements ThemeFundDetailsView so the presenter can drive loading states, tabs, chart and
 * navigation without touching views itself.
 */
class ThemeFundDetailsActivity : FundActivity(), ThemeFundDetailsView {

    @Inject
    lateinit var presenter: ThemeFundDetailsPresenter

    /**
     * Read once from the "source" extra, falling back to an empty string when it is absent. It is
     * passed along with every watchlist and tab tracking call.
     */
    private val intentSource: String by lazy {
        intent?.getStringExtra("source") ?: ""
    }

    // OneLink paths carry the bundle id as an extra or in the 2nd path segment,
    // other paths have it in the 1st segment
    private val fundBundleId: Int? by lazy {
        // Non-OneLink example: first segment "12" and second "34" give bundle 12 and fund 34. With
        // a OneLink first segment and no extras, the second and third segments are used instead.
        if (getFirstPathSegment().contains(ONELINK_PATH_MF_DETAILS)) {
            if (intent.hasExtra("fund_bundle_id")) {
                // An extra that is present but not numeric gives -1 here, while the path-segment
                // branches below give null for non-numeric text.
                intent.getStringExtra("fund_bundle_id")?.toIntOrNull().orDefault(-1)
            } else {
                getSecondPathSegment().toIntOrNull()
            }
        } else {
            getFirstPathSegment().toIntOrNull()
        }
    }

    /**
     * Same branching as fundBundleId, shifted one segment to the right. Note the extra keys match
     * the ones showDepositModal writes into its bundle.
     */
    private val fundId: Int? by lazy {
        if (getFirstPathSegment().contains(ONELINK_PATH_MF_DETAILS)) {
            if (intent.hasExtra("fund_id")) {
                intent.getStringExtra("fund_id")?.toIntOrNull().orDefault(-1)
            } else {
                getThirdPathSegment().toIntOrNull()
            }
        } else {
            getSecondPathSegment().toIntOrNull()
        }
    }

    /**
     * presenter is lateinit, so this injection has to run before initView touches it, or the
     * property access throws.
     */
    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.theme_fund_details_activity
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color
    }

    override fun tintColor(): Int {
        return R.color.white
    }

    override fun toolbarElevation(): Int? {
        return 4
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * The presenter gets the lifecycle, the view and both ids before onReady, so anything it loads
     * has them available. The chart is configured first, so data delivered after onReady lands on
     * an already styled chart.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setThemeFundID(fundBundleId)
        presenter.setFundID(fundId)
        setupChart()
        presenter.onReady()
    }

    /**
     * The chart is read-only: scaling, pinch zoom, legend, description and x axis are all off.
     * Only the right axis is drawn, and it shows value labels without an axis line or grid.
     */
    private fun setupChart() {
        chart.description.isEnabled = false
        chart.setScaleEnabled(false)
        chart.legend.isEnabled = false

        chart.axisLeft.isEnabled = false

        chart.axisRight.isEnabled = true
        chart.axisRight.setDrawAxisLine(false)
        chart.axisRight.setDrawZeroLine(false)
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.textColor = ContextCompat.getColor(this, R.color.text_secondary)
        chart.axisRight.typeface = ResourcesCompat.getFont(this, R.font.lato_bold)
        chart.axisRight.textSize = 10f

        chart.xAxis.isEnabled = false
        chart.xAxis.setDrawAxisLine(false)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.setAvoidFirstLastClipping(false)
        chart.axisLeft.setDrawGridLinesBehindData(false)
        chart.setPinchZoom(false)

        chart.setNoDataText(getString(R.string.THEME_FUND_DETAILS_SECTION_PERFORMANCE_CHART_NO_DATA))
        chart.setNoDataTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    /**
     * Invest and the tabs stay disabled until the details arrive, so a deposit cannot start and no
     * tab fragment can be requested without data.
     */
    override fun showLoadingDetails() {
        disable(btnInvest, tabs)
        showFullLoading()
    }

    /**
     * Removing all tabs first keeps a repeated success from duplicating them. The order
     * (allocation selected, then about, then calculator) must match the indexes 0, 1 and else
     * handled in showDetails.
     */
    override fun successLoadDetails() {
        hideFullLoading()
        enable(btnInvest, tabs)
        tabs.removeAllTabs()
        tabs.addTab(tabs.newTab().setText(R.string.THEME_FUND_DETAILS_TAB_ALLOCATION), true)
        tabs.addTab(tabs.newTab().setText(R.string.THEME_FUND_DETAILS_TAB_ABOUT))
        tabs.addTab(
            tabs.newTab()
                .setText(R.string.THEME_FUND_DETAILS_TAB_CALCULATOR)
        )

        btnInvest.onClick {
            presenter.onDepositClicked()
        }
    }

    /**
     * Invest and tabs are left disabled, so the screen cannot reach a detail tab or deposit after
     * this failure.
     */
    override fun failedLoadDetails(error: Throwable) {
        hideFullLoading()
        disable(btnInvest, tabs)
    }

    override fun showBottomButton(show: Boolean) {
        ViewUtils.visibleOrGone(show, vButtons)
    }

    override fun showTitle(title: String) {
        setTitle(title)
    }

    /**
     * The current watchlisted value is captured in the click lambda. Each call re-registers the
     * handler, so the presenter always receives the state matching the star just drawn.
     */
    override fun showWatchlist(watchlisted: Boolean) {
        showRightIcon(
            if (watchlisted) R.drawable.ic_star_full
            else R.drawable.ic_star_empty
        )

        onRightIconClicked {
            presenter.onWatchlistClicked(watchlisted, intentSource)
        }
    }

    override fun showUpdatingWatchlist() {
        showFullLoading()
    }

    /**
     * The flag is not used here; the star icon changes only when showWatchlist is called again.
     */
    override fun successUpdateWatchlist(b: Boolean) {
        hideFullLoading()
    }

    override fun failedUpdateWatchlist(error: Throwable) {
        handleDefaultError(error)
    }

    /**
     * A null or non-numeric NAB becomes a null Double before formatting, so format decides what an
     * unreadable value looks like.
     */
    override fun showNAB(nabPerUnit: String?) {
        visible(tvNAB)
        tvNAB.text = (nabPerUnit ?: "").toDoubleOrNull().format()
    }

    override fun showMinAmount(amount: String) {
        tvBottomReturn.text = amount
    }

    override fun showOverview(minAmount: Double?, totalAUM: Double?, managementFee: String, type: String) {
        tvAUM.text = totalAUM.formatMBT(2)
        tvManagementFee.text = managementFee
        tvType.text = type
    }

    private fun loadFragment(fragment: Fragment) {
        this.loadFragment(fragment, R.id.flDetails)
    }

    /**
     * The allocation fragment is loaded and tracked here directly. The listener registered below
     * is added after successLoadDetails already selected tab 0, so that initial selection does not
     * trigger it. Every switch scrolls sns back to the top and builds a fresh fragment from the
     * same data string. Any index other than 0 or 1 opens the calculator for fundID.
     */
    override fun showDetails(data: String, fundBundleID: Int, fundID: Int) {
        loadFragment(ThemeFundDetailsAllocationFragment.newInstance(data))
        presenter.onTabSelected(
            TRACKER_ALLOCATION,
            TRACKER_ALLOCATION_TAB,
            intentSource
        )
        tabs.onTabSelected({ index, _ ->
            sns.smoothScrollTo(0, 0)

            when (index) {
                0 -> {
                    presenter.onTabSelected(
                        TRACKER_ALLOCATION,
                        TRACKER_ALLOCATION_TAB,
                        intentSource
                    )
                    loadFragment(ThemeFundDetailsAllocationFragment.newInstance(data))
                }
                1 -> {
                    presenter.onTabSelected(
                        TRACKER_DETAILS,
                        TRACKER_DETAILS_TAB,
                        intentSource
                    )
                    loadFragment(FThemeFundDetailsAbout.newInstance(data))
                }
                else -> {
                    presenter.onTabSelected(
                        TRACKER_CALCULATOR,
                        TRACKER_CALCULATOR_TAB,
                        intentSource
                    )
                    loadFragment(FInvestSimulation.newInstance(fundID))
                }
            }
        })
        tabs.isEnabled = true
    }

    /**
     * Three placeholder groups (price return, period returns, bottom return) switch from real text
     * to shimmering loaders. successLoadChart reverses each swap, and failedLoadChart hides both
     * sides.
     */
    override fun showLoadingChart() {
        loaderPrice.startShimmer()
        gone(tvReturn, tvLabelReturn)
        visible(tvLoaderReturn, tvLoaderLabelReturn)

        loaderOverview.startShimmer()
        gone(tvReturn6M, tvReturn1Y, tvReturn3Y, tvReturnAll)
        visible(tvLoaderReturn6M, tvLoaderReturn1Y, tvLoaderReturn3Y, tvLoaderReturnAll)

        loaderBottomReturn.startShimmer()
        visible(loaderBottomReturn)
        ViewUtils.invisible(tvBottomReturn)
    }

    override fun successLoadChart() {
        loaderPrice.hideShimmer()
        gone(tvLoaderReturn, tvLoaderLabelReturn)
        visible(tvReturn, tvLabelReturn)

        loaderOverview.hideShimmer()
        gone(tvLoaderReturn6M, tvLoaderReturn1Y, tvLoaderReturn3Y, tvLoaderReturnAll)
        visible(tvReturn6M, tvReturn1Y, tvReturn3Y, tvReturnAll)

        loaderBottomReturn.hideShimmer()
        gone(loaderBottomReturn)
        visible(tvBottomReturn)
    }

    /**
     * Both loaders and real values are hidden, so neither stale numbers nor an endless shimmer
     * remain. The bottom return is made invisible rather than gone, which keeps its space in the
     * bottom bar.
     */
    override fun failedLoadChart(error: Throwable) {
        loaderPrice.hideShimmer()
        gone(
            tvReturn,
            tvLabelReturn,
            tvLoaderReturn,
            tvLoaderLabelReturn
        )

        loaderOverview.hideShimmer()
        gone(tvLoaderReturn6M, tvLoaderReturn1Y, tvLoaderReturn3Y, tvLoaderReturnAll)
        gone(tvReturn6M, tvReturn1Y, tvReturn3Y, tvReturnAll)

        loaderBottomReturn.hideShimmer()
        gone(loaderBottomReturn)
        ViewUtils.invisible(tvBottomReturn)

        handleDefaultError(error)
    }

    /**
     * Colours are picked from the raw values before a null is replaced by "-", so getNumberColor
     * still sees the missing value as null.
     */
    override fun showReturns(r6M: String?, r1Y: String?, r3Y: String?, rAll: String?) {
        tvReturn6M.updateTextColor(CommonUtils.getNumberColor(r6M))
        tvReturn1Y.updateTextColor(CommonUtils.getNumberColor(r1Y))
        tvReturn3Y.updateTextColor(CommonUtils.getNumberColor(r3Y))
        tvReturnAll.updateTextColor(CommonUtils.getNumberColor(rAll))

        tvReturn6M.text = r6M ?: "-"
        tvReturn1Y.text = r1Y ?: "-"
        tvReturn3Y.text = r3Y ?: "-"
        tvReturnAll.text = rAll ?: "-"
    }

    /**
     * max is the index of the group whose name equals the selected filter key, or 0 when none
     * matches (indexOfFirst gives -1). With three groups where the third matches, max is 2 and
     * that tab starts selected. onChartSelected is called by hand because adding a selected tab
     * happens before the listener is attached. The second callback resets zoom and redraws.
     */
    override fun showChart(charts: List<ChartGroup>, selected: FundFilterYear) {
        tabsChart.removeAllTabs()
        val max = maxOf(charts.indexOfFirst { it.groupName == selected.key }, 0)
        charts.forEachIndexed { i, chartGroup ->
            tabsChart.addTab(tabsChart.newTab().setText(chartGroup.groupName), i == max)
        }

        tabsChart.onTabSelected(
            { index, _ -> presenter.onChartSelected(index) },
            {
                chart.resetZoom()
                chart.invalidate()
            }
        )
        presenter.onChartSelected(max)
    }

    /**
     * The bracketed period label is shown only when a group is known; otherwise it is hidden and
     * cleared.
     */
    override fun showSelectedChartReturn(groupName: FundFilterYear?, summary: String) {
        val color = CommonUtils.getNumberColor(summary)
        tvReturn.updateTextColor(color)
        ViewUtils.visibleOrGone(groupName != null, tvLabelReturn)
        tvReturn.text = summary
        tvLabelReturn.text = groupName?.let { "( ${getString(it.label)} )" } ?: ""
    }

    /**
     * The tooltip body prefers the remotely configured APY text and falls back to the bundled
     * description. The title embeds the same label shown next to the return.
     */
    override fun showAPYReturn(mReturn: String, mLabelRes: Int) {
        val label = getString(mLabelRes)
        val color = CommonUtils.getNumberColor(mReturn)
        tvReturn.updateTextColor(color)
        tvReturn.text = mReturn
        tvLabelReturn.text = label

        visible(ivTooltip)
        ivTooltip.onClick {
            ivTooltip.context.openBottomSheetToolTip(
                getString(R.string.THEME_FUND_DETAILS_APY_INFO_TITLE, label),
                FundConfigHelper.instantRedemptionInfoConfig.apy7Days
                    ?: getString(R.string.THEME_FUND_DETAILS_APY_INFO_DESC)
            )
        }
    }

    /**
     * The old data and selection listener are cleared and the chart redrawn before the empty
     * check. An empty series therefore leaves the no-data text from setupChart instead of the
     * previous line.
     */
    override fun showSelectedChartData(group: String, data: ChartData, isApy: Boolean) {
        presenter.onClickTrendPeriod(group)
        chart.data = null
        chart.setOnChartValueSelectedListener(null)
        chart.invalidate()
        chart.notifyDataSetChanged()
        if (data.x.isEmpty()) {
            return
        }
        // Points use their list index as x, so they are evenly spaced. The real x values go only
        // to the marker, which uses them for its labels.
        val values = data.y.mapIndexed { index, it ->
            Entry(
                index.toFloat(),
                it.toFloat()
            )
        }

        chart.data = LineData(
            LineDataSet(values, "Label").also {
                it.setDrawCircleHole(false)
                it.setCircleColor(ContextCompat.getColor(this, R.color.colorPrimary))
                it.color = ContextCompat.getColor(this, R.color.colorPrimary)
                it.circleRadius = 1f
                it.lineWidth = 2f
                it.setDrawValues(false)
                it.highLightColor = ContextCompat.getColor(this, R.color.bluePrimary)
                it.highlightLineWidth = 1.5f
                it.setDrawHighlightIndicators(true)
                it.setDrawHorizontalHighlightIndicator(false)
                it.setDrawVerticalHighlightIndicator(true)
                it.enableDashedHighlightLine(12f, 6f, 0f)
            }
        )

        // Short series (five points or fewer) animate in 200 ms, longer ones in 1000 ms.
        chart.animateX(
            if (data.x.size <= 5) {
                200
            } else {
                1000
            }
        )
        chart.invalidate()
        chart.notifyDataSetChanged()
        chart.resetZoom()
        chart.marker = CustomMarkerView(chart.context, data.x, isApy)
        // Resetting the formatter for non-APY data stops percent labels from a previous APY chart
        // lingering on the right axis.
        if (isApy) {
            chart.axisRight.valueFormatter = PercentValueFormatter()
        } else {
            chart.axisRight.valueFormatter = null
        }
    }

    /**
     * Opens the "theme_fund_deposit" screen. Only ids, type, minimum amount and name go into its
     * bundle, with the ids as strings under the same keys this activity reads from its own intent.
     */
    override fun showDepositModal(
        i: Int,
        type: String,
        minimumAmount: Double,
        defaultAmount: Double,
        fundBundleID: Int,
        oneYear: Double,
        hasInsurance: Boolean,
        name: String
    ) {
        val bundle = Bundle().apply {
            putString("fund_id", i.toString())
            putString("fund_bundle_id", fundBundleID.toString())
            putString("fund_type", type)
            putDouble("fund_min_amount", minimumAmount)
            putString("fund_name", name)
        }

        openActivity(
            "theme_fund_deposit",
            bundle
        )
    }

    /**
     * Each tracker pair is an event key and a tab name, passed together to
     * presenter.onTabSelected.
     */
    companion object {

        /**
         * Matched with contains against the first path segment to pick the OneLink id layout.
         */
        private const val ONELINK_PATH_MF_DETAILS = "2AJb"

        private const val TRACKER_ALLOCATION = "allocation"
        private const val TRACKER_ALLOCATION_TAB = "Alokasi"

        private const val TRACKER_DETAILS = "details"
        private const val TRACKER_DETAILS_TAB = "Keterangan"

        private const val TRACKER_CALCULATOR = "calculator"
        private const val TRACKER_CALCULATOR_TAB = "Kalkulator"
    }
}
