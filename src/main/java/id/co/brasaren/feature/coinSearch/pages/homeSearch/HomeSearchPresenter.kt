/*
 * Runs a coin search screen with three sections loaded up front (recent search history, watchlist
 * and popular coins) plus a live search result section. onReady starts the three loaders one after
 * another without waiting for any of them, and each RxJava chain goes through mapDefaultThreading
 * before pushing its outcome to the view v. Typed text arrives through onCoinSearchQueryUpdated,
 * which stores the keyword used both to drop stale search responses and as context for nearly
 * every analytics event. Tapping a row navigates according to source, while tapping its logo
 * either toggles watchlist membership or deletes a history entry. After a watchlist toggle, the
 * cached lists listSearch, listWatchlist and listPopular are patched in place and sent back
 * together.
 */
package id.co.brasaren.feature.coinSearch.pages.homeSearch

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.coin.model.CoinSearchModel
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.AnalyticsCoinSearchManager
import id.co.brasaren.core.coin.model.CoinWatchlist
import id.co.brasaren.core.coin.model.coinSearch.CoinSearch
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.utils.CoinUtils
import id.co.brasaren.feature.coin.R
import id.co.brasaren.feature.coinSearch.mappers.popularToCoinSearchModelList
import id.co.brasaren.feature.coinSearch.mappers.toCoinSearchHistory
import id.co.brasaren.feature.coinSearch.mappers.toCoinSearchModelList
import id.co.brasaren.feature.coinSearch.mappers.toCoinSearchModelList2
import id.co.brasaren.feature.coinSearch.mappers.watchlistToCoinSearchModelList
import javax.inject.Inject

