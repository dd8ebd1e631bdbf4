/*
 * Sorts one throwable into caller-supplied callbacks by kind of error. The caller wraps the
 * throwable, registers any subset of callbacks through the chained when… setters, and then calls
 * execute, which invokes the callbacks that match. HTTP errors under 500 deliver the status code
 * and the raw error body, and optionally a parsed ErrorBrasaren. 5xx responses and unmatched
 * throwables go to onOtherError.
 */
package id.co.brasaren.base.android.handler

import id.co.brasaren.base.android.objects.ErrorBrasaren
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.Timber

class NetworkErrorHandler(private val throwable: Throwable) {
    /**
     * Each callback is optional. When one is unset its path stays silent, except the timeout and
     * I/O paths, which then fall back to onOtherError.
     */
    private var onNetworkError: ((httpErrorCode: Int, message: String) -> Unit)? = null
    private var onBrasarenNetworkError: ((httpErrorCode: Int, errorBrasaren: ErrorBrasaren) -> Unit)? = null
    private var onOtherError: ((throwable: Throwable) -> Unit)? = null
    private var onUnauthorizedError: ((throwable: Throwable) -> Unit)? = null
    private var onNetworkTimeoutError: ((throwable: Throwable) -> Unit)? = null
    private var onOtherNetworkError: ((throwable: Throwable) -> Unit)? = null

    /**
     * Each setter replaces any earlier callback, and passing null clears it. Returning this lets
     * the setters chain before execute.
     */
    fun whenNetworkError(onNetworkError: ((httpErrorCode: Int, message: String) -> Unit)?): NetworkErrorHandler {
        this.onNetworkError = onNetworkError
        return this
    }

    fun whenBrasarenNetworkError(onBrasarenNetworkError: ((httpErrorCode: Int, errorBrasaren: ErrorBrasaren) -> Unit)?): NetworkErrorHandler {
        this.onBrasarenNetworkError = onBrasarenNetworkError
        return this
    }

    fun whenOtherError(onOtherError: ((throwable: Throwable) -> Unit)?): NetworkErrorHandler {
        this.onOtherError = onOtherError
        return this
    }

    fun whenUnauthorizedError(onUnauthorizedError: ((throwable: Throwable) -> Unit)?): NetworkErrorHandler {
        this.onUnauthorizedError = onUnauthorizedError
        return this
    }

    fun whenNetworkTimeoutError(onNetworkTimeoutError: ((throwable: Throwable) -> Unit)?): NetworkErrorHandler {
        this.onNetworkTimeoutError = onNetworkTimeoutError
        return this
    }

    fun whenOtherNetworkError(onOtherNetworkError: ((throwable: Throwable) -> Unit)?): NetworkErrorHandler {
        this.onOtherNetworkError = onOtherNetworkError
        return this
    }

    fun execute() {
        when (throwable) {
            is HttpException -> {
                // Every HttpException is first logged at debug level, tagged with the exception's
                // simple class name when hasSetTag reports a tag.
                val taggedLogger = LogWrapper.tag(throwable.javaClass.simpleName)
                val trueMessage = "true".cleanPercentageToEscapeFormatter().cleanPercentageToEscapeFormatter()
                if (taggedLogger.hasSetTag()) {
                    Timber.tag(LogWrapper.getTAG(taggedLogger)).d(null as Throwable?, trueMessage)
                } else {
                    Timber.d(null as Throwable?, trueMessage)
                }
                // For example, a 503 goes straight to onOtherError without its body being read,
                // while a 404 continues to the body-reading path below.
                if (throwable.code() >= 500) {
                    onOtherError?.invoke(throwable)
                } else {
                    // Without an unauthorized handler, a 401 is handled like any other network error
                    if (throwable.code() == 401 && onUnauthorizedError != null) {
                        // A registered unauthorized handler receives the original exception. The
                        // early return then skips body reading and both network-error callbacks.
                        onUnauthorizedError?.invoke(throwable) ?: run {
                            onOtherError?.invoke(Exception("Unauthorized"))
                        }
                        return
                    }
                    // An OkHttp response body can be read only once, so it is read here a single
                    // time and reused for the log and both callbacks. A missing response or body
                    // yields an empty string.
                    val message = throwable.response()?.errorBody()?.string().orEmpty()
                    val errorLog = ("ERROR MESSAGE $message").cleanPercentageToEscapeFormatter()
                    if (this.hasSetTag()) {
                        Timber.tag(LogWrapper.getTAG(this)).d(throwable, errorLog)
                    } else {
                        Timber.d(throwable, errorLog)
                    }
                    onNetworkError?.invoke(throwable.code(), message)
                    // onNetworkError and this parsed variant can both fire for the same error. The
                    // parse runs only when this callback is set.
                    if (onBrasarenNetworkError != null) {
                        onBrasarenNetworkError?.invoke(
                            throwable.code(),
                            ErrorBrasaren.parse(errorMessage = message)
                        ) ?: run {
                            onOtherError?.invoke(throwable)
                        }
                    }
                }
            }
            is SocketTimeoutException -> {
                // When the callback is unset, the safe call yields null, so the original exception
                // goes to onOtherError instead.
                onNetworkTimeoutError?.invoke(Exception("Timeout")) ?: run {
                    onOtherError?.invoke(throwable)
                }
            }
            is IOException -> {
                onOtherNetworkError?.invoke(Exception("Ada yang salah, cobalah beberapa saat lagi.")) ?: run {
                    onOtherError?.invoke(throwable)
                }
            }
            is UnknownHostException -> {
                onOtherNetworkError?.invoke(Exception("Request Timeout")) ?: run {
                    onOtherError?.invoke(throwable)
                }
            }
            else -> {
                // Any throwable not matched above reaches onOtherError unchanged.
                onOtherError?.invoke(throwable)
            }
        }
    }
}
