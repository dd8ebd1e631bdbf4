/*
 * Brasaren exceptions pass through unchanged, network and TLS failures become generic throwables
 * carrying a numbered message, and HTTP errors become a session timeout on 401 or whatever the
 * error strategy extracts.
 */
package id.co.brasaren.base.android.extentions

import id.co.brasaren.base.android.error.ErrorStrategy
import id.co.brasaren.base.network.errors.Brasaren406Exception
import id.co.brasaren.base.network.errors.Brasaren429Exception
import id.co.brasaren.base.network.errors.Brasaren500Exception
import id.co.brasaren.base.network.errors.BrasarenException
import id.co.brasaren.base.network.errors.SessionTimeOutException
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

/**
 * Maps a failure to the throwable that is passed on to the user.
 */
internal fun parseErrorBody(
    error: Throwable,
    errorStrategy: ErrorStrategy?
): Throwable {
    // Branches are tried top to bottom, so the socket and TLS exceptions listed first are matched
    // before the IOException branch catches any other I/O failure; for example, an EOFException
    // yields error 006.
    return when (error) {
        is Brasaren500Exception,
        is Brasaren429Exception,
        is BrasarenException,
        is Brasaren406Exception -> error
        is SocketTimeoutException -> Throwable(
            "Koneksi kamu terganggu, silahkan coba lagi. \n" +
                "(error 001)"
        )
        is UnknownHostException -> Throwable(
            "Koneksi kamu terganggu, silahkan coba lagi.\n" +
                "(error 002)"
        )
        is SSLException -> Throwable(
            "Koneksi kamu terganggu, silahkan coba lagi.\n" +
                "(error 003)"
        )
        is ConnectException -> Throwable(
            "Koneksi kamu terganggu, silahkan coba lagi.\n" +
                "(error 004)"
        )
        is SSLHandshakeException -> Throwable(
            "Koneksi kamu terganggu, silahkan coba lagi.\n" +
                "(error 005)"
        )
        is IOException -> Throwable(
            "Koneksi kamu terganggu, silahkan coba lagi.\n" +
                "(error 006)"
        )
        is CompositeException -> {
            // A CompositeException, which bundles several RxJava errors, is reported with one
            // generic message rather than any of its inner causes.
            Throwable("Ada yang salah, cobalah beberapa saat lagi.")
        }
        is HttpException -> {
            // HTTP 401 becomes SessionTimeOutException; any other status goes to the strategy, and
            // the original HttpException is returned when there is no strategy or extract returns
            // null.
            if (error.code() == 401) {
                SessionTimeOutException()
            } else {
                errorStrategy?.extract(error) ?: error
            }
        }
        else -> error
    }
}
