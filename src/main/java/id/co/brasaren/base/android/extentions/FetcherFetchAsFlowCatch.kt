package id.co.brasaren.base.android.extentions

import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler that reports an upstream failure as an error resource to the outer collector.
 */
@PublishedApi
internal class FetcherFetchAsFlowCatch<T>(
    private val collector: FlowCollector<Resource<T>>
) : suspend FlowCollector<*>.(Throwable) -> Unit {

    // The error is emitted to the outer flow, not to the catching collector
    override suspend operator fun invoke(receiver: FlowCollector<*>, e: Throwable) {
        collector.emit(Resource.error(throwable = e))
    }
}
