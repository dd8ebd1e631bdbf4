package id.co.brasaren.base.network.utils

/**
 * An interface defining methods to be implemented by client to receive call back after request
 * and to track data collected by analytics.
 */
interface InterceptorTracker {

    /**
     * Reports a failed API call to the client for tracking
     */
    fun trackApiError(
        httpCode: Int? = null,
        method: String? = null,
        host: String? = null,
        paths: String? = null,
        requestId: String? = null,
        isConnect: Boolean,
        signalStrength: Int,
        intervalInMs: Double? = null
    )

    /**
     * Reports an exception to Crashlytics
     */
    fun trackErrorCrashlytics(
        exception: Exception,
        url: String,
        errorCode: Int? = null,
        millisecond: Double? = null
    )
}
