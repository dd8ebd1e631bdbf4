/*
 * Converts Retrofit responses and errors into results for RxJava and coroutine callers. The error
 * mappers wrap a Single or Completable with onErrorResumeNext. For a non-401 HttpException they
 * parse the error body with GsonUtils.gson into an envelope type and emit a Throwable carrying the
 * server message; any other error, or a failure while doing this, passes through unchanged. The
 * response mappers first apply an error mapper, then unwrap the envelope in flatMap, failing when
 * its code is not the success value or its payload is null. Plain-function versions run the same
 * checks synchronously and throw BrasarenException, and the last helpers bridge a Single into
 * coroutines.
 */
package id.co.brasaren.base.android.extentions

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.objects.AndrewResponse
import id.co.brasaren.base.android.objects.BaseAndrewResponse
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BasePagingResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponse2
import id.co.brasaren.base.android.objects.ErrorBrasaren
import id.co.brasaren.base.android.objects.PagingResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.errors.BrasarenException
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException

/**
 * Used whenever an envelope reports failure but carries no errMessage of its own.
 */
private const val DEFAULT_ERROR_MSG = "Ada yang salah, cobalah beberapa saat lagi."

/**
 * Every errCode check in this file treats this value as success; any other value, including null,
 * is a failure.
 */
const val SUCCESS_CODE = "EC0000000"

/**
 * Rewrites only non-401 HTTP errors, and only when extractErrMessage finds a message. Otherwise
 * the original exception reaches the subscriber, so a 401 or an unparsed body can still be
 * inspected downstream. showCode is passed on to prefix the HTTP status.
 */
fun <T> Single<T>.mapAndrewError(showCode: Boolean = false): Single<T> {
    return onErrorResumeNext { err ->
        try {
            if (err is HttpException && err.code() != 401) {
                val errMessage = extractErrMessage(err, showCode)
                if (errMessage.isNullOrEmpty()) {
                    Single.error(err)
                } else {
                    Single.error(Throwable(errMessage))
                }
            } else {
                Single.error(err)
            }
        } catch (ex: Exception) {
            Single.error(err)
        }
    }
}

/**
 * Completable twin of the Single version above, with the same 401 exclusion and fallback rules.
 */
fun Completable.mapAndrewError(showCode: Boolean = false): Completable {
    return onErrorResumeNext { err ->
        try {
            if (err is HttpException && err.code() != 401) {
                val errMessage = extractErrMessage(err, showCode)
                if (errMessage.isNullOrEmpty()) {
                    Completable.error(err)
                } else {
                    Completable.error(Throwable(errMessage))
                }
            } else {
                Completable.error(err)
            }
        } catch (ex: Exception) {
            Completable.error(err)
        }
    }
}

/**
 * HTTP failures are translated by mapAndrewError, then a successful body is unwrapped. Example: an
 * errCode other than SUCCESS_CODE with a null errMessage fails with DEFAULT_ERROR_MSG; a matching
 * errCode with a null result fails with "Empty Results".
 */
fun <T> Single<BaseAndrewResponse<T>>.mapAndrewResponse(): Single<T> =
    mapAndrewError().flatMap {
        when {
            it.errCode != SUCCESS_CODE -> Single.error(Throwable(it.errMessage ?: DEFAULT_ERROR_MSG))
            it.result == null -> Single.error(Throwable("Empty Results"))
            else -> Single.just(it.result!!)
        }
    }

//Andrew ------------------------------------------------------------
private fun extractErrMessage(err: HttpException, showCode: Boolean = false): String? {
    // Returns null unless the error body parses as AndrewResponse with a non-empty errMessage, and
    // a parse failure becomes null through the catch. When a message exists, it is returned as is,
    // or prefixed with the status when showCode is set: status 400 with errMessage "Invalid" gives
    // "400 - Invalid".
    val errBody = err.response()?.errorBody()?.string()
    val errResp: AndrewResponse? = try {
        GsonUtils.gson.fromJson(errBody, object : TypeToken<AndrewResponse>() {}.type)
    } catch (ex: Exception) {
        null
    }
    val errMessage = when {
        showCode -> "${err.code()} - ${errResp?.errMessage ?: err.localizedMessage}"
        errResp != null -> errResp.errMessage ?: err.localizedMessage
        else -> err.localizedMessage
    }
    // A null result tells callers to keep the original HttpException.
    return if (errResp != null && !errResp.errMessage.isNullOrEmpty()) {
        errMessage
    } else {
        null
    }
}

