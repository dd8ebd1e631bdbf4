/*
 * Events a filter or sort screen can send: opening with a mode and optional previous data,
 * selecting an item, submitting or resetting.
 */
package sen.com.fund.fragments.filtersort

import sen.com.fund.fragments.filtersort.viewparams.FilterSortItemViewParam
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam

sealed class FilterSortAction {
    object Idle : FilterSortAction()
    /**
     * initialData is nullable, for a page opened with no earlier selection.
     */
    data class OnInitPage(val type: FilterSortType, val initialData: FilterSortViewParam?) : FilterSortAction()
    data class OnItemSelected(val selectedItem: FilterSortItemViewParam) : FilterSortAction()
    object OnSubmitFilterSort : FilterSortAction()
    object OnResetFilterSort : FilterSortAction()
}
