/*
 * Wraps a remote call in a key-taking suspend function that logs a fetch line and then calls
 * remote. remote takes no key, so the argument goes unused; only the captured key labels the log.
 */
package id.co.brasaren.base.android.extentions

import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import timber.log.Timber

fun <T> remoteFetcher(key: String, remote: suspend () -> T?): suspend (String) -> T? {
    return {
        val logger = LogWrapper.tag("Fetcher")
        val message = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter("$key fetching"))
        if (hasSetTag(logger)) {
            Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        remote()
    }
}
