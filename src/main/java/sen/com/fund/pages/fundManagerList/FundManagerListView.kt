/*
 * Lists the screen callbacks the presenter drives: loading indicators, the manager list with its
 * selected index, fund results, the empty and error states, navigation to fund details, and the
 * sort and filter pickers with their active-state markers.
 */
package sen.com.fund.pages.fundManagerList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.core.fund.model.fund.InvestManager
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam

interface FundManagerListView : BaseView {
    // loading
    fun showLoadingManager()
    fun showLoadingData()

    // manager
    fun successLoadManager(managers: ArrayList<InvestManager>, selected: Int)
    fun failedLoadManager(error: Throwable)

    fun setupSelectedManager(name: String?)

    fun clearList()
    fun successLoadData(funds: List<ThemeFundModel>)
    fun failedLoadData(error: Throwable)

    fun showNoData()
    fun toThemeFundDetailsPage(id: Int)

    fun changeYearFilter(duration: FundFilterYear)
    fun showSortOptions(currentData: FilterSortViewParam?)
    /**
     * True when the current filter/sort data reports a chosen sort; false when there is no data.
     */
    fun setupSortMode(sortMode: Boolean)
    fun showFilterOption(currentData: FilterSortViewParam?)
    fun setupFilterMode(filterMode: Boolean)
}
