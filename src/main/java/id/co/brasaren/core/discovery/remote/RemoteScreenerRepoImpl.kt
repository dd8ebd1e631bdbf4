/*
 * Implements RemoteScreenerRepo by forwarding each call to the Retrofit ScreenerService and
 * supplying the current BrasarenToken value as the Authorization header argument. Most methods
 * return RxJava Single values straight from the service. The two filter-category methods are
 * suspend functions and must be called from a coroutine. No state is kept beyond the two injected
 * collaborators, so the methods can be called in any order.
 */
package id.co.brasaren.core.discovery.remote

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.objects.BaseResponsePaginateResult
import id.co.brasaren.base.android.objects.CommonResponse
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.discovery.model.screener.CustomScreenerPreviewRequest
import id.co.brasaren.core.discovery.model.screener.FilterCategory
import id.co.brasaren.core.discovery.model.screener.RenameRequest
import id.co.brasaren.core.discovery.model.screener.Screener
import id.co.brasaren.core.discovery.model.screener.ScreenerDetails
import id.co.brasaren.core.discovery.model.screener.UpsertRequest
import id.co.brasaren.core.discovery.model.screener.UserScreener
import id.co.brasaren.core.discovery.services.ScreenerService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Thin adapter over ScreenerService. Each method adds the Authorization value from BrasarenToken and
 * passes the other arguments through unchanged, with no caching, mapping or error handling.
 */
class RemoteScreenerRepoImpl @Inject constructor(
    private val screenerService: ScreenerService,
    private val token: BrasarenToken,
) : RemoteScreenerRepo {

    /**
     * token.get() runs when this method is called, not when the returned Single is subscribed. A
     * Single created now and subscribed later therefore sends the token value that was read at
     * creation.
     */
    override fun getPresetScreeners(
        page: Int,
        pageSize: Int,
        instrument: String
    ): Single<BaseResponsePaginate<Screener>> =
        screenerService
            .getPresetScreeners(
                token = token.get(), page = page, pageSize = pageSize, instrument = instrument
            )

    /**
     * Looks a preset up by its numeric id. A null sort is passed through, and Retrofit leaves a
     * null query value out of the URL.
     */
    override fun getScreenerById(
        id: Int,
        sort: String?,
        page: Int,
        pageSize: Int,
        instrument: String
    ): Single<BaseResponsePaginateResult<ScreenerDetails>> =
        screenerService
            .getScreenerById(
                token = token.get(),
                id = id,
                sort = sort,
                page = page,
                pageSize = pageSize,
                instrument = instrument
            )

    /**
     * Looks a preset up by its string reference code instead of a numeric id. It forwards param
     * under the service's params name, so its entries become extra query parameters beside sort,
     * page and page_size. Unlike getScreenerById, it sends no instrument.
     */
    override fun getScreenerByReferenceId(
        id: String,
        param: Map<String, String>?,
        sort: String?,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginateResult<ScreenerDetails>> =
        screenerService
            .getScreenerByReferenceId(
                token = token.get(),
                id = id,
                params = param,
                sort = sort,
                page = page,
                pageSize = pageSize
            )

    override fun getScreenerInfo(id: Int): Single<BaseResponse<Screener>> =
        screenerService
            .getScreenerInfo(token = token.get(), id = id)

    override fun getMyScreener(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<UserScreener>> =
        screenerService
            .getMyScreener(token = token.get(), page = page, pageSize = pageSize)

    override fun deleteScreener(id: Int): Single<CommonResponse> =
        screenerService
            .deleteScreenerById(token = token.get(), id = id)

    override fun renameScreener(rename: RenameRequest): Single<CommonResponse> =
        screenerService
            .renameScreenerById(token = token.get(), body = rename)

    override fun upsertScreener(upsert: UpsertRequest): Single<BaseResponse<Screener>> =
        screenerService
            .upsertScreener(token = token.get(), body = upsert)

    /**
     * Because this is a suspend call, the token is read when the coroutine reaches it. A failed
     * HTTP call surfaces as a thrown exception rather than as an error signal in a Single.
     */
    override suspend fun getScreenerFilterCategory(): BaseListResponse<FilterCategory> =
        screenerService
            .getScreenerFilterCategory(token = token.get())

    override suspend fun getScreenerFilterCategoryById(id: Int): BaseListResponse<FilterCategory> =
        screenerService
            .getScreenerFilterCategoryById(token = token.get(), id = id)

    /**
     * Sends a filter definition in the body and returns the same paginated result type as the
     * stored-preset lookups above.
     */
    override fun getScreenerResult(body: CustomScreenerPreviewRequest): Single<BaseResponsePaginateResult<ScreenerDetails>> =
        screenerService
            .getScreenerResult(token = token.get(), body = body)
}
