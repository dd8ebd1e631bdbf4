/*
 * Declares the Retrofit HTTP endpoints of the bond backend, under bond-data, bond-wallet and
 * bond-trading paths resolved against the Retrofit base URL. Every method sends the caller's token
 * in the Authorization header, and every response is parsed into BaseResponse, whose payload type
 * differs per call. Two methods return RxJava Single and need an RxJava call adapter on the
 * Retrofit instance; the rest are suspend functions called from coroutines. The companion object
 * holds path constants that some annotations reuse, while other paths are written inline.
 */
package id.co.brasaren.core.bonds.services

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.bonds.model.ResponseBondsTradingHalt
import id.co.brasaren.core.bonds.model.ResponseBondsUserDetail
import id.co.brasaren.core.bonds.model.bondDetail.ResponseBondDetail
import id.co.brasaren.core.bonds.model.bondDiscovery.ResponseBond
import id.co.brasaren.core.bonds.model.bondPortfolio.ResponseBondPortfolio
import id.co.brasaren.core.bonds.model.bondPortfolio.ResponsePortfolioBondLite
import id.co.brasaren.core.bonds.model.bondTradeInfo.ResponseBondTradeInfoBuy
import id.co.brasaren.core.bonds.model.bondTradeInfo.ResponseBondTradeInfoSell
import id.co.brasaren.core.bonds.model.buySell.ResponseBondOrderBuySell
import id.co.brasaren.core.bonds.model.orderDetail.ResponseBondsOrderDetail
import id.co.brasaren.core.bonds.model.portfolioDetail.ResponseBondsPortfolioDetail
import id.co.brasaren.core.bonds.model.priceGraph.ResponsePriceGraph
import id.co.brasaren.core.bonds.model.request.RequestBondOrderBuySell
import id.co.brasaren.core.bonds.model.request.RequestByIsinCode
import id.co.brasaren.core.bonds.model.transaction.ResponseBondsTransaction
import id.co.brasaren.core.bonds.model.watchlist.ResponseCheckBondWatchlist
import id.co.brasaren.core.bonds.model.watchlist.ResponseWatchlist
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BondService {

  companion object {
    private const val API_BOND_DETAILS = "v1/bond-data/bond/{isin_code}/"
    private const val API_BOND_WATCHLIST = "v1/bond-data/watchlist"
    /**
     * The same watchlist-item path serves both adding (POST with a body) and removing (DELETE with
     * an isin_code query); only the HTTP method tells them apart.
     */
    private const val API_BOND_WATCHLIST_ITEM = "v1/bond-data/watchlist-item"
    private const val API_CHECK_BOND_WATCHLIST = "v1/bond-data/watchlist/check"
    private const val API_BOND_PRICE_GRAPH = "v1/bond-data/bond/price-graph/line"
    private const val API_BOND_PORTFOLIO = "v1/bond-wallet/portfolio/{isin_code}/"
  }

  /**
   * Shares the portfolio/{isin_code} prefix with getPortfolioBondLite below; this one appends
   * /detail to reach a separate resource.
   */
  @GET("v1/bond-wallet/portfolio/{isin_code}/detail")
  suspend fun getPortfolioDetail(
    @Header("Authorization") token: String,
    @Path(value = "isin_code") isinCode: String?
  ): BaseResponse<ResponseBondsPortfolioDetail>

  @GET("v1/bond-wallet/portfolio/{isin_code}/")
  suspend fun getPortfolioBondLite(
    @Header("Authorization") token: String,
    @Path(value = "isin_code") isinCode: String?
  ): BaseResponse<ResponsePortfolioBondLite>

  /**
   * Whole-portfolio call with no ISIN filter; it is returned as a cold Single, so no request is
   * sent until it is subscribed.
   */
  @GET("v1/bond-wallet/portfolio")
  fun getBondPortfolio(
    @Header("Authorization") token: String
  ): Single<BaseResponse<ResponseBondPortfolio>>

  @GET("v1/bond-trading/order/history/closed")
  suspend fun getTransactionHistories(
    @Header("Authorization") token: String,
    @Query("isin_code") isinCode: String?,
    @Query("page") page: Int?,
    @Query("page_size") pageSize: Int?,
    @Query("group") group: String?,
    @Query("sort") sort: String?
  ): BaseResponse<BaseResponsePaginate<ResponseBondsTransaction>>

  @GET("v1/bond-trading/order/history")
  suspend fun getOrderHistories(
    @Header("Authorization") token: String,
    @Query("isin_code") isinCode: String?,
    @Query("page") page: Int?,
    @Query("page_size") pageSize: Int?,
    @Query("group") group: String?,
    @Query("sort") sort: String?
  ): BaseResponse<BaseResponsePaginate<ResponseBondsTransaction>>

  /**
   * Each params entry becomes a query parameter ahead of page and page_size, in declaration order;
   * for example params holding k=v with page 1 and pageSize 10 gives
   * find/?k=v&page=1&page_size=10.
   */
  @GET("v1/bond-data/bond/find/")
  fun getBondListByCustomParam(
    @Header("Authorization") token: String,
    @QueryMap params: Map<String, String>,
    @Query("page") page: Int,
    @Query("page_size") pageSize: Int
  ): Single<BaseResponse<BaseResponsePaginate<ResponseBond>>>

  @GET(API_BOND_DETAILS)
  suspend fun getBondDetails(
    @Header("Authorization") token: String,
    @Path(value = "isin_code") isinCode: String?
  ): BaseResponse<ResponseBondDetail>

  @GET(API_BOND_PRICE_GRAPH)
  suspend fun getPriceGraph(
    @Header("Authorization") token: String,
    @Query("isin_code") isinCode: String?,
    @Query("interval") interval: String?
  ): BaseResponse<ResponsePriceGraph>

  @GET("v1/bond-trading/halt-config")
  suspend fun getBondsTradingHalt(
    @Header("Authorization") token: String,
    @Query("isin_code") isinCode: String?
  ): BaseResponse<ResponseBondsTradingHalt>

  @GET("v1/bond-data/user-detail")
  suspend fun getBondsUserDetail(
    @Header("Authorization") token: String,
  ): BaseResponse<ResponseBondsUserDetail>

  /**
   * The order is serialized by the Retrofit converter as the request body; sellBonds takes the
   * same request type on the order/sell path.
   */
  @POST("v1/bond-trading/order/buy")
  suspend fun buyBonds(
    @Header("Authorization") token: String,
    @Body request: RequestBondOrderBuySell?
    ): BaseResponse<ResponseBondOrderBuySell>

  @GET("v1/bond-trading/trade-info/buy")
  suspend fun getBondTradeInfoBuy(
    @Header("Authorization") token: String,
    @Query("isin_code") isinCode: String?
  ): BaseResponse<ResponseBondTradeInfoBuy>

  /**
   * unit is always sent because it is a non-null Int, unlike the nullable isin_code.
   */
  @GET("v1/bond-trading/trade-info/sell")
  suspend fun getBondTradeInfoSell(
    @Header("Authorization") token: String,
    @Query("isin_code") isinCode: String?,
    @Query("unit") unit: Int
  ): BaseResponse<ResponseBondTradeInfoSell>

  @POST("v1/bond-trading/order/sell")
  suspend fun sellBonds(
    @Header("Authorization") token: String,
    @Body request: RequestBondOrderBuySell?
  ): BaseResponse<ResponseBondOrderBuySell>

  /**
   * order_id fills the path segment, so this detail is fetched per order rather than per ISIN.
   */
  @GET("v1/bond-trading/order/{order_id}")
  suspend fun getTransactionDetail(
    @Header("Authorization") token: String,
    @Path(value = "order_id") orderId: String?
  ): BaseResponse<ResponseBondsOrderDetail>

  @GET(API_BOND_WATCHLIST)
  suspend fun getWatchlist(
    @Header("Authorization") token: String,
  ): BaseResponse<ResponseWatchlist>

  /**
   * The payload is typed Any, so no specific model is parsed for it; RemoteBondsRepo exposes add
   * and remove without a result.
   */
  @POST(API_BOND_WATCHLIST_ITEM)
  suspend fun addBondToWatchlist(
    @Header("Authorization") token: String,
    @Body request:RequestByIsinCode?
  ): BaseResponse<Any>

  @DELETE(API_BOND_WATCHLIST_ITEM)
  suspend fun removeBondFromWatchlist(
    @Header("Authorization") token: String,
    @Query("isin_code") isinCode: String?
  ): BaseResponse<Any>

  /**
   * Asks about one ISIN only, separate from fetching the whole list through getWatchlist.
   */
  @GET(API_CHECK_BOND_WATCHLIST)
  suspend fun checkWatchlist(
    @Header("Authorization") token: String,
    @Query("isin_code") isinCode: String?
  ): BaseResponse<ResponseCheckBondWatchlist>
}
