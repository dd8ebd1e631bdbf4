/*
 * Loads the chart groups for one fund and drives VFundChart. setID and setType must be called
 * before onReady, which fetches the groups and keeps a copy that onChartSelected indexes by tab
 * position.
 */
package sen.com.fund.fragments.themeFundChart

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.MutualFundType
import id.co.brasaren.core.fund.model.chart.ChartGroup
import javax.inject.Inject

class PFundChart @Inject constructor(
  private val manager: FundManagerImpl,
) : BasePresenter<VFundChart>() {

  private var type: MutualFundType? = null
  private var themeFundID: Int = Int.MIN_VALUE
  private var chartGroups: ArrayList<ChartGroup> = arrayListOf()

  fun setID(themeFundID: Int) {
    this.themeFundID = themeFundID
  }

  /**
   * An empty string, or one that is not exactly a MutualFundType constant name, leaves type null
   * instead of throwing.
   */
  fun setType(type: String) {
    this.type = when {
      type.isNotEmpty() -> {
        try {
          MutualFundType.valueOf(type)
        } catch (ignored: IllegalArgumentException) {
          null
        }
      }
      else -> null
    }
  }

  override fun onReady() {
    subscribe {
      v.showLoadingChart()
      manager.getChart(themeFundID, type).mapDefaultThreading().subscribe(
        {
          // PORTFOLIO funds use the top tab row and hide the summary; every other type, including
          // null, uses the bottom row with the summary.
          v.useTabsTop(type == MutualFundType.PORTFOLIO)
          v.showSummary(type != MutualFundType.PORTFOLIO)
          v.successLoadChart()

          // The copy must be refreshed before showChart, because showChart immediately calls
          // onChartSelected(0), which reads chartGroups.
          chartGroups.clear()
          chartGroups.addAll(it)
          v.showChart(it)
        },
        {
          v.failedLoadChart(it.localizedMessage ?: "")
        },
      )
    }
  }

  fun onChartSelected(position: Int) {
    // Nothing to show when no chart group was loaded
    if (position !in chartGroups.indices) return
    v.showSelectedChartReturn(chartGroups[position].groupName, chartGroups[position].summary)
    v.showSelectedChartData(chartGroups[position].groupName, chartGroups[position].data)
  }
}
