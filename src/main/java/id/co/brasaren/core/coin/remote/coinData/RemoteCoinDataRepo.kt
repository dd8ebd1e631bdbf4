/*
 * Declares the remote market-data operations for coins: details, discovery search and top markets,
 * technical indicators, search, order book, watchlist reads and edits, and line and candlestick
 * price graphs. Most calls return RxJava types. searchCoinDiscovery is the only suspend function,
 * and searchCoinDiscoveryNonSuspend is its Single-returning counterpart.
 */
package id.co.brasaren.core.coin.remote.coinData

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinDiscoveryData
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket
import id.co.brasaren.core.coin.model.CoinOrderBook
import id.co.brasaren.core.coin.model.CoinPriceCandleStickGraph
import id.co.brasaren.core.coin.model.CoinPriceLineGraph
import id.co.brasaren.core.coin.model.CoinTechnicalIndicator
import id.co.brasaren.core.coin.model.CoinWatchlist
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import id.co.brasaren.core.coin.model.CoinWatchlistStatus
import id.co.brasaren.core.coin.model.coinSearch.CoinSearch
import io.reactivex.Completable
import io.reactivex.Single

interface RemoteCoinDataRepo {

    fun getCoinDetails(assetId: String, quoteCurrency: String, categoryType : String): Single<CoinDetails>

    /**
     * Every parameter is nullable here. The Single variant below requires non-null sort, search
     * and currency.
     */
    suspend fun searchCoinDiscovery(page: Int?, pageSize: Int?, sort: String?, search: String? , currency : String?): BaseResponse<BaseResponsePaginate<CoinDiscoveryData>>

    fun getDiscoveryTopMarketCoins(currency: String): Single<List<CoinDiscoveryTopMarket>>

    fun getCoinTechnicalIndicator(assetId: String, quoteCurrency: String): Single<CoinTechnicalIndicator>

    fun getCoinSearch(search: String?): Single<BaseResponse<BaseResponsePaginate<CoinSearch>>>

    fun getCoinOrderBook(
        assetId: String,
        quoteCurrency: String
    ): Single<CoinOrderBook>

    fun getCoinWatchlist(sort: String): Single<List<CoinWatchlistGroup>>

    fun getCoinWatchlistStatus(assetId: String, quoteCurrency: String): Single<CoinWatchlistStatus>

    /**
     * getCoinWatchlist returns groups as a plain list. This call instead returns one paginated
     * page of watchlist entries.
     */
    fun getCoinWatchlistItem(page: Int, pageSize: Int): Single<BaseResponsePaginate<CoinWatchlist>>

    /**
     * Watchlist writes return Completable, so callers learn only success or error. watchlistId may
     * be null for both save and delete.
     */
    fun saveCoinWatchlistItem(watchlistId: String?, assetId: String, quoteCurrency: String): Completable

    fun deleteCoinWatchlistItem(watchlistId: String?, assetId: String, quoteCurrency: String): Completable

    /**
     * Both graph calls identify the coin by code, where most other calls take assetId. They share
     * the same code, duration and quoteCurrency shape.
     */
    fun getCoinPriceLineGraph(
        code: String,
        duration: String,
        quoteCurrency : String
    ): Single<CoinPriceLineGraph>

    fun getCoinPriceCandleStickGraph(
        code: String,
        duration: String,
        quoteCurrency : String
    ): Single<CoinPriceCandleStickGraph>

    fun searchCoinDiscoveryNonSuspend(
        page: Int?,
        pageSize: Int?,
        sort: String,
        search: String,
        currency: String
    ): Single<BaseResponse<BaseResponsePaginate<CoinDiscoveryData>>>

}
