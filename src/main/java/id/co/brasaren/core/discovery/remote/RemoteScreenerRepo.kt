package id.co.brasaren.core.discovery.remote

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

/**
 * Most calls return an Rx Single, which does no work until it is subscribed to. The two
 * filter-category lookups are suspend functions instead, so they must be called from a coroutine.
 * Results keep their response wrappers (BaseResponse, BaseListResponse or a paginated form), so
 * any unwrapping happens in the caller. Renaming and favoriting share one request type and one
 * call.
 */
interface RemoteScreenerRepo {

    /**
     * Fetch latest base metadata of Screener
     */
    fun getScreenerInfo(
        id: Int
    ): Single<BaseResponse<Screener>>

    /**
     * Fetch the result of given Screener ID
     */
    fun getScreenerById(
        id: Int,
        sort: String?,
        page: Int,
        pageSize: Int,
        instrument: String
    ): Single<BaseResponsePaginateResult<ScreenerDetails>>

    /**
     * Fetch the result of given Reference ID
     */
    fun getScreenerByReferenceId(
            id: String,
            param: Map<String, String>?,
            sort: String?,
            page: Int,
            pageSize: Int
    ): Single<BaseResponsePaginateResult<ScreenerDetails>>

    /**
     * Fetch the result of a custom filter selection
     */
    fun getScreenerResult(
        body: CustomScreenerPreviewRequest
    ): Single<BaseResponsePaginateResult<ScreenerDetails>>

    /**
     * Fetch Preset Screeners with the given parameters
     */
    fun getPresetScreeners(
        page: Int,
        pageSize: Int,
        instrument: String
    ): Single<BaseResponsePaginate<Screener>>

    /**
     *  List filter category and it's filters
     */
    suspend fun getScreenerFilterCategory(): BaseListResponse<FilterCategory>

    /**
     *  List filter of specific category
     */
    suspend fun getScreenerFilterCategoryById(id: Int): BaseListResponse<FilterCategory>

    /**
     *  List of User's Favorite Screeners
     */
    fun getMyScreener(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<UserScreener>>

    /**
     *  Delete screeners by the given ID
     */
    fun deleteScreener(
        id: Int
    ): Single<CommonResponse>

    /**
     *  Rename or favorite the screener
     */
    fun renameScreener(
        rename: RenameRequest
    ): Single<CommonResponse>

    /**
     *  Post user's new filters selection
     */
    fun upsertScreener(
        upsert: UpsertRequest
    ): Single<BaseResponse<Screener>>
}
