/*
 * Drives a paged list of theme funds. Setup first fetches the filter and sort options into
 * selectedData, and only then requests the list through loadList and getThemeFund. getThemeFund
 * merges the selected category's custom query params with the filter and sort params. A null
 * sectionCategoryId switches to the top-performer request. Category, sort and filter changes
 * update that state and call refresh, which clears the view before the base refresh. Clicks,
 * onReady and onResume also record analytics events.
 */
package sen.com.fund.pages.themeFundListV2

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.ThemeFund
import io.reactivex.Single
import sen.com.fund.fragments.filtersort.viewparams.FilterSortItemViewParam
import sen.com.fund.fragments.filtersort.viewparams.FilterSortMapper
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam
import sen.com.fund.fragments.themeFundSectionType.MThemeFundSectionType
import sen.com.fund.mappers.toThemeFundModels
import javax.inject.Inject

class ThemeFundListV2Presenter @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager
) : BasePaginationPresenter<ThemeFundListV2View>() {

    /**
     * Null selects top-performer mode, both for the header and for the request that getThemeFund
     * issues.
     */
    var sectionCategoryId: Int? = null
    private var selectedData: FilterSortViewParam? = null
    var categoryList: List<MThemeFundSectionType> = emptyList()

    /**
     * Stays false until selectedData exists, so the mode flags show off before the options load.
     */
    private val sortMode get() = selectedData?.checkSelectedSort() ?: false
    private val filterMode get() = selectedData?.checkSelectedFilter() ?: false

    /**
     * A null id only sets the top-performer header and keeps any earlier sectionCategoryId; the
     * list loads only after loadFilterSortData succeeds.
     */
    fun setupDefault(integer: Int?) {
        refreshRoutine()
        integer?.let {
            sectionCategoryId = it
        } ?: v.setupTopPerformerHeader()
        loadFilterSortData()
    }

    fun setCategotyList(data: List<MThemeFundSectionType>) {
        categoryList = data
        v.setupCategoryFund(data)
        setCategoryHeader()
    }

    /**
     * Falls back to an empty-title header when no category matches, including a null id or an
     * empty list.
     */
    private fun setCategoryHeader() {
        categoryList.firstOrNull { it.id == sectionCategoryId }?.let {
            v.setupTypeHeader(header = it)
        } ?: v.setupUndefinedHeader(title = "")
    }

    /**
     * An empty list ignores the selection; a non-empty list needs pos to be a valid index.
     */
    fun onCategorySelected(pos: Int) {
        if (categoryList.isNotEmpty()) {
            sectionCategoryId = categoryList[pos].id
            setCategoryHeader()
            refresh()
        }
    }

    private fun onStartLoading() {
        // Skips when already loading, so loadList, called from loadFilterSortData's success, does
        // not show the loading list twice.
        if (!loading) {
            onLoadingStarted()
            v.showLoadingList()
        }
    }

    private fun onStopLoading() {
        onLoadingSuccess()
    }

    private fun onStopLoadingBecauseFailed() {
        onLoadingFailed()
    }

    private fun loadFilterSortData() {
        onStartLoading()
        subscribe {
            manager.getFundFilterSortData()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // selectedData must be set before loadList so that the first request carries
                    // the selected query params.
                    selectedData = FilterSortMapper.toFilterSortViewParam(it)
                    loadList()
                }, {
                    // If the options fail to load, the list is never requested.
                    v.failedLoadList(it)
                    onStopLoadingBecauseFailed()
                })
        }
    }

    override fun onReady() {
        analyticsManager.recordCleverTapEvent("theme_category_list")
    }

    override fun loadPaginationData() {
        loadList()
    }

    override fun refresh() {
        v.clearData()
        super.refresh()
    }

    fun sendFundTypeAnalytics(selectedType: String) {
        analyticsManager.recordMixpanelEvent("click_mf_type", "type", selectedType)
    }

    fun onResume() {
        analyticsManager.recordCleverTapEvent("visit_discovery", "type", "MutualFund")
        analyticsManager.recordMixpanelEvent("click_discovery", "tab", "mutual fund")
    }

    private fun loadList() {
        onStartLoading()
        subscribePagination {
            getThemeFund()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ result ->
                    if (result.count == 0) {
                        v.showNoData()
                    } else if (result.results.size > 0) {
                        v.successLoadList(result.results.toThemeFundModels())
                    }
                    // The next link decides paging: a null next on the last page stops further
                    // loads.
                    hasMore = result.next != null
                    onStopLoading()
                }, {
                    v.failedLoadList(it)
                    onStopLoadingBecauseFailed()
                })
        }
    }

    private fun getThemeFund(): Single<BaseResponsePaginate<ThemeFund>> {
        // Filter and sort params are added after the category params, so for a shared key the
        // filter or sort value wins.
        val queryParams = mutableMapOf<String, String>()
        categoryList.firstOrNull { it.id == sectionCategoryId }?.let {
            queryParams.putAll(it.customQueryParam)
        }
        selectedData?.handleShowHideChildItemId()
        selectedData?.getSelectedQueryParams()?.let { queryParams.putAll(it) }

        // Category requests send the current page with size 60; the top-performer request sends
        // size 30 and no page.
        return sectionCategoryId?.let { id ->
            manager.getThemeFundFilterSort(id, page, 60, queryParams)
        } ?: run {
            // Top performers are fetched in a single request without pagination
            loadOnce = true
            manager.getThemeFundTopPerformerFilterSort(pageSize = 30, filterSort = queryParams)
        }
    }

    fun onThemeFundClicked(item: ThemeFundModel) {
        sendFundClickedAnalytics(item)
        analyticsManager.recordCleverTapEvent("theme_invest_tap",
            mapOf("product_id" to item.id))
        v.toThemeFundDetailsPage(item.id)
    }

    /**
     * Retries with the current selectedData and does not fetch the filter and sort options again.
     */
    fun reloadList() {
        retryRoutine()
        loadList()
    }

    fun onSortClicked() {
        v.showSortOptions(currentData = selectedData)
    }

    fun onSortOptionSelected(data: List<FilterSortItemViewParam>) {
        // Before the options have loaded, builds params holding only the chosen sort, then reloads
        // through refresh.
        selectedData = selectedData?.copy(sort = data) ?: FilterSortViewParam(sort = data)
        v.setupSortMode(sortMode = sortMode)
        refresh()
    }

    fun onFilterClicked() {
        v.showFilterOption(currentData = selectedData)
    }

    fun onFilterOptionSelected(data: List<FilterSortItemViewParam>) {
        // As with sort, builds filter-only params when none exist yet, then updates the indicator
        // and reloads.
        selectedData = selectedData?.copy(filter = data) ?: FilterSortViewParam(filter = data)
        v.setupFilterMode(filterMode = filterMode)
        refresh()
    }

    fun onSearchClicked() {
        v.toSearchPage()
    }

    /**
     * Null name, manager and type fields are sent as empty strings.
     */
    private fun sendFundClickedAnalytics(item: ThemeFundModel) {
        analyticsManager.recordMixpanelEvent(
            "click_fund",
            "fund id" to item.fundID,
            "fund name" to (item.fundName ?: ""),
            "fund manager" to (item.managerShortName ?: ""),
            "fund type" to (item.type ?: "")
        )
    }
}
