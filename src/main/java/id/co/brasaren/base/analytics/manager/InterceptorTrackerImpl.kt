/*
 * Turns network failures reported through InterceptorTracker into a short log line or an analytics
 * event. trackErrorCrashlytics only writes an assert-level Timber line built from the URL path,
 * status, timing and exception name. trackApiError builds a parameter map and hands it to the
 * injected AnalyticsManager as a Mixpanel event.
 */
package id.co.brasaren.base.analytics.manager

import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.utils.InterceptorTracker
import java.net.URL
import timber.log.Timber

class InterceptorTrackerImpl(
    private val analyticsManager: AnalyticsManager
) : InterceptorTracker {
    override fun trackErrorCrashlytics(
        exception: Exception,
        url: String,
        errorCode: Int?,
        millisecond: Double?
    ) {
        var title = url
        try {
            title = URL(url).path
        } catch (ex: Exception) {
            // keep the raw url when it can't be parsed
        }
        // javaClass.toString() yields text like "class java.net.SocketTimeoutException", so the
        // last dot-separated part is the simple class name.
        val excp = exception.javaClass.toString()
        val allExp = excp.split(".")
        val classError = allExp.last()
        // Example: "504 | /api/v1/x | 1200.0ms | SocketTimeoutException"; a null code or time
        // prints as "null".
        val joinData = "$errorCode | $title | $millisecond" + "ms | " + classError
        cleanPercentageToEscapeFormatter(joinData)
        val cleanData = cleanPercentageToEscapeFormatter(joinData)
        if (hasSetTag(analyticsManager)) {
            Timber.tag(LogWrapper.getTAG(analyticsManager)).wtf(null as Throwable?, cleanData)
        } else {
            Timber.wtf(null as Throwable?, joinData)
        }
    }

    override fun trackApiError(
        httpCode: Int?,
        method: String?,
        host: String?,
        paths: String?,
        requestId: String?,
        isConnect: Boolean,
        signalStrength: Int,
        intervalInMs: Double?
    ) {
        // Null arguments are left out and a blank paths is dropped, while is_connect and
        // signal_strength are always present.
        val eventParams: Map<String, Any> = buildMap {
            httpCode?.let {
                put("http_code", it)
            }
            method?.let {
                put("method", it)
            }
            host?.let {
                put("host", it)
            }
            paths?.takeIf {
                it.isBlank().not()
            }?.let {
                put("paths", it)
            }
            requestId?.let {
                put("request_id", it)
            }
            put("is_connect", isConnect)
            put("signal_strength", signalStrength)
            intervalInMs?.let {
                put("interval_in_ms", it)
            }
        }
        analyticsManager.recordMixpanelEvent(
            "global_error_request",
            eventParams
        )
    }
}
