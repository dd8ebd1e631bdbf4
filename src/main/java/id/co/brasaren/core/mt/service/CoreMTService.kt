/*
 * Declares the Retrofit endpoints for margin trading: orders (buy, sell, cancel, amend), account
 * opening and limits, cash and collateral transfers between the regular and margin portfolios,
 * order and transfer history, and onboarding content. Every method takes the Authorization header
 * value from the caller, and nothing here stores a token, so one must be obtained before any call.
 * All calls but one return an RxJava Single, which runs the request on subscription and emits the
 * decoded body or an error. getFilterOrderListMT is instead a suspend function for coroutine
 * callers.
 */
package id.co.brasaren.core.mt.service

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.mt.repository.model.CoreMTAmendRequest
import id.co.brasaren.core.mt.repository.model.CoreMTAmendResponse
import id.co.brasaren.core.mt.repository.model.CoreMTBuyRequest
import id.co.brasaren.core.mt.repository.model.CoreMTBuyResponse
import id.co.brasaren.core.mt.repository.model.CoreMTCancelOrder
import id.co.brasaren.core.mt.repository.model.CoreMTCashTransferRequest
import id.co.brasaren.core.mt.repository.model.CoreMTCashTransferResponse
import id.co.brasaren.core.mt.repository.model.CoreMTCashWithdrawable
import id.co.brasaren.core.mt.repository.model.CoreMTCollateralRequest
import id.co.brasaren.core.mt.repository.model.CoreMTCollateralTransfer
import id.co.brasaren.core.mt.repository.model.CoreMTCollateralTransferRequest
import id.co.brasaren.core.mt.repository.model.CoreMTEligibility
import id.co.brasaren.core.mt.repository.model.CoreMTInfoRDN
import id.co.brasaren.core.mt.repository.model.CoreMTLatestMargin
import id.co.brasaren.core.mt.repository.model.CoreMTLearnMoreDetail
import id.co.brasaren.core.mt.repository.model.CoreMTLearnMoreGroups
import id.co.brasaren.core.mt.repository.model.CoreMTMarginLimit
import id.co.brasaren.core.mt.repository.model.CoreMTMarginRatio
import id.co.brasaren.core.mt.repository.model.CoreMTMarginStatus
import id.co.brasaren.core.mt.repository.model.CoreMTMutationHistory
import id.co.brasaren.core.mt.repository.model.CoreMTOrder
import id.co.brasaren.core.mt.repository.model.CoreMTPortfolio
import id.co.brasaren.core.mt.repository.model.CoreMTRegistrableStatus
import id.co.brasaren.core.mt.repository.model.CoreMTSellResponse
import id.co.brasaren.core.mt.repository.model.CoreMTSetMarginRequest
import id.co.brasaren.core.mt.repository.model.CoreMTSetMarginResponse
import id.co.brasaren.core.mt.repository.model.CoreMTStockOrder
import id.co.brasaren.core.mt.repository.model.CoreMTStockTransfer
import id.co.brasaren.core.mt.repository.model.CoreMTTradeLimit
import id.co.brasaren.core.mt.repository.model.CoreMTTradeStatus
import id.co.brasaren.core.mt.repository.model.CoreMTTradeStockItem
import id.co.brasaren.core.mt.repository.model.CoreMTTransferHistory

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. The paths have no leading slash, so
 * they resolve relative to the base URL of the Retrofit instance that creates the service.
 */
interface CoreMTService {

    /**
     * Sends the order as form fields. Price is a Double and goes out in its toString form, so 1500
     * is sent as 1500.0. Kotlin picks the body-based overload below whenever a CoreMTBuyRequest is
     * passed instead of the five separate values.
     */
    @Deprecated("Use service with Body Param")
    @FormUrlEncoded
    @POST("v1/stock/mt/buy/")
    fun buyMT(
        @Header("Authorization") token: String,
        @Field("ticker_code") stockCode: String,
        @Field("price") price: Double,
        @Field("lot") lot: Int,
        @Field("board") board: String,
        @Field("period") period: String
    ): Single<BaseResponse<CoreMTBuyResponse>>

    @POST("v1/stock/mt/buy/")
    fun buyMT(
        @Header("Authorization") token: String,
        @Body request: CoreMTBuyRequest
    ): Single<BaseResponse<CoreMTBuyResponse>>

    /**
     * Sell has only a form-field variant, using the same five keys as the deprecated buy call.
     */
    @FormUrlEncoded
    @POST("v1/stock/mt/sell/")
    fun sellMT(
        @Header("Authorization") token: String,
        @Field("ticker_code") stockCode: String,
        @Field("price") price: Double,
        @Field("lot") lot: Int,
        @Field("board") board: String,
        @Field("period") period: String
    ): Single<BaseResponse<CoreMTSellResponse>>

