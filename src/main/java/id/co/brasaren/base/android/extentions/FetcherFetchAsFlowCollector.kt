/*
 * Turns each StoreResponse from a Store flow into a Resource on the outer collector and logs it
 * first. The shared cached reference carries the latest Data value between emissions, so a later
 * fetch error can fall back to it instead of surfacing as an error. Error responses whose origin
 * is SourceOfTruth produce no emission at all.
 */
package id.co.brasaren.base.android.extentions

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import id.co.brasaren.base.android.error.ErrorStrategy
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.Resource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

@PublishedApi
internal class FetcherFetchAsFlowCollector<T>(
    private val collector: FlowCollector<Resource<T>>,
    private val cached: Ref.ObjectRef<T>,
    private val errorStrategy: ErrorStrategy?,
) : FlowCollector<StoreResponse<T>> {

    override suspend fun emit(value: StoreResponse<T>) {
        val fetcherTag = LogWrapper.tag("Fetcher")
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("fetch -> collect -> $value")
        )
        // When a Fetcher tag is registered, the log goes to that tag; otherwise it goes to
        // Timber's default tag.
        if (hasSetTag(fetcherTag)) {
            Timber.tag(LogWrapper.getTAG(fetcherTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }

        when (value) {
            is StoreResponse.Loading -> collector.emit(Resource.loading(null))
            is StoreResponse.NoNewData -> collector.emit(Resource.noNewData())
            is StoreResponse.Data -> {
                // The cache is updated before emitting, so any later error already sees this
                // value.
                cached.element = value.dataOrNull()
                collector.emit(Resource.success(value.value))
            }

            is StoreResponse.Error -> {
                // Only errors not coming from the source of truth reach the collector.
                if (value.origin != ResponseOrigin.SourceOfTruth) {
                    // With a prior value, the error is hidden. For example, Data(A) followed by
                    // Error.Exception emits noNewData(A), not an error.
                    if (cached.element != null) {
                        collector.emit(Resource.noNewData(cached.element))
                    } else {
                        when (value) {
                            is StoreResponse.Error.Exception -> {
                                // parseError receives the raw error and the optional strategy,
                                // which may be null.
                                collector.emit(
                                    Resource.error(
                                        throwable = Fetcher.parseError(
                                            throwable = value.error,
                                            errorStrategy = errorStrategy,
                                        )
                                    )
                                )
                            }
                            is StoreResponse.Error.Message -> {
                                collector.emit(Resource.error(message = value.message))
                            }
                            else -> {
                                // Any other Error subtype becomes an error carrying a bare
                                // Throwable.
                                collector.emit(Resource.error(null, Throwable()))
                            }
                        }
                    }
                }
            }
        }
    }
}
