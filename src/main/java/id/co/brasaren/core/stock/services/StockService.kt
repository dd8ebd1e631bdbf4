/*
 * Declares the HTTP API the app uses for stock market data, orders and trades, portfolio and
 * realized profit, RDN cash, rights issues, IPO and TIPOM subscriptions, as one Retrofit
 * interface. Every method takes the Authorization header value as its first argument and sends it
 * exactly as given, so the caller builds the full header value. Most methods return an RxJava
 * Single that emits the decoded body, Completable methods report only success or failure, and the
 * suspend methods return the body directly to coroutine callers. The interface holds no state and
 * no call depends on another, so requests can be made in any order.
 */
package id.co.brasaren.core.stock.services

import id.co.brasaren.base.android.objects.BaseAndrewResponse
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponse2
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.objects.RejaPaginateResponse
import id.co.brasaren.core.stock.model.MTAmendOrder
import id.co.brasaren.core.stock.model.MTCancelOrder
import id.co.brasaren.core.stock.model.MTEligibility
import id.co.brasaren.core.stock.model.MarginOrderDetails
import id.co.brasaren.core.stock.model.OrderV2
import id.co.brasaren.core.stock.model.RDNBalance
import id.co.brasaren.core.stock.model.RequestStockBuy
import id.co.brasaren.core.stock.model.ResponseAmendOrder
import id.co.brasaren.core.stock.model.ResponseAutomationOrderDetail
import id.co.brasaren.core.stock.model.ResponseCancelOrder
import id.co.brasaren.core.stock.model.ResponseEIPOConfigs
import id.co.brasaren.core.stock.model.ResponseOrderDetails
import id.co.brasaren.core.stock.model.ResponsePricePrediction
import id.co.brasaren.core.stock.model.ResponseStockBuy
import id.co.brasaren.core.stock.model.ResponseStockHistorical
import id.co.brasaren.core.stock.model.ResponseStockSell
import id.co.brasaren.core.stock.model.ResponseStockTIPOM
import id.co.brasaren.core.stock.model.ResponseTradeDetails
import id.co.brasaren.core.stock.model.ResponseTradeList
import id.co.brasaren.core.stock.model.ResponseUserHistoryTradeDetails
import id.co.brasaren.core.stock.model.Result
import id.co.brasaren.core.stock.model.StockFutureEIPO
import id.co.brasaren.core.stock.model.StockFutureIPO
import id.co.brasaren.core.stock.model.StockIndex
import id.co.brasaren.core.stock.model.StockIndexMember
import id.co.brasaren.core.stock.model.StockOrder2
import id.co.brasaren.core.stock.model.StockOrderList
import id.co.brasaren.core.stock.model.StockPick
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.StockSearchResult
import id.co.brasaren.core.stock.model.StockUserDetails
import id.co.brasaren.core.stock.model.TradeDetailsInfo
import id.co.brasaren.core.stock.model.TradingDay
import id.co.brasaren.core.stock.model.TradingTime
import id.co.brasaren.core.stock.model.deposito.DepositoHistory
import id.co.brasaren.core.stock.model.deposito.TDSettlementBalance
import id.co.brasaren.core.stock.model.openOrder.OpenOrderResponse
import id.co.brasaren.core.stock.model.pnl.PNLDailyRealized
import id.co.brasaren.core.stock.model.pnl.PNLMonthlyRealized
import id.co.brasaren.core.stock.model.pnl.PNLRealizedDailyDetail
import id.co.brasaren.core.stock.model.pnl.PNLTotalRealized
import id.co.brasaren.core.stock.model.request.CoreStockAmendRequest
import id.co.brasaren.core.stock.model.request.EditSLTPRequest
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueDetails
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueHistory
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssuePortfolio
import id.co.brasaren.core.stock.model.share.ShareConfig
import id.co.brasaren.core.stock.model.sltp.SLTPHistoryResponse
import id.co.brasaren.core.stock.model.stockDetails.ResponseBrokerSummary
import id.co.brasaren.core.stock.model.stockDetails.StockAbout
import id.co.brasaren.core.stock.model.stockDetails.StockBroker
import id.co.brasaren.core.stock.model.stockDetails.StockBrokerCategory
import id.co.brasaren.core.stock.model.stockDetails.StockCAAnnounce
import id.co.brasaren.core.stock.model.stockDetails.StockCABonus
import id.co.brasaren.core.stock.model.stockDetails.StockCategory
import id.co.brasaren.core.stock.model.stockDetails.StockCorpAction
import id.co.brasaren.core.stock.model.stockDetails.StockDetails
import id.co.brasaren.core.stock.model.stockDetails.StockDividend
import id.co.brasaren.core.stock.model.stockDetails.StockFinancial
import id.co.brasaren.core.stock.model.stockDetails.StockForeignAct
import id.co.brasaren.core.stock.model.stockDetails.StockForeignActValue
import id.co.brasaren.core.stock.model.stockDetails.StockHotNews
import id.co.brasaren.core.stock.model.stockDetails.StockKeyStatistics
import id.co.brasaren.core.stock.model.stockDetails.StockMarketOrderInfo
import id.co.brasaren.core.stock.model.stockDetails.StockNews
import id.co.brasaren.core.stock.model.stockDetails.StockOrderBookQuotes
import id.co.brasaren.core.stock.model.stockDetails.StockPrice
import id.co.brasaren.core.stock.model.stockDetails.StockPriceGraph
import id.co.brasaren.core.stock.model.stockDetails.StockPriceGraphCandlestick
import id.co.brasaren.core.stock.model.stockDetails.StockPriceMovement
import id.co.brasaren.core.stock.model.stockDetails.StockPriceRange
import id.co.brasaren.core.stock.model.stockDetails.StockRUPS
import id.co.brasaren.core.stock.model.stockDetails.StockRank
import id.co.brasaren.core.stock.model.stockDetails.StockRankedKeyStatistics
import id.co.brasaren.core.stock.model.stockDetails.StockSplit
import id.co.brasaren.core.stock.model.stockDetails.StockTechIndicator
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOCompDetails
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOEligibility
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOOrder
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOTimeline
import id.co.brasaren.core.stock.model.stockLogo.StockLogo
import id.co.brasaren.core.stock.model.webSocket.RDNTradeLimit

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations. Calling a Single or
 * Completable method only prepares the request, and nothing goes over the network until the result
 * is subscribed. Suspend methods send their request when invoked and throw instead of emitting an
 * error.
 */
