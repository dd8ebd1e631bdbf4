/*
 * Holds the group name being typed and checks each change against a 20-character limit, the
 * unchanged original name, case-insensitive duplicates and emptiness. On submit it validates
 * again, then asks WatchlistManager to update the group when editing or to add one otherwise, and
 * reports progress and the result to the view.
 */
package sen.com.stock.fragments.stockWatchlistAddBoS

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.WatchlistManager
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import javax.inject.Inject

class StockWatchlistAddBoSPresenter @Inject constructor(
    private val manager: WatchlistManager
): BasePresenter<StockWatchlistAddBoSView>() {

  private var initialData: StockWatchlistGroup? = null
  private var currentList: List<String>? = null

  var name: String = ""
  private var MAX_CHAR = 20

  fun setInitialData(initialData: StockWatchlistGroup?) {
    initialData?.let {
      this.initialData = it
      name = it.name ?: ""
      v.showInitialName(it.name ?: "")
    }
  }

  override fun onReady() {
    v.setupMaxChar(MAX_CHAR)
    v.setupEditMode(initialData != null)
  }

  fun setCurrentList(currentList: List<String>?) {
    currentList?.let {
      // Stored uppercased so duplicates match regardless of case, e.g. typing "tech" hits an
      // existing "Tech" because both become "TECH".
      this.currentList = it.filterNotNull().map { item -> item.toUpperCase() }
    }
  }

  fun onNameUpdated(name: String) {
    this.name = name
    validate()
  }

  private fun validate(): Boolean {
    // The first matching rule wins, so a 25-character name shows only the length error even if it
    // is also a duplicate.
    val valid = when {
      name.length > MAX_CHAR -> {
        v.showErrorMaxChar(MAX_CHAR)
        false
      }
      // check if the group is going to be changed but name is still same
      initialData?.name == name -> {
        v.showErrorEditSameName()
        false
      }
      currentList?.contains(name.toUpperCase()) == true -> {
        v.showErrorDuplicate(name)
        false
      }
      // An empty name disables submit without a message; the empty error appears only from
      // onSubmitClicked.
      name.isEmpty() ->  false
      else ->  true
    }

    v.updateValidStateChange(valid)
    return valid
  }

  fun onSubmitClicked() {
    if (!validate()) return
    if (name.isEmpty()) {
      v.showErrorEmptyName()
      return
    }

    // Editing when initial data exists, using that group's id; adding otherwise.
    val func = initialData?.let {
      manager.updateWatchlistGroup(it.id!!, name)
    } ?: manager.addWatchlistGroup(name)

    // The view is locked before the request starts, and the success or failure callback is what
    // unlocks or closes it.
    v.showUpdatingGroup()
    subscribe {
      func.mapDefaultThreading()
          .mapNetworkErrors()
          .subscribe(
              { v.successUpdateGroup(name) },
              { v.failedUpdateGroup(it) }
          )
    }
  }

}
