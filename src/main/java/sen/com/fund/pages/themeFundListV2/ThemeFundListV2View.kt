/*
 * Screen contract the presenter drives: category and mode headers, sort and filter indicator
 * flags, loading, empty and error states, list contents and navigation. clearData runs on each
 * refresh before reloading, and successLoadList receives the mapped results of each non-empty
 * page.
 */
package sen.com.fund.pages.themeFundListV2

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam
import sen.com.fund.fragments.themeFundSectionType.MThemeFundSectionType

interface ThemeFundListV2View : BaseView {
    fun setupCategoryFund(data: List<MThemeFundSectionType>)
    fun setupTopPerformerHeader()
    fun setupUndefinedHeader(title: String)
    fun setupTypeHeader(header: MThemeFundSectionType)
    fun setupSortMode(sortMode: Boolean)
    fun setupFilterMode(filterMode: Boolean)
    fun showLoadingList()
    fun clearData()
    fun successLoadList(themeFund: List<ThemeFundModel>)
    fun addMoreList(arrayList: ArrayList<ThemeFundModel>)
    fun showNoData()
    fun failedLoadList(error: Throwable)
    fun showSortOptions(currentData: FilterSortViewParam?)
    fun showFilterOption(currentData: FilterSortViewParam?)
    fun toThemeFundDetailsPage(id: Int)
    fun toSearchPage()
}