interface StockService {

    /**
     * Both page and page_size are non-null Ints, so every search sends both values. The q text is
     * URL-encoded by Retrofit before it is sent.
     */
    @GET("v1/stock/data/")
    fun searchStock(
        @Header("Authorization") token: String,
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<StockSearchResult>>

    /**
     * The range string is passed through unchecked, so the values it accepts are set by the
     * server.
     */
    @GET("v1/stock/pricegraph/")
    fun getStockPriceGraph(
        @Header("Authorization") token: String,
        @Query("code") code: String,
        @Query("range") range: String
    ): Single<StockPriceGraph>

    /**
     * Unlike the detail endpoints below, the ticker goes in the code query parameter instead of a
     * path segment.
     */
    @GET("v1/stock/bestquote/")
    fun getStockQuotes(
        @Header("Authorization") token: String,
        @Query("code") code: String
    ): Single<StockOrderBookQuotes>


    /**
     * Retrofit URL-encodes the {code} value, so whatever the caller passes stays inside one path
     * segment.
     */
    @GET("v1/stock/detail/{code}/")
    fun getStockDetails(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<StockDetails>

    @GET("v1/stock/detail/{code}/about/")
    fun getStockAbout(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<StockAbout>

    @GET("v1/stock/detail/{code}/price/")
    fun getStockPrice(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<StockPrice>

    /**
     * The range string is forwarded unchanged, and the data arrives inside the BaseResponse
     * wrapper rather than as a bare object.
     */
    @GET("v1/stock/detail/{code}/price/range/")
    fun getStockPriceRange(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("range") range: String
    ): Single<BaseResponse<StockPriceRange>>

    /**
     * The type query selects which indicator the server returns; the client does no checking of
     * it.
     */
    @GET("v1/stock/detail/{code}/tech_indicator/")
    fun getStockTechIndicator(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("type") type: String
    ): Single<BaseResponse<StockTechIndicator>>

    /**
     * Decoded as a list inside BaseResponse, so an empty comparison arrives as an empty list, not
     * as null.
     */
    @GET("v1/stock/detail/{code}/price/compare/")
    fun getStockPriceMovement(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<BaseResponse<List<StockPriceMovement>>>

    @GET("v1/stock/detail/{code}/corporate_actions/")
    @Deprecated("use extended version")
    fun getStockCorpAction(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<StockCorpAction>

    /**
     * Four methods hit this same endpoint and differ only in the element type the list is parsed
     * into. The actType string decides what the server returns, so it has to match the method
     * chosen or parsing will not fit the records.
     */
    @GET("v1/stock/detail/{code}/corporate-action/")
    fun getStockCADividend(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("act_type") actType: String
    ): Single<BaseListResponse<StockDividend>>

    /**
     * Same request as getStockCADividend; here the list is parsed as StockSplit, so actType must
     * select split records.
     */
    @GET("v1/stock/detail/{code}/corporate-action/")
    fun getStockCASplit(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("act_type") actType: String
    ): Single<BaseListResponse<StockSplit>>

    /**
     * Same shared corporate-action request, parsed as StockRUPS records.
     */
    @GET("v1/stock/detail/{code}/corporate-action/")
    fun getStockCARUPS(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("act_type") actType: String
    ): Single<BaseListResponse<StockRUPS>>

    /**
     * Same shared corporate-action request, parsed as StockCABonus records.
     */
    @GET("v1/stock/detail/{code}/corporate-action/")
    fun getStockCABonus(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("act_type") actType: String
    ): Single<BaseListResponse<StockCABonus>>

    /**
     * The start and end dates are sent as plain strings, so their format is the caller's job.
     * Paging is required here, because both page and page_size are non-null.
     */
    @GET("v1/stock/detail/{code}/announcement/")
    fun getStockCAAnnouncement(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<StockCAAnnounce>>

    /**
     * The range string is forwarded as given, and the result comes back inside BaseResponse.
     */
    @GET("v1/stock/detail/{code}/price/foreign-activity/")
    fun getStockForeignActivity(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("range") range: String
    ): Single<BaseResponse<StockForeignAct>>

    @GET("v1/stock/detail/{code}/price/foreign-activity/value/")
    fun getStockForeignActivityValue(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<BaseResponse<StockForeignActValue>>

    /**
     * The body is decoded straight into a JSON array, with no response wrapper around it.
     */
    @GET("v1/stock/detail/{code}/rankings/")
    fun getStockRanking(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<List<StockRank>>

    /**
     * A suspend call that returns the page directly and throws on a non-2xx status. When page or
     * page_size is null, Retrofit leaves that query out and the server uses its own default.
     */
    @GET("v1/stock/detail/{code}/categories/")
    suspend fun getStockCategories(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BaseResponsePaginate<StockCategory>

    @GET("v1/stock/detail/{code}/indicative/")
    fun getPricePrediction(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<ResponsePricePrediction>

    /**
     * The path has no trailing slash, so the URL ends at the encoded code.
     */
    @GET("v1/news/stock/hot-news/{code}")
    fun getHotNews(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<StockHotNews>

    /**
     * The nullable page and page_size are left off the URL when null, so getStockNews(token, code,
     * null, null) sends only the path.
     */
    @GET("v1/news/feed/stock/{code}/")
    fun getStockNews(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponsePaginate<StockNews>>

    @GET("v1/stock/detail/{code}/key_statistics/")
    fun getStockKeyStatistics(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<StockKeyStatistics>

    /**
     * Retrofit sends only the filters that are non-null. For example, reportType set with year and
     * qrt null adds report_type alone.
     */
    @GET("v1/stock/detail/{code}/financial/")
    fun getStockFinancials(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("report_type") reportType: String?,
        @Query("year") year: String?,
        @Query("qrt") qrt: String?
    ): Single<StockFinancial>

    /**
     * The path begins with a slash, so Retrofit resolves it against the host root instead of
     * appending it to the base URL's path. The result is a list of Ints.
     */
    @GET("/api/v1/stock/detail/{code}/financial/year/")
    fun getStockFinancialYears(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<BaseListResponse<Int>>

    @GET("v1/stock/detail/{code}/ranked/key_statistics/")
    fun getStockRankedKeyStatistics(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<StockRankedKeyStatistics>

    /**
     * A suspend variant that returns the statistics object itself, with no wrapper, and throws on
     * HTTP errors.
     */
    @GET("v1/stock/detail/{code}/trading_statistics/")
    suspend fun getStockTradingStatistics(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): StockTradingStatistics

    /**
     * Takes the same three nullable filters as getStockFinancials, each left off the URL when
     * null.
     */
    @GET("v1/stock/detail/{code}/key_statistics/historical/")
    fun getStockHistorical(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("report_type") reportType: String?,
        @Query("year") year: String?,
        @Query("qrt") qrt: String?
    ): Single<BaseResponse<ResponseStockHistorical>>

    /**
     * Candlestick data, with code and range sent as query parameters like getStockPriceGraph but
     * decoded into a different model.
     */
    @GET("v1/stock/data/pricegraph/candlestick/")
    fun getStockPriceCandlestickGraph(
        @Header("Authorization") token: String,
        @Query("code") code: String,
        @Query("range") range: String
    ): Single<BaseResponse<StockPriceGraphCandlestick>>

    /**
     * Takes no parameters apart from the header.
     */
    @GET("v1/stock/data/broker/category/")
    fun getStockBrokerCategory(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<StockBrokerCategory>>

    /**
     * A null category_id is left off the URL entirely.
     */
    @GET("v1/stock/data/broker/profile/")
    fun getStockBrokerList(
        @Header("Authorization") token: String,
        @Query("category_id") category: Int?,
    ): Single<BaseListResponse<StockBroker>>

    /**
     * Retrofit writes net as "true" or "false" and omits it when null. Both date strings are
     * required and are forwarded without any format check.
     */
    @GET("v1/stock/data/broker/summary/{code}/")
    fun getStockBrokerSummary(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("net") net: Boolean?,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<BaseResponse<ResponseBrokerSummary>>

    /**
     * Because full is a non-null Boolean, every request sends either full=true or full=false.
     */
    @GET("v1/stock/data/story-highlight/discovery/")
    fun getStockPick(
        @Header("Authorization") token: String,
        @Query("full") full: Boolean,
    ): Single<BaseListResponse<StockPick>>

    @GET("v1/stock/data/story-highlight/detail/{code}/")
    fun getStockPickDetails(
        @Header("Authorization") token: String,
        @Path("code") code: String,
    ): Single<BaseResponse<StockPick>>

    /**
     * tickers is a single string, not a list, so Retrofit sends at most one tickers parameter
     * holding whatever the caller built. A null value drops the parameter.
     */
    @GET("v1/stock/data/company/logo/")
    fun getStockLogo(
        @Header("Authorization") token: String,
        @Query("tickers") tickers: String?
    ): Single<BaseResponse<List<StockLogo>>>

    /**
     * Both dates are required strings and are forwarded as given.
     */
    @GET("v1/stock/data/trading-day/range/")
    fun getTradingDay(
        @Header("Authorization") token: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Single<BaseListResponse<TradingDay>>

    /**
     * Takes no query parameters; only the header is sent.
     */
    @GET("v1/stock/data/trading-day/time/")
    fun getTradingTime(
        @Header("Authorization") token: String,
    ): Single<BaseResponse<TradingTime>>

    /*
    START SECTION TRANSACTION STOCK REJA ORDER & TRADE
    */

    @POST("v1/stock/buy/")
    fun buyStock(
        @Header("Authorization") token: String,
        @Body requestBuy: RequestStockBuy
    ): Single<ResponseStockBuy>

    /**
     * The fields are sent as a form-encoded body, with each value turned into text by toString.
     * For example, a price of 1250.0 goes out as "1250.0" and a lot of 3 as "3". A null
     * affiliateId leaves that field out.
     */
    @FormUrlEncoded
    @POST("v1/stock/sell/")
    fun sellStock(
        @Header("Authorization") token: String,
        @Field("ticker_code") stockCode: String,
        @Field("price") price: Double,
        @Field("lot") lot: Int,
        @Field("board") board: String,
        @Field("period") period: String,
        @Field("affiliate_id") affiliateId: String?
    ): Single<ResponseStockSell>

    /**
     * Sends the amend request as a JSON body through the configured converter. The same request
     * type is used by amendMTOrder, which has its own endpoint and response wrapper.
     */
    @POST("v1/stock/amend/")
    fun amendOrder(@Header("Authorization") token: String, @Body body: CoreStockAmendRequest): Single<ResponseAmendOrder>

    /**
     * Withdraws an order using the form fields ticker_code and orderno. cancelMTOrder is the
     * margin counterpart, with the same fields and a wrapped response.
     */
    @FormUrlEncoded
    @POST("v1/stock/withdraw/")
    fun cancelOrder(
        @Header("Authorization") token: String,
        @Field("ticker_code") stockCode: String,
        @Field("orderno") orderNo: String
    ): Single<ResponseCancelOrder>

    /**
     * The order number goes in the path and is URL-encoded there.
     */
    @GET("v1/stock/orderlist/{orderno}/")
    fun getOrderDetails(@Header("Authorization") token: String, @Path("orderno") orderNo: String): Single<ResponseOrderDetails>

    /**
     * The margin order list: a suspend call whose filters are all nullable and omitted when null.
     * The page arrives inside BaseResponse, nested in a paginated wrapper.
     */
    @GET("v1/stock/mt/orderlist-filter/")
    suspend fun getMTUserOrderList(
        @Header("Authorization") token: String,
        @Query("transaction_type") orderType: String?,
        @Query("status_type") statusType: String?,
        @Query("ticker_code") stockCode: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): BaseResponse<BaseResponsePaginate<StockOrder2>>

    /**
     * Same query names and wrapper as getUserHistoryTradeList, but under the mt path and returned
     * as a Single.
     */
    @GET("v1/stock/mt/historytrade-filter/")
    fun getMTUserHistoryTradeList(
        @Header("Authorization") token: String,
        @Query("transaction_type") transactionType: String?,
        @Query("period_type") periodTime: String?,
        @Query("ticker_code") code: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): Single<BaseResponse<BaseResponsePaginate<StockOrder2>>>

    /**
     * Reuses the margin order list path without a trailing slash and filters it by order_no. Even
     * a single order therefore comes back inside the paginated wrapper.
     */
    @GET("v1/stock/mt/orderlist-filter")
    fun getMTOrderDetails(
        @Header("Authorization") token: String,
        @Query("order_no") orderNo: String
    ): Single<BaseResponse<BaseResponsePaginate<MarginOrderDetails>>>

    /*
      History Trade
     */

    @GET("v3/stock/historytrade-filter/")
    fun getUserHistoryTradeList(
        @Header("Authorization") token: String,
        @Query("transaction_type") transactionType: String?,
        @Query("period_type") periodTime: String?,
        @Query("ticker_code") code: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): Single<BaseResponse<BaseResponsePaginate<StockOrder2>>>

    /**
     * The trade number goes in the path, while start_date is an optional query that is omitted
     * when null.
     */
    @GET("v1/stock/historytrade-filter/{idx_trade_no}")
    fun getUserHistoryTradeDetails(
        @Header("Authorization") token: String,
        @Path("idx_trade_no") idxTradeNo: String,
        @Query("start_date") startDate: String?
    ): Single<ResponseUserHistoryTradeDetails>

    /**
     * The margin counterpart passes the trade number as the idx_no query instead of a path
     * segment, and decodes a paginated list of Result.
     */
    @GET("v1/stock/mt/historytrade-filter")
    fun getMTUserHistoryTradeDetails(
        @Header("Authorization") token: String,
        @Query("idx_no") idxTradeNo: String,
        @Query("start_date") startDate: String?
    ): Single<BaseResponse<BaseResponsePaginate<Result>>>

    /**
     * ticker_code is non-null here. The v3 getPortfolioDetails takes it as nullable, so that call
     * can be made without it.
     */
    @GET("v1/stock/mt/portfolio/")
    fun getMTPortfolioDetails(
        @Header("Authorization") token: String,
        @Query("ticker_code") stockCode: String
    ): Single<BaseResponse<StockPortfolio>>

    /**
     * Takes the same parameters as getMTUserOrderList but targets the v3 non-margin path. It is a
     * suspend call and throws on HTTP errors.
     */
    @GET("v3/stock/orderlist-filter/")
    suspend fun getUserOrderList(
        @Header("Authorization") token: String,
        @Query("transaction_type") orderType: String?,
        @Query("status_type") statusType: String?,
        @Query("ticker_code") stockCode: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): BaseResponse<BaseResponsePaginate<StockOrder2>>

    @GET("v1/stock/mt/kyc/eligibility/")
    fun getMTEligibility(@Header("Authorization") token: String): Single<BaseResponse<MTEligibility>>

    /**
     * Completable: only success or failure reaches the caller, and any response body is ignored.
     */
    @DELETE("v1/stock-automation-order/automation-order-item/{id}")
    fun deleteSLTPData(@Header("Authorization") token: String, @Path("id") id: Int): Completable

    /**
     * order_no and idx_order_id are both nullable, and only the non-null ones are sent. Retrofit
     * repeats item_types once per array element, so an array holding a and b yields
     * item_types=a&item_types=b, and a null array sends none.
     */
    @GET("v1/stock-automation-order/automation-order/detail")
    fun getSLTPData(
        @Header("Authorization") token: String,
        @Query("order_no") orderNumber: String?,
        @Query("idx_order_id") idxOrderNumber: String?,
        @Query("item_types") itemTypes: Array<String>?,
        @Query("date") date: String?
    ): Single<BaseResponse<ResponseAutomationOrderDetail>>

    /**
     * Sends the edit as a JSON body over PUT. The Completable ignores the response body.
     */
    @PUT("v1/stock-automation-order/automation-order-item")
    fun editSLTPData(@Header("Authorization") token: String, @Body requestEditSLTP: EditSLTPRequest): Completable

    /**
     * The leading slash resolves this path from the host root. A null page_size or page leaves
     * that parameter out.
     */
    @GET("/api/v1/stock-automation-order/automation-order")
    fun getSLTPHistory(
        @Header("Authorization") token: String,
        @Query("order_type") orderType: String?,
        @Query("page_size") pageSize: Int?,
        @Query("page") page: Int?
    ): Single<BaseResponse<BaseResponsePaginate<SLTPHistoryResponse>>>

    /*
    END SECTION TRANSACTION STOCK REJA ORDER & TRADE
    */

    /*
    START SECTION NEW STOCK TRANSACTION ORDER & TRADE
    */
    @GET("v3/stock/portfolio/")
    fun getPortfolioDetails(
        @Header("Authorization") token: String,
        @Query("ticker_code") stockCode: String?
    ): Single<BaseResponse<StockPortfolio>>

    /**
     * Shares the v3 portfolio path with getPortfolioDetails but sends sort parameters instead of
     * ticker_code, and decodes the body as StockUserDetails.
     */
    @GET("v3/stock/portfolio/")
    fun getUserPortfolio(
        @Header("Authorization") token: String,
        @Query("sort_type") sortType: String?,
        @Query("sort_direction") sortOrder: String?
    ): Single<BaseResponse<StockUserDetails>>

    /**
     * Both type and date are required and are sent as given.
     */
    @GET("v1/stock-pnl/realized/daily")
    fun getPNLDailyRealizedList(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("date") date: String
    ): Single<BaseListResponse<PNLDailyRealized>>

    /**
     * Paged through nullable page and page_size, which are omitted when null.
     */
    @GET("v1/stock-pnl/realized/monthly")
    fun getPNLMonthlyRealizedList(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponsePaginate<PNLMonthlyRealized>>

    /**
     * Requires type and date, while paging stays optional.
     */
    @GET("v1/stock-pnl/realized/daily/detail")
    fun getPNLRealizedListDailyDetails(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("date") date: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponsePaginate<PNLRealizedDailyDetail>>

    /**
     * The Kotlin parameter filterType is sent under the query name range.
     */
    @GET("v1/stock-pnl/total-realized")
    fun getPNLTotalRealized(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("range") filterType: String
    ): Single<BaseResponse<PNLTotalRealized>>

    /**
     * Decoded through the BaseAndrewResponse wrapper rather than BaseResponse.
     */
    @GET("v2/stock/profile/")
    fun getRDNBalance(
        @Header("Authorization") token: String
    ): Single<BaseAndrewResponse<RDNBalance>>

    @GET("v1/stock/tradelimit/")
    fun getRDNTradeLimit(
        @Header("Authorization") token: String
    ): Single<BaseAndrewResponse<RDNTradeLimit>>

    /**
     * amount is a String, so the caller decides its text form. A null type drops that field from
     * the form, and the Completable carries no body back.
     */
    @FormUrlEncoded
    @POST("v2/stock/rdn/transfer-rdn")
    fun doRDNTransfer(
        @Header("Authorization") token: String,
        @Field("amount") amount: String,
        @Field("type") type: String?
    ): Completable

    /**
     * Both account_no and bank_code are required form fields.
     */
    @FormUrlEncoded
    @POST("v1/stock/register-bank")
    fun updateRDNBankAccount(
        @Header("Authorization") token: String,
        @Field("account_no") accountNo: String,
        @Field("bank_code") bankCode: String
    ): Completable

    /**
     * The result is a RejaPaginateResponse nested inside BaseResponse, unlike the
     * BaseResponsePaginate used elsewhere.
     */
    @GET("v2/payment/rdn/history/")
    fun getRDNTransferHistory(
        @Header("Authorization") token: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponse<RejaPaginateResponse<DepositoHistory>>>

    /**
     * Takes no parameters apart from the header.
     */
    @GET("v1/stock/right/portfolio")
    fun getRightsPortfolioList(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<RightsIssuePortfolio>>

    @GET("v1/stock/right/{code}/detail")
    fun getRightsIssueDetails(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<BaseResponse<RightsIssueDetails>>

    /**
     * The lot count is sent as form text, so 2 goes out as "2".
     */
    @FormUrlEncoded
    @POST("v1/stock/right/exercise")
    fun exerciseRightsIssue(
        @Header("Authorization") token: String,
        @Field("code") code: String,
        @Field("lot") lot: Int
    ): Completable

    /**
     * The price goes through toString as well, so 150.0 is sent as "150.0".
     */
    @FormUrlEncoded
    @POST("v1/stock/right/sell")
    fun sellRightsIssue(
        @Header("Authorization") token: String,
        @Field("code") code: String,
        @Field("lot") lot: Int,
        @Field("price") price: Double
    ): Completable

    /**
     * The rights code goes in the path, and the result is wrapped in BaseResponse.
     */
    @GET("v1/stock/right/{code}/portfolio")
    fun getRightsIssuePortfolioDetails(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<BaseResponse<RightsIssuePortfolio>>

    /**
     * Takes page and page_size but decodes a BaseListResponse, so no pagination wrapper appears in
     * the result type.
     */
    @GET("v1/stock/right/{code}/orderhistory")
    fun getRightsIssueHistory(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseListResponse<RightsIssueHistory>>


    /*
      EIPO SECTION
     */
    @GET("v1/e-ipo/discovery/")
    fun getEIPOList(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<StockFutureEIPO>>

    /**
     * The ticker code alone forms the last path segment, with no suffix after it.
     */
    @GET("v1/e-ipo/{ticker_code}")
    fun getEIPOUserEligibility(
        @Header("Authorization") token: String,
        @Path("ticker_code") tickerCode: String
    ): Single<BaseResponse<StockEIPOEligibility>>

    /**
     * Timeline entries come back as a list wrapped in BaseListResponse.
     */
    @GET("v1/e-ipo/{ticker_code}/timeline/")
    fun getEipoTimeline(
        @Header("Authorization") token: String,
        @Path("ticker_code") tickerCode: String
    ): Single<BaseListResponse<StockEIPOTimeline>>

    @GET("v1/e-ipo/{code}/about/")
    fun getEIPOCompDetails(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<BaseResponse<StockEIPOCompDetails>>

    /**
     * A v2 endpoint that takes no parameters.
     */
    @GET("v2/e-ipo/configuration")
    fun getEIPOConfigs(
        @Header("Authorization") token: String
    ): Single<BaseResponse<ResponseEIPOConfigs>>

    /**
     * Reads the user's order for the given code from the v2 order path.
     */
    @GET("v2/e-ipo/{code}/order/")
    fun getEIPOOrder(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<BaseResponse<StockEIPOOrder>>

    /**
     * The leading slash resolves from the host root. price is an Int here, unlike the Double
     * prices used by the sell methods, and is_fee_enable is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/v2/e-ipo/{code}/order/")
    fun createEIPOOrder(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Field("lot") lot: Int,
        @Field("price") price: Int,
        @Field("is_fee_enable") isFeeEnable: Boolean
    ): Completable

    /*
      END EIPO SECTION
     */

    /*
      START IPO SECTION
     */
    @GET("v2/stock/data/e-ipo/discovery/")
    fun getIPOList(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<StockFutureIPO>>

    /**
     * Uses the v1 detail path, while the list above uses v2. Both decode StockFutureIPO.
     */
    @GET("v1/stock/data/e-ipo/detail/{code}/")
    fun getIPODetails(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<BaseResponse<StockFutureIPO>>

    /*
      END IPO SECTION
     */

    /*
      TIPOM SECTION
     */

    @GET("v1/tipom/{code}/")
    fun getTIPODetails(
        @Header("Authorization") token: String,
        @Path("code") code: String,
    ): Single<BaseResponse<ResponseStockTIPOM>>

    /**
     * Sends lot as the only form field, and the Completable ignores the response body.
     */
    @FormUrlEncoded
    @POST("v1/tipom/{code}/order/")
    fun submitTIPOM(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Field("lot") lot: Int
    ): Completable

    /**
     * A POST with no body or field annotations, so the request carries only the path and the
     * header.
     */
    @POST("v1/tipom/{code}/cancel/")
    fun cancelTIPOM(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Completable


    /*
      END TIPOM SECTION
     */

    @GET("v1/stock/tradelist/{idx_order}/")
    fun getUserTradeDetails(
        @Header("Authorization") token: String,
        @Path("idx_order") idxOrder: String
    ): Single<ResponseTradeDetails>

    /**
     * Takes no parameters apart from the header.
     */
    @GET("v1/stock/tradelist/")
    fun getUserTradeList(
        @Header("Authorization") token: String,
    ): Single<ResponseTradeList>

    /**
     * A POST with a form body, used here to read trade details. Null dates are left out, so when
     * both are null the form is empty.
     */
    @FormUrlEncoded
    @POST("v1/stock/historytrade/{orderNo}/")
    fun getHistoryTradeDetails(
        @Header("Authorization") token: String,
        @Path("orderNo") orderNo: String,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?
    ): Single<ResponseTradeDetails>

    /**
     * Both accountType and orderNo fill path segments, so the account type is part of the URL
     * rather than a query.
     */
    @GET("v2/stock-trading/public/order/{accounttype}/detail/{orderno}")
    fun getOrderDetailsV2(
        @Header("Authorization") token: String,
        @Path("accounttype") accountType: String,
        @Path("orderno") orderNo: String
    ): Single<BaseResponse<OrderV2>>

    /**
     * A suspend call with account_type in the path and optional status, side and paging queries,
     * each omitted when null.
     */
    @GET("v2/stock-trading/public/order/{account_type}/list")
    suspend fun getStockOrderList(
        @Header("Authorization") token: String,
        @Path("account_type") accountType: String,
        @Query("status") status: String?,
        @Query("side") side: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): BaseResponse<BaseResponsePaginate<StockOrderList>>

    /**
     * Builds the path from two segments, the account type and the trade id.
     */
    @GET("v2/stock-trading/public/trade/{account_type}/detail/{idx_trade_id}")
    fun getTradeDetailsInfo(
        @Header("Authorization") token: String,
        @Path("account_type") accountType: String,
        @Path("idx_trade_id") idxTradeId: String
    ): Single<BaseResponse<TradeDetailsInfo>>

    /**
     * Returns market-order information for the given code inside BaseResponse.
     */
    @GET("v2/stock-trading/public/market-order/info/{code}")
    fun getMarketOrderInfo(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<BaseResponse<StockMarketOrderInfo>>

    /**
     * The Kotlin parameter type is sent as the query types. A null collect_graph or null paging
     * value is left off the URL.
     */
    @GET("v1/stock/discovery/group/type/")
    fun getDiscoveryGroup(
        @Header("Authorization") token: String,
        @Query("types") type: String?,
        @Query("collect_graph") collectGraph: Boolean?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponsePaginate<StockIndex>>

    /**
     * keyword and sort default to null, so callers can leave them out, and in that case neither q
     * nor sort is sent.
     */
    @GET("v1/stock/discovery/group/member/")
    fun getDiscoveryGroupMember(
        @Header("Authorization") token: String,
        @Query("group_code") groupCode: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("q") keyword: String? = null,
        @Query("sort") sort: String? = null
    ): Single<BaseResponsePaginate<StockIndexMember>>

    /**
     * The body is decoded as a bare JSON array of configurations.
     */
    @GET("v1/communities/config/portfolio/")
    fun getShareConfig(
        @Header("Authorization") token: String
    ): Single<List<ShareConfig>>


    /**
     * Both queries default to null, so getOpenOrders(token) sends no query string at all.
     */
    @GET("v3/stock/open-order")
    fun getOpenOrders(
        @Header("Authorization") token: String,
        @Query("account_type") accountType: String? = null,
        @Query("stock_code") stockCode: String? = null
    ): Single<BaseResponse<OpenOrderResponse>>

    /**
     * The margin amend takes the same CoreStockAmendRequest JSON body as amendOrder, but the
     * result comes inside BaseResponse.
     */
    @POST("v1/stock/mt/amend/")
    fun amendMTOrder(
        @Header("Authorization") token: String,
        @Body requestWithdraw: CoreStockAmendRequest
    ): Single<BaseResponse<MTAmendOrder>>

    /**
     * Sends the same form fields as cancelOrder to the margin withdraw path.
     */
    @FormUrlEncoded
    @POST("v1/stock/mt/withdraw/")
    fun cancelMTOrder(
        @Header("Authorization") token: String,
        @Field("ticker_code") stockCode: String,
        @Field("orderno") orderNo: String
    ): Single<BaseResponse<MTCancelOrder>>

    /**
     * The settlement balance is decoded through the BaseResponse2 wrapper, unlike the other
     * single-object calls.
     */
    @GET("v2/mutualfund/transactions/deposit/settlement/")
    fun getTransactionDepositSettlementBalance(
        @Header("Authorization") token: String,
    ): Single<BaseResponse2<TDSettlementBalance>>

}