// STANDARD
@Deprecated(
    "failed to cast to JSON if BaseResponse payload use Object",
    replaceWith = ReplaceWith("mapBaseErrorObject")
)
/**
 * Unlike mapAndrewError, a non-401 HttpException is replaced by a plain Throwable unless building
 * it throws. The message is the envelope's errMessage if present, otherwise the exception's
 * localizedMessage, so the HTTP status and response are no longer reachable downstream.
 */
fun <T> Single<T>.mapBaseError(): Single<T> {
    return onErrorResumeNext { err ->
        try {
            if (err is HttpException && err.code() != 401) {
                val errBody = err.response()?.errorBody()?.string()
                // Only errMessage is read from the parsed body, and a body that fails to parse
                // yields null and the localizedMessage fallback.
                val errResp: BaseResponse<String>? = try {
                    GsonUtils.gson.fromJson(
                        errBody,
                        object : TypeToken<BaseResponse<String>>() {}.type
                    )
                } catch (ex: Exception) {
                    null
                }
                val errMessage = errResp?.errMessage ?: err.localizedMessage

                Single.error(Throwable(errMessage))
            } else {
                Single.error(err)
            }
        } catch (ex: Exception) {
            Single.error(err)
        }
    }
}

// STANDARD2 ------------
fun <T> Single<T>.mapBaseError2(): Single<T> {
    // Same scheme as mapBaseError, but for the BaseResponse2 envelope, whose errors field supplies
    // the message.
    return onErrorResumeNext { err ->
        try {
            if (err is HttpException && err.code() != 401) {
                val errBody = err.response()?.errorBody()?.string()
                val errResp: BaseResponse2<String>? = try {
                    GsonUtils.gson.fromJson(
                        errBody,
                        object : TypeToken<BaseResponse2<String>>() {}.type
                    )
                } catch (ex: Exception) {
                    null
                }
                val errors = errResp?.errors ?: err.localizedMessage
                Single.error(Throwable(errors))
            } else {
                Single.error(err)
            }
        } catch (ex: Exception) {
            Single.error(err)
        }
    }
}

/**
 * Same as mapBaseError, except the payload is typed as Any, so Gson accepts whatever shape result
 * has instead of requiring a string.
 */
fun <T> Single<T>.mapBaseErrorObject(): Single<T> {
    return onErrorResumeNext { err ->
        try {
            if (err is HttpException && err.code() != 401) {
                val errBody = err.response()?.errorBody()?.string()
                val errResp: BaseResponse<Any>? = try {
                    GsonUtils.gson.fromJson(
                        errBody,
                        object : TypeToken<BaseResponse<Any>>() {}.type
                    )
                } catch (ex: Exception) {
                    null
                }
                val errMessage = errResp?.errMessage ?: err.localizedMessage

                Single.error(Throwable(errMessage))
            } else {
                Single.error(err)
            }
        } catch (ex: Exception) {
            Single.error(err)
        }
    }
}

/**
 * Completable form of mapBaseError with the same replacement rules.
 */
fun Completable.mapBaseError(): Completable {
    return onErrorResumeNext { err ->
        try {
            if (err is HttpException && err.code() != 401) {
                val errBody = err.response()?.errorBody()?.string()
                val errResp: BaseResponse<String>? = try {
                    GsonUtils.gson.fromJson(
                        errBody,
                        object : TypeToken<BaseResponse<String>>() {}.type
                    )
                } catch (ex: Exception) {
                    null
                }
                val errMessage = errResp?.errMessage ?: err.localizedMessage

                Completable.error(Throwable(errMessage))
            } else {
                Completable.error(err)
            }
        } catch (ex: Exception) {
            Completable.error(err)
        }
    }
}

@Deprecated(
    "failed to cast to JSON if BaseResponse payload use Object when error",
    replaceWith = ReplaceWith("mapBaseResponseObject")
)
/**
 * Order matters: mapBaseError sits before flatMap, so it only sees transport errors. Envelope
 * failures raised inside flatMap are emitted after it and pass through untranslated.
 */
fun <T> Single<BaseResponse<T>>.mapBaseResponse(): Single<T> =
    mapBaseError().flatMap {
        when {
            it.errCode != SUCCESS_CODE -> Single.error(Throwable(it.errMessage ?: DEFAULT_ERROR_MSG))
            it.result == null -> Single.error(Throwable("Empty Results"))
            else -> Single.just(it.result!!)
        }
    }

