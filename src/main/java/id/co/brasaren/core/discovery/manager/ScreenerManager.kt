/*
 * Implements ScreenerRepo by forwarding each screener query and change to the injected
 * RemoteScreenerRepo, and holds no other state. Preset lists, results by id or reference id, info,
 * user screeners, and delete, rename and upsert all return the remote RxJava Single unchanged. The
 * two filter category calls are wrapped by Fetcher.freshAsFlow into a Flow of Resource. The three
 * config getters share getFeatureConfig, which logs the key and then reads feature data from
 * ConfigFacade.configWrapper, decoding it through a Gson TypeToken for
 * BaseResponseConfig<SectionConfig>.
 */
package id.co.brasaren.core.discovery.manager

import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.objects.BaseResponsePaginateResult
import id.co.brasaren.base.android.objects.CommonResponse
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.model.screener.CustomScreenerPreviewRequest
import id.co.brasaren.core.discovery.model.screener.FilterCategory
import id.co.brasaren.core.discovery.model.screener.RenameRequest
import id.co.brasaren.core.discovery.model.screener.Screener
import id.co.brasaren.core.discovery.model.screener.ScreenerDetails
import id.co.brasaren.core.discovery.model.screener.SectionConfig
import id.co.brasaren.core.discovery.model.screener.UpsertRequest
import id.co.brasaren.core.discovery.model.screener.UserScreener
import id.co.brasaren.core.discovery.remote.RemoteScreenerRepo
import io.reactivex.Single
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class ScreenerManager @Inject constructor(
    private val remoteScreenerRepo: RemoteScreenerRepo
) : ScreenerRepo {

    override fun getPresetScreeners(
        page: Int,
        pageSize: Int,
        instrument: String
    ): Single<BaseResponsePaginate<Screener>> {
        return remoteScreenerRepo.getPresetScreeners(
            page = page,
            pageSize = pageSize,
            instrument = instrument
        )
    }

    override fun getScreenerFilterCategory(): Flow<Resource<BaseListResponse<FilterCategory>>> {
        // Only a remote lambda is passed, and freshAsFlow turns that call into a Flow whose items
        // are Resource wrappers around the list response.
        return Fetcher.freshAsFlow(remote = {
            remoteScreenerRepo.getScreenerFilterCategory()
        })
    }

    override fun getScreenerFilterCategoryById(id: Int): Flow<Resource<BaseListResponse<FilterCategory>>> {
        return Fetcher.freshAsFlow(remote = {
            remoteScreenerRepo.getScreenerFilterCategoryById(id)
        })
    }

    /**
     * The preview body is sent as is; the custom filter request is checked or built only by the
     * caller.
     */
    override fun getScreenerResult(body: CustomScreenerPreviewRequest): Single<BaseResponsePaginateResult<ScreenerDetails>> {
        return remoteScreenerRepo.getScreenerResult(body)
    }

    override fun getScreenerById(
        id: Int,
        sort: String?,
        page: Int,
        pageSize: Int,
        instrument: String
    ): Single<BaseResponsePaginateResult<ScreenerDetails>> {
        return remoteScreenerRepo.getScreenerById(
            id = id,
            sort = sort,
            page = page,
            pageSize = pageSize,
            instrument = instrument
        )
    }

    override fun getScreenerByReferenceId(
        id: String,
        params: Map<String, String>,
        sort: String?,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginateResult<ScreenerDetails>> {
        // The params map is passed under the remote name param, so a rename on either side must
        // keep this mapping in step.
        return remoteScreenerRepo.getScreenerByReferenceId(
            id = id,
            param = params,
            sort = sort,
            page = page,
            pageSize = pageSize
        )
    }

    override fun getScreenerInfo(id: Int): Single<BaseResponse<Screener>> {
        return remoteScreenerRepo.getScreenerInfo(id)
    }

    override fun getCustomScreenerConfig(): BaseResponseConfig<SectionConfig> {
        // A new TypeToken subclass instance supplies .type, which keeps the full generic
        // BaseResponseConfig<SectionConfig> for Gson despite erasure. All three tokens resolve to
        // the same type, so only the key tells the three configs apart.
        return getFeatureConfig(
            key = PLATFORM_SCREENER_CUSTOM_ENABLED,
            type = CustomScreenerConfigTypeToken().type
        )
    }

    override fun getPresetScreenerConfig(): BaseResponseConfig<SectionConfig> {
        return getFeatureConfig(
            key = PLATFORM_SCREENER_PRESET_ENABLED,
            type = PresetScreenerConfigTypeToken().type
        )
    }

    override fun getPresetScreenerCoinConfig(): BaseResponseConfig<SectionConfig> {
        return getFeatureConfig(
            key = PLATFORM_SCREENER_PRESET_COIN_ENABLED,
            type = PresetScreenerCoinConfigTypeToken().type
        )
    }

    override fun getMyScreener(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<UserScreener>> {
        return remoteScreenerRepo.getMyScreener(page, pageSize)
    }

    /**
     * Delete and rename return a plain CommonResponse and no updated screener, so callers that
     * show the list must reload it themselves.
     */
    override fun deleteScreener(id: Int): Single<CommonResponse> {
        return remoteScreenerRepo.deleteScreener(id)
    }

    override fun renameScreener(rename: RenameRequest): Single<CommonResponse> {
        return remoteScreenerRepo.renameScreener(rename)
    }

    /**
     * Upsert returns the saved Screener inside BaseResponse, unlike delete and rename.
     */
    override fun upsertScreener(upsert: UpsertRequest): Single<BaseResponse<Screener>> {
        return remoteScreenerRepo.upsertScreener(upsert)
    }

    /**
     * Shared by the three config getters: it logs the requested key and then returns either a
     * default config or the stored feature data.
     */
    private fun getFeatureConfig(key: String, type: Type): BaseResponseConfig<SectionConfig> {
        val tagged = LogWrapper.tag("Config-Wrapper")
        // The key is placed into the message, which goes through cleanPercentageToEscapeFormatter
        // before Timber receives it as the message string.
        val message = "getFeatureConfig : key: $key ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        // Logs under the wrapper's tag when one has been set for tagged, and otherwise under
        // Timber's default tag.
        if (hasSetTag(tagged)) {
            // The cast null as Throwable? makes Kotlin pick the Timber.d overload that takes a
            // Throwable first.
            Timber.tag(LogWrapper.getTAG(tagged)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        return when {
            // A blank key skips the lookup and returns BaseResponseConfig.default(true, null).
            // None of the three constants below is blank, so this branch only runs if a new caller
            // passes a blank key.
            key.isBlank() -> BaseResponseConfig.default(true, null)
            else -> ConfigFacade.configWrapper.getFeatureData(key, type, true, null)
        }
    }

    /**
     * Each value equals its own name and is the key looked up in the config store, so renaming a
     * constant's value changes which config is read.
     */
    companion object {
        private const val PLATFORM_SCREENER_CUSTOM_ENABLED =
            "PLATFORM_SCREENER_CUSTOM_ENABLED"
        private const val PLATFORM_SCREENER_PRESET_ENABLED =
            "PLATFORM_SCREENER_PRESET_ENABLED"
        private const val PLATFORM_SCREENER_PRESET_COIN_ENABLED =
            "PLATFORM_SCREENER_PRESET_COIN_ENABLED"
    }
}
