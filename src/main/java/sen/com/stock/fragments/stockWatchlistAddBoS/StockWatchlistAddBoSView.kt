/*
 * Callbacks the presenter uses to drive the add or rename sheet: setting up the hint and title,
 * showing validation errors, toggling submit, and reporting the save's progress and result.
 */
package sen.com.stock.fragments.stockWatchlistAddBoS

import id.co.brasaren.base.android.base.BaseView

interface StockWatchlistAddBoSView : BaseView {
  fun setupMaxChar(maxChar: Int)
  fun showInitialName(name: String)
  fun setupEditMode(editMode: Boolean)
  fun showErrorMaxChar(maxChar: Int)
  fun showErrorDuplicate(name: String)
  fun showErrorEditSameName()
  fun showErrorEmptyName()
  fun updateValidStateChange(valid: Boolean)
  fun showUpdatingGroup()
  fun successUpdateGroup(name: String)
  fun failedUpdateGroup(error: Throwable)
  fun responseResult(name: String)
}