/**
 * Same unwrapping as mapBaseResponse, with HTTP errors translated by mapBaseErrorObject.
 */
fun <T> Single<BaseResponse<T>>.mapBaseResponseObject(): Single<T> =
    mapBaseErrorObject().flatMap {
        when {
            it.errCode != SUCCESS_CODE -> Single.error(Throwable(it.errMessage ?: DEFAULT_ERROR_MSG))
            it.result == null -> Single.error(Throwable("Empty Results"))
            else -> Single.just(it.result!!)
        }
    }

/**
 * Checks only that result is non-null. errCode is not compared with SUCCESS_CODE, so a failure
 * envelope that still carries a result is emitted as success.
 */
fun <T> Single<BaseResponse<T>>.mapBaseAndrewError(): Single<T> =
    mapBaseError().flatMap {
        when {
            it.result == null -> Single.error(Throwable("Empty Results"))
            else -> Single.just(it.result!!)
        }
    }

/**
 * A null results list becomes an empty list rather than an error.
 */
fun <T> Single<BaseListResponse<T>>.mapBaseListResponse(): Single<List<T>> =
    mapBaseError().flatMap {
        when {
            it.errCode != SUCCESS_CODE -> Single.error(Throwable(it.errMessage ?: DEFAULT_ERROR_MSG))
            else -> Single.just(it.results ?: listOf())
        }
    }

/**
 * A missing paging block is replaced by a default PagingResponse(), while results is passed on as
 * it is.
 */
fun <T> Single<BasePagingResponse<T>>.mapBasePagingResponse(): Single<Pair<List<T>, PagingResponse>> =
    mapBaseError().flatMap {
        when {
            it.errCode != SUCCESS_CODE -> Single.error(Throwable(it.errMessage ?: DEFAULT_ERROR_MSG))
            else -> Single.just(Pair(it.results, it.paging ?: PagingResponse()))
        }
    }

// -code in response
fun <T> Single<BaseResponse2<T>>.mapBaseResponse2(): Single<T> =
    mapBaseError2().flatMap {
        // BaseResponse2 signals success with code 200 rather than errCode, and its failure message
        // comes from status.
        when {
            it.code != 200 -> Single.error(Throwable(it.status ?: DEFAULT_ERROR_MSG))
            it.data == null -> Single.error(Throwable("Empty Results"))
            else -> Single.just(it.data!!)
        }
    }

/**
 * Keeps the original exception unless the body parses as ErrorBrasaren with a non-empty
 * nonField_2, which then becomes the message.
 */
fun <T> Single<T>.mapNonFieldError(): Single<T> {
    return onErrorResumeNext { err ->
        try {
            if (err is HttpException && err.code() != 401) {
                val errBody = err.response()?.errorBody()?.string()
                val errResp: ErrorBrasaren? = try {
                    GsonUtils.gson.fromJson(errBody, object : TypeToken<ErrorBrasaren>() {}.type)
                } catch (ex: Exception) {
                    null
                }
                val errMessage = errResp?.nonField_2

                if (errMessage.isNullOrEmpty()) {
                    Single.error(err)
                } else {
                    Single.error(Throwable(errMessage))
                }
            } else {
                Single.error(err)
            }
        } catch (ex: Exception) {
            Single.error(err)
        }
    }
}

/**
 * Completable form of the Single mapNonFieldError, with the same rules.
 */
fun Completable.mapNonFieldError(): Completable {
    return onErrorResumeNext { err ->
        try {
            if (err is HttpException && err.code() != 401) {
                val errBody = err.response()?.errorBody()?.string()

                val errResp: ErrorBrasaren? = try {
                    GsonUtils.gson.fromJson(errBody, object : TypeToken<ErrorBrasaren>() {}.type)
                } catch (ex: Exception) {
                    null
                }

                val errMessage = errResp?.nonField_2

                if (errMessage.isNullOrEmpty()) {
                    Completable.error(err)
                } else {
                    Completable.error(Throwable(errMessage))
                }
            } else {
                Completable.error(err)
            }
        } catch (ex: Exception) {
            Completable.error(err)
        }
    }
}

