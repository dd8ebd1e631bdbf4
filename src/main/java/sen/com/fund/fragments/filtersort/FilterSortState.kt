/*
 * Results shown by a filter or sort screen: idle, loading, loaded data with its mode, a failure
 * message, or the submitted or reset item list.
 */
package sen.com.fund.fragments.filtersort

import sen.com.fund.fragments.filtersort.viewparams.FilterSortItemViewParam
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam

sealed class FilterSortState {
    object Idle : FilterSortState()
    object ShowLoading : FilterSortState()
    data class ShowFilterSortData(val type: FilterSortType, val data: FilterSortViewParam) : FilterSortState()
    data class ShowFailedLoadData(val msg: String) : FilterSortState()
    /**
     * The item list is nullable.
     */
    data class OnSubmitFilterSort(val data: List<FilterSortItemViewParam>?) : FilterSortState()
    /**
     * The item list is nullable here too.
     */
    data class OnResetFilterSort(val data: List<FilterSortItemViewParam>?) : FilterSortState()
}
