/*
 * Keeps three comparison slots for theme funds, where null marks an empty slot, and mirrors every
 * change to the view. onReady fills both the list and the view with empty slots, so it must run
 * before any click handler. After each add or remove, the view receives the slot change together
 * with the ids of the filled slots. onCompareClicked only opens the comparison page once at least
 * two funds are chosen.
 */
package sen.com.fund.pv.themeFundCompare

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import javax.inject.Inject

class ThemeFundComparePresenter @Inject constructor() : BasePresenter<ThemeFundCompareView>() {
  companion object {
    const val MAX_COMPARE = 3
  }

  /**
   * onAddCompareClicked changes the slots only while this is true.
   */
  var compareMode = false

  private val comparedFund: ArrayList<ThemeFundModel?> = arrayListOf()

  override fun onReady() {
    for (i in 0 until MAX_COMPARE) {
      v.addComparedFund(null, arrayListOf())
      addCompare(null)
    }
  }

  // Fills the first empty slot; if there is none, drops the last slot and puts the item in front.
  private fun addCompare(item: ThemeFundModel?) {
    if (item == null) {
      comparedFund.add(item)
    } else {
      comparedFund.forEachIndexed { index, fund ->
        if (fund == null) {
          comparedFund[index] = item
          return
        }
      }

      // Reached only when no slot is empty: with [A, B, C], adding D removes index 2 and inserts
      // at the front, giving [D, A, B].
      if (comparedFund.size > MAX_COMPARE - 1) {
        comparedFund.removeAt(MAX_COMPARE - 1)
      }
      comparedFund.add(0, item)
    }
  }

  fun toggleCompare() {
    compareMode = !compareMode
    v.setupCompareMode(compareMode)
  }

  fun onAddCompareClicked(item: ThemeFundModel, pos: Int) {
    if (compareMode) {
      val index = comparedFund.indexOf(item)
      if (index > -1) {
        comparedFund.removeAt(index)
        // Appending null keeps the list at three slots after the removal, so the later slots shift
        // left.
        comparedFund.add(null)

        v.removeComparedFund(index, getComparedFundBundleIds())
        v.addComparedFund(null, getComparedFundBundleIds())
      } else {
        addCompare(item)
        v.addComparedFund(item, getComparedFundBundleIds())
      }
    }
  }

  fun onCompareItemRemoved(pos: Int) {
    comparedFund.removeAt(pos)
    addCompare(null)

    v.removeComparedFund(pos, getComparedFundBundleIds())
    v.addComparedFund(null, getComparedFundBundleIds())
  }

  private fun getComparedFundBundleIds(): ArrayList<Int> {
    return arrayListOf<Int>().apply {
      this@ThemeFundComparePresenter.comparedFund.filterNotNull()
        .map {
          add(it.id)
        }
    }
  }

  fun onCompareClicked() {
    val selectedFundIds = arrayListOf<Int>().apply {
      this@ThemeFundComparePresenter.comparedFund.filterNotNull()
        .map {
          it.id?.let { it1 -> add(it1) }
        }
    }
    when (selectedFundIds.size) {
      0 -> {
        v.onEmptyAmountFundToCompare()
      }
      1 -> {
        v.onInvalidAmountFundToCompare()
      }
      else -> {
        v.toFundComparePage(ArrayList(selectedFundIds))
      }
    }
  }
}
