/*
 * Declares Retrofit endpoints for bonuses, referral tracking, missions, free-fee bonuses and
 * selling bonus stock. Most methods return an RxJava Single, so no request is sent until it is
 * subscribed. cancelBonusStockTransaction returns a Completable, and getUserReferredCoin is a
 * suspend twin of the same GET that getSingleUserReferredCoin makes. The form endpoints send their
 * fields as application/x-www-form-urlencoded. Responses come in several shapes: bare models,
 * BaseResponse, BaseAndrewResponse and BaseResponsePaginate, so callers must unwrap each one
 * according to its declared type.
 */
package id.co.brasaren.core.engagement.services

import id.co.brasaren.base.android.objects.BaseAndrewResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.engagement.repository.model.BonusInfo
import id.co.brasaren.core.engagement.repository.model.BonusRdnInfo
import id.co.brasaren.core.engagement.repository.model.BonusStock
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.engagement.repository.model.BonusStockSummary
import id.co.brasaren.core.engagement.repository.model.BonusStockTransaction
import id.co.brasaren.core.engagement.repository.model.BonusUser
import id.co.brasaren.core.engagement.repository.model.FreeFeeBonusHistory
import id.co.brasaren.core.engagement.repository.model.FreeFeeBonusInquiry
import id.co.brasaren.core.engagement.repository.model.ReferralPoster
import id.co.brasaren.core.engagement.repository.model.ResponseStockBonus
import id.co.brasaren.core.engagement.repository.model.ResponseUserChallenge
import id.co.brasaren.core.engagement.repository.model.Tracker
import id.co.brasaren.core.engagement.repository.model.UserBonus
import id.co.brasaren.core.engagement.repository.model.UserBonusCoin
import id.co.brasaren.core.engagement.repository.model.UserBonusStock
import id.co.brasaren.core.engagement.repository.model.UserReferredCoin
import io.reactivex.Completable
import io.reactivex.Single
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
 * Callers pass the Authorization header value on each call, and getReferralPoster is the only
 * method that sends no such header.
 */
interface EngagementService {

    @GET("v1/transactions/bonuses/")
    fun getUserBonuses(
        @Header("Authorization") token: String
    ): Single<List<UserBonus>>

    @GET("v1/transactions/bonuses/summary/")
    fun getBonusSummary(
        @Header("Authorization") token: String
    ): Single<BonusUser>

    @FormUrlEncoded
    @POST("v2/users/referral-tracker/remind/")
    fun remindUserTracker(
        @Header("Authorization") token: String,
        @Field("referral_tracker_id") userId: Int
    ): Single<BaseResponse<Tracker>>


    @FormUrlEncoded
    @POST("v1/transactions/bonuses/")
    fun claimBonus(
        @Header("Authorization") token: String,
        @Field("referred_user") referredUserID: Int?,
        @Field("claim_type") claimType: String
    ): Single<UserBonus>

    /**
     * claimBonusCoin and claimBonusStock post to the same URL; this one adds an optional source
     * field, which is omitted when null, and decodes the reply as UserBonusCoin.
     */
    @FormUrlEncoded
    @POST("v2/transactions/bonuses/free-stock/")
    fun claimBonusCoin(
        @Header("Authorization") token: String,
        @Field("source") source: String?
    ): Single<BaseAndrewResponse<UserBonusCoin>>

    /**
     * This call has no form annotation and no fields, so it posts an empty body to the same URL
     * and decodes the reply as UserBonusStock.
     */
    @POST("v2/transactions/bonuses/free-stock/")
    fun claimBonusStock(
        @Header("Authorization") token: String
    ): Single<BaseAndrewResponse<UserBonusStock>>

    /**
     * Only the page number is sent here, with no page_size, unlike the bonus-stock lists below.
     */
    @GET("v3/users/referral-tracker/")
    fun getReferralTracker(
        @Header("Authorization") token: String,
        @Query("page") page: Int
    ): Single<BaseResponsePaginate<Tracker>>

    /**
     * Because source defaults to null, calling getBonusInfo(token) sends no source query at all.
     */
    @GET("v1/transactions/bonuses/bonus-info/")
    fun getBonusInfo(
        @Header("Authorization") token: String,
        @Query("source") source: String? = null
    ): Single<BonusInfo>

    @GET("v1/transactions/bonuses/referred-coin/")
    fun getSingleUserReferredCoin(
        @Header("Authorization") token: String
    ): Single<UserReferredCoin>

    /**
     * This suspend function makes the same request as getSingleUserReferredCoin and returns the
     * model directly, so it throws on failure instead of emitting an error.
     */
    @GET("v1/transactions/bonuses/referred-coin/")
    suspend fun getUserReferredCoin(
        @Header("Authorization") token: String
    ): UserReferredCoin

    @GET("v1/common/poster/")
    fun getReferralPoster(): Single<List<ReferralPoster>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped for both mission calls.
     */
    @GET("/api/v1/missions/current_user/")
    fun getUserChallenge(
        @Header("Authorization") token: String
    ): Single<ResponseUserChallenge>