class HomeSearchPresenter @Inject constructor(
    private val coinDataManager: CoinDataManager,
    private val analyticsCoinSearchManager: AnalyticsCoinSearchManager
) : BasePresenter<HomeSearchView>() {

    /**
     * Latest query as typed, possibly null or blank; loadData compares each response's query
     * against it to discard results of older queries.
     */
    private var keyword: String? = null
    /**
     * True only when the last accepted search returned at least one result before trimming; read
     * by the keyword and back-press analytics events.
     */
    private var showResult = false
    var transactionType: BaseLayoutCoinUtils.CoinTransactionType? = null
    /**
     * Cap applied to history entries, search results and the watchlist page size; the popular
     * request passes its own literal 5 instead.
     */
    private var maxItemShownPerSection = 5
    private var categories = CoinUtils.CoinDiscoveryTrendingCategory.TOP_GAINERS
    private var currency: String = "IDR"

    /**
     * "coin_trade_page" sends taps to the trade screen; any other value, including the default
     * empty string, opens coin details.
     */
    var source = ""
    /**
     * These three lists mirror what each section shows; handleUpdateCoinWatchListData mutates
     * their entries and resends all three, so each is replaced whenever its section reloads.
     */
    var listSearch: MutableList<CoinSearchModel> = mutableListOf()
    var listWatchlist: MutableList<CoinSearchModel> = mutableListOf()
    var listPopular: MutableList<CoinSearchModel> = mutableListOf()

    /**
     * The three requests are independent, so a failure in one does not prevent the other sections
     * from loading.
     */
    override fun onReady() {
        getCoinSearchHistoryList()
        loadWatchlist()
        loadPopularList()
    }

    private fun getCoinSearchHistoryList() {
        subscribe {
            coinDataManager.getCoinSearchHistoryList()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    var result = it

                    // Example: 8 stored entries with a cap of 5 leaves the first 5 in stored
                    // order.
                    if (result.size > maxItemShownPerSection) {
                        result = result.take(maxItemShownPerSection)
                    }
                    v.onSuccessGetCoinHistoryList(result.toCoinSearchModelList2())
                }, {
                    // History load failures are reported through the same callback as search
                    // failures.
                    v.onFailedSearchCoin(it)
                })
        }
    }

    private fun loadData(query: String) {
        v.showLoadingSearchCoin()
        subscribe {
            coinDataManager.getCoinSearch(query)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Example: typing "bt" then "btc" fires two requests; if the "bt" response
                    // arrives after keyword became "btc" it is ignored, so it cannot overwrite the
                    // newer result.
                    if (query != keyword) return@subscribe
                    var result: List<CoinSearch> = it.results

                    if (result.size > maxItemShownPerSection) {
                        result = result.take(maxItemShownPerSection)
                    }
                    // Based on the untrimmed results, so 12 matches trimmed to 5 still count as
                    // true; it is set before trackKeywordSearch reads it.
                    showResult = it.results.isNotEmpty()
                    listSearch = result.toCoinSearchModelList()
                        .toMutableList()
                    v.onSuccessSearchCoin(result.toCoinSearchModelList(), result.size)
                    trackKeywordSearch(query)
                }, {
                    if (query != keyword) return@subscribe
                    v.onFailedSearchCoin(it)
                })
        }
    }

    /**
     * Saves the tapped coin to history without waiting for the save, then navigates by source.
     */
    private fun onItemSearchClicked(item: CoinSearchModel, pos: Int) {
        saveToHistorySearch(item)

        when (source) {
            "coin_trade_page" ->
                v.toCoinTrade(
                    item.assetId.orEmpty(),
                    item.quoteCurrency.orEmpty()
                )
            else -> v.toCoinDetails(item.assetId.orEmpty(), item.quoteCurrency.orEmpty())
        }
    }

    /**
     * The keyword sent to analytics is null when nothing has been typed yet.
     */
    fun onPopularItemClicked(item: CoinSearchModel, pos: Int) {
        onItemSearchClicked(item, pos)
        analyticsCoinSearchManager.sendClickCryptoAssetFromPopularSearch(
            keyword,
            item.assetId + "/" + item.quoteCurrency
        )
    }

    /**
     * Logo taps toggle the watchlist; the section label is only passed on to analytics.
     */
    fun onPopularItemLogoClicked(item: CoinSearchModel, pos: Int) {
        onItemSearchWatchlistClicked(
            item,
            pos,
            "popular"
        )
    }

    fun onWatchlistItemClicked(item: CoinSearchModel, pos: Int) {
        onItemSearchClicked(item, pos)
        analyticsCoinSearchManager.sendClickCryptoAssetFromWatchlistSearch(
            keyword,
            item.assetId + "/" + item.quoteCurrency
        )
    }

    fun onWatchlistItemLogoClicked(item: CoinSearchModel, pos: Int) {
        onItemSearchWatchlistClicked(
            item,
            pos,
            "watchlist"
        )
    }

    /**
     * Unlike the other sections, a history tap navigates without saving the item to history again.
     */
    fun onHistoryItemClicked(item: CoinSearchModel, pos: Int) {
        onItemSearchHistoryClicked(item)
        analyticsCoinSearchManager.sendClickCryptoAssetFromRecentSearch(
            keyword,
            item.assetId + "/" + item.quoteCurrency
        )
    }

    /**
     * In the history section the logo deletes the entry rather than toggling the watchlist.
     */
    fun onHistoryItemLogoClicked(item: CoinSearchModel, pos: Int) {
        onItemSearchHistoryDeleteClicked(item, pos)
    }

    fun onSearchItemClicked(item: CoinSearchModel, pos: Int) {
        onItemSearchClicked(item, pos)
        analyticsCoinSearchManager.sendClickCryptoAssetFromSearchResult(
            keyword,
            item.assetId + "/" + item.quoteCurrency
        )
    }

    fun onSearchItemLogoClicked(item: CoinSearchModel, pos: Int) {
        onItemSearchWatchlistClicked(
            item,
            pos,
            "search_result"
        )
    }

    /**
     * The keyword stored with the entry is blank when nothing was typed, for example when a
     * popular coin is tapped first; the save outcome is not reported to the view.
     */
    private fun saveToHistorySearch(item: CoinSearchModel) {
        subscribe {
            val saveItem = item.toCoinSearchHistory(keyword.orEmpty())
            coinDataManager.saveCoinSearchHistoryItem(saveItem)
                .mapDefaultThreading()
                .subscribe({

                }, {

                })
        }
    }

    /**
     * On success the view is told to remove the row at pos, so pos must still point at that row
     * when the delete completes.
     */
    private fun deleteHistorySearch(item: CoinSearchModel, pos: Int) {
        subscribe {
            coinDataManager.deleteCoinSearchHistoryItem(item.toCoinSearchHistory())
                .mapDefaultThreading()
                .subscribe({
                    v.successDeleteHistoryItem(pos)
                    analyticsCoinSearchManager.sendRemoveCryptoAssetRecentSearch(
                        keyword,
                        item.getAssetCodeFormat()
                    )
                }, {
                    v.failedDeleteHistoryItem(it)
                })
        }
    }

    /**
     * Deletes the whole stored history and tells the view whether that worked.
     */
    private fun clearHistorySearch() {
        subscribe {
            coinDataManager.deleteCoinSearchHistory()
                .mapDefaultThreading()
                .subscribe({
                    v.successDeleteSearchHistory()
                }, {
                    v.failedDeleteSearchHistory(it)
                })
        }
    }

    fun onItemSearchHistoryClicked(item: CoinSearchModel) {
        when (source) {
            "coin_trade_page" ->
                v.toCoinTrade(
                    item.assetId.orEmpty(),
                    item.quoteCurrency.orEmpty()
                )
            else -> v.toCoinDetails(item.assetId.orEmpty(), item.quoteCurrency.orEmpty())
        }
    }

    /**
     * The keyword is updated even for a blank query, so clearing the field after "btc" also makes
     * any pending "btc" response be ignored.
     */
    fun onCoinSearchQueryUpdated(query: String?) {
        keyword = query
        if (query.isNullOrBlank()) {
            v.hideSearchData()
            return
        }

        loadData(query)
    }

    fun onItemSearchWatchlistClicked(item: CoinSearchModel, pos: Int, section: String) {
        // iconActionFlag must hold a non-null Boolean or the cast fails; true means the coin is
        // already watched, so the tap removes it.
        if (item.iconActionFlag as Boolean) {
            removeWatchlistItem(item, pos, section)
        } else {
            addWatchlistItem(item, pos, section)
        }
    }

    private fun removeWatchlistItem(item: CoinSearchModel, pos: Int, section: String) {
        // The loading state ends through onSuccessUpdateWatchlistItem via
        // handleUpdateCoinWatchListData, or through onFailedUpdateWatchlistItem with pos.
        v.showLoadingUpdateWatchlist()
        subscribe {
            coinDataManager.deleteCoinWatchlistItem(
                assetId = item.assetId.orEmpty(),
                quoteCurrency = item.quoteCurrency.orEmpty()
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    handleUpdateCoinWatchListData(item, false)
                    analyticsCoinSearchManager.sendRemoveCryptoAssetFromWatchlist(
                        keyword,
                        item.getAssetCodeFormat(),
                        section
                    )
                }, {
                    v.onFailedUpdateWatchlistItem(it, pos)
                })
        }
    }

    private fun addWatchlistItem(item: CoinSearchModel, pos: Int, section: String) {
        v.showLoadingUpdateWatchlist()
        subscribe {
            coinDataManager.saveCoinWatchlistItem(
                assetId = item.assetId.orEmpty(),
                quoteCurrency = item.quoteCurrency.orEmpty()
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    handleUpdateCoinWatchListData(item, true)
                    analyticsCoinSearchManager.sendAddCryptoAssetToWatchlist(
                        keyword,
                        item.getAssetCodeFormat(),
                        section,
                        true
                    )
                }, {
                    v.onFailedUpdateWatchlistItem(it, pos)
                    // A failed add is also tracked, with a false success flag and the error
                    // message.
                    analyticsCoinSearchManager.sendAddCryptoAssetToWatchlist(
                        keyword,
                        item.getAssetCodeFormat(),
                        section,
                        false,
                        it.localizedMessage
                    )
                })
        }
    }

    /**
     * Icon resource and tint follow the new state: full star with the interactive color when
     * watched, empty star with the tertiary color otherwise.
     */
    private fun handleUpdateCoinWatchListData(item: CoinSearchModel, newState: Boolean) {
        val star = if (newState) {
            R.drawable.ic_star_full
        } else {
            R.drawable.ic_star_empty
        }
        val color = if (newState) {
            R.color.v3_interactive_enabled
        } else {
            R.color.v3_text_tertiary
        }

        // Each list is searched by assetId and quoteCurrency and only its first match is changed;
        // e.g. adding BTC/IDR from the popular section also fills its star in the search results
        // if it appears there.
        listSearch.find {
            it.assetId == item.assetId && it.quoteCurrency == item.quoteCurrency
        }?.let {
            it.iconActionFlag = newState
            it.iconActionRes = star
            it.iconTintColor = color
        }
        listWatchlist.find {
            it.assetId == item.assetId && it.quoteCurrency == item.quoteCurrency
        }?.let {
            it.iconActionFlag = newState
            it.iconActionRes = star
            it.iconTintColor = color
        }
        listPopular.find {
            it.assetId == item.assetId && it.quoteCurrency == item.quoteCurrency
        }?.let {
            it.iconActionFlag = newState
            it.iconActionRes = star
            it.iconTintColor = color
        }

        // All three lists go back together so every section reflects the new state, along with an
        // "asset/quote" label.
        v.onSuccessUpdateWatchlistItem(
            listSearch,
            listWatchlist,
            listPopular,
            newState,
            item.assetId + "/" + item.quoteCurrency
        )
    }

    fun onClearHistoryClicked() {
        // Tracking is started before the delete request; it reads the stored history itself rather
        // than the cached lists.
        trackClearHistorySearch()
        clearHistorySearch()
    }

    private fun trackClearHistorySearch() {
        subscribe {
            coinDataManager.getCoinSearchHistoryList()
                .mapDefaultThreading()
                .subscribe({
                    // Example: entries with keywords "btc" and "eth" for BTC/IDR and ETH/IDR
                    // produce "btc,eth" and "BTC/IDR,ETH/IDR".
                    val keywordList = it.map { itKeyword ->
                        itKeyword.keyword
                    }.joinToString(",")
                    val assetList = it.map { itAsset ->
                        itAsset.assetId + "/" + itAsset.quoteCurrency
                    }.joinToString(",")
                    analyticsCoinSearchManager.sendRemoveAllRecentSearch(keywordList, assetList)
                }, {

                })
        }
    }

    fun onItemSearchHistoryDeleteClicked(item: CoinSearchModel, pos: Int) {
        deleteHistorySearch(item, pos)
    }

    /**
     * Reads showResult, which loadData sets just before calling this.
     */
    private fun trackKeywordSearch(query: String) {
        analyticsCoinSearchManager.sendInputSearchKeyword(query, showResult)
    }

    /**
     * Reports the last keyword and whether the last accepted search had results.
     */
    fun onBackPressed() {
        analyticsCoinSearchManager.sendClickBack(keyword, showResult)
    }

    fun loadWatchlist() {
        subscribe {
            // Requests page 1 with a page size equal to the section cap; the trim below still
            // applies if more come back.
            coinDataManager.getCoinWatchlistItem(
                1,
                maxItemShownPerSection
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // An empty watchlist sends nothing to the view, and listWatchlist keeps its
                    // previous content.
                    if (it.results.isNotEmpty()) {
                        var result: List<CoinWatchlist> = it.results

                        if (result.isNotEmpty()) {
                            if (result.size > maxItemShownPerSection) {
                                result = result.take((maxItemShownPerSection))
                            }

                            listWatchlist = result.watchlistToCoinSearchModelList()
                                .toMutableList()
                            v.onSuccessWatchlistCoinSection(result.watchlistToCoinSearchModelList(), result.size)
                        }
                    }
                }, {
                    v.onFailedLoadWatchlist(it.localizedMessage.orEmpty())
                })
        }
    }

    fun loadPopularList() {
        subscribe {
            // Requests page 1 of 5 entries for the chosen trending category in the chosen
            // currency.
            coinDataManager.searchCoinDiscoverNonSuspend(
                1,
                5,
                categories.key,
                "",
                currency
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // An empty response leaves listPopular unchanged and the view is not notified.
                    if (it.results.isNotEmpty()) {
                        val results = it.results

                        listPopular = results.popularToCoinSearchModelList()
                            .toMutableList()
                        v.onSuccessPopularCoinSection(results.popularToCoinSearchModelList(), results.size)
                    }
                }, {
                    // A null error message reaches the view as an empty string.
                    v.onFailedLoadPopular(it.localizedMessage.orEmpty())
                })
        }
    }
}
