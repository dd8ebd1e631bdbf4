/*
 * Contract the popular-product presenter drives. It adds section visibility, the title, the
 * loader, the error display and list display to the base view and the callback that returns to the
 * previous page.
 */
package sen.com.discovery.pages.genericProductPicker

import id.co.brasaren.base.android.base.BaseView
import sen.com.discovery.pages.genericProductPicker.adapter.ProductPickerModel

interface DiscoveryGenericProductPopularView : BaseView, DiscoveryGenericProductPickerView {

	fun showSectionPopular()
	fun hideSectionPopular()
	fun setPopularTitleSection(title: String)
	fun showLoadingPopular()
	fun hideLoadingPopular()
	fun failedLoadPopular(throwable: Throwable)
	fun showPopularList(dataList: List<ProductPickerModel>)

}
