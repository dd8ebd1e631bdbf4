/*
 * Edits a running-trade filter held in one mutable RunningTradeFilterCacheModel: price and volume
 * bounds, plus selectable watchlist, portfolio and index groups. On ready it loads the stored
 * cache, then fetches watchlist and index groups and merges them into it. Saving resolves the
 * selected groups into stock codes through a fixed chain: watchlist members, then index members,
 * then portfolio holdings gated by MT KYC and ODT status, and finally persists the cache and
 * finishes the page. The item views are rebuilt from `cache`, so any method that replaces a group
 * list refreshes the matching view.
 */
package sen.com.discovery.pages.runningTrade.filter

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.discovery.data.RunningTradeFilterCacheModel
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.mt.manager.CoreMTManager
import id.co.brasaren.core.mt.repository.model.CoreMTPortfolio
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.repository.model.response.CoreODTPortfolioResponse
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.WatchlistManager
import io.reactivex.Single
import javax.inject.Inject

class StockRunningTradeFilterPresenter @Inject constructor(
    private val discoveryManager: DiscoveryManager,
    private val watchlistManager: WatchlistManager,
    private val discoveryAnalyticManager: DiscoveryAnalyticManager,
    private val odtManager: CoreODTManager,
    private val stockManager: StockManager,
    private val mtManager: CoreMTManager,
    private val kycManager: KYCManager,
) : BasePresenter<StockRunningTradeFilterActivity>() {

    /**
     * True after a save that held filter data. getFilterConfig uses it to restore a stored cache
     * whose persistence flag is off, and finishPage receives it.
     */
    var isTemporaryFilterUsed = false

    /**
     * The single source of filter state. getFilterConfig and onDeleteClicked replace it wholesale,
     * and the distinct helpers replace its group lists.
     */
    private var cache = RunningTradeFilterCacheModel()

    override fun onReady() {
        getFilterConfig()
    }

    fun setMinPrice(minPrice: Double?) {
        // Null input goes through orZero. A zero is later read as "no bound" by doInputLogic and
        // as "unset" by hasNoFilterData.
        cache.minPrice = minPrice.orZero()
        doInputLogic()
    }

    fun setMaxPrice(maxPrice: Double?) {
        cache.maxPrice = maxPrice.orZero()
        doInputLogic()
    }

    fun setVolume(volume: Double?) {
        cache.volume = volume.orZero()
        doInputLogic()
    }

    private fun doInputLogic() {
        // A max of 0 means no upper bound, so only a positive max can conflict. For example, min
        // 500 with max 0 passes, while min 500 with max 400 shows the alert and disables save.
        if (cache.minPrice > cache.maxPrice && cache.maxPrice > 0) {
            getV().showPriceAlert()
            getV().disableSaveButton()
        } else {
            getV().hidePriceAlert()
            getV().enableSaveButton()
        }
    }

    /**
     * This only records the flag; it reaches storage when saveFilterConfig runs.
     */
    fun setLocalStoredStatus(isActive: Boolean) {
        cache.isLocalCacheEnabled = isActive
    }

    /**
     * When the stored cache is neither persisted nor a temporary filter, it is discarded and the
     * current model is blanked instead. Otherwise the stored model becomes the cache. Load errors
     * are ignored.
     */
    private fun getFilterConfig() {
        subscribe {
            discoveryManager.getRunningTradeFilterCache()
                .mapDefaultThreading()
                .subscribe({
                    if (!it.isLocalCacheEnabled) {
                        if (!isTemporaryFilterUsed) {
                            unselectCacheItem()
                            cache.run {
                                minPrice = 0.0
                                maxPrice = 0.0
                                volume = 0.0
                            }
                            getV().checkButtonShowAll()
                        } else {
                            // A temporary filter is restored in full even though persistence is
                            // off.
                            cache = it
                            distinctPortfolioCache(it.portfolioGroup)
                            updatePortfolioItemView()
                            checkUnCheckButtonShowAll()
                            getV().tickFilterCheckbox(it.isLocalCacheEnabled)
                            getV().showPriceVolumeFields(it.minPrice, it.maxPrice, it.volume)
                        }
                    } else {
                        cache = it
                        distinctPortfolioCache(it.portfolioGroup)
                        updatePortfolioItemView()
                        checkUnCheckButtonShowAll()
                        getV().tickFilterCheckbox(it.isLocalCacheEnabled)
                        getV().showPriceVolumeFields(it.minPrice, it.maxPrice, it.volume)
                    }
                    // These run after `cache` is chosen, so the fetched groups merge into the
                    // restored selections rather than into a model that is replaced later.
                    getWatchlistGroup()
                    getIndexGroup()
                }, {

                })
        }
    }

    /**
     * This is the last step of the save chain. On error nothing happens and the page stays open.
     */
    private fun saveFilterConfig() {
        subscribe {
            discoveryManager.saveRunningTradeFilterCache(cache)
                .mapDefaultThreading()
                .subscribe({
                    getV().finishPage(isTemporaryFilterUsed)
                }, {

                })
        }
    }

    /**
     * True only when the persistence box is ticked but no value or group is set.
     */
    fun checkBackPressed(): Boolean {
        return hasNoFilterData() && cache.isLocalCacheEnabled
    }

    /**
     * Prices and volume must all be 0.0, and no group in any list may be selected.
     */
    private fun hasNoFilterData(): Boolean {
        return cache.minPrice == 0.0 &&
                cache.maxPrice == 0.0 &&
                cache.volume == 0.0 &&
                cache.watchlistGroup.none { it.isSelected } &&
                cache.portfolioGroup.none { it.isSelected } &&
                cache.indexGroup.none { it.isSelected }
    }

    /**
     * An empty filter is handled as a delete, which stores a blank model. Otherwise stockItems is
     * cleared so the codes are rebuilt only from the current selections, and the resolve chain
     * starts.
     */
    fun onSaveClicked() {
        discoveryAnalyticManager.sendClickRTFilterApply()
        isTemporaryFilterUsed = !hasNoFilterData()
        if (!isTemporaryFilterUsed) {
            onDeleteClicked()
            return
        }
        cache.stockItems = listOf()
        getStockWatchlist()
    }

    fun onDeleteClicked() {
        isTemporaryFilterUsed = false
        // The fresh model also resets isLocalCacheEnabled and drops every fetched group list.
        cache = RunningTradeFilterCacheModel()
        saveFilterConfig()
    }

    private fun unselectCacheItem() {
        cache.watchlistGroup.filter { it.isSelected }.forEach { it.isSelected = false }
        cache.portfolioGroup.filter { it.isSelected }.forEach { it.isSelected = false }
        cache.indexGroup.filter { it.isSelected }.forEach { it.isSelected = false }
    }

    fun onShowAllClicked() {
        unselectCacheItem()
        updateWatchlistItemView()
        updatePortfolioItemView()
        updateIndexItemView()
    }

    fun onWatchlistMoreClicked() {
        getV().showWatchlistBottomSheetOption(cache.watchlistGroup)
    }

    fun onIndexMoreClicked() {
        getV().showIndexBottomSheetOption(cache.indexGroup)
    }

    /**
     * The DEFAULT_ID entry and the specific watchlists are mutually exclusive. `item.isSelected`
     * is the state before the click. If default was unselected and is now turned on, every other
     * watchlist is cleared. Any other click, including turning default off, clears default.
     */
    fun onWatchlistItemClicked(item: StaggeredButtonViewModel) {
        cache.watchlistGroup.filter { it.id == item.actionCode }.forEach { it.isSelected = !it.isSelected }
        if (item.actionCode == DEFAULT_ID && !item.isSelected) {
            cache.watchlistGroup.filter { it.id != DEFAULT_ID }.forEach { it.isSelected = false }
        } else {
            cache.watchlistGroup.filter { it.id == DEFAULT_ID }.forEach { it.isSelected = false }
        }
        checkUnCheckButtonShowAll()
        updateWatchlistItemView()
    }

    fun onPortfolioItemClicked(item: StaggeredButtonViewModel) {
        // This toggles the first portfolio group whatever item was clicked. It requires a
        // non-empty portfolioGroup, because first() throws on an empty list.
        cache.portfolioGroup.first().isSelected = !cache.portfolioGroup.first().isSelected
        checkUnCheckButtonShowAll()
        updatePortfolioItemView()
    }

    fun onIndexItemClicked(item: StaggeredButtonViewModel) {
        cache.indexGroup.filter { it.id == item.actionCode }.forEach { it.isSelected = !it.isSelected }
        checkUnCheckButtonShowAll()
        updateIndexItemView()
    }

    /**
     * Only the group selections decide Show All; price and volume are ignored.
     */
    private fun checkUnCheckButtonShowAll() {
        if (cache.watchlistGroup.none { it.isSelected } &&
            cache.portfolioGroup.none { it.isSelected } &&
            cache.indexGroup.none { it.isSelected }
        ) {
            getV().checkButtonShowAll()
        } else {
            getV().uncheckButtonShowAll()
        }
    }

    /**
     * Only the DEFAULT_ID entry is kept from the old list, and the fetched groups follow it with
     * their selection copied by id. Groups missing from the fetch drop out. For example, old [-1,
     * 5 selected, 7] plus fetched [5, 9] gives [-1, 5 selected, 9].
     */
    private fun distinctWatchlistCache(items: List<RunningTradeFilterCacheModel.Group>) {
        val list = cache.watchlistGroup.filter { it.id == DEFAULT_ID }
        cache.watchlistGroup = list.plus(items.map { item ->
            item.isSelected = cache.watchlistGroup.firstOrNull { it.id == item.id }?.isSelected == true
            item
        })
    }

    private fun distinctPortfolioCache(items: List<RunningTradeFilterCacheModel.Group>) {
        // An empty stored list leaves the current portfolio groups, such as the one from
        // setDefaultPortfolioItems, in place.
        if (items.isEmpty()) return
        cache.portfolioGroup = items
    }

    private fun distinctIndexCache(items: List<RunningTradeFilterCacheModel.Group>) {
        // Cached entries come first, so distinctBy keeps their selection over the fetched copies,
        // which all arrive unselected.
        cache.indexGroup = (cache.indexGroup + items).distinctBy { it.id }
    }

    private fun distinctStockItems(stockItems: List<String>) {
        // Codes accumulate across the chain steps, with duplicates removed in first-seen order.
        cache.stockItems = (cache.stockItems + stockItems).distinct()
    }

    private fun updateWatchlistItemView() {
        val list = cache.watchlistGroup
            .filter { it.id != DEFAULT_ID }
            .map {
                StaggeredButtonViewModel(
                    itemText = it.name,
                    actionCode = it.id,
                    isSelected = it.isSelected,
                )
            }
        // The sort is stable, so selected items move to the front in their original order.
        val sorted = list.sortedByDescending { it.isSelected }
        val size = sorted.count { it.isSelected }
        // The DEFAULT_ID button always leads. After it come at least 6 others, or every selected
        // one if more than 6 are selected. For example, 3 selected out of 10 shows 3 selected then
        // 3 unselected, and 8 selected shows 8.
        getV().setWatchlistItems(
            cache.watchlistGroup
                .filter { it.id == DEFAULT_ID }
                .map {
                    StaggeredButtonViewModel(
                        itemText = it.name,
                        actionCode = it.id,
                        isSelected = it.isSelected,
                    )
                }
                .plus(sorted.take(
                    if (size <= DEFAULT_WATCHLIST_SHOW_LIMIT_ITEM) {
                        DEFAULT_WATCHLIST_SHOW_LIMIT_ITEM
                    } else {
                        size
                    }
                ))
        )
    }

    private fun updatePortfolioItemView() {
        getV().setPortfolioItems(
            cache.portfolioGroup.map {
                StaggeredButtonViewModel(
                    itemText = it.name,
                    actionCode = it.id,
                    isSelected = it.isSelected,
                )
            }
        )
    }

    /**
     * This works like the watchlist view with a limit of 9 and no default entry. For example, 12
     * selected shows all 12.
     */
    private fun updateIndexItemView() {
        val list = cache.indexGroup
            .map {
                StaggeredButtonViewModel(
                    itemText = it.name,
                    actionCode = it.id,
                    isSelected = it.isSelected,
                )
            }
        val sorted = list.sortedByDescending { it.isSelected }
        val size = sorted.count { it.isSelected }
        getV().setIndexItems(
            sorted.take(
                if (size <= DEFAULT_INDEX_SHOW_LIMIT_ITEM) {
                    DEFAULT_INDEX_SHOW_LIMIT_ITEM
                } else {
                    size
                }
            )
        )
    }

    /**
     * This fetch and getIndexGroup run concurrently and share one loading overlay, which the first
     * one to finish hides.
     */
    private fun getWatchlistGroup() {
        getV().showFullLoading()
        subscribe {
            watchlistManager.getUserWatchlistGroupRX()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    getV().hideFullLoading()
                    // Numeric watchlist ids become strings here. This matches the String ids that
                    // onWatchlistItemClicked compares with actionCode.
                    distinctWatchlistCache(it.map { item ->
                        RunningTradeFilterCacheModel.Group(
                            name = item.name.orEmpty(),
                            id = item.id.orZero().toString(),
                        )
                    })
                    updateWatchlistItemView()
                }, {
                    getV().hideFullLoading()
                    getV().showError(it.message.toString())
                })
        }
    }

    private fun getIndexGroup() {
        getV().showFullLoading()
        subscribe {
            // Only the first page of up to 150 index groups is fetched and merged.
            discoveryManager.getDiscoveryGroupRX(
                "INDEX", false, 1, 150
            )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    getV().hideFullLoading()
                    distinctIndexCache(it.results.map { item ->
                        RunningTradeFilterCacheModel.Group(
                            name = item.name.orEmpty(),
                            id = item.code,
                            isSelected = false,
                        )
                    })
                    updateIndexItemView()
                }, {
                    getV().hideFullLoading()
                    getV().showError(it.message.toString())
                })
        }
    }

    /**
     * The single item replaces the portfolio list because it is non-empty.
     */
    fun setDefaultPortfolioItems(item: RunningTradeFilterCacheModel.Group) {
        distinctPortfolioCache(arrayListOf(item))
        updatePortfolioItemView()
    }

    fun setDefaultWatchlistItems(item: RunningTradeFilterCacheModel.Group) {
        // This replaces every watchlist group, discarding their selections.
        cache.watchlistGroup = arrayListOf(item)
        updateWatchlistItemView()
    }

    /**
     * The new list replaces the old one as given, with its selections, and Show All and the view
     * are refreshed from it.
     */
    fun updateWatchlistCacheItems(items: List<RunningTradeFilterCacheModel.Group>) {
        cache.watchlistGroup = items
        checkUnCheckButtonShowAll()
        updateWatchlistItemView()
    }

    fun updateIndexCacheItems(items: List<RunningTradeFilterCacheModel.Group>) {
        cache.indexGroup = items
        checkUnCheckButtonShowAll()
        updateIndexItemView()
    }

    /**
     * First step of the save chain. If DEFAULT_ID is selected, the list is reset to every other
     * watchlist id, so default means all watchlists. Otherwise it collects only the selected ids.
     * For example, with default selected and groups 5 and 7, the list is [5, 7].
     */
    private fun getStockWatchlist() {
        val list: MutableList<String> = mutableListOf()
        cache.watchlistGroup.forEach {
            if (it.isSelected && it.id == DEFAULT_ID) {
                list.clear()
                list += cache.watchlistGroup.filter { item -> item.id != DEFAULT_ID }.map { item -> item.id }.toMutableList()
            } else if (it.isSelected) {
                list += it.id
            }
        }
        // With no watchlist selected, the chain skips straight to indexes.
        if (list.isEmpty()) {
            getStockIndexes()
            return
        }

        getV().showFullLoading()
        subscribe {
            watchlistManager.getMultipleGroupMember(list)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    getV().hideFullLoading()
                    distinctStockItems(it.stockCodes.orEmpty())
                    getStockIndexes()
                }, {
                    // On error the chain stops here, so nothing is saved.
                    getV().showError(it.message.toString())
                })
        }
    }

    /**
     * Third step of the chain. If no portfolio group is selected, the status calls are skipped and
     * the cache is saved directly.
     */
    private fun checkPortfolioStatusAccount() {
        if (cache.portfolioGroup.none { it.isSelected }) {
            saveFilterConfig()
            return
        }

        getV().showFullLoading()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.MT).pairWith(odtManager.getLocalStatus())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // MT holdings count only for a VERIFIED MT KYC status, and ODT holdings only
                    // for an Active local status.
                    getStockPortfolios(
                        it.first.mtKYCStatusType == KYCStatusType.VERIFIED,
                        it.second == CoreODTAccountType.Active
                    )
                }, {
                    getV().showError(it.message.toString())
                })
        }

    }

    private fun getStockPortfolios(
        isMTEligible: Boolean,
        isDTEligible: Boolean,
    ) {
        getV().showFullLoading()
        // Ineligible accounts or failed MT and ODT fetches resolve to empty portfolios. Only a
        // getUserPortfolio failure stops the chain.
        val mtPortfolio = if (isMTEligible) {
            mtManager.getPortfolio()
                .onErrorResumeNext(Single.just(CoreMTPortfolio(listOf())))
        } else {
            Single.just(CoreMTPortfolio(listOf()))
        }
        val dtPortfolio = if (isDTEligible) {
            odtManager.getPortfolio()
                .onErrorResumeNext(Single.just(CoreODTPortfolioResponse(listOf())))
        } else {
            Single.just(CoreODTPortfolioResponse(listOf()))
        }

        subscribe {
            // The result order is the user portfolio first, then ODT second and MT third, matching
            // the `it.first`, `it.second` and `it.third` reads below.
            stockManager.getUserPortfolio().threeSomeWith(
                dtPortfolio,
                mtPortfolio,
            )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    getV().hideFullLoading()
                    distinctStockItems(it.first.portfolio?.map { item -> item.stock }.orEmpty())
                    distinctStockItems(it.second.portfolio.map { item -> item.stock })
                    distinctStockItems(it.third.portfolio.map { item -> item.stock })
                    saveFilterConfig()
                }, {
                    getV().showError(it.message.toString())
                })
        }
    }

    /**
     * Second step of the chain. It adds the stock codes of the selected indexes and then hands off
     * to the portfolio step, or hands off at once when no index is selected.
     */
    private fun getStockIndexes() {
        val list = cache.indexGroup.filter { it.isSelected }
        if (list.isEmpty()) {
            checkPortfolioStatusAccount()
            return
        }
        getV().showFullLoading()
        subscribe {
            discoveryManager.getDiscoveryMultipleIndexMember(
                list.map { it.id }
            ).mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    getV().hideFullLoading()
                    distinctStockItems(it.stockCodes.orEmpty())
                    checkPortfolioStatusAccount()
                }, {
                    getV().showError(it.message.toString())
                })
        }
    }

    companion object {
        private const val DEFAULT_INDEX_SHOW_LIMIT_ITEM = 9
        private const val DEFAULT_WATCHLIST_SHOW_LIMIT_ITEM = 6
        /**
         * This id marks the "all watchlists" entry, which is kept ahead of the fetched watchlist
         * groups.
         */
        private const val DEFAULT_ID = "-1"
    }
}
