/*
 * Runs one local-then-remote fetch and reports it through the collector: loading, then an optional
 * early local success, then one final success or error. Local reads and saves fail silently. A
 * remote failure is logged and kept, so the final error can be built from it. Remote data takes
 * priority over local data and is saved before the final emit.
 */
package id.co.brasaren.base.android.extentions

import id.co.brasaren.base.android.error.ErrorStrategy
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun <T> fetchFlowBody(
    collector: FlowCollector<Resource<T>>,
    local: (suspend () -> T?)?,
    offlineFirst: Boolean,
    remote: (suspend () -> T?)?,
    errorStrategy: ErrorStrategy,
    save: (suspend (T) -> Unit)?
) {
    // With offlineFirst, local data is emitted before remote is fetched; local is updated after remote data returns
    collector.emit(Resource.loading(null))
    // Read local
    var cached: T? = null
    try {
        // A failing local read leaves cached null, so it simply drops out of the fallback below.
        cached = local?.invoke()
        if (offlineFirst && cached != null) {
            collector.emit(Resource.success(cached))
        }
    } catch (ignore: Exception) {
    }

    // Read remote
    var exception: Exception? = null
    val remoteData = try {
        remote?.invoke()
    } catch (ex: Exception) {
        val logger = LogWrapper.tag("Fetcher")
        val message = cleanPercentageToEscapeFormatter("fetch remoteData fail")
        if (hasSetTag(logger)) {
            Timber.tag(LogWrapper.getTAG(logger)).w(ex, message)
        } else {
            Timber.w(ex, message)
        }
        exception = ex
        null
    }

    // Save to local
    if (remoteData != null) {
        try {
            save?.invoke(remoteData)
        } catch (ignore: Exception) {
        }
    }

    // Emit result
    val finalData = remoteData ?: cached
    val logger = LogWrapper.tag("Fetcher")
    val message = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter("fetch finalData $remoteData"))
    if (hasSetTag(logger)) {
        Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
    } else {
        Timber.d(null as Throwable?, message)
    }
    collector.emit(
        finalData?.let {
            Resource.success(it)
        } ?: run {
            // If both values are null and nothing was thrown, for example because remote is null
            // or returns null, the error is built from an IllegalStateException.
            val error = Fetcher.parseError(exception ?: IllegalStateException("fetch returned no data"), errorStrategy)
            Resource.error(
                data = null,
                message = error.localizedMessage,
                error = error
            )
        }
    )
}
