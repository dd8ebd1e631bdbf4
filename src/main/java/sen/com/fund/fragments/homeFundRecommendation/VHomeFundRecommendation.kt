/*
 * Defines what the recommendation presenter drives: a loading, success and failure callback for
 * categories and lists, hiding, and navigation to fund details or the full list.
 */
package sen.com.fund.fragments.homeFundRecommendation

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.ThemeFundCategory

interface VHomeFundRecommendation : BaseView {
  fun showSectionTitle(title: String)
  fun setupSpanningCategories(spanning: Boolean)
  fun showLoadingCategory()
  fun showLoadingList()
  fun hideAll()
  fun successLoadCategory(listCategory: List<ThemeFundCategory>)
  fun successLoadList(list: List<ThemeFund>)
  fun toThemeFundDetailsPage(id: Int)
  fun toThemeFundListPage()
  fun failedLoadCategory(message: String)
  fun failedLoadList(message: String)
}
