/*
 * Defines the screener contract that ScreenerManager implements. It covers paged preset, user and
 * result queries, single screener info, delete, rename and upsert, filter category lookups, and
 * three feature configs. The defaults page = 1 and pageSize = 30 live here, and Kotlin overrides
 * inherit them, so callers get these defaults through any implementation.
 */
package id.co.brasaren.core.discovery.manager

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.objects.BaseResponsePaginateResult
import id.co.brasaren.base.android.objects.CommonResponse
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.model.screener.CustomScreenerPreviewRequest
import id.co.brasaren.core.discovery.model.screener.FilterCategory
import id.co.brasaren.core.discovery.model.screener.RenameRequest
import id.co.brasaren.core.discovery.model.screener.Screener
import id.co.brasaren.core.discovery.model.screener.ScreenerDetails
import id.co.brasaren.core.discovery.model.screener.SectionConfig
import id.co.brasaren.core.discovery.model.screener.UpsertRequest
import id.co.brasaren.core.discovery.model.screener.UserScreener
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface ScreenerRepo {
    /**
     * instrument has no default, so every preset call must name one.
     */
    fun getPresetScreeners(
        page: Int = 1,
        pageSize: Int = 30,
        instrument: String
    ): Single<BaseResponsePaginate<Screener>>

    fun getScreenerById(
        id: Int,
        sort: String? = null,
        page: Int = 1,
        pageSize: Int = 30,
        instrument: String
    ): Single<BaseResponsePaginateResult<ScreenerDetails>>

    /**
     * Here id is a String reference rather than an Int, params carries extra query values, and
     * unlike getScreenerById there is no instrument argument.
     */
    fun getScreenerByReferenceId(
        id: String,
        params: Map<String, String>,
        sort: String? = null,
        page: Int = 1,
        pageSize: Int = 30
    ): Single<BaseResponsePaginateResult<ScreenerDetails>>

    fun getScreenerInfo(id: Int): Single<BaseResponse<Screener>>
    /**
     * The config getters return their result directly rather than as a Single or Flow, so they run
     * on the caller's thread.
     */
    fun getCustomScreenerConfig(): BaseResponseConfig<SectionConfig>
    fun getPresetScreenerConfig(): BaseResponseConfig<SectionConfig>
    fun getPresetScreenerCoinConfig(): BaseResponseConfig<SectionConfig>
    fun getMyScreener(
        page: Int = 1,
        pageSize: Int = 30
    ): Single<BaseResponsePaginate<UserScreener>>

    fun deleteScreener(id: Int): Single<CommonResponse>
    fun renameScreener(rename: RenameRequest): Single<CommonResponse>
    fun upsertScreener(upsert: UpsertRequest): Single<BaseResponse<Screener>>
    /**
     * Filter categories arrive as a Flow of Resource, while the other queries use RxJava Single,
     * so callers mix both styles.
     */
    fun getScreenerFilterCategory(): Flow<Resource<BaseListResponse<FilterCategory>>>
    fun getScreenerFilterCategoryById(id: Int): Flow<Resource<BaseListResponse<FilterCategory>>>
    fun getScreenerResult(body: CustomScreenerPreviewRequest): Single<BaseResponsePaginateResult<ScreenerDetails>>
}
