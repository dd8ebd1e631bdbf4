/*
 * Shows a fund's performance as a line chart with one tab per chart group, acting as the passive
 * view for PFundChart. initView attaches the presenter, styles the chart and hands over the ID and
 * type from the arguments before onReady starts loading. The presenter then picks the tab row and
 * fills the tabs through showChart. Each tab selection comes back as showSelectedChartReturn and
 * showSelectedChartData for that group. The tabs field is only set by useTabsTop, so that call has
 * to come before showChart.
 */
package sen.com.fund.fragments.themeFundChart

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.chart.ChartData
import id.co.brasaren.core.fund.model.chart.ChartGroup
import javax.inject.Inject
import kotlinx.android.synthetic.main.f_theme_fund_chart.*
import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment
import sen.com.fund.view.CustomMarkerView

class FFundChart : FundFragment(), VFundChart {

  companion object {
    const val ID = "ID"
    const val TYPE = "TYPE"

    /**
     * Stores the ID and type in the arguments bundle so initView can read them back when the
     * fragment is created.
     */
    fun newInstance(themeFundID: Int, type: String = "THEME"): FFundChart {
      return FFundChart().apply {
        arguments = Bundle().apply {
          putInt(ID, themeFundID)
          putString(TYPE, type)
        }
      }
    }
  }

  @Inject
  lateinit var presenter: PFundChart

  lateinit var tabs: TabLayout

  override fun injectComponent(component: FundComponent) = component.inject(this)

  override fun contentView(): Int = R.layout.f_theme_fund_chart

  override fun initView() {
    presenter.setLifecycle(lifecycle)
    presenter.attachView(this)

    setupChart()

    // Bundle.getInt returns 0 for a missing key, so Int.MIN_VALUE is only used when there are no
    // arguments at all.
    presenter.setID(arguments?.getInt(ID) ?: Int.MIN_VALUE)
    presenter.setType(arguments?.getString(TYPE, "THEME") ?: "THEME")
    presenter.onReady()
  }

  override fun showSummary(show: Boolean) {
    ViewUtils.visibleOrGone(show, vSummary)
  }

  override fun useTabsTop(useTop: Boolean) {
    // Both tab rows exist in the layout; only the one picked here is shown and receives the tabs.
    tabs = if (useTop) tabsTop else tabsBottom

    ViewUtils.visibleOrGone(useTop, vTabTop)
    ViewUtils.visibleOrGone(!useTop, vTabBottom)
  }

  override fun showLoadingChart() {
    ViewUtils.visible(vLoader, vLoaderTop)
    ViewUtils.invisible(chart)
  }

  override fun successLoadChart() {
    ViewUtils.gone(vLoader, vLoaderTop)
    ViewUtils.visible(chart)
  }

  override fun failedLoadChart(message: String) {
    ViewUtils.gone(vLoader, vLoaderTop)
    ViewUtils.visible(chart)
  }

  private fun setupChart() {
    chart.description.isEnabled = false

    // styling
    chart.legend.isEnabled = false
    chart.axisRight.isEnabled = false
    chart.axisLeft.isEnabled = true
    chart.axisLeft.setDrawAxisLine(false)
    chart.axisLeft.setDrawZeroLine(false)
    chart.axisLeft.setDrawGridLines(false)
    chart.axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.text)

    chart.xAxis.isEnabled = false
    chart.xAxis.setDrawAxisLine(false)
    chart.xAxis.setDrawGridLines(false)
    chart.xAxis.setAvoidFirstLastClipping(false)

    chart.axisLeft.setDrawGridLinesBehindData(false)

    // interactions
    chart.setScaleEnabled(false)
    chart.setPinchZoom(false)

    // empty state
    chart.setNoDataText(
        getString(R.string.THEME_FUND_DETAILS_SECTION_PERFORMANCE_CHART_NO_DATA))
    chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
  }

  override fun showChart(charts: List<ChartGroup>) {
    tabs.removeAllTabs()
    charts.forEachIndexed { i, chart ->
      tabs.addTab(tabs.newTab().setText(chart.groupName), i == 0)
    }

    // The first callback forwards the tab index to the presenter, which looks up its own copy of
    // the groups in the same order; the second callback resets zoom and redraws.
    tabs.onTabSelected(
        { index, _ -> presenter.onChartSelected(index) },
        {
          chart.resetZoom()
          chart.invalidate()
        },
    )
    // The listener is registered after the first tab was already added as selected, so the initial
    // group is requested explicitly.
    presenter.onChartSelected(0)
  }

  override fun showSelectedChartReturn(groupName: String, summary: String) {
    tvReturnTime.text =
        getString(R.string.THEME_FUND_DETAILS_SECTION_PERFORMANCE_N_YEAR, groupName)

    tvPercentage.updateTextColor(
        when {
          // Any minus sign in the summary turns it red, e.g. "-3.20%" is red and "4.10%" is green.
          summary.contains("-") -> R.color.redPrimary
          else -> R.color.greenPrimary
        },
    )
    tvPercentage.text = summary
  }

  /**
   * Clears the previous data and listener first, so a group with no x labels returns early and
   * leaves the chart showing its no-data text.
   */
  override fun showSelectedChartData(group: String, data: ChartData) {
    // Clear data
    chart.data = null

    // Clear listener
    chart.setOnChartValueSelectedListener(null)

    // Redraw
    chart.invalidate()
    chart.notifyDataSetChanged()

    if (data.x.isEmpty()) return

    // Points are placed by position, not by x value: y = [100.0, 102.5, 101.0] gives entries
    // (0,100), (1,102.5), (2,101).
    val values = data.y.mapIndexed { index, d -> Entry(index.toFloat(), d.toFloat()) }

    val lineData = LineDataSet(values, "Label").apply {
      setDrawCircleHole(false)
      setDrawFilled(true)
      fillAlpha = 255
      fillDrawable = ContextCompat.getDrawable(
          requireContext(),
          R.drawable.bg_gradient_transparent_to_blue_reversed,
      )
      setCircleColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
      color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
      circleRadius = 1f
      lineWidth = 2f
      setDrawValues(false)
      highLightColor = ContextCompat.getColor(requireContext(), R.color.greyPrimaryDark)
      highlightLineWidth = 1.5f
      setDrawHighlightIndicators(true)
      setDrawVerticalHighlightIndicator(false)
      enableDashedHighlightLine(12f, 6f, 0f)
    }

    chart.data = LineData(lineData)
    // Short series of up to five points animate in 200 ms, longer ones in 1000 ms.
    chart.animateX(if (data.x.size <= 5) 200 else 1000)
    chart.invalidate()
    chart.notifyDataSetChanged()
    chart.resetZoom()
    // The marker gets the x labels, which line up by index with the entry positions built above.
    chart.marker = CustomMarkerView(chart.context, data.x)
  }
}
