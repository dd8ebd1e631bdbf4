/*
 * Streams the Store entry for one key into a Resource collector. Each response, the shared cached
 * reference and the error strategy go to a collector object.
 */
package id.co.brasaren.base.android.extentions

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import id.co.brasaren.base.android.error.ErrorStrategy
import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

suspend fun <T : Any> collectFetchAsFlow(
    collector: FlowCollector<Resource<T>>,
    store: Store<String, T>,
    key: String,
    cached: Ref.ObjectRef<T>,
    errorStrategy: ErrorStrategy
) {
    // refresh = true asks Store for the cached value and also a fresh fetch. catch handles only
    // failures from the stages above it, not exceptions thrown inside collect.
    store.stream(StoreRequest.cached(key, refresh = true))
        .flowOn(Dispatchers.IO)
        .catch(FetcherFetchAsFlowCatch(collector))
        .collect(FetcherFetchAsFlowCollector(collector, cached, errorStrategy))
}
