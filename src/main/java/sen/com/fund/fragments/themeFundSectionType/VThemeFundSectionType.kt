/*
 * View contract the section presenter uses to toggle the loader and deliver items.
 */
package sen.com.fund.fragments.themeFundSectionType

import id.co.brasaren.base.android.base.BaseView

interface VThemeFundSectionType : BaseView {
    fun loadData(items: List<MThemeFundSectionType>)
    fun showLoading()
    fun hideLoading()

}
