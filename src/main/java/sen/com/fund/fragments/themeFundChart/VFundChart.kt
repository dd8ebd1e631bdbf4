/*
 * Declares the view calls PFundChart makes: tab placement and summary visibility, loading states,
 * the list of chart groups for the tabs, and the return text and series of the selected group.
 */
package sen.com.fund.fragments.themeFundChart

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.chart.ChartData
import id.co.brasaren.core.fund.model.chart.ChartGroup

interface VFundChart : BaseView {

  fun useTabsTop(useTop: Boolean)

  fun showSummary(show: Boolean)

  fun showLoadingChart()

  fun successLoadChart()

  fun failedLoadChart(message: String)

  fun showChart(charts: List<ChartGroup>)

  fun showSelectedChartReturn(groupName: String, summary: String)

  fun showSelectedChartData(group: String, data: ChartData)
}
