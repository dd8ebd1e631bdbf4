package id.co.brasaren.base.android.objects

/**
 * Paginated result (results, count, next, previous) of the Reja services.
 */
open class RejaPaginateResponse<O> : BaseResponsePaginate<O>()
