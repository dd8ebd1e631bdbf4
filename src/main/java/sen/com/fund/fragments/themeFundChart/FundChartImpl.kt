/*
 * Implements the platform FundChart factory by building an FFundChart that carries the given fund
 * ID and type in its arguments.
 */
package sen.com.fund.fragments.themeFundChart

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.platform.fragments.FundChart
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FundChartImpl @Inject constructor() : FundChart {

  override fun createFragment(themeFundID: Int, type: String): BaseFragment =
      FFundChart.newInstance(themeFundID, type)
}
