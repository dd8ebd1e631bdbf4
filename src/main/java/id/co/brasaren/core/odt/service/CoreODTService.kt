/*
 * Declares the Retrofit HTTP endpoints for the ODT stock feature: account status, registration and
 * whitelist, balances and loan ratio, placing, amending and withdrawing orders, order and trade
 * history, cash top-up and withdrawal, system parameters and tradable-stock lookups. Every method
 * takes the Authorization header value exactly as the caller passes it, and each path is relative
 * to the Retrofit base URL. Most calls return an RxJava Single, which sends nothing until it is
 * subscribed and then emits one result or one error. getFilterOrderListODT is a suspend function
 * instead, so it must run in a coroutine, and its failures are thrown. All five order-changing
 * calls add the x-platform-detail: ORDER_ENGINE header.
 */
package id.co.brasaren.core.odt.service

import id.co.brasaren.base.android.objects.BasePagingResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.odt.repository.model.request.CoreODTAmendRequest
import id.co.brasaren.core.odt.repository.model.request.CoreODTBuyRequest
import id.co.brasaren.core.odt.repository.model.request.CoreODTCashTransferRequest
import id.co.brasaren.core.odt.repository.model.response.CoreODTAccountActivationResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTAccountStatus
import id.co.brasaren.core.odt.repository.model.response.CoreODTAccountWhitelistResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTAmendResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTBalanceResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTBuyResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTCancelOrderResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTFirstTradeEligibilityResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTLoanRatioResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTOrderResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTPortfolioResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTSellResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockEligibilityResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockMultiplier
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockOrderResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockTradeableDiscoveryResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTSystemParamResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTTransactionHistoryResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTTransferCashResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CoreODTService {

    /**
     * The trailing slash is part of the relative path, so the request URL ends with it. Removing
     * it changes the URL the server receives.
     */
    @GET("v1/stock/odt/account/")
    fun getAccountStatus(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreODTAccountStatus>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null stockCode sends no
     * ticker_code.
     */
    @GET("v1/stock/odt/portfolio")
    fun getPortfolio(
        @Header("Authorization") token: String,
        @Query("ticker_code") stockCode: String?
    ): Single<BaseResponse<CoreODTPortfolioResponse>>

    @GET("v1/stock/odt/balance")
    fun getODTBalance(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreODTBalanceResponse>>

    /**
     * Returns the same response type as getODTBalance but adds a code query parameter, which is
     * left out when stockCode is null.
     */
    @GET("v1/stock/odt/balance/stock-haircut")
    fun getODTBalanceHaircut(
        @Header("Authorization") token: String,
        @Query("code") stockCode: String?
    ): Single<BaseResponse<CoreODTBalanceResponse>>

    @GET("v1/stock/odt/balance/ratio")
    fun getODTLoanRatio(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreODTLoanRatioResponse>>

    /**
     * Sends the fields form-url-encoded, and Retrofit writes each value with toString. For
     * example, price 1500.0 and lot 2 go out as price=1500.0&lot=2.
     */
    @Headers("x-platform-detail: ORDER_ENGINE")
    @FormUrlEncoded
    @POST("v1/stock/odt/order/buy")
    @Deprecated(message = "Use service with Body Param")
    fun buyODT(
        @Header("Authorization") token: String,
        @Field("ticker_code") stockCode: String,
        @Field("price") price: Double,
        @Field("lot") lot: Int,
        @Field("board") board: String,
        @Field("period") period: String
    ): Single<BaseResponse<CoreODTBuyResponse>>

    /**
     * Posts to the same path as the form variant, but the request object is serialized by the
     * configured body converter. Kotlin chooses between the two overloads by their parameter
     * types.
     */
    @Headers("x-platform-detail: ORDER_ENGINE")
    @POST("v1/stock/odt/order/buy")
    fun buyODT(
        @Header("Authorization") token: String,
        @Body request: CoreODTBuyRequest
    ): Single<BaseResponse<CoreODTBuyResponse>>

    /**
     * Selling has only this form-encoded variant, and it sends the same five fields as the
     * deprecated buy.
     */
    @Headers("x-platform-detail: ORDER_ENGINE")
    @FormUrlEncoded
    @POST("v1/stock/odt/order/sell")
    fun sellODT(
        @Header("Authorization") token: String,
        @Field("ticker_code") stockCode: String,
        @Field("price") price: Double,
        @Field("lot") lot: Int,
        @Field("board") board: String,
        @Field("period") period: String
    ): Single<BaseResponse<CoreODTSellResponse>>

    /**
     * The amend request goes out as a serialized body rather than as form fields.
     */
    @Headers("x-platform-detail: ORDER_ENGINE")
    @POST("v1/stock/odt/order/amend")
    fun amendODT(
        @Header("Authorization") token: String,
        @Body request: CoreODTAmendRequest
    ): Single<BaseResponse<CoreODTAmendResponse>>

    /**
     * Calls the withdraw path with ticker_code and order_no as form fields.
     */
    @Headers("x-platform-detail: ORDER_ENGINE")
    @FormUrlEncoded
    @POST("v1/stock/odt/order/withdraw")
    fun cancelOrderODT(
        @Header("Authorization") token: String,
        @Field("ticker_code") stockCode: String,
        @Field("order_no") orderNo: String
    ): Single<BaseResponse<CoreODTCancelOrderResponse>>

    /**
     * Each nullable filter or paging argument that is null is left out of the query.
     */
    @GET("v1/stock/odt/order/orderlist-filter")
    suspend fun getFilterOrderListODT(
        @Header("Authorization") token: String,
        @Query("transaction_type") transactionType: String?,
        @Query("status_type") statusType: String?,
        @Query("ticker_code") stockCode: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BasePagingResponse<CoreODTOrderResponse>

    /**
     * Hits the same filter endpoint as the order list with only order_no set, so the result comes
     * back in the same paging wrapper.
     */
    @GET("v1/stock/odt/order/orderlist-filter")
    fun getOrderDetailsODT(
        @Header("Authorization") token: String,
        @Query("order_no") orderNo: String,
    ): Single<BasePagingResponse<CoreODTOrderResponse>>

    /**
     * Each map entry becomes its own query parameter, added alongside page and page_size.
     */
    @GET("v1/stock/odt/order/historytrade-filter")
    fun getHistoryOrderListODT(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BasePagingResponse<CoreODTStockOrderResponse>>

    /**
     * Unlike the history list path, this one ends with a slash, and both idx_no and start_date are
     * always sent.
     */
    @GET("v1/stock/odt/order/historytrade-filter/")
    fun getHistoryOrderDetailsODT(
        @Header("Authorization") token: String,
        @Query("idx_no") idxTradeNo: String,
        @Query("start_date") startDate: String
    ): Single<BasePagingResponse<CoreODTStockOrderResponse>>

    /**
     * The parameter is called amount, but it is the whole request object, serialized as the body.
     */
    @POST("v1/stock/odt/balance/topup")
    fun topUpCashODT(
        @Header("Authorization") token: String,
        @Body amount: CoreODTCashTransferRequest
    ): Single<BaseResponse<CoreODTTransferCashResponse>>

    /**
     * Shares its request and response types with topUpCashODT, and only the path differs.
     */
    @POST("v1/stock/odt/balance/withdraw")
    fun withdrawCashODT(
        @Header("Authorization") token: String,
        @Body amount: CoreODTCashTransferRequest
    ): Single<BaseResponse<CoreODTTransferCashResponse>>

    /**
     * Pages by cursor_id rather than by page number. A null cursor leaves the parameter out.
     */
    @GET("v1/stock/odt/balance/history")
    fun getTransactionHistory(
        @Header("Authorization") token: String,
        @Query("cursor_id") cursorId: Int?
    ): Single<BaseResponse<CoreODTTransactionHistoryResponse>>

    @GET("v1/stock/odt/promo/first-trade-eligibility")
    fun getODTPromoFirstTradeEligibility(
        @Header("Authorization") token: String,
    ): Single<BaseResponse<CoreODTFirstTradeEligibilityResponse>>

    /**
     * Activation is requested with a GET that carries only the token.
     */
    @GET("v1/stock/odt/account/registration/activation")
    fun registerAccount(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreODTAccountActivationResponse>>

    /**
     * Sends only the Authorization header and declares no body parameter.
     */
    @POST("v1/stock/odt/account/whitelist-request")
    fun requestWhitelist(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreODTAccountWhitelistResponse>>

    /**
     * The collateral amount is posted as a form field. The result uses the same account-status
     * type as getAccountStatus.
     */
    @FormUrlEncoded
    @POST("v1/stock/odt/account/registration")
    fun registerAccountOnDemand(
        @Header("Authorization") token: String,
        @Field("cash_collateral") trfAmount: Double
    ): Single<BaseResponse<CoreODTAccountStatus>>

    /**
     * The key is placed into the path and URL-encoded. For example, MAX_LOAN_LIMIT produces
     * v1/stock/odt/admin/system-param/MAX_LOAN_LIMIT.
     */
    @GET("v1/stock/odt/admin/system-param/{key}")
    fun checkODTSystemParam(
        @Header("Authorization") token: String,
        @Path("key") keyParam: String
    ): Single<BaseResponse<CoreODTSystemParamResponse>>

    /**
     * The data is a plain map from a string key to a Double rather than a model class.
     */
    @GET("v1/stock/odt/stock-tradable/multiplier")
    fun getStockMultiplierList(
        @Header("Authorization") token: String,
    ): Single<BaseResponse<Map<String, Double>>>

    @GET("v1/stock/odt/stock-tradable/multiplier/{stock_code}")
    fun getStockODTMultiplier(
        @Header("Authorization") token: String,
        @Path("stock_code") stockCode: String,
    ): Single<BaseResponse<CoreODTStockMultiplier>>

    /**
     * Each of page, page_size and code is left out of the query when it is null.
     */
    @GET("v1/stock/odt/stock-tradable/discovery")
    fun getStockTradeableDiscovery(
        @Header("Authorization") token: String,
        @Query("page") page: Int?, @Query("page_size") pageSize: Int?,
        @Query("code") stockCode: String?
    ): Single<BasePagingResponse<CoreODTStockTradeableDiscoveryResponse>>

    /**
     * The ticker code fills the last path segment under stock-tradable.
     */
    @GET("v1/stock/odt/stock-tradable/{ticker_code}")
    fun checkStockTradable(
        @Header("Authorization") token: String,
        @Path("ticker_code") tickerCode: String
    ): Single<BaseResponse<CoreODTStockEligibilityResponse>>

}
