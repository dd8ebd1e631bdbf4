/*
 * Builds a key-taking function that returns a cold flow reading one local value. The log, the read
 * and the emit run again on every collection.
 */
package id.co.brasaren.base.android.extentions

import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

fun <T> localFlowProvider(
    key: String,
    local: (suspend (String) -> T?)?
): (String) -> Flow<T?> {
    return {
        flow {
            val logger = LogWrapper.tag("Fetcher")
            val message = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter("$key read from local"))
            if (hasSetTag(logger)) {
                Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
            } else {
                Timber.d(null as Throwable?, message)
            }
            // The lambda's own argument, not the captured key, is what goes to local; key only
            // labels the log. A null local emits null.
            val localData = local?.invoke(it)
            emit(localData)
        }
    }
}
