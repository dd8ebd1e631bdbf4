/*
 * Lists what the fund comparison screen offers: chart group tabs, a load cycle for three fund
 * slots, navigation to fund detail, a deposit modal, comparison rows and a chart load cycle with
 * selected data.
 */
package sen.com.fund.pages.fundComparison

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.chart.ChartData
import id.co.brasaren.core.fund.model.compare.CompareData

interface VFundComparison : BaseView {
    /*
    * Layout
    * */
    fun setupTabs(groups: List<String>)

    fun showLoadingData()
    /**
     * Each of the three slots may be null.
     */
    fun successLoadData(
        themeFund0: ThemeFund?,
        themeFund1: ThemeFund?,
        themeFund2: ThemeFund?
    )

    fun failedLoadData()

    fun toThemeFundDetailPage(fundBundleID: Int, fundID: Int)
    fun showDepositModal(
        id: Int,
        type: String,
        minimumAmount: Double,
        defaultAmount: Double,
        fundBundleID: Int,
        oneYear: Double,
        hasInsurance: Boolean
    )

    /*
    * Compare Data
    * */
    fun updateCompareData(data: List<CompareData>)

    /*
    * Chart
    * */
    fun showLoadingChart()
    fun successLoadChart()
    /**
     * Unlike failedLoadData, this receives the cause.
     */
    fun failedLoadChart(error: Throwable)
    fun showSelectedChartData(
        groups: String,
        maxSize: Int,
        chartData: List<ChartData?>
    )
}
