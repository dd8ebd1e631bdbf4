/*
 * Drives a paged preview of screener results built from user-chosen preset filters, and lets the
 * user sort by column and save the filter set. The host calls setPreviewFilter and setPayload
 * before onReady, which resets the loaded flag, fetches the first page and shows the preset
 * config's section title. Each load writes page, size and the sort string into one shared request
 * and sends the results to the view. A header tap resets paging, flips the sort and reloads.
 * Saving upserts the filters and sort under the payload's id.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerPreview

import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.component.tableview.sort.SortState
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerRowHeader
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.ScreenerManager
import id.co.brasaren.core.discovery.model.screener.CustomScreenerPreviewRequest
import id.co.brasaren.core.discovery.model.screener.PresetFilter
import id.co.brasaren.core.discovery.model.screener.Screener
import id.co.brasaren.core.discovery.model.screener.UpsertRequest
import id.co.brasaren.feature.discovery.screener.mapper.toScreenerTableModel
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.ScreenerFilterIndicatorPayload
import id.co.brasaren.feature.discovery.screener.utils.parseSortType

import javax.inject.Inject

class ScreenerPreviewViewModel : BasePaginationViewModel<ScreenerPreviewView>() {

    @Inject lateinit var manager: ScreenerManager
    @Inject lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    /**
     * Null until setPreviewFilter gets a non-null list; the same object is changed and resent on
     * every page load.
     */
    private var userFilters: CustomScreenerPreviewRequest? = null
    private var payload: ScreenerFilterIndicatorPayload? = null

    /**
     * Sort string sent to the server, such as "DESC_price", as built by buildSortState; null until
     * the first header tap.
     */
    private var sortColumn: String? = null

    // The server's current sort of the rows shown, whose column's arrow a header tap clears; before
    // the first tap it is the server's default, while sortColumn is still null.
    private var currentSort: String? = null

    /**
     * While false, loads pass true to onLoadingScreenerData; it turns true only once a page with a
     * non-null result arrives.
     */
    private var isDataLoaded: Boolean = false

    fun setPreviewFilter(
        userFilters: List<PresetFilter>?
    ) {
        // A null list keeps any earlier request, so a missing first call leads loadPaginationData
        // to fatalError.
        if (userFilters != null) {
            this.userFilters = CustomScreenerPreviewRequest().apply {
                presetFilters = userFilters
            }
        }
    }

    fun setPayload(data: ScreenerFilterIndicatorPayload?) {
        this.payload = data
    }

    override fun onReady() {
        isDataLoaded = false
        loadPaginationData()
        getScreenerConfig()
    }

    private fun getScreenerConfig() {
        // Runs synchronously, and the title is set only when both the config and its sectionTitle
        // are non-null.
        manager.getPresetScreenerConfig().data?.apply {
            this.sectionTitle?.let {
                v.setScreenerCollectionTitle(it)
            }
        }
    }

    override fun loadPaginationData() {
        val filters = userFilters
        if (filters != null) {
            v.onLoadingScreenerData(isDataLoaded.not())
            filters.apply {
                // The qualified this is needed because inside apply, plain page would refer to the
                // request's own field.
                this.page = this@ScreenerPreviewViewModel.page
                this.pageSize = this@ScreenerPreviewViewModel.size
                this.sort = sortColumn
            }
            subscribePagination {
                manager.getScreenerResult(filters)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        val result = it.result
                        if (result != null) {
                            v.showScreenerInfo(result, it.count)
                            currentSort = result.currentSort
                            // More pages are expected only while the response carries a non-empty
                            // next link.
                            setHasMore(it.next.isNullOrEmpty().not())
                            if (it.count > 0) {
                                v.showScreenerData(result.toScreenerTableModel(), result.currentSort)
                            } else {
                                v.showEmptyScreenerData()
                            }
                            // A null result leaves this flag and the view untouched.
                            isDataLoaded = true
                        }
                    }, {
                        v.failedLoadScreenerData(it.localizedMessage.orEmpty())
                    })
            }
        } else {
            v.fatalError("Screener Filter cannot be null")
        }
    }

    fun onItemClicked(rowItem: ScreenerRowHeader) {
        v.toStockDetailsPage(rowItem)
    }

    fun onHeaderClicked(attribute: String) {
        // The order matters: pagination resets first, the table clears the shown sort's arrow, and
        // only then is the new sort computed.
        isDataLoaded = false
        this.refreshRoutine()
        v.clearScreenerData(currentSort)
        // Null on the first tap, which makes buildSortState choose descending.
        val oldSortState = sortColumn?.let { it.parseSortType() }
        // The direction flips even when a different column is tapped: after "DESC_price", tapping
        // volume gives "ASC_volume".
        this.sortColumn = buildSortState(
            sortState = oldSortState?.name,
            attribute = attribute
        )
        loadPaginationData()
    }

    fun saveScreenerResult(name: String) {
        val upsertRequest = UpsertRequest(
            payload?.id,
            null,
            name,
            "STOCK",
            null,
            this@ScreenerPreviewViewModel.sortColumn,
            userFilters?.presetFilters!!
        )
        manager.upsertScreener(upsertRequest).mapDefaultThreading().mapNetworkErrors()
            .subscribe({
                val data = mapBaseResponse<Screener>(it)
                // The new id falls back to 0 when missing, and the payload's existing screener
                // name is reported.
                v.successUpsertScreener(data.id.orZero(), payload?.screenerName.orEmpty())
            },
                {
                    v.failedUpsertScreener(it.localizedMessage.orEmpty())
                })
    }

    fun recordSaveCustomScreenerEditName() {
        // A payload without an id counts as saving a new screener, and one with an id counts as an
        // edit.
        if (payload?.id == null) {
            discoveryAnalyticManager.sendSaveCustomScreenerDetail()
        } else {
            discoveryAnalyticManager.sendSaveCustomScreenerEditScreener(
                "detail screener page"
            )
        }
    }

    fun recordCustomScreenerClickDisclaimer() {
        discoveryAnalyticManager.sendCustomScreenerClickDisclaimer()
    }

    // Flips the previous sort direction for the attribute; descending when there was none.
    private fun buildSortState(sortState: String?, attribute: String): String {
        // For example, a null sortState with attribute "price" gives "DESC_price", and "DESC"
        // gives "ASC_price".
        var newSortState = "${SortState.DESC.name}_$attribute"
        if (sortState.isNullOrEmpty().not()) {
            newSortState = when (sortState) {
                SortState.ASC.name -> "${SortState.DESC.name}_$attribute"
                SortState.DESC.name -> "${SortState.ASC.name}_$attribute"
                else -> "${SortState.DESC.name}_$attribute"
            }
        }

        return newSortState
    }
}
