/*
 * Declares the Retrofit endpoints for watchlist groups and the tickers in them. Each call takes
 * the Authorization header value from the caller. Reads come back in BaseResponse or
 * BaseListResponse wrappers, except the user watchlist, which is a bare list. Writes return
 * Completable, which carries no body and reports a failed request through onError.
 */
package id.co.brasaren.core.stock.services

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroupMember
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistTicker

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

interface WatchlistService {
    /**
     * Retrofit leaves out a null query value, so a null groupId sends the request without any
     * group_id parameter.
     */
    @GET("v1/stock/watchlist/group/member/")
    fun getActiveWatchlistGroup(
        @Header("Authorization") token: String,
        @Query("group_id") groupId: Int?
    ): Single<BaseResponse<StockWatchlistGroup>>

    /**
     * Several group ids travel together in one group_id string. This interface does no joining, so
     * the caller must build that string.
     */
    @GET("v1/stock/watchlist/multiple-group/member/")
    fun getMultipleGroupMember(
        @Header("Authorization") token: String,
        @Query("group_id") groupIds: String
    ): Single<BaseResponse<StockWatchlistGroupMember>>

    /**
     * The reply is decoded straight into a list, with no response wrapper around it.
     */
    @GET("v1/stock/watchlist/user/")
    fun getUserWatchlist(
        @Header("Authorization") token: String
    ): Single<List<StockWatchlist>>

    /**
     * Coroutine counterpart of getUserWatchlistGroupRX on the same path. It suspends until the
     * body arrives and throws on an HTTP error instead of emitting it.
     */
    @GET("v1/stock/watchlist/group/")
    suspend fun getUserWatchlistGroup(
        @Header("Authorization") token: String
    ): BaseListResponse<StockWatchlistGroup>

    @GET("v1/stock/watchlist/group/")
    fun getUserWatchlistGroupRX(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<StockWatchlistGroup>>

    /**
     * The fields are sent form-encoded in the body. The group to rename is named by the id field,
     * not by the path.
     */
    @FormUrlEncoded
    @PUT("v1/stock/watchlist/group/")
    fun updateWatchlistGroup(
        @Header("Authorization") token: String,
        @Field("id") id: Int,
        @Field("name") name: String,
    ): Completable

    @DELETE("v1/stock/watchlist/group/{id}/")
    fun deleteWatchlistGroup(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ) : Completable

    @FormUrlEncoded
    @POST("v1/stock/watchlist/group/")
    fun addWatchlistGroup(
        @Header("Authorization") token: String,
        @Field("name") name: String
    ): Completable

    @FormUrlEncoded
    @POST("v1/stock/watchlist/")
    fun addWatchlist(
        @Header("Authorization") token: String,
        @Field("code") code: String
    ): Completable

    @DELETE("v1/stock/watchlist/{code}/")
    fun removeWatchlist(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Completable

    @POST("v1/stock/watchlist/group/{id}/select/")
    fun selectWatchlistGroup(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Completable

    /**
     * All codes go in one form field as a single string, so the caller sets their order and
     * joining. sortBy goes out under the name order_type.
     */
    @FormUrlEncoded
    @PUT("v1/stock/watchlist/group/{group_id}/")
    fun updateWatchlistPosition(
        @Header("Authorization") token: String,
        @Path("group_id") groupId: Int,
        @Field("order_type") sortBy: String,
        @Field("codes") codes: String
    ): Completable

    @FormUrlEncoded
    @POST("v1/stock/watchlist/group/{group_id}/delete/")
    fun removeBulkWatchlist(
        @Header("Authorization") token: String,
        @Path("group_id") groupId: Int,
        @Field("codes") codes: String
    ): Completable

    @GET("v1/stock/watchlist/{code}/group/")
    fun getWatchlistGroupByTicker(
        @Header("Authorization") token: String,
        @Path("code") code: String
    ): Single<BaseListResponse<StockWatchlistTicker>>

    @FormUrlEncoded
    @POST("/api/v1/stock/watchlist/{code}/set-group/")
    fun addWatchlistToGroups(
        @Header("Authorization") token: String,
        @Path("code") code: String,
        @Field("group_ids") groupIds: String
    ): Completable
}
