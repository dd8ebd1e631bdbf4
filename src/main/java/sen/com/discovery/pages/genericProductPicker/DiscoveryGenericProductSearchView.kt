/*
 * Screen contract that the search presenter drives: it toggles the empty, loading and result
 * sections, sets texts, shows rows or errors, and supplies the keyword the presenter reads when a
 * debounced query fires.
 */
package sen.com.discovery.pages.genericProductPicker

import id.co.brasaren.base.android.base.BaseView
import sen.com.discovery.pages.genericProductPicker.adapter.ProductPickerModel

interface DiscoveryGenericProductSearchView: BaseView, DiscoveryGenericProductPickerView {
    fun setEmptyStateNote(text: String)

    fun setSearchTitleSection(value: String)

    fun showEmptySearch()

    fun hideEmptySearch()

    fun showLoadingSearch()

    fun hideLoadingSearch()

    fun showSectionSearch()

    fun hideSectionSearch()

    fun clearSearchList()

    fun getActualKeyword(): String

    fun showSearchList(list: List<ProductPickerModel>)

    fun failedLoadSearch(e: Throwable)
}
