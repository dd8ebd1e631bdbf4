/*
 * Shows a stock's financial reports as three combined charts (income, balance sheet, cash flow),
 * with a presenter supplying the data and the user's filter choices going back to it. initView
 * attaches the presenter, passes it the stock code, styles the charts and builds the filter
 * controls, then calls onReady to start loading. The presenter calls back through the view
 * methods: it toggles the loading shimmer, swaps the year, quarter and quarter-year inputs, fills
 * the year popups, and hands over per-period lists for each chart. The income and balance-sheet
 * charts draw two grouped bars plus a line on the right axis, while the cash-flow chart draws
 * three grouped bars. yearList is filled by setFinancialYears and then read by the quarter popup
 * callback and clearFilter.
 */
package sen.com.stock.fragments.stockDetails.stockFinancial

import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter

import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.customView.CustomStringMarkerView
import id.co.brasaren.base.layout.extentions.setPopupMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockFinancialDetails

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabFragment
import sen.com.stock.utils.StockUtils

/**
 * The presenter drives this fragment only through the StockFinancialView callbacks below, so each
 * one must leave its views in a consistent state on its own.
 */
class StockFinancialFragment: BaseStockDetailsTabFragment(), StockFinancialView {
    @Inject
    lateinit var presenter: StockFinancialPresenter

    /**
     * Read once, on first access, from the "CODE" argument; it is null when there are no arguments
     * or the key is absent, and it is passed to the presenter as is.
     */
    private val code by lazy {
        arguments?.getString("CODE")
    }

    /**
     * Besides showing the filter chips, its selected index decides the x-axis label format in
     * setQuartal.
     */
    private val filterAdapter by lazy { BrasarenSelectionAdapter(Size.SMALL) }
    /**
     * Stays null until setFinancialYears runs. Before that, the quarter callback passes the text
     * "null" as the year, because null.toString() yields that string in Kotlin.
     */
    private var yearList: Array<String>? = null

    override fun injectComponent(component: StockSubComponent) {
        component.inject(this)
    }

    override fun setContentView(): Int = R.layout.stock_financial_fragment

    override fun notKYCImage(): Int = R.drawable.img_blur_stock_financial

    override fun initView() {
        super.initView()
        // The lifecycle, the view and the code are all given to the presenter before onReady, at
        // the end of this method, starts a load.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setCode(code)

        val chartIncome = requireView().findViewById<CombinedChart>(R.id.chartIncome)
        val chartBalanceSheet = requireView().findViewById<CombinedChart>(R.id.chartBalanceSheet)
        val chartCashFlow = requireView().findViewById<CombinedChart>(R.id.chartCashFlow)

        // The vararg setup gives all three charts the same styling before any data arrives.
        setupChart(chartIncome, chartBalanceSheet, chartCashFlow)
        setupFilter()
        presenter.onReady()
    }

    private fun setupFilter() {
        filterAdapter.setOnItemClick { _, index -> presenter.onFilterClicked(index) }
        // Only the filter types flagged show become chips, in enum order. The chip index sent to
        // onFilterClicked is a position in this filtered list, not an enum ordinal.
        val filterList = StockUtils.FinancialFilterType.values().filter { it.show }.map { it.title }
        filterAdapter.addItems(filterList)
        // Preselects the second chip. Only index 0 drops the quarter prefix from chart labels (see
        // setQuartal), so the default labels carry it.
        filterAdapter.selected = 1
        ViewUtils.setupHorizontalRecyclerView(requireView().findViewById(R.id.rvFilter), filterAdapter, 4, false)

        // The quarter popup starts at its first entry. Its callback always sends the first year in
        // yearList, not the year chosen in the year popups.
        requireView().findViewById<EditText>(R.id.etQuarter)?.setPopupMenu(
            StockUtils.FinancialFilter.getQuarterList(),
            0
        ) { item, index ->
            presenter.onQuarterSelected(item, index, yearList?.get(0).toString())
        }
    }

