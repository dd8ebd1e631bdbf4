/*
 * Loads a paginated screener table, either by numeric screener id or, when that id is null, by
 * reference id plus an optional single filter. The setters must run before onReady, because
 * loading reads their values. The sort column returned by each response is kept and sent with the
 * next page. A header click toggles that sort and reloads from the start. The description is
 * fetched once and then cached. Analytics events are skipped for user-made screeners, except the
 * disclaimer click, which uses a different label.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerDetails

import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.layout.component.tableview.sort.SortState
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerRowHeader
import id.co.brasaren.base.layout.enums.ProductType
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.ScreenerManager
import id.co.brasaren.feature.discovery.screener.mapper.toScreenerTableModel
import id.co.brasaren.feature.discovery.screener.utils.parseSortType
import javax.inject.Inject

class ScreenerDetailsViewModel : BasePaginationViewModel<ScreenerDetailsView>() {

    private var screenerId: Int? = null
    /**
     * Must be set to a non-null value before loading when no screenerId is given. Otherwise
     * reading this lateinit property throws.
     */
    private lateinit var referenceId: String
    private var screenerName: String? = null
    private var screenerEmoji: String? = null
    private var screenerDesc: String? = null

    private var productType: ProductType? = null

    /**
     * While false, the view shows the full loading state. It is reset on ready and on every sort
     * change.
     */
    private var isDataLoaded: Boolean = false
    private var isDescDataLoaded: Boolean = false
    /**
     * Makes the page-view event fire once per ViewModel, not once per page or re-sort.
     */
    private var isViewTrackerSend: Boolean = false
    private var isScreenerByUser: Boolean = false

    private var entryPoint: String? = null
    private var eventNameTracker: String? = null

    /**
     * Holds a string of the form STATE_attribute, such as ASC_price. It is overwritten by the
     * server's current sort after each successful response.
     */
    private var sortColumn: String? = null

    private var filter: Map<String, String>? = null

    @Inject
    lateinit var manager: ScreenerManager
    @Inject
    lateinit var appSettings: AppSettings
    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    fun setScreenerId(screenerId: Int?) {
        this.screenerId = screenerId
    }

    fun setReferenceId(referenceId: String?) {
        referenceId?.let { this.referenceId = it }
    }

    fun setEntryPoint(entry: String?) {
        entryPoint = entry
    }

    fun setScreenerByUser(screenerByUser: Boolean) {
        isScreenerByUser = screenerByUser
    }

    fun setEventNameTracker(eventNameTracker: String?) {
        this.eventNameTracker = eventNameTracker
    }

    fun setProduct(productType: ProductType?) {
        this.productType = productType
    }

    /**
     * Stores a single-entry map whose key gets a filter_ prefix: filter sector with value bank
     * gives {filter_sector=bank}. If either argument is null or empty, any earlier filter stays in
     * place.
     */
    fun setScreenerFilter(filter: String?, filterValue: String?) {
        if (filter.isNullOrEmpty().not() && filterValue.isNullOrEmpty().not()) {
            this.filter = mapOf(Pair("filter_" + filter, filterValue.toString()))
        }
    }

    override fun onReady() {
        isDataLoaded = false
        loadPaginationData()
        getScreenerConfig()
    }

    /**
     * Reads the config's data synchronously. The collection title is set only when one is present.
     */
    private fun getScreenerConfig(){
        val sectionConfig = manager.getPresetScreenerConfig().data
        sectionConfig?.sectionTitle?.let {
            v.setScreenerCollectionTitle(it)
        }
    }

    /**
     * Only the screener-id request uses this value; the reference-id request sends no instrument.
     */
    private fun getInstrument() = if (productType == ProductType.COIN) "coin" else "stock-mf"

    override fun loadPaginationData() {
        v.onLoadingScreenerData(!isDataLoaded)

        subscribePagination {
            // A non-null screenerId always takes priority over referenceId.
            val observable = if (screenerId != null) {
                manager.getScreenerById(
                    id = screenerId.orZero(),
                    sort = sortColumn,
                    page = page,
                    pageSize = size,
                    instrument = getInstrument()
                )
            } else {
                manager.getScreenerByReferenceId(
                    id = referenceId,
                    params = filter.orEmpty(),
                    sort = sortColumn,
                    page = page,
                    pageSize = size
                )
            }

            observable.mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    response.result?.let { result ->
                        v.showScreenerInfo(
                            result,
                            response.count
                        )

                        // More pages are assumed exactly when the response carries a non-empty
                        // next value.
                        setHasMore(response.next.isNullOrEmpty().not())

                        // Empty server sorts become null, so the next header click starts again at
                        // ASC.
                        sortColumn = result.currentSort?.emptyToNull()
                        screenerName = result.name.orEmpty()

                        // With a count of zero, the info header is still shown above the empty
                        // state.
                        if (response.count > 0) {
                            v.showScreenerData(
                                data = result.toScreenerTableModel(decimalFraction()),
                                sortState = result.currentSort
                            )
                        } else {
                            v.showEmptyScreenerData()
                        }

                        if (!isViewTrackerSend) {
                            recordViewPresetScreener()
                            isViewTrackerSend = true
                        }

                        // Set only when a result arrived, so a null result keeps the full loading
                        // state for the next attempt.
                        isDataLoaded = true
                    }
                }, {
                    v.failedLoadScreenerData(it.localizedMessage.orEmpty())
                })
        }
    }

    /**
     * After one successful fetch, later calls reuse the cached fields without a network request.
     */
    fun loadScreenerInfo() {
        if (isDescDataLoaded) {
            showScreenerDescription()
            return
        }
        // Screeners opened only by reference id cannot show a description.
        if (screenerId == null) {
            v.fatalError("Screener Id cannot be null")
            return
        }
        subscribe {
            manager.getScreenerInfo(id = screenerId.orZero())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    response.result?.let { result ->
                        screenerName = result.name
                        screenerEmoji = result.emoji
                        screenerDesc = result.description

                        // Because of this cache, the description event is sent only on the first
                        // successful fetch.
                        isDescDataLoaded = true

                        showScreenerDescription()

                        recordViewDescription()
                    }
                }, {
                    v.failedLoadScreenerInfo(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun showScreenerDescription() {
        v.showScreenerInfoBottomSheet(
            screenerName.orEmpty(),
            screenerEmoji.orEmpty(),
            screenerDesc.orEmpty()
        )
    }

    /**
     * Uses 10 decimal places when the product name contains coin, otherwise 2.
     */
    private fun decimalFraction(): Int = if (appSettings.productName.contains("coin")) 10 else 2

    fun onItemClicked(rowItem: ScreenerRowHeader) {
        recordClickStock(rowItem)
        v.toAssetDetailsPage(
            screener = rowItem,
            screenerName = screenerName.orEmpty()
        )
    }

    /**
     * Order matters here. The table is cleared using the old sort column, the new sort is built
     * from that old column, and only then is the first page reloaded. The sort event uses the
     * screener name from the latest response.
     */
    fun onHeaderClicked(attribute: String) {
        isDataLoaded = false
        refreshRoutine()
        v.clearScreenerData(sortColumn)
        // prepare sort state
        val currentSortState = sortColumn?.parseSortType()?.name
        this.sortColumn = buildSortState(
            sortState = currentSortState,
            attribute = attribute
        )
        loadPaginationData()

        recordClickSortButton()
    }

    private fun buildSortState(
        sortState: String?,
        attribute: String
    ): String {
        // ASC flips to DESC, and DESC or null becomes ASC. The state comes from the old column,
        // while the attribute is the clicked one. For example, ASC_price followed by a click on
        // volume gives DESC_volume.
        val state = if (sortState == SortState.ASC.name) SortState.DESC.name else SortState.ASC.name
        return "${state}_$attribute"
    }

    /**
     * Sort-button clicks on user-made screeners are not tracked.
     */
    private fun recordClickSortButton() {
        if (isScreenerByUser) return
        discoveryAnalyticManager.sendPresetScreenerClickSortTracker(
            screenerName = screenerName.orEmpty(),
            entryPoint = entryPoint.orEmpty()
        )
    }

    private fun recordViewPresetScreener() {
        if (isScreenerByUser) return
        discoveryAnalyticManager.sendPresetScreenerViewPageTracker(
            screenerName = screenerName.orEmpty(),
            entryPoint = entryPoint.orEmpty()
        )
    }

    private fun recordViewDescription() {
        if (isScreenerByUser) return
        discoveryAnalyticManager.sendPresetScreenerViewDescriptionTracker(
            screenerName = screenerName.orEmpty()
        )
    }

    /**
     * Both screener kinds are tracked here, each with its own label.
     */
    fun recordClickDisclaimer() {
        if (isScreenerByUser) {
            discoveryAnalyticManager.sendPresetScreenerClickDisclaimerTracker(
                "custom screener page"
            )
            return
        }

        discoveryAnalyticManager.sendPresetScreenerClickDisclaimerTracker(
            "preset screener"
        )
    }

    /**
     * Uses the caller's event name and the row ticker, with empty strings standing in for nulls.
     */
    private fun recordClickStock(rowItem: ScreenerRowHeader) {
        if (isScreenerByUser) return
        discoveryAnalyticManager.sendPresetScreenerClickAssetTracker(
            eventName = eventNameTracker.orEmpty(),
            code = rowItem.ticker.orEmpty(),
            screenerName = screenerName.orEmpty()
        )
    }
}
