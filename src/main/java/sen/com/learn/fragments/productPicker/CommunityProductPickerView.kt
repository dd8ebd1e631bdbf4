/*
 * Contract the presenter drives: loading, empty and error states for the search, one
 * showSearchList call per loaded page, and returnToPreviousPage with the picked model.
 */
package sen.com.learn.fragments.productPicker

import id.co.brasaren.base.android.base.BaseView
import sen.com.learn.fragments.productPicker.adapter.CommunityProductPickerModel
import sen.com.learn.fragments.productPicker.model.CommunityProductModel

interface CommunityProductPickerView: BaseView {
  fun showLoadingSearch()
  fun hideLoadingSearch()
  fun clearResult()

  fun showEmptySearch()
  fun hideEmptySearch()
  fun failedLoadSearch(throwable: Throwable)

  fun showSearchList(list: List<CommunityProductPickerModel>)
  fun returnToPreviousPage(model: CommunityProductModel)
}