    /**
     * YEARLY shows only the year input, and every other type shows the quarter input.
     * QUARTERLY_ALL also shows the quarter-year input.
     */
    override fun setFilterView(reportType: StockUtils.FinancialFilterType) {
        ViewUtils.visibleOrGone(
            reportType == StockUtils.FinancialFilterType.YEARLY,
            requireView().findViewById(R.id.vYear)
        )
        ViewUtils.visibleOrGone(
            reportType != StockUtils.FinancialFilterType.YEARLY,
            requireView().findViewById(R.id.vQuarter)
        )
        ViewUtils.visibleOrGone(
            reportType == StockUtils.FinancialFilterType.QUARTERLY_ALL,
            requireView().findViewById(R.id.vQuarterYear)
        )
    }

    /**
     * Resets both year inputs to the first entry of yearList and the quarter input to the first
     * quarter, matching the state setFinancialYears leaves.
     */
    override fun clearFilter() {
        requireView().findViewById<EditText>(R.id.etYear).setText(yearList?.get(0))
        requireView().findViewById<EditText>(R.id.etQuarterYear).setText(yearList?.get(0))
        requireView().findViewById<EditText>(R.id.etQuarter).setText(StockUtils.FinancialFilter.getQuarterList()[0])
    }

    /**
     * Expects a non-null, non-empty list: the !! throws on null, and years[0] below throws on an
     * empty list. Index order is kept, so element 0 becomes the default year everywhere.
     */
    override fun setFinancialYears(years: List<Int>?) {
        yearList = Array(years!!.size) { "" }
        (0 until years.size).forEach { i -> yearList!![i] = years[i].toString() }

        // Both year popups share the same yearList array and start at index 0, matching the
        // default text set below.
        requireView().findViewById<EditText>(R.id.etYear).setPopupMenu(
            yearList!!,
            0
        ) { item, index -> presenter.onYearSelected(item, index) }

        requireView().findViewById<EditText>(R.id.etQuarterYear).setPopupMenu(
            yearList!!,
            0
        ) { item, index -> presenter.onQuarterYearSelected(item, index) }

        requireView().findViewById<EditText>(R.id.etYear).setText(years[0].toString())
        requireView().findViewById<EditText>(R.id.etQuarterYear).setText(years[0].toString())
        requireView().findViewById<EditText>(R.id.etQuarter).setText(StockUtils.FinancialFilter.getQuarterList()[0])
    }

    /**
     * After the base reload, the whole load is requested again through the same entry point
     * initView uses.
     */
    override fun reload() {
        super.reload()
        presenter.onReady()
    }

    private fun setupChart(vararg chartView: CombinedChart) {
        // Axis labels are shortened to at most four characters, with one suffix per power of a
        // thousand. For example, 2,500,000 uses the third suffix, "M", and shows as "2.5M".
        val customFormatter = LargeValueFormatter()
        customFormatter.setMaxLength(4)
        customFormatter.setSuffix(arrayOf("", "K", "M", "B", "T", ".000T", "Q"))

        chartView.forEach {
            it.setPinchZoom(false)
            it.setDrawGridBackground(false)

            // Only the x axis draws grid lines, so vertical lines separate the period groups while
            // the two y axes stay unlined.
            it.xAxis.setDrawGridLines(true)
            it.axisLeft.setDrawGridLines(false)
            it.axisRight.setDrawGridLines(false)
            it.axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.text)
            it.axisRight.textColor = ContextCompat.getColor(requireContext(), R.color.text)

            it.xAxis.setAvoidFirstLastClipping(false)
            it.description.isEnabled = false

            // Labels are centered between grid lines, which suits groups that start at x = 0 and
            // each span one unit (see setChartData).
            it.xAxis.setCenterAxisLabels(true)
            it.xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.text)

            it.setTouchEnabled(true)
            // Taps stay enabled so that highlighting and the marker below work, while zoom by
            // scaling is turned off.
            it.setScaleEnabled(false)

            it.axisLeft.valueFormatter = customFormatter
            it.axisLeft.setGranularityEnabled(true)
            it.xAxis.setGranularityEnabled(true)

