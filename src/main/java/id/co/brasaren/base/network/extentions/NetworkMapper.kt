/*
 * Rewrites errors from RxJava Single, Completable and Observable chains into fixed text messages.
 * Each mapNetworkErrors switches to a new error via onErrorResumeNext, so the stream still fails,
 * only with a different throwable. The Brasaren exceptions pass through. Socket, DNS, SSL and
 * other IOException failures become one shared connection message, optionally followed by a
 * numbered code from the constants at the end. A CompositeException becomes commonError, an HTTP
 * 401 becomes SessionTimeOutException in two of the three variants, and anything else is
 * re-emitted unchanged.
 */
package id.co.brasaren.base.network.extentions

import id.co.brasaren.base.network.errors.Brasaren406Exception
import id.co.brasaren.base.network.errors.Brasaren429Exception
import id.co.brasaren.base.network.errors.Brasaren500Exception
import id.co.brasaren.base.network.errors.BrasarenException
import id.co.brasaren.base.network.errors.SessionTimeOutException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Function
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

/**
 * showCode only decides whether the numbered code is appended; the base text is the same either
 * way.
 */
fun <T> Single<T>.mapNetworkErrors(showCode: Boolean = true): Single<T> {
    return this.onErrorResumeNext(
        Function<Throwable, SingleSource<T>> {
            // Branch order matters. The Brasaren exceptions extend IOException, so they must be
            // matched before the IOException branch, or their text would be replaced by the
            // connection message.
            when (it) {
                is Brasaren500Exception -> {
                    // Re-emitting the same instance keeps its type and text, so callers can still
                    // test for it.
                    Single.error(it)
                }
                is Brasaren429Exception -> {
                    Single.error(it)
                }
                is BrasarenException -> {
                    Single.error(it)
                }
                is Brasaren406Exception -> {
                    Single.error(it)
                }
                is SocketTimeoutException -> {
                    // With showCode true the text is connectionErrorMessage, a space, then a
                    // newline and (error 001); with false it is the text plus a trailing space.
                    Single.error(
                        Throwable(
                            "$connectionErrorMessage ${if (showCode)
                                STE_ERROR else ""}"
                        )
                    )
                }
                is UnknownHostException -> {
                    // Converted errors are plain Throwables holding only the text, without the
                    // original as cause, so callers can tell them apart only by message.
                    Single.error(
                        Throwable(
                            "$connectionErrorMessage${if (showCode)
                                UHE_ERROR else ""}"
                        )
                    )
                }
                is SSLException -> {
                    Single.error(
                        Throwable(
                            "$connectionErrorMessage${if (showCode) SSL_ERROR else ""}"
                        )
                    )
                }
                is ConnectException -> {
                    // ConnectException, for example a refused connection, maps to code 004.
                    Single.error(
                        Throwable(
                            ("$connectionErrorMessage${
                                if (showCode)
                                    CE_ERROR else ""
                            }")
                        )
                    )
                }
                is SSLHandshakeException -> {
                    Single.error(
                        Throwable(
                            (
                                "$connectionErrorMessage${
                                if (showCode)
                                    SSLH_ERROR else ""
                                }"
                                )
                        )
                    )
                }
                is IOException -> {
                    // Catch-all for any remaining IOException, including NotFoundException.
                    // Example: with showCode true the message is connectionErrorMessage followed
                    // by a newline and (error 006); with false it is the bare
                    // connectionErrorMessage.
                    Single.error(
                        Throwable(
                            ("$connectionErrorMessage${
                                if (showCode)
                                    IOE_ERROR else ""
                            }")
                        )
                    )
                }
                is CompositeException -> {
                    // CompositeException is not an IOException, so no branch above catches it; its
                    // inner errors are dropped and replaced by commonError.
                    Single.error(Throwable(commonError))
                }
                is HttpException -> {
                    // HttpException is also not an IOException. A 401 is swapped for
                    // SessionTimeOutException; any other status keeps the original exception,
                    // response included.
                    if (it.code() == 401) Single.error(SessionTimeOutException())
                    else Single.error(it)
                }
                else -> {
                    // Any other error, such as a runtime exception from the stream itself, is
                    // re-emitted unchanged.
                    Single.error(it)
                }
            }
        }
    )
}

/**
 * Same mapping and branch order as the Single version, for streams that carry no value.
 */
