/*
 * Adapts Store responses into Resource values: each StoreResponse is logged at debug level, then
 * mapped by its subtype onto a loading, error, success or no-new-data Resource and emitted to the
 * wrapped collector.
 */
package id.co.brasaren.base.android.extentions

import com.dropbox.android.external.store4.StoreResponse
import id.co.brasaren.base.android.error.ErrorStrategy
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FreshResponseCollector<T>(
    private val flow: FlowCollector<Resource<T?>>,
    private val errorStrategy: ErrorStrategy?
) : FlowCollector<StoreResponse<T>> {

    override suspend fun emit(value: StoreResponse<T>) {
        val logger = LogWrapper.tag("Fetcher")
        val message = "fetch -> collect -> $value"
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        // Uses the wrapper's tag when one is set, so the log line is grouped under it; otherwise
        // Timber's default tagging applies.
        if (logger.hasSetTag()) {
            Timber.tag(with(LogWrapper) { logger.TAG }).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        // The specific Error subtypes are matched before the general Error branch, so that branch
        // only catches other Error subclasses.
        when (value) {
            is StoreResponse.Loading -> flow.emit(Resource.loading(null))
            is StoreResponse.Error.Message -> flow.emit(Resource.error(message = value.message))
            is StoreResponse.Error.Exception -> {
                val errorResponse = Fetcher.parseError(value.error, errorStrategy)
                flow.emit(Resource.error(error = errorResponse))
            }
            is StoreResponse.Data -> flow.emit(Resource.success(value.value))
            is StoreResponse.Error -> flow.emit(Resource.error(null, Throwable()))
            is StoreResponse.NoNewData -> flow.emit(Resource.noNewData())
        }
    }
}