            it.xAxis.position = XAxis.XAxisPosition.BOTTOM
            // A fixed minimum of 0 pairs with groupBars starting at 0 and with axisMaximum set to
            // the label count, so the first group is not clipped.
            it.xAxis.axisMinimum = 0f
            it.extraBottomOffset = 15.0f
            it.legend.isWordWrapEnabled = true
            it.legend.xEntrySpace = 10f
            it.legend.textColor = ContextCompat.getColor(requireContext(), R.color.text)
            it.setHighlightPerTapEnabled(true)
            // A tapped value is shown in this marker view.
            it.marker = CustomStringMarkerView(requireContext())
        }
    }

    override fun showLoadingFinancial() {
        // Shimmer placeholders replace all three charts until successLoadFinancial reverses the
        // swap.
        ViewUtils.visible(
            requireView().findViewById<ShimmerFrameLayout>(R.id.vLoaderChartIncome),
            requireView().findViewById<ShimmerFrameLayout>(R.id.vLoaderChartBalanceSheet),
            requireView().findViewById<ShimmerFrameLayout>(R.id.vLoaderChartCashFlow)
        )

        ViewUtils.gone(
            requireView().findViewById<CombinedChart>(R.id.chartIncome),
            requireView().findViewById<CombinedChart>(R.id.chartBalanceSheet),
            requireView().findViewById<CombinedChart>(R.id.chartCashFlow)
        )
    }

    override fun successLoadFinancial() {
        ViewUtils.gone(
            requireView().findViewById<ShimmerFrameLayout>(R.id.vLoaderChartIncome),
            requireView().findViewById<ShimmerFrameLayout>(R.id.vLoaderChartBalanceSheet),
            requireView().findViewById<ShimmerFrameLayout>(R.id.vLoaderChartCashFlow)
        )

        ViewUtils.visible(
            requireView().findViewById<CombinedChart>(R.id.chartIncome),
            requireView().findViewById<CombinedChart>(R.id.chartBalanceSheet),
            requireView().findViewById<CombinedChart>(R.id.chartCashFlow)
        )
    }

    override fun failedLoadFinancial(message: String) {
        // The retry action calls onReady again, which re-runs the same load as the first attempt.
        showError(message) {
            presenter.onReady()
        }
    }

    override fun showNoData() {
        showError(getString(R.string.STOCK_FINANCE_SECTION_NO_DATA))
    }

    override fun showIncomeStatement(totalRevenue: List<StockFinancialDetails>, netIncome: List<StockFinancialDetails>, netProfitMargin: List<StockFinancialDetails>) {
        // When all three series are empty, the chart is cleared and the info text is left
        // unchanged.
        if (totalRevenue.isEmpty() && netIncome.isEmpty() && netProfitMargin.isEmpty()) {
            clearChartData(requireView().findViewById(R.id.chartIncome))
            return
        }

        requireView().findViewById<TextView>(R.id.tvInfoIncome).text = getString(R.string.STOCK_FINANCE_QUARTERLY_CUMULATED)

        // Labels come from totalRevenue alone, so the other two lists are assumed to line up with
        // it index by index. Quarter 3 gives "Q3 <year>", or " <year>" with a leading space when
        // chip 0 is selected.
        val labels = arrayListOf<String>()
        totalRevenue.forEach {
            labels.add("${setQuartal(it.quartal)} ${it.year}")
        }

        val revenue =
            getBarData(
                totalRevenue,
                R.string.STOCK_FINANCE_SECTION_INCOME_STATEMENT_LABEL_REVENUE,
                R.color.bluePrimary
            )
        val netIncomeData =
            getBarData(
                netIncome,
                R.string.STOCK_FINANCE_SECTION_INCOME_STATEMENT_LABEL_NET_INCOME,
                R.color.green_200
            )
        // The margin goes to the LineDataSet overload of setChartData, which plots it on the right
        // axis with a percent formatter.
        val margin = getLineData(
            netProfitMargin,
            labelRes = R.string.STOCK_FINANCE_SECTION_INCOME_STATEMENT_LABEL_NET_MARGIN,
            mColor = R.color.yellowPrimary
        )

        setChartData(
            revenue,
            netIncomeData,
            margin,
            labels,
            requireView().findViewById(R.id.chartIncome)
        )
    }

    override fun showBalanceSheet(assets: List<StockFinancialDetails>, liabilities: List<StockFinancialDetails>, debtEquityRatio: List<StockFinancialDetails>) {
        if (assets.isEmpty() && liabilities.isEmpty() && debtEquityRatio.isEmpty()) {
            clearChartData(requireView().findViewById(R.id.chartBalanceSheet))
            return
        }

        // Unlike the income chart, this chart's info text is the plain quarterly string, not the
        // cumulated one.
        requireView().findViewById<TextView>(R.id.tvInfoBalanceSheet).text = getString(R.string.STOCK_FINANCE_QUARTERLY)

        val labels = arrayListOf<String>()
        assets.forEach {
            labels.add("${setQuartal(it.quartal)} ${it.year}")
        }

        val asset =
            getBarData(
                assets,
                R.string.STOCK_FINANCE_SECTION_BALANCE_SHEET_LABEL_ASSET,
                R.color.bluePrimary
            )
        val liabilitiesData =
            getBarData(
                liabilities,
                R.string.STOCK_FINANCE_SECTION_BALANCE_SHEET_LABEL_LIABILITIES,
                R.color.green_200
            )
        val margin =
            getLineData(
                debtEquityRatio,
                labelRes = R.string.STOCK_FINANCE_SECTION_BALANCE_SHEET_LABEL_DEQ,
                mColor = R.color.yellowPrimary
            )

        setChartData(
            asset,
            liabilitiesData,
            margin,
            labels,
            requireView().findViewById(R.id.chartBalanceSheet)
        )
    }

    /**
     * All three series here are bars, so the BarDataSet overload of setChartData is chosen: there
     * is no line and no right axis.
     */
    override fun showCashFlow(operation: List<StockFinancialDetails>, investing: List<StockFinancialDetails>, financing: List<StockFinancialDetails>) {
        if (operation.isEmpty() && investing.isEmpty() && financing.isEmpty()) {
            clearChartData(requireView().findViewById(R.id.chartCashFlow))
            return
        }

        requireView().findViewById<TextView>(R.id.tvInfoCashFlow).text = getString(R.string.STOCK_FINANCE_QUARTERLY)

        val labels = arrayListOf<String>()
        operation.forEach {
            labels.add("${setQuartal(it.quartal)} ${it.year}")
        }

        val operationData =
            getBarData(
                operation,
                R.string.STOCK_FINANCE_SECTION_CASH_FLOW_LABEL_OPERATION,
                R.color.bluePrimary
            )
        val investingData =
            getBarData(
                investing,
                R.string.STOCK_FINANCE_SECTION_CASH_FLOW_LABEL_INVESTING,
                R.color.green_200
            )
        val financingData =
            getBarData(
                financing,
                R.string.STOCK_FINANCE_SECTION_CASH_FLOW_LABEL_FINANCING,
                R.color.yellowPrimary
            )

        setChartData(
            operationData,
            investingData,
            financingData,
            labels,
            requireView().findViewById(R.id.chartCashFlow)
        )
    }

    /**
     * Removes data and the value listener, then redraws and notifies, so the chart shows its empty
     * state. The two setChartData overloads call it first to start from a blank chart.
     */
    private fun clearChartData(chart: CombinedChart) {
        chart.data = null
        chart.setOnChartValueSelectedListener(null)
        chart.invalidate()
        chart.notifyDataSetChanged()
    }

    /**
     * Chosen when the third series is a LineDataSet, so two bar sets on the left axis plus one
     * line on the right axis.
     */
    private fun setChartData(barData1: BarDataSet, barData2: BarDataSet, lineDataSets: LineDataSet, xAxisValue: ArrayList<String>, chart: CombinedChart) {
        clearChartData(chart)
        chart.axisRight.valueFormatter = PercentValueFormatter()
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(xAxisValue)
        // With one x unit per period, n labels need the axis to run from 0 to n.
        chart.xAxis.axisMaximum = xAxisValue.size.toFloat()

        // Each group's width is groupSpace + 2 × (barWidth + barSpace) = 0.2 + 2 × (0.2 + 0.2) =
        // 1.0, so group i fills [i, i+1] and lines up with label i.
        val data = BarData(barData1, barData2).apply {
            barWidth = 0.2f
            groupBars(0f, 0.2f, 0.2f)
        }
        val lineData = LineData(lineDataSets)
        val combinedData = CombinedData().apply {
            setData(data)
            setData(lineData)
        }
        chart.data = combinedData
        // The right axis first takes the larger of the two label counts. The left axis then
        // compares against that new value, so both end equal and forced, and the ticks of both
        // axes share heights.
        chart.axisRight.setLabelCount(
            maxOf(chart.axisRight.labelCount, chart.axisLeft.labelCount),
            true
        )
        chart.axisLeft.setLabelCount(
            maxOf(chart.axisRight.labelCount, chart.axisLeft.labelCount),
            true
        )
        chart.invalidate()
    }

    /**
     * Chosen when all three series are bars. All three go on the left axis, and the right axis is
     * hidden.
     */
    private fun setChartData(barData1: BarDataSet, barData2: BarDataSet, lineDataSets: BarDataSet, xAxisValue: ArrayList<String>, chart: CombinedChart) {
        clearChartData(chart)
        chart.axisRight.isEnabled = false
        // A zero line separates bars above zero from bars below it.
        chart.axisLeft.setDrawZeroLine(true)
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(xAxisValue)
        chart.xAxis.axisMaximum = xAxisValue.size.toFloat()

        val data = BarData(barData1, barData2, lineDataSets).apply {
            barWidth = 0.2f
            // Group width is 0.2 + 3 × (0.2 + 0.067) ≈ 1.0, so three bars still fit one x unit per
            // period.
            groupBars(0f, 0.2f, 0.067f)
        }
        val combinedData = CombinedData().apply {
            setData(data)
        }
        chart.data = combinedData
        chart.invalidate()
    }

    /**
     * Each item becomes a bar at x = its index, with a height equal to its value after orZero.
     * Grouping later shifts the bars within their unit.
     */
    private fun getBarData(
        data: List<StockFinancialDetails>,
        labelRes: Int = R.string.EMPTY,
        mColor: Int = R.color.bluePrimary
    ): BarDataSet {
        val list = arrayListOf<BarEntry>()

        data.forEachIndexed { index, financialDetails ->
            list.add(
                BarEntry(
                    index.toFloat(),
                    financialDetails.value.orZero().toFloat()
                )
            )
        }

        // mColor is a color resource id, resolved here to a color int.
        val color = ContextCompat.getColor(requireContext(), mColor)
        val dataSet = BarDataSet(list, getString(labelRes)).apply {
            this.color = color
            setDrawValues(false)
            // Tapped bars use an overlay alpha of 50.
            highLightAlpha = 50
            // Bars use the left axis, whose labels use the shortened large-value format set in
            // setupChart.
            axisDependency = YAxis.AxisDependency.LEFT
        }

        return dataSet
    }

    /**
     * Builds the line series for the right axis, whose formatter is set in the LineDataSet
     * setChartData overload.
     */
    private fun getLineData(
        data: List<StockFinancialDetails>,
        labelRes: Int = R.string.EMPTY,
        mColor: Int = R.color.bluePrimary
    ): LineDataSet {
        val list = arrayListOf<Entry>()

        // Points sit in the middle of each bar group
        data.forEachIndexed { index, financialDetails ->
            list.add(
                Entry(
                    index + 0.5f,
                    financialDetails.value.orZero().toFloat()
                )
            )
        }

        val color = ContextCompat.getColor(requireContext(), mColor)
        val dataSet = LineDataSet(list, getString(labelRes)).apply {
            this.color = color
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.RIGHT
            setCircleHoleColor(color)
            // Both highlight indicator lines are disabled below, so this color does not show as
            // crosshair lines on tap.
            highLightColor = ContextCompat.getColor(requireContext(), R.color.bluePrimary)
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            setCircleColor(color)
        }

        return dataSet
    }

    /**
     * Chip index 0 drops the quarter prefix. Any other chip gives "Q" plus the number, e.g. 2
     * becomes "Q2".
     */
    private fun setQuartal(quartal: Int?): String {
        return if (filterAdapter.selected == 0) "" else "Q$quartal"
    }
}
