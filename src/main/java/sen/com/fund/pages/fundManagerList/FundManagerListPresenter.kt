/*
 * Shows the theme funds of one investment manager as a paged list, with sort and filter options.
 * onReady loads the filter/sort options first. If no manager is selected yet, it then loads the
 * manager list, picks one and refreshes; otherwise it goes straight to paged fund loading. The
 * chosen filter/sort state in selectedData supplies the query parameters for every page request,
 * and changing sort or filter clears the list and reloads from the start. Tapping a fund records
 * two analytics events and then opens its details page.
 */
package sen.com.fund.pages.fundManagerList

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.isEqualUpper
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.fund.InvestManager
import javax.inject.Inject
import kotlin.math.max
import sen.com.fund.fragments.filtersort.viewparams.FilterSortItemViewParam
import sen.com.fund.fragments.filtersort.viewparams.FilterSortMapper
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam
import sen.com.fund.mappers.toThemeFundModels

class FundManagerListPresenter @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager,
) : BasePaginationPresenter<FundManagerListView>() {

    /**
     * Short name of the manager whose funds are listed; while it is null or empty,
     * loadPaginationData only shows a message and loads nothing.
     */
    internal var selectedManager: String? = null
    internal val managers: ArrayList<InvestManager> = arrayListOf()
    internal val mapFunds: HashMap<String, ArrayList<ThemeFundModel>> = hashMapOf()

    private var selectedData: FilterSortViewParam? = null
    private val sortMode: Boolean
        get() = selectedData?.checkSelectedSort() ?: false
    private val filterMode: Boolean
        get() = selectedData?.checkSelectedFilter() ?: false

    fun updateManagerName(name: String?) {
        if (!name.isNullOrEmpty()) {
            // A null or empty name keeps the current selection, and one fixed name clears it to
            // null; the view is told the resulting selection either way.
            selectedManager = if (name == "yKiu") null else name
        }
        v.setupSelectedManager(selectedManager)
    }

    override fun onReady() {
        loadFilterSortData()
    }

    private fun loadManagers() {
        v.showLoadingManager()
        subscribe {
            manager.getFundManagers(1, 60)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { paginate ->
                        managers.clear()
                        managers.addAll(paginate.results)
                        val results = paginate.results
                        // With an empty or null result the selection is left as it was and the
                        // view gets a failure.
                        if (!results.isNullOrEmpty()) {
                            // Fall back to the first manager when the current one is not in the list
                            val selected =
                                results.indexOfFirst { isEqualUpper(it.nameShort, selectedManager) }
                            val pos = max(0, selected)
                            selectedManager = results.getOrNull(pos)?.nameShort
                            v.successLoadManager(results, max(0, pos))
                            // Re-reads the name from the refilled managers list and refreshes,
                            // which starts fund loading for that manager.
                            onManagerSelected(pos)
                        } else {
                            v.failedLoadManager(Throwable("Manager Investasi tidak ditemukan"))
                        }
                    },
                    { v.failedLoadManager(error = it) },
                )
        }
    }

    private fun loadFilterSortData() {
        onLoadingStarted()
        subscribe {
            manager.getFundFilterSortData()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        selectedData = FilterSortMapper.toFilterSortViewParam(it)
                        // Filter data is loaded before any funds, so the first page request
                        // already carries the selected query parameters.
                        if (selectedManager.isNullOrEmpty()) {
                            loadManagers()
                        } else {
                            loadPaginationData()
                        }
                    },
                    {
                        v.failedLoadData(error = it)
                        onLoadingFailed()
                    },
                )
        }
    }

    override fun loadPaginationData() {
        if (selectedManager.isNullOrEmpty()) {
            v.onMessage("No Selected Manager")
            return
        }
        onLoadingStarted()
        v.showLoadingData()
        subscribePagination {
            val params = mutableMapOf<String, String>()
            // Runs before the query parameters are read, so the map reflects the adjusted
            // selection.
            selectedData?.handleShowHideChildItemId()
            selectedData?.getSelectedQueryParams()?.let(params::putAll)
            // The non-null assertion relies on the guard above; page comes from the pagination
            // base and each page asks for 60 items.
            manager.getThemeFundByManagerFilterSort(selectedManager!!, page, 60, params)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { paginate ->
                        when {
                            // A non-zero count with an empty results list matches neither branch,
                            // so only the pagination state below is updated.
                            paginate.count == 0 -> v.showNoData()
                            paginate.results.size > 0 -> v.successLoadData(ArrayList(paginate.results.toList().toThemeFundModels()))
                        }
                        // More pages are requested only while the server returns a non-empty next
                        // link.
                        hasMore = !paginate.next.isNullOrEmpty()
                        onLoadingSuccess()
                    },
                    {
                        v.failedLoadData(error = it)
                        onLoadingFailed()
                    },
                )
        }
    }

    fun onManagerSelected(pos: Int) {
        // A position outside managers sets the selection to null, so the following load stops at
        // the no-manager guard.
        selectedManager = managers.getOrNull(pos)?.nameShort
        v.clearList()
        refresh()
    }

    fun onThemeFundClicked(item: ThemeFundModel) {
        sendFundClickedAnalytics(item)
        analyticsManager.recordCleverTapEvent(
            "theme_invest_tap",
            mapOf("product_id" to item.id),
        )
        v.toThemeFundDetailsPage(item.id)
    }

    private fun onRefresh() {
        v.clearList()
        refresh()
    }

    fun onSortClicked() {
        v.showSortOptions(selectedData)
    }

    fun onSortOptionSelected(data: List<FilterSortItemViewParam>) {
        // copy keeps the current filter when only the sort changes; if no data has loaded yet, the
        // new value holds the sort alone.
        selectedData = selectedData?.copy(sort = data) ?: FilterSortViewParam(sort = data)
        v.setupSortMode(sortMode)
        onRefresh()
    }

    fun onFilterClicked() {
        v.showFilterOption(selectedData)
    }

    fun onFilterOptionSelected(data: List<FilterSortItemViewParam>) {
        // The filter list is passed as the first constructor argument.
        selectedData = selectedData?.copy(filter = data) ?: FilterSortViewParam(data)
        v.setupFilterMode(filterMode)
        onRefresh()
    }

    private fun sendFundClickedAnalytics(item: ThemeFundModel) {
        analyticsManager.recordMixpanelEvent(
            "click_fund",
            "fund id" to item.fundID,
            "fund name" to item.fundName.orEmpty(),
            "fund manager" to item.managerShortName.orEmpty(),
            "fund type" to item.type.orEmpty(),
        )
    }

}
