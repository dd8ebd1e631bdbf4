/*
 * Declares the Retrofit endpoints for coin market data and the user's watchlist: top-market and
 * searched coin lists, coin details, line and candlestick price graphs, technical indicators, the
 * order book, and watchlist reads and edits. Every method sends its token in the Authorization
 * header. Reads arrive as RxJava Singles, except one search that is a suspend call. The two
 * watchlist edits return a Completable, which finishes without parsing a body.
 */
package id.co.brasaren.core.coin.services

import id.co.brasaren.base.android.objects.BaseListResponse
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
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinDataService {

    /**
     * Returns a BaseListResponse rather than the BaseResponse wrapper that most calls here use.
     */
    @GET("v2/coin-data/coin/top-market")
    fun getDiscoveryTopMarketCoins(
        @Header("Authorization") token: String,
        @Query("quote_currency") currency: String
    ): Single<BaseListResponse<CoinDiscoveryTopMarket>>

    /**
     * Suspend form of the v3 search. Every argument is nullable, and any null one is left out of
     * the query. Passing only search therefore filters without fixing page, sort or currency.
     */
    @GET("v3/coin-data/coin/search")
    suspend fun searchDiscoveryCoin(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("sort") sort: String?,
        @Query("search") search: String?,
        @Query("quote_currency") currency: String?
    ): BaseResponse<BaseResponsePaginate<CoinDiscoveryData>>

    /**
     * Uses the same path and query keys as searchDiscoveryCoin but emits through a Single. sort,
     * search and quote_currency are non-null here, so each request carries all three.
     */
    @GET("v3/coin-data/coin/search")
    fun searchDiscoveryCoinNonSuspend(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("sort") sort: String,
        @Query("search") search: String,
        @Query("quote_currency") currency: String
    ): Single<BaseResponse<BaseResponsePaginate<CoinDiscoveryData>>>

    @GET("v2/coin-data/coin")
    fun coinDetails(
        @Header("Authorization") token: String,
        @Query("asset_id") assetId: String,
        @Query("quote_currency") quoteCurrency: String,
        @Query("category_type") categoryType: String
    ): Single<BaseResponse<CoinDetails>>

    /**
     * The trailing slash is part of the relative path and is sent as written. The candlestick call
     * below takes the same four arguments and differs only in its path and result type.
     */
    @GET("v1/coin-data/price/graph/")
    fun getCoinPriceLineGraph(
        @Header("Authorization") token: String,
        @Query("asset_id") assetId: String,
        @Query("duration") duration: String,
        @Query("quote_currency") quoteCurrency: String
    ): Single<BaseResponse<CoinPriceLineGraph>>

    @GET("v1/coin-data/price/candlestick/")
    fun getCoinPriceCandlestickGraph(
        @Header("Authorization") token: String,
        @Query("asset_id") assetId: String,
        @Query("duration") duration: String,
        @Query("quote_currency") quoteCurrency: String
    ): Single<BaseResponse<CoinPriceCandleStickGraph>>

    @GET("v1/coin-data/coin/technical-indicator/{asset_id}")
    fun getCoinTechnicalIndicator(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String,
        @Query("quote_currency") quoteCurrency: String
    ): Single<BaseResponse<CoinTechnicalIndicator>>

    @GET("v3/coin-data/watchlist")
    fun getCoinWatchlist(
        @Header("Authorization") token: String,
        @Query("sort") sort: String
    ): Single<BaseListResponse<CoinWatchlistGroup>>

    @GET("v1/coin-data/watchlist/check")
    fun getCoinWatchlistStatus(
        @Header("Authorization") token: String,
        @Query("asset_id") assetId: String,
        @Query("quote_currency") quoteCurrency: String
    ): Single<BaseResponse<CoinWatchlistStatus>>

    /**
     * Sends the page size under the key pageSize, whereas the other paged calls in this file use
     * page_size.
     */
    @GET("v2/coin-data/watchlist-item")
    fun getCoinWatchlistItem(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<BaseResponse<BaseResponsePaginate<CoinWatchlist>>>

    /**
     * Form-encoded POST, so the three values travel as fields in the body, not in the URL. A null
     * watchlistId drops that field from the form.
     */
    @FormUrlEncoded
    @POST("v1/coin-data/watchlist-item")
    fun saveCoinWatchlistItem(
        @Header("Authorization") token: String,
        @Field("watchlist_id") watchlistId: String?,
        @Field("asset_id") assetId: String,
        @Field("quote_currency") quoteCurrency: String
    ): Completable

    /**
     * Carries the same three values as saveCoinWatchlistItem, but as query parameters on a DELETE,
     * which has no body.
     */
    @DELETE("v1/coin-data/watchlist-item")
    fun deleteCoinWatchlistItem(
        @Header("Authorization") token: String,
        @Query("watchlist_id") watchlistId: String?,
        @Query("asset_id") assetId: String,
        @Query("quote_currency") quoteCurrency: String
    ): Completable

    @GET("v2/coin-data/order-book/{asset_id}")
    fun getCoinOrderBook(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String,
        @Query("quote_currency") quoteCurrency: String
    ): Single<BaseResponse<CoinOrderBook>>


    /**
     * page and pageSize default to null. A call that names only token and search sends neither
     * paging key.
     */
    @GET("v2/coin-data/coin/search-lite/")
    fun getCoinSearch(
        @Header("Authorization") token: String?,
        @Query("search") search: String?,
        @Query("page") page: Int? = null,
        @Query("page_size") pageSize: Int? = null
    ): Single<BaseResponse<BaseResponsePaginate<CoinSearch>>>
}
