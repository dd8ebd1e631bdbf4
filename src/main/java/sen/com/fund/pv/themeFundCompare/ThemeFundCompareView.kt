/*
 * Callbacks the compare presenter drives: toggling compare mode, inserting or removing a slot
 * along with the current selected fund ids, and the outcomes of the compare button.
 */
package sen.com.fund.pv.themeFundCompare

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.ThemeFundModel

interface ThemeFundCompareView : BaseView {
  fun setupCompareMode(compareMode: Boolean)
  fun addComparedFund(fund: ThemeFundModel?, comparedFundBundleIds: ArrayList<Int>)
  fun removeComparedFund(index: Int, comparedFundBundleIds: ArrayList<Int>)
  fun toFundComparePage(fundBundleIds: ArrayList<Int>)
  fun onInvalidAmountFundToCompare()
  fun onEmptyAmountFundToCompare()
}
