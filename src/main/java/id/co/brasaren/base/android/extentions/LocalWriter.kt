/*
 * Wraps an optional save callback in a writer that logs a debug line before each write, then
 * passes the write key and data through unchanged. With a null save it only logs.
 */
package id.co.brasaren.base.android.extentions

import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import timber.log.Timber

fun <T> localWriter(
    key: String,
    save: (suspend (String, T) -> Unit)?
): (suspend (String, T) -> Unit) = { writeKey, data ->
    val logger = LogWrapper.tag("Fetcher")
    val message = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter("$key write to local"))
    if (hasSetTag(logger)) {
        Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
    } else {
        Timber.d(null as Throwable?, message)
    }
    save?.invoke(writeKey, data)
}
