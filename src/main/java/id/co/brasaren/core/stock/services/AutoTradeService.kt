/*
 * Declares the Retrofit endpoints for creating, listing, reading, editing, copying, pausing,
 * resuming and cancelling auto-trade orders under v1/stock/auto-trading/. Each call takes the
 * Authorization header value from the caller and returns an RxJava type. Calls that hand back an
 * order wrap it in BaseAndrewResponse. Pause, resume and cancel return Completable and read no
 * body.
 */
package id.co.brasaren.core.stock.services

import id.co.brasaren.base.android.objects.BaseAndrewResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeCreate
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeTransaction
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeUpdate

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AutoTradeService {

    /**
     * account_type is sent only when creating and listing. Every later call names an order only by
     * the numeric id in its path.
     */
    @POST("v1/stock/auto-trading/")
    fun createAutoTrade(
        @Header("Authorization") token: String,
        @Query("account_type") accountType: String,
        @Body autoTradeCreate: AutoTradeCreate
    ): Single<BaseAndrewResponse<AutoTradeTransaction>>

    /**
     * page and page_size are sent as given, with no checking here. The reply is decoded into the
     * paginated wrapper rather than the single-item one.
     */
    @GET("v1/stock/auto-trading/")
    fun getAutoTradeTransactions(
        @Header("Authorization") token: String,
        @Query("account_type") accountType: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<AutoTradeTransaction>>

    @GET("v1/stock/auto-trading/{id}/")
    fun getAutoTradeTransactionById(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Single<BaseAndrewResponse<AutoTradeTransaction>>

    @PUT("v1/stock/auto-trading/{id}/")
    fun updateAutoTrade(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body autoTradeCreate: AutoTradeUpdate
    ): Single<BaseAndrewResponse<AutoTradeTransaction>>

    @PUT("v1/stock/auto-trading/{id}/copy/")
    fun copyAutoTrade(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Single<BaseAndrewResponse<AutoTradeTransaction>>

    /**
     * The Completable completes on any successful status. An HTTP error status arrives as onError
     * instead.
     */
    @PUT("v1/stock/auto-trading/{id}/pause/")
    fun pauseAutoTrade(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Completable

    @PUT("v1/stock/auto-trading/{id}/resume/")
    fun resumeAutoTrade(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Completable

    @PUT("v1/stock/auto-trading/{id}/cancel/")
    fun cancelAutoTrade(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Completable
}
