/*
 * Declares the Retrofit endpoints of the screener center: listing, reading, running, renaming,
 * saving and deleting screener presets, plus fetching filter categories. Most calls return an
 * RxJava Single, and the two filter-category calls are suspend functions. Paths that start with a
 * slash resolve from the host root rather than under the base URL's path. Those calls therefore
 * reach /api/v1 or /api/v2 whatever path the base URL holds.
 */
package id.co.brasaren.core.discovery.services

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.objects.BaseResponsePaginateResult
import id.co.brasaren.base.android.objects.CommonResponse
import id.co.brasaren.core.discovery.model.screener.CustomScreenerPreviewRequest
import id.co.brasaren.core.discovery.model.screener.FilterCategory
import id.co.brasaren.core.discovery.model.screener.RenameRequest
import id.co.brasaren.core.discovery.model.screener.Screener
import id.co.brasaren.core.discovery.model.screener.ScreenerDetails
import id.co.brasaren.core.discovery.model.screener.UpsertRequest
import id.co.brasaren.core.discovery.model.screener.UserScreener
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ScreenerService {

    @GET("v1/screener-center/preset")
    fun getPresetScreeners(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("instrument") instrument: String
    ): Single<BaseResponsePaginate<Screener>>

    /**
     * Fetches preset results by numeric id. A null sort is dropped from the query, while page,
     * page_size and instrument are always sent.
     */
    @GET("v1/screener-center/preset/{id}/result")
    fun getScreenerById(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Query("sort") sort: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("instrument") instrument: String
    ): Single<BaseResponsePaginateResult<ScreenerDetails>>

    /**
     * Each entry of params is appended as its own query parameter alongside sort and the paging
     * values.
     */
    @GET("v1/screener-center/preset/code/{reference_id}/result")
    fun getScreenerByReferenceId(
        @Header("Authorization") token: String,
        @Path("reference_id") id: String,
        @QueryMap params: Map<String, String>?,
        @Query("sort") sort: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginateResult<ScreenerDetails>>

    /**
     * This shares its path with deleteScreenerById; only the HTTP method separates reading a
     * preset from deleting it.
     */
    @GET("v1/screener-center/preset/{id}")
    fun getScreenerInfo(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Single<BaseResponse<Screener>>

    /**
     * The leading slash makes this path absolute, unlike the sibling preset paths, which are
     * relative to the base URL.
     */
    @GET("/api/v1/screener-center/preset/me")
    fun getMyScreener(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<UserScreener>>

    @DELETE("v1/screener-center/preset/{id}")
    fun deleteScreenerById(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Single<CommonResponse>

    @PUT("v1/screener-center/preset/rename")
    fun renameScreenerById(
        @Header("Authorization") token: String,
        @Body body: RenameRequest
    ): Single<CommonResponse>

    /**
     * Posts the UpsertRequest as the body to the preset collection path and returns the resulting
     * Screener.
     */
    @POST("v1/screener-center/preset")
    fun upsertScreener(
        @Header("Authorization") token: String,
        @Body body: UpsertRequest
    ): Single<BaseResponse<Screener>>

    @GET("/api/v2/screener-center/filter/category")
    suspend fun getScreenerFilterCategory(
        @Header("Authorization") token: String
    ): BaseListResponse<FilterCategory>

    @GET("/api/v2/screener-center/filter/category/preset/{id}")
    suspend fun getScreenerFilterCategoryById(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): BaseListResponse<FilterCategory>

    /**
     * Takes the filter definition in the body instead of a preset id in the path, and returns the
     * same paginated result shape as the preset result endpoints.
     */
    @POST("v1/screener-center/preset/result/parse")
    fun getScreenerResult(
        @Header("Authorization") token: String,
        @Body body: CustomScreenerPreviewRequest
    ): Single<BaseResponsePaginateResult<ScreenerDetails>>
}
