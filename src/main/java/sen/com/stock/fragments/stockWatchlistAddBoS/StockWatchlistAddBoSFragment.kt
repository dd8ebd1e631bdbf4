/*
 * Bottom sheet where the user names a new watchlist group or renames an existing one, with the
 * presenter doing all validation and saving. The caller sets initialData, relatedPos, currentList
 * and onSuccess before initView runs, because initView copies them into the presenter once. The
 * presenter then calls back to set the hint and title, show errors, and enable or disable the
 * button. While a save runs, the input and button are disabled and the sheet can't be dismissed; a
 * failure undoes this.
 */
package sen.com.stock.fragments.stockWatchlistAddBoS

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_watchlist_add_bos_fragment.*
import sen.com.stock.R
import sen.com.stock.di.WatchlistComponent
import sen.com.stock.di.WatchlistFragmentBottomSheet

class StockWatchlistAddBoSFragment : WatchlistFragmentBottomSheet(),
    StockWatchlistAddBoSView {

  @Inject lateinit var presenter: StockWatchlistAddBoSPresenter

  var initialData: StockWatchlistGroup? = null
  /**
   * Stays -1 unless the caller sets it, and is passed unchanged to onSuccess after a save.
   */
  var relatedPos: Int = -1
  var currentList: List<String>? = null

  var onSuccess: ((Int) -> Unit)? = null

  override fun injectComponent(component: WatchlistComponent) {
    component.inject(this)
  }

  override fun contentView(): Int = R.layout.stock_watchlist_add_bos_fragment

  /**
   * The initial name is filled in before the text watcher is attached, so the prefilled text does
   * not run validation and flag the unchanged-name error at once.
   */
  override fun initView() {
    presenter.setLifecycle(lifecycle)
    presenter.attachView(this)

    presenter.setInitialData(initialData)
    presenter.setCurrentList(currentList)
    etGroupName.watchText {
      presenter.onNameUpdated(it)
    }
    btnAction.onClick {
      presenter.onSubmitClicked()
    }
    presenter.onReady()
  }

  override fun setupMaxChar(maxChar: Int) {
    etGroupName.hint = getString(R.string.STOCK_WATCHLIST_GROUP_EDIT_HINT, maxChar)
  }

  override fun showInitialName(name: String) {
    etGroupName.setText(name)
  }

  override fun setupEditMode(editMode: Boolean) {
    tvTitle.setText(
        if (editMode) R.string.STOCK_WATCHLIST_GROUP_EDIT_TITLE
        else R.string.STOCK_WATCHLIST_GROUP_ADD_TITLE
    )
  }

  override fun textInputMode(): Boolean = true

  override fun showErrorMaxChar(maxChar: Int) {
    etGroupName.error = getString(R.string.STOCK_WATCHLIST_GROUP_ERROR_MAX_CHAR, maxChar)
  }

  override fun showErrorDuplicate(name: String) {
    etGroupName.error = getString(R.string.STOCK_WATCHLIST_GROUP_ERROR_DUPLICATE, name)
  }

  override fun showErrorEditSameName() {
    etGroupName.error = getString(R.string.STOCK_WATCHLIST_GROUP_EDIT_ERROR_DUPLICATE)
  }

  override fun showErrorEmptyName() {
    etGroupName.error = getString(R.string.STOCK_WATCHLIST_GROUP_ERROR_EMPTY)
  }

  /**
   * The error is cleared only on a valid state; an invalid state keeps any message the presenter
   * set, and an empty name only disables the button.
   */
  override fun updateValidStateChange(valid: Boolean) {
    ViewUtils.enableIf(valid, btnAction)
    if (valid) {
      etGroupName.error = null
    }
  }

  override fun showUpdatingGroup() {
    ViewUtils.disable(etGroupName, btnAction)
    // Blocks dismissal so the sheet stays up until the request reports success or failure.
    isCancelable = false
  }

  override fun successUpdateGroup(name: String) {
    // The callback runs before the toast and dismissal; dismissAllowingStateLoss still closes the
    // sheet if its state was already saved.
    onSuccess?.invoke(relatedPos)

    toast(getString(R.string.STOCK_WATCHLIST_SUCCESS_ADD_DESCRIPTION, name))
    dismissAllowingStateLoss()
  }

  override fun failedUpdateGroup(error: Throwable) {
    ViewUtils.enable(etGroupName, btnAction)
    // Undoes what showUpdatingGroup did, so the user can edit and submit again.
    isCancelable = true
    handleDefaultError(error)
  }

  override fun expandedByDefault(): Boolean = true

  override fun responseResult(name: String) {}

}