    /**
     * This POST has no body, and it returns the same ResponseUserChallenge shape as
     * getUserChallenge.
     */
    @POST("/api/v1/missions/register/")
    fun startChallenge(@Header("Authorization") token: String): Single<ResponseUserChallenge>


    /**
     * The two free-fee paths have no trailing slash and are requested exactly as written.
     */
    @GET("v1/transactions/bonuses/free-fee/inquiry")
    fun getUserFreeFeeBonusInquiry(
        @Header("Authorization") token: String): Single<FreeFeeBonusInquiry>
    @GET("v1/transactions/bonuses/free-fee/history")
    fun getUserFreeFeeBonusHistory(
        @Header("Authorization") token: String): Single<FreeFeeBonusHistory>

//    Stock Bonus v1
    @GET("v1/stock/bonus/log/pending/summary/")
    fun getStockBonus(
        @Header("Authorization") token: String
    ): Single<ResponseStockBonus>

    /**
     * The all, pending and active lists share page and page_size paging and the BonusStock model,
     * and they differ only in their path.
     */
    @GET("v1/stock/bonus/log/")
    fun getBonusStockList(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<BonusStock>>

    @GET("v1/stock/bonus/log/pending/")
    fun getBonusPendingStockList(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<BonusStock>>

    @GET("v1/stock/bonus/log/active/")
    fun getBonusActiveStockList(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<BonusStock>>

    /**
     * Retrofit omits null sort_type or sort_direction, which leaves sorting unspecified in the
     * request.
     */
    @GET("v1/stock/bonus/portfolio/")
    fun getBonusStockPortfolio(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("sort_type") sortType: String?,
        @Query("sort_direction") sortOrder: String?
    ): Single<BaseResponsePaginate<BonusStockPortfolio>>

    @GET("v1/stock/bonus/portfolio/detail/")
    fun getBonusStockPortfolioById(
        @Header("Authorization") token: String,
        @Query("code") tickerCode: String
    ): Single<BonusStockPortfolio>

    /**
     * This call takes the same code query as the detail call above but decodes a list of entries
     * instead of one.
     */
    @GET("v1/stock/bonus/portfolio/detail/log")
    fun getBonusLogStockPortfolioById(
        @Header("Authorization") token: String,
        @Query("code") code: String
    ): Single<ArrayList<BonusStockPortfolio>>

    @GET("v1/stock/bonus/portfolio/summary/")
    fun getBonusStockSummary(
        @Header("Authorization") token: String
    ): Single<BonusStockSummary>

    @GET("v1/stock/bonus/sell/")
    fun getBonusStockTransaction(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<BonusStockTransaction>>

    /**
     * getBonusStockHistoryTransactionById requests this same path and model.
     */
    @GET("v1/stock/bonus/sell/detail/{id}/")
    fun getBonusStockTransactionById(
        @Header("Authorization") token: String,
        @Path(value = "id") id: Int
    ): Single<BonusStockTransaction>

    /**
     * Completable discards any response body, so callers learn only whether the request succeeded
     * or failed.
     */
    @DELETE("v1/stock/bonus/sell/cancel/{id}/")
    fun cancelBonusStockTransaction(
        @Header("Authorization") token: String,
        @Path(value = "id") id: Int
    ): Completable

    /**
     * Retrofit writes field values as text, so a price of 1500.0 is sent as price=1500.0 together
     * with the lot count and the order id in the path.
     */
    @FormUrlEncoded
    @PUT("v1/stock/bonus/sell/amend/{id}/")
    fun amendBonusStockTransaction(
        @Header("Authorization") token: String,
        @Path(value = "id") id: Int,
        @Field("lot") lot: Int,
        @Field("price") price: Double
    ): Single<BonusStockTransaction>

    @GET("v1/stock/bonus/sell/matched/")
    fun getBonusStockHistoryTransaction(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<BonusStockTransaction>>

    @GET("v1/stock/bonus/sell/detail/{id}/")
    fun getBonusStockHistoryTransactionById(
        @Header("Authorization") token: String,
        @Path(value = "id") id: Int
    ): Single<BonusStockTransaction>

    /**
     * Creates a sell order from code, lot and price, the same fields that amend sends but without
     * an id.
     */
    @FormUrlEncoded
    @POST("v1/stock/bonus/sell/")
    fun sellBonusStock(
        @Header("Authorization") token: String,
        @Field("code") tickerCode: String,
        @Field("lot") lot: Int,
        @Field("price") price: Double,
    ): Single<BonusStockTransaction>

    /**
     * Unlike the other bonus-stock endpoints, this reply is wrapped in BaseResponse and must be
     * unwrapped.
     */
    @GET("v1/stock/bonus-rdn")
    fun getBonusRdnInfo(
        @Header("Authorization") token: String
    ): Single<BaseResponse<BonusRdnInfo>>
}
