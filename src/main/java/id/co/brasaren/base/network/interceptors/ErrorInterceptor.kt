/*
 * Each call is timed from just before proceed. Transport failures and non-2xx responses are
 * reported through track. Transport failures are then rethrown, and three status ranges become
 * exceptions, while other failing responses are passed back unchanged.
 */
package id.co.brasaren.base.network.interceptors

import android.content.Context
import id.co.brasaren.base.network.errors.Brasaren406Exception
import id.co.brasaren.base.network.errors.Brasaren429Exception
import id.co.brasaren.base.network.errors.Brasaren500Exception
import id.co.brasaren.base.network.utils.InterceptorTracker
import id.co.brasaren.base.network.utils.NetworkUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Network interceptor that reports failed calls (an IOException or a non-2xx response) to the
 * InterceptorTracker, and turns 406, 429 and 5xx responses into the Brasaren exceptions that
 * mapNetworkErrors shows as they are. Debuggable builds report nothing.
 */
class ErrorInterceptor(
    private val context: Context,
    private val interceptorTracker: InterceptorTracker,
    private val isAppDebuggable: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The time is taken before proceed, so the reported interval includes the time spent on
        // the network.
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            // There is no response here, so the code and request id are null. Rethrowing keeps the
            // failure visible to the caller.
            track(request, null, null, start, e)
            throw e
        }
        if (!response.isSuccessful) {
            track(request, response.code(), response.header("X-Request-Id"), start, null)
            // Other non-2xx codes, such as 404, are tracked, but the response is returned as it
            // is.
            when (response.code()) {
                // The response is closed before throwing, since no caller will read or close it.
                406 -> { response.close(); throw Brasaren406Exception() }
                429 -> { response.close(); throw Brasaren429Exception() }
                in 500..599 -> { response.close(); throw Brasaren500Exception() }
            }
        }
        return response
    }

    private fun track(request: Request, code: Int?, requestId: String?, start: Long, e: Exception?) {
        if (isAppDebuggable) return
        // Converts nanoseconds to fractional milliseconds: 1_500_000 ns gives 1.5.
        val intervalInMs = (System.nanoTime() - start) / 1_000_000.0
        val url = request.url()
        interceptorTracker.trackApiError(
            httpCode = code,
            method = request.method(),
            host = url.host(),
            paths = url.encodedPath(),
            requestId = requestId,
            isConnect = NetworkUtils.connection(context),
            signalStrength = NetworkUtils.getSignalStrength(context),
            intervalInMs = intervalInMs
        )
        // Only transport failures carry an exception, so only they are also sent to
        // trackErrorCrashlytics.
        e?.let { interceptorTracker.trackErrorCrashlytics(it, url.toString(), code, intervalInMs) }
    }
}
