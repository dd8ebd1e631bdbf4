/*
 * Drives a filter or sort screen. An OnInitPage action sets the page type and fetches options from
 * the fund manager. Item selections, submit and reset are then answered through the state flow.
 * Fetched data is kept twice: an untouched mapped snapshot that reset reads, and a working
 * snapshot that selections update and submit emits. Every result leaves as a FilterSortState
 * value. OnInitPage must come first, since pageType starts as FILTER and the working snapshot is
 * an empty FilterSortViewParam until a fetch succeeds.
 */
package sen.com.fund.fragments.filtersort

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.filtersort.FundFilterSortResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import sen.com.fund.fragments.filtersort.viewparams.FilterSortItemViewParam
import sen.com.fund.fragments.filtersort.viewparams.FilterSortMapper
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam

class FilterSortViewModel @AssistedInject constructor(
    private val fundManager: FundManagerImpl
) : AbstractViewModel<FilterSortAction>() {

    private val _state: MutableStateFlow<FilterSortState> =
        MutableStateFlow(FilterSortState.Idle)

    /**
     * Mapped straight from the last response and never touched by selections, so reset can emit
     * the fetched list for the current page.
     */
    private var pureFilterSortData = FilterSortViewParam()
    /**
     * Working selection state, seeded from the caller's initial data or a fresh mapping and then
     * updated by each selected item.
     */
    private var tempFilterSortData = FilterSortViewParam()
    /**
     * Decides whether the filter or sort list of each snapshot is read and updated; only
     * OnInitPage changes it.
     */
    var pageType: FilterSortType = FilterSortType.FILTER
        private set

    val state: StateFlow<FilterSortState> = _state.asStateFlow()

    override fun processEvent(action: FilterSortAction) {
        when (action) {
            FilterSortAction.Idle -> _state.value = FilterSortState.Idle
            is FilterSortAction.OnInitPage -> initFilterSortData(
                action.type,
                action.initialData
            )
            is FilterSortAction.OnItemSelected ->
                onHandleItemSelected(action.selectedItem)
            FilterSortAction.OnSubmitFilterSort -> onHandleSubmit()
            FilterSortAction.OnResetFilterSort -> onHandleReset()
        }
    }

    private fun onHandleSubmit() {
        // Only the list matching the page type is emitted, and it may be null.
        val data: List<FilterSortItemViewParam>? = when (pageType) {
            FilterSortType.FILTER -> tempFilterSortData.filter
            FilterSortType.SORT -> tempFilterSortData.sort
        }
        _state.value = FilterSortState.OnSubmitFilterSort(data)
    }

    private fun onHandleReset() {
        val data: List<FilterSortItemViewParam>? = when (pageType) {
            FilterSortType.FILTER -> pureFilterSortData.filter
            FilterSortType.SORT -> pureFilterSortData.sort
        }
        _state.value = FilterSortState.OnResetFilterSort(data)
    }

    private fun onHandleItemSelected(selectedItem: FilterSortItemViewParam) {
        when (pageType) {
            // The working snapshot is updated in place and then re-emitted whole.
            FilterSortType.FILTER -> tempFilterSortData.updateSelectedFilter(selectedItem)
            FilterSortType.SORT -> tempFilterSortData.updateSelectedSort(selectedItem)
        }
        showFilterSortData()
    }

    private fun initFilterSortData(type: FilterSortType, initialData: FilterSortViewParam?) {
        pageType = type
        fetchFilterSortData(initialData)
    }

    private fun fetchFilterSortData(initialData: FilterSortViewParam?) {
        // Loading is shown before the request starts; success or failure then replaces it.
        _state.value = FilterSortState.ShowLoading
        subscribe {
            fundManager
                .getFundFilterSortData()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    onFetchSuccess(
                        initialData = initialData,
                        response = it
                    )
                }, { onFetchFailure(it) })
        }
    }

    private fun onFetchSuccess(
        initialData: FilterSortViewParam?,
        response: FundFilterSortResponse
    ) {
        pureFilterSortData = FilterSortMapper.toFilterSortViewParam(response)

        // The caller's data is kept only when it already has a non-empty list for the current
        // page. For example, a SORT page whose initial data has filters but an empty sort list
        // takes the fetched data instead, which drops those filters.
        var finalData: FilterSortViewParam? = initialData

        // Without an initial selection for the current page, start from the fetched data.
        if (pageType == FilterSortType.FILTER && finalData?.filter.isNullOrEmpty()) {
            finalData = FilterSortMapper.toFilterSortViewParam(response)
        } else if (
            pageType == FilterSortType.SORT && finalData?.sort.isNullOrEmpty()
        ) {
            finalData = FilterSortMapper.toFilterSortViewParam(response)
        }

        // Cannot throw: a null initialData gives null lists, so the branch for the page above
        // always replaced it. copy() gives the working snapshot its own instance instead of the
        // caller's object.
        tempFilterSortData = checkNotNull(finalData).copy()
        showFilterSortData()
    }

    private fun onFetchFailure(e: Throwable) {
        // The exception's localized message is shown, with the fixed text through orDefault as the
        // fallback.
        _state.value = FilterSortState.ShowFailedLoadData(
            e.localizedMessage.orDefault("Ada yang salah, cobalah beberapa saat lagi.")
        )
    }

    private fun showFilterSortData() {
        when (pageType) {
            // Only sort pages recompute which child items are shown or hidden before emitting;
            // filter data goes out unchanged.
            FilterSortType.SORT -> tempFilterSortData.handleShowHideChildItemId()
            FilterSortType.FILTER -> Unit
        }
        _state.value = FilterSortState.ShowFilterSortData(pageType, tempFilterSortData)
    }

    @AssistedFactory
    interface FactoryImpl : Factory<FilterSortViewModel>
}