    /**
     * Cancels by order number. Both fields are non-null strings and are sent form-encoded.
     */
    @FormUrlEncoded
    @POST("v1/stock/mt/withdraw/")
    fun cancelOrderMT(
        @Header("Authorization") token: String,
        @Field("ticker_code") stockCode: String,
        @Field("orderno") orderNo: String,
    ): Single<BaseResponse<CoreMTCancelOrder>>

    /**
     * Amend has no form variant; the whole change travels in CoreMTAmendRequest.
     */
    @POST("v1/stock/mt/amend/")
    fun amendOrderMT(
        @Header("Authorization") token: String,
        @Body request: CoreMTAmendRequest
    ): Single<BaseResponse<CoreMTAmendResponse>>

    @GET("v1/stock/mt/status/trade")
    fun getTradeStatus(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreMTTradeStatus>>

    /**
     * Reads the KYC state of the margin account. Both account-creation calls return this same
     * CoreMTMarginStatus type.
     */
    @GET("v1/stock/mt/kyc/status/")
    fun getStatusMargin(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreMTMarginStatus>>

    @GET("v1/stock/mt/infordn")
    fun getInfoRDN(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreMTInfoRDN>>

    /**
     * Deprecated in favour of the create-account-with-slik call below, which posts the same
     * CoreMTCollateralRequest body and returns the same status type.
     */
    @POST("v1/stock/mt/kyc/create-account/")
    @Deprecated("Replaced by create account with SLIK")
    fun createMarginTradingAccount(
        @Header("Authorization") token: String,
        @Body collateralRequest: CoreMTCollateralRequest
    ): Single<BaseResponse<CoreMTMarginStatus>>

    @POST("v1/stock/mt/kyc/create-account-with-slik")
    fun createMarginTradingAccountWithSilk(
        @Header("Authorization") token: String,
        @Body collateralRequest: CoreMTCollateralRequest
    ): Single<BaseResponse<CoreMTMarginStatus>>

    @GET("v1/stock/mt/kyc/eligibility/")
    fun getEligibility(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreMTEligibility>>

    /**
     * Posts the same collateral body used for account creation and gets back a CoreMTMarginLimit
     * for it.
     */
    @POST("v1/stock/mt/kyc/check-available-limit/")
    fun checkAvailableLimit(
        @Header("Authorization") token: String,
        @Body collateralRequest: CoreMTCollateralRequest
    ): Single<BaseResponse<CoreMTMarginLimit>>

    /**
     * Shares its endpoint with getFilterOrderListMT, but sends only order_no and decodes the page
     * items as CoreMTOrder rather than CoreMTStockOrder.
     */
    @GET("v1/stock/mt/orderlist-filter")
    fun getOrderDetailsMT(
        @Header("Authorization") token: String,
        @Query("order_no") orderNo: String
    ): Single<BaseResponse<BaseResponsePaginate<CoreMTOrder>>>

    /**
     * Retrofit leaves null query values out of the URL. If only page=1 and pageSize=20 are given,
     * the query is just ?page=1&page_size=20. Being suspend, the call returns the body directly
     * and throws on a non-2xx reply instead of emitting an error.
     */
    @GET("v1/stock/mt/orderlist-filter")
    suspend fun getFilterOrderListMT(
        @Header("Authorization") token: String,
        @Query("transaction_type") transactionType: String?,
        @Query("status_type") statusType: String?,
        @Query("order_no") orderNo: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<CoreMTStockOrder>>

    /**
     * Looks up trades by idx_no from start_date. The date string is sent exactly as given; no
     * format is imposed here.
     */
    @GET("v1/stock/mt/historytrade-filter/")
    fun getHistoryOrderDetailsMT(
        @Header("Authorization") token: String,
        @Query("idx_no") idxTradeNo: String,
        @Query("start_date") startDate: String
    ): Single<BaseResponse<BaseResponsePaginate<CoreMTOrder>>>

    /**
     * List form of the trade history endpoint. As with the order list, any null filter or paging
     * argument is omitted from the query.
     */
    @GET("v1/stock/mt/historytrade-filter")
    fun getHistoryOrderListMT(
        @Header("Authorization") token: String,
        @Query("transaction_type") transactionType: String?,
        @Query("status_type") statusType: String?,
        @Query("period_type") periodType: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoreMTStockOrder>>>

    /**
     * The reg-to-margin and margin-to-reg calls mirror each other. Each direction has a GET that
     * lists CoreMTTradeStockItem and a POST that sends a CoreMTCollateralTransferRequest and
     * returns a list of CoreMTCollateralTransfer.
     */
    @GET("v1/stock/mt/transfer/list/reg-to-margin/")
    fun getTradeStockListRegularToMargin(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<CoreMTTradeStockItem>>

    @POST("v1/stock/mt/transfer/portfolio/reg-to-margin/")
    fun transferCollateralToMargin(
        @Header("Authorization") token: String,
        @Body collateralRequest: CoreMTCollateralTransferRequest
    ): Single<BaseListResponse<CoreMTCollateralTransfer>>

    @GET("v1/stock/mt/transfer/list/margin-to-reg/")
    fun getTradeStockListMarginToRegular(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<CoreMTTradeStockItem>>

    @POST("v1/stock/mt/transfer/portfolio/margin-to-reg/")
    fun transferCollateralToRegular(
        @Header("Authorization") token: String,
        @Body collateralRequest: CoreMTCollateralTransferRequest
    ): Single<BaseListResponse<CoreMTCollateralTransfer>>

    /**
     * Top-up and withdraw share the same request and response types; only the path decides the
     * direction of the cash move.
     */
    @POST("v1/stock/mt/cash/topup/")
    fun topUpCashMT(
        @Header("Authorization") token: String,
        @Body amount: CoreMTCashTransferRequest
    ): Single<BaseResponse<CoreMTCashTransferResponse>>

    @POST("v1/stock/mt/cash/withdraw/")
    fun withdrawCashMT(
        @Header("Authorization") token: String,
        @Body amount: CoreMTCashTransferRequest
    ): Single<BaseResponse<CoreMTCashTransferResponse>>

    /**
     * Passing null for ticker_code omits it, so the request carries no ticker filter.
     * getMTTradeLimit below behaves the same way.
     */
    @GET("v1/stock/mt/portfolio/")
    fun getMTPortfolio(
        @Header("Authorization") token: String,
        @Query("ticker_code") stockCode: String?
    ): Single<BaseResponse<CoreMTPortfolio>>

    @GET("v1/stock/mt/tradelimit/")
    fun getMTTradeLimit(
        @Header("Authorization") token: String,
        @Query("ticker_code") stockCode: String?
    ): Single<BaseResponse<CoreMTTradeLimit>>

    @GET("v1/stock/mt/cash/withdrawable")
    fun getMTwithdrawable(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreMTCashWithdrawable>>

    /**
     * Here page is sent as a String and the body is decoded as a list. getMutationHistories sends
     * an Int page to the same path without the trailing slash and decodes a paginated body.
     */
    @GET("v1/stock/mt/transfer/history/")
    fun getMTTransferHistory(
        @Header("Authorization") token: String,
        @Query("page") page: String
    ): Single<BaseListResponse<CoreMTTransferHistory>>

    @GET("v1/stock/mt/transfer/list")
    fun getMTStockTransferList(
        @Header("Authorization") token: String,
        @Query("type") type: String
    ): Single<BaseResponse<CoreMTStockTransfer>>

    @GET("v1/mt/marginratio/user")
    fun getMarginRatio(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreMTMarginRatio>>

    @GET("v1/margin/onboard/")
    fun getMtLearnMoreGroups(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<CoreMTLearnMoreGroups>>

    /**
     * Retrofit URL-encodes groupID and substitutes it into the path segment.
     */
    @GET("v1/margin/onboard/{group_id}/")
    fun getMtLearnMoreGroupDetail(
        @Header("Authorization") token: String,
        @Path("group_id") groupID: String
    ): Single<BaseListResponse<CoreMTLearnMoreDetail>>

    @GET("v1/stock/mt/kyc/margin-tradeable/")
    fun getMarginTradeStocks(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<CoreMTTradeStockItem>>

    /**
     * Unlike the other calls, this body is decoded straight into CoreMTTradeStatus with no
     * BaseResponse wrapper. getTradeStatus returns the same type, but wrapped.
     */
    @GET("v1/stock/detail/{stock_code}/margin-tradeable")
    fun getMTTradeStatus(
        @Header("Authorization") token: String,
        @Path("stock_code") stockCode: String
    ): Single<CoreMTTradeStatus>

    @GET("v1/stock/mt/kyc/registration-config")
    fun getRegistrableStatus(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreMTRegistrableStatus>>

    /**
     * Sent as a POST with no request body; the header is the only input.
     */
    @POST("v1/stock/mt/kyc/latest-available-limit")
    fun getLatestMarginLimit(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoreMTLatestMargin>>

    @POST("v1/stock/mt/kyc/request-margin-limit")
    fun setMarginLimit(
        @Header("Authorization") token: String,
        @Body request: CoreMTSetMarginRequest
    ): Single<BaseResponse<CoreMTSetMarginResponse>>

    /**
     * Returns BaseResponsePaginate at the top level rather than inside BaseResponse.
     */
    @GET("v1/stock/mt/transfer/history")
    fun getMutationHistories(
        @Header("Authorization") token: String,
        @Query("page") page: Int
    ): Single<BaseResponsePaginate<CoreMTMutationHistory>>
}
