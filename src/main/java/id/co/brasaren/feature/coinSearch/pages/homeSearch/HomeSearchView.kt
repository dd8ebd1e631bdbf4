/*
 * Declares the callbacks that a coin home search screen receives from its presenter: loading,
 * success and failure for searching coins, updating the watchlist, loading the popular and
 * watchlist sections, reading the search history, and deleting either one history item or the
 * whole history.
 */
package id.co.brasaren.feature.coinSearch.pages.homeSearch

import id.co.brasaren.base.layout.coin.model.CoinSearchModel
import id.co.brasaren.feature.coinSearch.di.CoinSearchView

interface HomeSearchView: CoinSearchView {
    fun showLoadingSearchCoin()

    fun onSuccessSearchCoin(list: List<CoinSearchModel>, size: Int)

    fun showLoadingUpdateWatchlist()

    /**
     * After a watchlist change, the search, watchlist and popular lists arrive together, along
     * with whether the coin was added and its asset string.
     */
    fun onSuccessUpdateWatchlistItem(
        listSearch: List<CoinSearchModel>,
        listWatchlist: List<CoinSearchModel>,
        listPopular: List<CoinSearchModel>,
        isAddWatchlist: Boolean,
        coinAsset: String
    )

    fun onFailedUpdateWatchlistItem(error: Throwable?, pos: Int)

    fun onFailedSearchCoin(error: Throwable?)

    fun onFailedLoadPopular(errorMessage: String)

    fun onFailedLoadWatchlist(errorMessage: String)

    fun hideSearchData()

    fun onSuccessPopularCoinSection(list: List<CoinSearchModel>, size: Int)

    fun onSuccessWatchlistCoinSection(list: List<CoinSearchModel>, size: Int)

    fun onSuccessGetCoinHistoryList(list: List<CoinSearchModel>)

    fun successDeleteHistoryItem(pos: Int)

    fun failedDeleteHistoryItem(error: Throwable?)

    fun successDeleteSearchHistory()

    fun failedDeleteSearchHistory(error: Throwable?)
}