fun Completable.mapNetworkErrors(showCode: Boolean = true): Completable {
    return this.onErrorResumeNext {
        // Here the codes follow the text directly, with no separating space, also in the timeout
        // branch.
        when (it) {
            is Brasaren500Exception -> {
                Completable.error(it)
            }
            is Brasaren429Exception -> {
                Completable.error(it)
            }
            is BrasarenException -> {
                Completable.error(it)
            }
            is Brasaren406Exception -> {
                Completable.error(it)
            }
            is SocketTimeoutException -> {
                Completable.error(
                    Throwable(
                        "$connectionErrorMessage${
                            if (showCode)
                                STE_ERROR else ""
                        }"
                    )
                )
            }
            is UnknownHostException -> {
                Completable.error(
                    Throwable(
                        "$connectionErrorMessage${if (showCode) UHE_ERROR else ""}"
                    )
                )
            }
            is SSLException -> {
                Completable.error(
                    Throwable(
                        "$connectionErrorMessage${if (showCode) SSL_ERROR else ""}"
                    )
                )
            }
            is ConnectException -> {
                Completable.error(
                    Throwable(
                        ("$connectionErrorMessage${
                            if (showCode)
                                CE_ERROR else ""
                        }")
                    )
                )
            }
            is SSLHandshakeException -> {
                Completable.error(
                    Throwable(
                        (
                            "$connectionErrorMessage${
                            if (showCode)
                                SSLH_ERROR else ""
                            }"
                            )
                    )
                )
            }
            is IOException -> {
                // With showCode false, every connection branch here yields exactly
                // connectionErrorMessage.
                Completable.error(
                    Throwable(
                        ("$connectionErrorMessage${
                            if (showCode)
                                IOE_ERROR else ""
                        }")
                    )
                )
            }
            is CompositeException -> {
                Completable.error(Throwable(commonError))
            }
            is HttpException -> {
                if (it.code() == 401) Completable.error(SessionTimeOutException())
                else Completable.error(it)
            }
            else -> {
                Completable.error(it)
            }
        }
    }
}

/**
 * Applies the same mapping as the Single version. HttpException has no branch here, so a 401 is
 * handled by the else branch.
 */
fun <T> Observable<T>.mapNetworkErrors(showCode: Boolean = true): Observable<T> {
    return this.onErrorResumeNext(
        Function<Throwable, ObservableSource<T>> {
        // UnknownHostException is checked after the SSL and connect branches here; these types are
        // unrelated, so the reordering does not change which branch matches.
        when (it) {
            is Brasaren500Exception -> {
                Observable.error(it)
            }
            is Brasaren429Exception -> {
                Observable.error(it)
            }
            is BrasarenException -> {
                Observable.error(it)
            }
            is Brasaren406Exception -> {
                Observable.error(it)
            }
            is SocketTimeoutException -> {
                // As in the Single version, a space precedes the timeout code.
                Observable.error(
                    Throwable(
                        "$connectionErrorMessage ${
                            if (showCode)
                                STE_ERROR else ""
                        }"
                    )
                )
            }
            is SSLException -> {
                Observable.error(
                    Throwable(
                        "$connectionErrorMessage${if (showCode) SSL_ERROR else ""}"
                    )
                )
            }
            is ConnectException -> {
                Observable.error(
                    Throwable(
                        ("$connectionErrorMessage${
                            if (showCode)
                                CE_ERROR else ""
                        }")
                    )
                )
            }
            is SSLHandshakeException -> {
                Observable.error(
                    Throwable(
                        (
                            "$connectionErrorMessage${
                            if (showCode)
                                SSLH_ERROR else ""
                            }"
                            )
                    )
                )
            }
            is UnknownHostException -> {
                Observable.error(
                    Throwable(
                        "$connectionErrorMessage${if (showCode) UHE_ERROR else ""}"
                    )
                )
            }
            is IOException -> {
                // Same catch-all as in Single; NotFoundException and other IOExceptions end here.
                Observable.error(
                    Throwable(
                        ("$connectionErrorMessage${
                            if (showCode)
                                IOE_ERROR else ""
                        }")
                    )
                )
            }
            is CompositeException -> {
                Observable.error(Throwable(commonError))
            }
            else -> {
                // Errors re-emitted here keep their original type and stack trace.
                Observable.error(it)
            }
        }
    }
    )
}

/**
 * Shown for CompositeException. It is the same text as Brasaren500Exception.
 */
const val commonError = "Ada yang salah, cobalah beberapa saat lagi."
/**
 * Shared text at the head of every connection-type message; the codes below are appended after it.
 */
const val connectionErrorMessage = "Koneksi kamu terganggu, silahkan coba lagi."
/**
 * Each code begins with a newline, so with showCode true it appears on its own line beneath the
 * text.
 */
const val UHE_ERROR = "\n(error 002)"
const val SSL_ERROR = "\n(error 003)"
const val CE_ERROR = "\n(error 004)"
const val SSLH_ERROR = "\n(error 005)"
const val IOE_ERROR = "\n(error 006)"
/**
 * Timeout's code is numbered first although declared last; with showCode true the Single and
 * Observable variants also put a space before its newline.
 */
const val STE_ERROR = "\n(error 001)"
