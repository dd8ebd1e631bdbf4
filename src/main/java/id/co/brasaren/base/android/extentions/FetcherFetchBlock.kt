/*
 * Loads data from an optional local source and an optional remote source inside a LiveData
 * builder, emitting loading first and one final Resource last. Remote data wins over local data,
 * and it is saved when present. Failures of the local read and the save are ignored. A remote
 * failure only becomes an error when no local data exists either.
 */
package id.co.brasaren.base.android.extentions

import androidx.lifecycle.LiveDataScope
import id.co.brasaren.base.android.error.ErrorStrategy
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.Resource
import timber.log.Timber

/**
 * Implementation to get data from local and remote in one go as a LiveData.
 */
@PublishedApi
internal class FetcherFetchBlock<T> constructor(
    private val local: (suspend () -> T?)?,
    private val offlineFirst: Boolean,
    private val remote: (suspend () -> T?)?,
    private val errorStrategy: ErrorStrategy?,
    private val save: (suspend (T) -> Unit)?
) : suspend LiveDataScope<Resource<T>>.() -> Unit {

    override suspend operator fun invoke(scope: LiveDataScope<Resource<T>>) {
        scope.emit(Resource.loading(null))
        var localData: T? = null
        try {
            // A missing local source or a thrown exception leaves localData null.
            localData = local?.invoke()
            // With offlineFirst, local A and remote B emit loading, success(A), then success(B).
            if (offlineFirst) localData?.let { scope.emit(Resource.success(it)) }
        } catch (throwable: Exception) {
            // local data is optional, a failure falls through to the remote fetch
        }

        var remoteData: T? = null
        var exception: Exception? = null
        try {
            remoteData = remote?.invoke()
        } catch (throwable: Exception) {
            // Kept so the final error reflects the remote failure rather than a generic one.
            exception = throwable
            val fetcherTag = LogWrapper.tag("Fetcher")
            val message = cleanPercentageToEscapeFormatter("fetch remoteData fail")
            if (hasSetTag(fetcherTag)) {
                Timber.tag(LogWrapper.getTAG(fetcherTag)).w(throwable, message)
            } else {
                Timber.w(throwable, message)
            }
        }
        try {
            // save runs only for non-null remote data, and its failure never changes the final
            // emission.
            remoteData?.let {
                save?.invoke(it)
            }
        } catch (throwable: Exception) {
            // saving the remote data is best effort
        }
        // If remote throws and local returned A, the result is success(A), and the exception is
        // dropped.
        val finalData = remoteData ?: localData
        val fetcherTag = LogWrapper.tag("Fetcher")
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("fetch finalData $remoteData")
        )
        if (hasSetTag(fetcherTag)) {
            Timber.tag(LogWrapper.getTAG(fetcherTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        val finalResource: Resource<T> = if (finalData != null) {
            Resource.success(finalData)
        } else {
            // With no data at all, a null remote result uses the synthetic IllegalStateException.
            val e = Fetcher.parseError(
                exception ?: IllegalStateException("no data from local or remote"),
                errorStrategy
            )
            Resource.error(null, e.localizedMessage, e)
        }
        scope.emit(finalResource)
    }
}