// Maps the response without translating HTTP errors
fun <T> Single<BaseResponse<T>>.mapBaseResponse3(): Single<T> =
    this.flatMap {
        when {
            it.errCode != SUCCESS_CODE -> Single.error(Throwable(it.errMessage ?: DEFAULT_ERROR_MSG))
            it.result == null -> Single.error(Throwable("Empty Results"))
            else -> Single.just(it.result!!)
        }
    }

/**
 * Only errCode is checked, and a null result is accepted, for calls whose success carries no
 * payload.
 */
fun <T> BaseResponse<T>.mapBaseCompleteResponse() {
    if (errCode != SUCCESS_CODE) {
        // The non-Rx variants throw BrasarenException, whereas the Rx ones emit plain Throwables.
        throw BrasarenException(errMessage ?: DEFAULT_ERROR_MSG)
    }
}

/**
 * Synchronous twin of the Rx mapBaseResponse. An errCode failure throws with errMessage or
 * DEFAULT_ERROR_MSG, and a null result throws "Empty Results". No HTTP translation happens here,
 * because the response is already decoded.
 */
fun <T> BaseResponse<T>.mapBaseResponse(): T{
    return if (errCode != SUCCESS_CODE) {
        throw BrasarenException(errMessage ?: DEFAULT_ERROR_MSG)
    } else {
        result ?: throw BrasarenException("Empty Results")
    }
}

/**
 * Same checks as BaseResponse.mapBaseResponse, applied to the BaseAndrewResponse envelope.
 */
fun <T> BaseAndrewResponse<T>.mapAndrewResponse(): T =
    if (errCode != SUCCESS_CODE) {
        throw BrasarenException(errMessage ?: DEFAULT_ERROR_MSG)
    } else {
        result ?: throw BrasarenException("Empty Results")
    }

/**
 * Null results become an empty list, matching the Rx version.
 */
fun <T> BaseListResponse<T>.mapBaseListResponse(): List<T> =
    if (errCode != SUCCESS_CODE) {
        throw BrasarenException(errMessage ?: DEFAULT_ERROR_MSG)
    } else {
        results ?: listOf()
    }

fun <T> BasePagingResponse<T>.mapBasePagingResponse(): Pair<List<T>, PagingResponse> =
    if (errCode != SUCCESS_CODE) {
        throw BrasarenException(errMessage ?: DEFAULT_ERROR_MSG)
    } else {
        Pair(results, paging ?: PagingResponse())
    }



/**
 * async with the default start begins awaiting at once, so the Single is subscribed when this is
 * called, not when the Deferred is awaited. Cancelling the scope cancels the await. T is bounded
 * by Any because await needs a non-null value.
 */
fun <T: Any> Single<T>.toDeferred(scope: CoroutineScope): Deferred<T> {
    return scope.async {
        await()
    }
}

/**
 * Suspends on Dispatchers.IO until the Single succeeds, and an error from the Single is thrown
 * from this call.
 */
suspend fun <T: Any> Single<T>.mapSuspend(): T {
    return withContext(Dispatchers.IO) {
        await()
    }
}

// The same mappings called as plain functions on the response.
@JvmName("mapBaseResponseOfSingle")
fun <T> mapBaseResponse(single: Single<BaseResponse<T>>): Single<T> = single.mapBaseResponse()
/**
 * Each wrapper needs its own JvmName. Without it, a top-level function that takes the receiver as
 * a parameter compiles to the same JVM signature as the extension of the same name, and the two
 * would clash.
 */
@JvmName("mapBaseResponseOf")
fun <T> mapBaseResponse(response: BaseResponse<T>): T = response.mapBaseResponse()
@JvmName("mapBaseResponse3OfSingle")
fun <T> mapBaseResponse3(single: Single<BaseResponse<T>>): Single<T> = single.mapBaseResponse3()
@JvmName("mapBaseResponseObjectOfSingle")
fun <T> mapBaseResponseObject(single: Single<BaseResponse<T>>): Single<T> = single.mapBaseResponseObject()
@JvmName("mapBaseListResponseOfSingle")
fun <T> mapBaseListResponse(single: Single<BaseListResponse<T>>): Single<List<T>> = single.mapBaseListResponse()
@JvmName("mapBaseListResponseOf")
fun <T> mapBaseListResponse(response: BaseListResponse<T>): List<T> = response.mapBaseListResponse()
@JvmName("mapNonFieldErrorOfSingle")
fun <T> mapNonFieldError(single: Single<T>): Single<T> = single.mapNonFieldError()
