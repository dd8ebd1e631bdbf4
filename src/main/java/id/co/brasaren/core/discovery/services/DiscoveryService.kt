/*
 * Declares the Retrofit endpoints behind the discovery screens: stock groups and their members,
 * recommendations, tradable stocks, commodities, currency rates, ETFs, and global market indexes
 * with their details and price graphs. Each call takes its Authorization header value from the
 * caller. Most calls return an RxJava Single, and three are suspend functions that return the body
 * directly. Nullable query arguments are left out of the URL when null, which is how optional
 * paging, search and sorting are expressed.
 */
package id.co.brasaren.core.discovery.services

import id.co.brasaren.base.android.objects.BasePagingResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.discovery.model.Commodity
import id.co.brasaren.core.discovery.model.ResponseCurrency
import id.co.brasaren.core.discovery.model.StockETF
import id.co.brasaren.core.discovery.model.StockGroup
import id.co.brasaren.core.discovery.model.StockGroupIndexMember
import id.co.brasaren.core.discovery.model.StockGroupMember
import id.co.brasaren.core.discovery.model.StockRecommendation
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexDetails
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexGraph
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscoveryService {

    /**
     * This path is declared three times. This Single variant requires types. The suspend
     * getDiscoveryGroup below accepts a null type, in which case no types parameter is sent.
     * getDiscoveryStockSectorList sends no collect_graph at all.
     */
    @GET("v1/stock/discovery/group/type/")
    fun getDiscoveryGroupRX(
        @Header("Authorization") token: String,
        @Query("types") type: String,
        @Query("collect_graph") collectGraph: Boolean?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponsePaginate<StockGroup>>

    @GET("v1/stock/discovery/group/type/")
    suspend fun getDiscoveryGroup(
        @Header("Authorization") token: String,
        @Query("types") type: String?,
        @Query("collect_graph") collectGraph: Boolean?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BaseResponsePaginate<StockGroup>

    @GET("v1/stock/discovery/group/type/")
    fun getDiscoveryStockSectorList(
        @Header("Authorization") token: String,
        @Query("types") type: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponsePaginate<StockGroup>>

    /**
     * keyword and sort default to null, so callers that skip them send only group_code and the
     * paging values.
     */
    @GET("v1/stock/discovery/group/member/")
    fun getDiscoveryGroupMember(
        @Header("Authorization") token: String,
        @Query("group_code") code: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("q") keyword: String? = null,
        @Query("sort") sort: String? = null
    ): Single<BaseResponsePaginate<StockGroupMember>>

    @GET("v1/stock/data/recommended/")
    fun getStockRecommendation(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponsePaginate<StockRecommendation>>


    /**
     * Unlike the other paged calls here, the body is parsed as BasePagingResponse rather than
     * BaseResponsePaginate, so callers handle a different envelope.
     */
    @GET("v1/stock/odt/stock-tradable/discovery/")
    fun getODTStockTradeable(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BasePagingResponse<StockGroupMember>>


    @GET("v1/stock/data/commodity/")
    fun getCommodities(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): Single<BaseResponsePaginate<Commodity>>

    @GET("v1/stock/data/currency/")
    fun getCurrencyRates(
        @Header("Authorization") token: String
    ): Single<BaseResponse<ResponseCurrency>>

    @GET("v1/stock/data/etf/")
    suspend fun getStockETF(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BaseResponsePaginate<StockETF>

    /**
     * Both this method and getGlobalIndexDetails parse into GlobalIndexDetails, but they reach
     * different endpoints. This one calls the discovery group endpoint with the code as a query
     * parameter. The other puts the vendor code in the market_index path.
     */
    @GET("v1/stock/discovery/group/")
    fun getIndexDetails(
        @Header("Authorization") token: String,
        @Query("code") vendorCode: String,
    ): Single<GlobalIndexDetails>

    @GET("v1/stock/market_index/detail/{vendor_code}/price/")
    fun getGlobalIndexDetails(
        @Header("Authorization") token: String,
        @Path("vendor_code") vendorCode: String,
    ): Single<GlobalIndexDetails>

    /**
     * Page and page size are non-null here, so both are always sent.
     */
    @GET("v1/stock/market_index/")
    suspend fun getGlobalMarketIndexes(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): BaseResponsePaginate<GlobalMarketIndex>

    /**
     * A null range is left out of the query.
     */
    @GET("v1/stock/pricegraph/")
    fun getMarketGraph(
        @Header("Authorization") token: String,
        @Query("code") vendorCode: String,
        @Query("range") range: String?
    ): Single<GlobalIndexGraph>

    /**
     * The whole indexes string is sent as a single index_code value, in whatever format the caller
     * builds it.
     */
    @GET("v1/stock/market_index/multiple-index/member/")
    fun getDiscoveryMultipleIndexMember(
        @Header("Authorization") token: String,
        @Query(value = "index_code") indexes: String
    ): Single<BaseResponse<StockGroupIndexMember>>
}
