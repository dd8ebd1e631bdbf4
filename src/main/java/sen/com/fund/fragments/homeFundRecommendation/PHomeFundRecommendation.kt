/*
 * Shows recommended theme funds by category on the home screen. The categories come from the fund
 * manager, and only those whose ids appear in the saved config list are kept. onReady loads the
 * categories, and a successful load auto-selects the first one. onCategorySelected fetches a page
 * of funds for the selected position and caches it per position in a SparseArray. Clicks record
 * analytics and then ask the view to navigate.
 */
package sen.com.fund.fragments.homeFundRecommendation

import android.util.SparseArray
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.ThemeFundCategory
import javax.inject.Inject

class PHomeFundRecommendation @Inject constructor(
  private val analyticsManager: AnalyticsManager,
  private val configManager: ConfigManager,
  private val manager: FundManagerImpl
) :
  BasePresenter<VHomeFundRecommendation>() {

  private var categories = ArrayList<ThemeFundCategory>()
  private var arrayThemeFund = SparseArray<ArrayList<ThemeFund>>()
  /**
   * Starting at Int.MIN_VALUE means the first onCategorySelected(0) call is not skipped by the
   * equality check.
   */
  private var selectedPos = Int.MIN_VALUE
  /**
   * Read once at construction, this value serves as both the request size and an analytics field.
   */
  private var pageSize: Int = configManager.getSavedConfig().getHomeRecommendationSizeValue()
  private val savedIDs = configManager.getSavedConfig().getHomeRecommendationIds().orEmpty()

  override fun onReady() {
    loadRecommendedCategory()
  }

  private fun loadRecommendedCategory() {
    // With no configured ids, the whole section is hidden and no network call is made.
    if (savedIDs.isEmpty()) {
      v.hideAll()
      return
    }

    v.showLoadingCategory()
    categories.clear()

    subscribe {
      manager.getThemeFundCategories()
        .toObservable()
        .flatMapIterable {
          it
        }
        .filter {
          savedIDs.contains(it.id)
        }
        .toList()
        .mapDefaultThreading()
        .mapNetworkErrors()
        .subscribe(
          {
            if (it.isEmpty()) {
              v.hideAll()
            } else {
              // The view receives true when there are three or fewer categories, for example 2
              // categories gives true and 4 gives false.
              v.setupSpanningCategories(it.size <= 3)
              categories.addAll(it)
              v.successLoadCategory(it.toList())
              onCategorySelected(0)
            }
          },
          {
            // A category failure is also reported as a list failure, because no list can load
            // without categories.
            v.failedLoadCategory(it.localizedMessage ?: "")
            v.failedLoadList(it.localizedMessage ?: "")
          }
        )
    }
  }

  fun onCategorySelected(pos: Int) {
    if (selectedPos == pos) return
    selectedPos = pos

    // Only a non-empty cached list is reused, so an empty cached result is fetched again.
    val list = arrayThemeFund[pos, null]

    v.showLoadingList()

    if (list?.isNotEmpty() == true) {
      v.successLoadList(list)
      return
    }

    subscribe {
      manager
        .getThemeFundByCategory(categories[pos].id, pageSize)
        .mapDefaultThreading()
        .mapNetworkErrors()
        .subscribe(
          {
            // The response is cached even if the user has since moved to another category.
            arrayThemeFund.put(pos, it.results)
            // This prevents stale results from being shown: if 0 is selected and then 1 before 0's
            // response arrives, 0's funds are cached but not shown.
            if (pos == selectedPos) v.successLoadList(it.results)
          },
          {
            if (pos == selectedPos) v.failedLoadList(it.localizedMessage ?: "")
          }
        )
    }
  }

  fun onThemeFundClicked(item: ThemeFund, pos: Int) {
    analyticsManager.recordCleverTapEvent(
      "tap_recommended_fund",
      mapOf(
        "tab" to selectedPos + 1,
        "fundtype" to pos + 1,
        "category_id" to categories[selectedPos].id,
        "fund_bundle_id" to item.id,
        "page_size" to pageSize
      )
    )
    v.toThemeFundDetailsPage(item.id)
  }

  fun onSeeAllClicked() {
    v.toThemeFundListPage()
  }
}
