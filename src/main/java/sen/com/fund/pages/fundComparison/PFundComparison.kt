/*
 * Drives a screen that compares up to three theme fund bundles side by side, with a table of
 * figures and a chart for each group. Bundle IDs, and optionally fund IDs, must be passed through
 * the setters before onReady. onReady sets up tabs from the shared group list and loads the
 * bundles. Charts load at once when fund IDs were given, or after the bundles arrive using the
 * first fund of each bundle. Bundles are kept in listFunds and turned into cached comparison rows,
 * chart groups are kept in fundChartData under a fund-and-group key, and selecting a tab filters
 * both by that group name.
 */
package sen.com.fund.pages.fundComparison

import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.layout.platform.utils.FundUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.MutualFundType
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.chart.ChartGroup
import id.co.brasaren.core.fund.model.compare.CompareData
import sen.com.fund.R
import java.util.Locale
import javax.inject.Inject

class PFundComparison @Inject constructor(
    private val manager: FundManagerImpl,
    private val configManager: ConfigManager,
) : BasePresenter<VFundComparison>() {
    /**
     * Required: onReady stops with a fatal error when this is null or empty.
     */
    var fundBundleIds: List<Int>? = null
    /**
     * Optional. When it is null or empty, loadData fills it from the first fund of each loaded
     * bundle, so a bundle with no funds gets no chart line.
     */
    var fundIds: List<Int>? = null
    /**
     * Holds the loaded bundles in response order. Indexes 0, 1 and 2 are the three comparison
     * columns, and click positions index into this list.
     */
    internal val listFunds = arrayListOf<ThemeFund>()
    /**
     * Cache of comparison rows. Empty means updateData must rebuild them from listFunds.
     */
    internal val listCompareData = arrayListOf<CompareData>()
    private val groups = FundUtils.returnGroups

    /**
     * Chart groups are keyed as fund id, a hyphen, then the upper-cased group name; for example,
     * fund 12 with group "3m" is stored under "12-3M".
     */
    private val fundChartData = HashMap<String, ChartGroup>()

    fun setFundBundleIDs(ids: List<Int>) {
        fundBundleIds = ids
    }

    fun setFundIDs(ids: List<Int>) {
        fundIds = ids
    }

    override fun onReady() {
        if (fundBundleIds.isNullOrEmpty()) {
            v.fatalError("IDs REQUIRED")
            return
        }
        // The tabs come from the same groups list that onChartSelected indexes, so tab positions
        // and group positions line up.
        v.setupTabs(groups)
        loadData()
        // Charts load alongside the bundles only when fund IDs were supplied; otherwise loadData
        // starts them after it derives the IDs.
        if (!fundIds.isNullOrEmpty()) {
            loadChart()
        }
    }

    private fun loadData() {
        v.showLoadingData()
        v.showLoadingChart()
        subscribe {
            manager.getThemeFundByIds(fundBundleIds ?: listOf()).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { data ->
                        listFunds.apply {
                            clear()
                            addAll(data)
                        }
                        // Clearing the cache before updateData forces the rows to be rebuilt from
                        // the new bundles rather than reusing the previous load's rows.
                        listCompareData.clear()
                        // getOrNull passes null for each missing column, so one or two bundles
                        // still render.
                        v.successLoadData(data.getOrNull(0), data.getOrNull(1), data.getOrNull(2))
                        // Shows the rows for the first group, which matches the first tab.
                        updateData(FundUtils.returnGroups.first())
                        if (fundIds.isNullOrEmpty()) {
                            fundIds = data.mapNotNull { it.fund.getOrNull(0)?.id }
                            loadChart()
                        }
                    },
                    {
                        v.failedLoadData()
                    },
                )
        }
    }

    private fun loadChart() {
        v.showLoadingChart()
        subscribe {
            manager.getCharts(fundIds ?: listOf(), MutualFundType.THEME)
                .map {
                    // Flattens the per-fund lists into one map. A later group with the same fund
                    // id and upper-cased name overwrites an earlier one.
                    val out = hashMapOf<String, ChartGroup>()
                    it.forEach { list ->
                        list.forEach { chartGroup ->
                            val type = chartGroup.groupName
                            val fundId = chartGroup.fundId
                            // onChartSelected builds its lookup key the same way, with the same
                            // locale, so lookups only hit while both sides stay identical.
                            out["$fundId-${type.uppercase(Locale.getDefault())}"] = chartGroup
                        }
                    }
                    out
                }
                .mapDefaultThreading().mapNetworkErrors().subscribe(
                    { data ->
                        fundChartData.clear()
                        fundChartData.putAll(data)
                        v.successLoadChart()
                        // Re-selects the first tab so the rows and the chart both reflect the new
                        // data.
                        onChartSelected(0)
                    },
                    {
                        v.failedLoadChart(it)
                    },
                )
        }
    }

    private fun updateData(group: String?) {
        // The rows are built once per fund data load. Later calls only filter the cached list, so
        // switching tabs never reads listFunds again.
        if (listCompareData.isNotEmpty()) {
            // Rows with no key (type, risk, AUM, launch date, minimum) show on every tab. Return
            // rows show only when their key equals the group name.
            v.updateCompareData(listCompareData.filter { it.key == null || it.key == group })
            return
        }
        val fund1 = listFunds.getOrNull(0)
        val fund2 = listFunds.getOrNull(1)
        val fund3 = listFunds.getOrNull(2)

        // 1MoRet
        val oneMoRet = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_1_MO_RETURN
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_RETURN
            key = "1M"
        }

        // 3MoRet
        val threeMoRet = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_3_MO_RETURN
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_RETURN
            key = "3M"
        }

        // 6MoRet
        val sixMoRet = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_6_MO_RETURN
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_RETURN
            key = "6M"
        }

        // 1YRet
        val oneYRet = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_1_YEAR_RETURN
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_RETURN
            key = "1Y"
        }

        // 3YRet
        val threeYRet = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_3_YEAR_RETURN
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_RETURN
            key = "3Y"
        }

        // AllRet
        val allRet = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_ALL_RETURN
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_RETURN
            key = "All"
        }

        // Fund Type
        val fundType = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_TYPE
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_TYPE
        }

        // Risk Num
        val riskNum = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_RISK
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_RISK
        }

        // AUM
        val aum = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_AUM
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_AUM
        }

        // Launch Date
        val launchDate = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_LAUNCH_DATE
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_LAUNCH_DATE
        }

        // Min Invest
        val minInvest = CompareData().apply {
            titleRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_MIN_INVEST
            infoRes = R.string.THEME_FUND_COMPARISON_TAB_DETAILS_INFO_MIN_INVEST
        }

        // A column is filled only when its bundle exists and has at least one fund. Otherwise that
        // column keeps CompareData's default values.
        fund1?.fund?.getOrNull(0)?.let {
            oneMoRet.value0 = it.returns.oneMonth.toPercent(2)
            threeMoRet.value0 = it.returns.threeMonths.toPercent(2)
            sixMoRet.value0 = it.returns.sixMonths.toPercent(2)
            oneYRet.value0 = it.returns.oneYear.toPercent(2)
            threeYRet.value0 = it.returns.threeYears.toPercent(2)
            // The all-time return is read from the historical map under the ALL_YEAR key. A null
            // map or a missing entry reaches toPercent as null.
            allRet.value0 = it.returnsHistorical?.get(FundFilterYear.ALL_YEAR.key).toPercent(2)
            fundType.value0 = it.type
            riskNum.value0 = it.riskLevel
            aum.value0 = it.totalAUM.toDoubleOrNull().formatMBT(2)
            // The date is parsed as year-month-day and shown as day, full month name, then year.
            launchDate.value0 = it.launchDate.formatDate("yyyy-MM-dd", "d MMMM yyyy")
            minInvest.value0 = it.minimumAmount.toDoubleOrNull().toRupiah()
        }
        fund2?.fund?.getOrNull(0)?.let {
            oneMoRet.value1 = it.returns.oneMonth.toPercent(2)
            threeMoRet.value1 = it.returns.threeMonths.toPercent(2)
            sixMoRet.value1 = it.returns.sixMonths.toPercent(2)
            oneYRet.value1 = it.returns.oneYear.toPercent(2)
            threeYRet.value1 = it.returns.threeYears.toPercent(2)
            allRet.value1 = it.returnsHistorical?.get(FundFilterYear.ALL_YEAR.key).toPercent(2)
            fundType.value1 = it.type
            riskNum.value1 = it.riskLevel
            aum.value1 = it.totalAUM.toDoubleOrNull().formatMBT(2)
            launchDate.value1 = it.launchDate.formatDate("yyyy-MM-dd", "d MMMM yyyy")
            minInvest.value1 = it.minimumAmount.toDoubleOrNull().toRupiah()
        }
        fund3?.fund?.getOrNull(0)?.let {
            oneMoRet.value2 = it.returns.oneMonth.toPercent(2)
            threeMoRet.value2 = it.returns.threeMonths.toPercent(2)
            sixMoRet.value2 = it.returns.sixMonths.toPercent(2)
            oneYRet.value2 = it.returns.oneYear.toPercent(2)
            threeYRet.value2 = it.returns.threeYears.toPercent(2)
            allRet.value2 = it.returnsHistorical?.get(FundFilterYear.ALL_YEAR.key).toPercent(2)
            fundType.value2 = it.type
            riskNum.value2 = it.riskLevel
            aum.value2 = it.totalAUM.toDoubleOrNull().formatMBT(2)
            launchDate.value2 = it.launchDate.formatDate("yyyy-MM-dd", "d MMMM yyyy")
            minInvest.value2 = it.minimumAmount.toDoubleOrNull().toRupiah()
        }

        // This list order is the display order, and the tab filter preserves it.
        listCompareData.addAll(
            listOf(
                oneMoRet, threeMoRet, sixMoRet, oneYRet, threeYRet, allRet,
                fundType, riskNum, aum, launchDate, minInvest,
            ),
        )
        v.updateCompareData(listCompareData.filter { it.key == null || it.key == group })
    }

    fun onChartSelected(position: Int) {
        val tabData = groups.getOrNull(position) ?: return
        // Tracks the longest x axis among the selected charts; for example, charts with 30 and 90
        // points give 90, and a missing chart counts as 0.
        var maxLength = 0
        // Produces one entry per fund id, in fundIds order, with null where no chart exists for
        // this group, so the view gets a slot for each fund.
        val lines = fundIds.orEmpty().map {
            fundChartData["$it-${tabData.uppercase(Locale.getDefault())}"]?.data.also { chart ->
                maxLength = maxOf(maxLength, chart?.x?.size.orZero())
            }
        }
        // The rows are filtered by the same group as the chart, keeping the table and the chart on
        // one tab.
        updateData(tabData)
        v.showSelectedChartData(tabData, maxLength, lines)
    }

    fun onBuyFundClicked(position: Int) {
        // Positions out of range, and bundles without a fund, are ignored.
        val fund = listFunds.getOrNull(position) ?: return
        val product = fund.fund.getOrNull(0) ?: return
        // The deposit uses the bundle's first fund. An unparsable minimum becomes 0.0, and only an
        // explicit true counts as insurance.
        v.showDepositModal(
            id = product.id,
            type = "THEME",
            minimumAmount = product.minimumAmount.toDoubleOrNull() ?: .0,
            defaultAmount = configManager.getSavedConfig().getDefaultDepositValue(),
            fundBundleID = fund.id,
            oneYear = product.returns.oneYear,
            hasInsurance = product.hasInsurance == true,
        )
    }

    fun onFundDetailClicked(position: Int) {
        // Out-of-range positions and empty bundles do nothing. Otherwise navigation gets both the
        // bundle id and the id of its first fund.
        val fund = listFunds.getOrNull(position) ?: return
        val product = fund.fund.getOrNull(0) ?: return
        v.toThemeFundDetailPage(fund.id, product.id)
    }
}
