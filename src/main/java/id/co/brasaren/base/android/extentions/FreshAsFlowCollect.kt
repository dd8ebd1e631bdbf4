/*
 * Streams a fresh (fetcher-backed rather than cache-served) request from a Store, runs the
 * upstream on the IO dispatcher, and hands each StoreResponse to a FreshResponseCollector, which
 * re-emits it as a Resource into this collector.
 */
package id.co.brasaren.base.android.extentions

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import id.co.brasaren.base.android.error.ErrorStrategy
import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

internal suspend fun <T : Any> FlowCollector<Resource<T?>>.collectFresh(
    store: Store<String, T>,
    errorStrategy: ErrorStrategy?
) {
    store.stream(StoreRequest.fresh(""))
        .flowOn(Dispatchers.IO)
        .collect(
            FreshResponseCollector(this, errorStrategy)
        )
}
