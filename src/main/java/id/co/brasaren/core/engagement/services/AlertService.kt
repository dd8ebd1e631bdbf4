/*
 * Declares a Retrofit interface for a price-alert service, where each suspend method maps to one
 * HTTP call under a shared base path. Each call takes the caller's Authorization header value as
 * its first argument. The decoded body comes back wrapped in BaseResponse or BaseResponsePaginate.
 * Create and update send the same CreateAlertRequest body, while the id-based calls fill the {id}
 * path segment from an Int. Callers must invoke these methods from a coroutine.
 */
package id.co.brasaren.core.engagement.services

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.engagement.repository.model.alert.Alert
import id.co.brasaren.core.engagement.repository.model.alert.AlertProduct
import id.co.brasaren.core.engagement.repository.model.alert.AlertStatusResponse
import id.co.brasaren.core.engagement.repository.model.alert.AlertType
import id.co.brasaren.core.engagement.repository.model.alert.CreateAlertRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit leaves out a query parameter whose value is null, so passing null for ticker or
 * behavior removes that filter from the URL. The status, page_size and page parameters are
 * non-null and are always sent.
 */
interface AlertService {

    //add new price alert
    @POST(PRICE_ALERT)
    suspend fun createAlert(
        @Header("Authorization") token: String,
        @Body payload: CreateAlertRequest
    ): BaseResponse<Alert>

    //list alert based on type by ticker
    @GET(PRICE_ALERT_LIST)
    suspend fun getAlertsByTicker(
        @Header("Authorization") token: String,
        @Query("code") ticker: String?,
        @Query("type") behavior: String?,
        @Query("status") status: String,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int
    ): BaseResponsePaginate<AlertProduct>

    //alert history based on type
    @GET(PRICE_ALERT_HISTORY)
    suspend fun getAlertList(
        @Header("Authorization") token: String,
        @Query("code") ticker: String?,
        @Query("type") behavior: String?,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int
    ): BaseResponsePaginate<Alert>

    /**
     * The code parameter is non-null, so every request carries the code query, and the result is a
     * plain list of types inside BaseResponse.
     */
    @GET(PRICE_ALERT_TYPE)
    suspend fun getAlertTypeList(
        @Header("Authorization") token: String,
        @Query("code") code: String
    ): BaseResponse<List<AlertType>>

    /**
     * Detail reads use their own /detail/{id} path, while update and delete share
     * PRICE_ALERT_WITH_ID.
     */
    @GET(PRICE_ALERT_DETAIL_WITH_ID)
    suspend fun getAlertDetails(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): BaseResponse<Alert>

    //update price alert once it created
    @PUT(PRICE_ALERT_WITH_ID)
    suspend fun updateAlert(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body payload: CreateAlertRequest
    ): BaseResponse<Alert>

    //delete price alert
    @DELETE(PRICE_ALERT_WITH_ID)
    suspend fun deleteAlert(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): BaseResponse<AlertStatusResponse>

    /**
     * These are compile-time constants so that the HTTP annotations above can take them as
     * arguments.
     */
    companion object {
        const val PRICE_ALERT = "v1/platform-alert-center-service/"
        // The {id} placeholder must match the @Path("id") name, and because both PUT and DELETE
        // use this path, the HTTP method alone decides whether an alert is updated or deleted.
        const val PRICE_ALERT_WITH_ID = "v1/platform-alert-center-service/{id}"
        const val PRICE_ALERT_LIST = "v1/platform-alert-center-service/list"
        const val PRICE_ALERT_HISTORY = "v1/platform-alert-center-service/history"
        const val PRICE_ALERT_TYPE = "v1/platform-alert-center-service/alert-type"
        const val PRICE_ALERT_DETAIL_WITH_ID = "v1/platform-alert-center-service/detail/{id}"
    }
}
