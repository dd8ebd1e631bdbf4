/*
 * Turns suspend data sources into LiveData or Flow streams of Resource values, which start with
 * loading and end in success or error. Before an error is emitted, parseError rewrites it through
 * an optional ErrorStrategy. fetch and fetchFlow share one order of steps: loading, an optional
 * early local value, then the remote call, the save and a fresh local read. localFirst, fresh and
 * fetchLocal only fix some of fetch's arguments. freshAsFlow and fetchAsFlow build a Store on each
 * call and map its responses to Resources, while toObservable turns a Resource LiveData into an
 * RxJava Observable that yields one value.
 */
package id.co.brasaren.base.android.extentions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import id.co.brasaren.base.android.error.ErrorStrategy
import id.co.brasaren.base.android.utils.RxCancellable
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

object Fetcher {

    private const val TAG = "Fetcher"

    private const val showCode = true

    /**
     * Runs on the IO dispatcher. With no strategy it returns the original throwable. Otherwise it
     * returns a new Throwable whose message is the strategy's text for the error.
     */
    internal suspend fun parseError(
        throwable : Throwable,
        errorStrategy: ErrorStrategy?,
    ) = withContext(Dispatchers.IO) {
        errorStrategy.let {
            if (it != null) {
                var descErrorCode = ""
                // The HTTP code is added only for a CustomErrorStrategy and a Retrofit HTTP error,
                // since showCode is always true. For example, the text "Server error" and code 500
                // give "Server error : 500".
                if( it is CustomErrorStrategy && showCode && throwable.isRetrofitHTTP)
                    descErrorCode = " : "+throwable.getHTTPErrorCode()
                Throwable(it.getString(throwable)+ descErrorCode)
            } else {
                throwable
            }
        }
    }

    /**
     * Get all from anywhere
     */
    fun <T> fetch(
        errorStrategy: ErrorStrategy? = null,
        remote: suspend () -> T,
        local: (suspend () -> T?)?,
        save: (suspend (T) -> Unit)? = null,
        offlineFirst: Boolean = false
    ): LiveData<Resource<T>> {
        // The block runs on IO once the LiveData gets an active observer, and each emit becomes
        // the LiveData's current value.
        return liveData(Dispatchers.IO) {
            emit(Resource.loading())

            when {
                // Only with a local reader and offlineFirst is the stored value shown before the
                // network call. A failing local read emits an error, but the remote attempt still
                // goes ahead.
                local != null && offlineFirst -> {
                    try {
                        emit(Resource.success(local()))
                    } catch (error: Throwable) {
                        emit(Resource.error(parseError(error, errorStrategy)))
                    }
                }
            }

            try {
                // The remote value is saved before local is read again, so observers get the
                // stored form. With no local reader the raw remote value is emitted. With
                // offlineFirst the emissions are loading, then success with the cached value, then
                // success with the value read after saving.
                val data = remote.invoke()
                save?.invoke(data)
                local?.let {
                    emit(Resource.success(local()))
                } ?: emit(Resource.success(data))
            } catch (error: Throwable) {
                // Catches a throw from remote, save or the re-read. In that case observers who
                // already saw the cached success see this error next.
                emit(Resource.error(parseError(error, errorStrategy)))
            }
        }
    }

    fun <T> fetchFlow(
        errorStrategy: ErrorStrategy? = null,
        remote: suspend () -> T,
        local: (suspend () -> T?)?,
        save: (suspend (T) -> Unit)? = null,
        offlineFirst: Boolean = false
    ): Flow<Resource<T>> {
        // Follows the same steps as fetch, but as a cold Flow. It runs again for each collector,
        // in that collector's context, because no dispatcher is set here.
        return flow {
            emit(Resource.loading())

            when {
                local != null && offlineFirst -> {
                    try {
                        emit(Resource.success(local()))
                    } catch (error: Throwable) {
                        emit(Resource.error(parseError(error, errorStrategy)))
                    }
                }
            }

            try {
                val data = remote.invoke()
                save?.invoke(data)
                local?.let {
                    emit(Resource.success(local()))
                } ?: emit(Resource.success(data))
            } catch (error: Throwable) {
                emit(Resource.error(parseError(error, errorStrategy)))
            }
        }
    }

    /**
     * Passes a null strategy, so errors reach observers unchanged.
     */
    fun <T> fetch(
        remote: suspend () -> T,
        local: (suspend () -> T?)?,
        save: (suspend (T) -> Unit)? = null,
        offlineFirst: Boolean = false
    ) = fetch(null, remote, local, save, offlineFirst)

    /**
     * Get all from database then remote
     */
    fun <T> localFirst(
        errorStrategy: ErrorStrategy? = null,
        remote: suspend () -> T,
        local: (suspend () -> T?)?,
        save: (suspend (T) -> Unit)? = null
    ) = fetch(errorStrategy, remote, local, save, true)

    /**
     * offlineFirst is fixed to true.
     */
    fun <T> localFirst(
        remote: suspend () -> T,
        local: (suspend () -> T?)?,
        save: (suspend (T) -> Unit)? = null
    ) = fetch(null, remote, local, save, true)

    /**
     * Get all from remote
     */
    fun <T> fresh(
        errorStrategy: ErrorStrategy? = null,
        remote: suspend () -> T,
    ) = fetch(errorStrategy, remote, null, null)

    /**
     * With no local reader and no save, the emissions are just loading, then the remote result or
     * its error.
     */
    fun <T> fresh(
        remote: suspend () -> T,
    ) = fetch(null, remote, null, null)

    /**
     * Get all from local database only
     */
    fun <T> fetchLocal(
        local: suspend () -> T
    ) = fetch(null, local, null, null, true)

    /**
     * Both blocks start in GlobalScope before either is awaited, so they run at the same time and
     * are not tied to the LiveData's lifetime. If either one throws, the block ends at that await
     * and nothing is emitted.
     */
    suspend fun <T : Any, U : Any> pair(
        first: suspend () -> T,
        second: suspend () -> U
    ): LiveData<Pair<T, U>> {
        // With no context given, the liveData block uses its default main-thread dispatcher.
        return liveData(
            block = {
                val deferredFirst = GlobalScope.async { first.invoke() }
                val deferredSecond = GlobalScope.async { second.invoke() }

                emit(
                    Pair(
                        deferredFirst.await(),
                        deferredSecond.await()
                    )
                )
            }
        )
    }

    suspend fun <T, U, V> triple(
        first: suspend () -> T,
        second: suspend () -> U,
        third: suspend () -> V
    ): Triple<T, U, V> {
        // Every block starts before the first await, so the total wait is roughly the slowest
        // block. For example, blocks of 1s, 2s and 3s finish in about 3s, not 6s.
        val deferredFirst = GlobalScope.async { first.invoke() }
        val deferredSecond = GlobalScope.async { second.invoke() }
        val deferredThird = GlobalScope.async { third.invoke() }

        val result = Triple(
            deferredFirst.await(),
            deferredSecond.await(),
            deferredThird.await()
        )
        return result
    }

    fun <T : Any> freshAsFlow(errorStrategy: ErrorStrategy? = null, remote: suspend () -> T): Flow<Resource<T>> {

        // The store has no source of truth, and the fetcher ignores the key. A new store is built
        // on each call, so no cache is shared between calls.
        val store: Store<String, T> = StoreBuilder
            .from(com.dropbox.android.external.store4.Fetcher.of { _: String -> remote() })
            .build()

        return flow {
            emit(Resource.loading())
            try {
                // A fresh request makes the fetcher run. Loading and Data become Resources, while
                // error responses and NoNewData are thrown so the catch below turns them into a
                // single error Resource.
                val result = store.stream(StoreRequest.fresh("")).collect {
                    when(it) {
                        is StoreResponse.Loading -> emit(Resource.loading())
                        is StoreResponse.Error.Exception -> throw it.error
                        is StoreResponse.Error.Message -> throw Throwable(it.message)
                        is StoreResponse.NoNewData -> throw Throwable("No new data")
                        is StoreResponse.Data -> emit(Resource.success(it.value))
                    }
                }
                result
            } catch (error: Throwable) {
                emit(Resource.error(parseError(error, errorStrategy)))
            }
        }
    }

    fun <T : Any> fetchAsFlow(
        fetch: suspend () -> T,
        groupKey: String = "",
        db: (suspend (key: String) -> T)? = null,
        saveToLocal: (suspend (key: String, data: T) -> Unit)? = null,
        errorStrategy: ErrorStrategy? = null
    ): Flow<Resource<T>> {
        // The reader and writer ignore the store key and always use groupKey. Without db the
        // reader emits null, which the store treats as no stored value. The writer saves each
        // fetched value through saveToLocal.
        val store: Store<String, T> = StoreBuilder
            .from(com.dropbox.android.external.store4.Fetcher.of { _: String -> fetch.invoke() },
                sourceOfTruth = SourceOfTruth.of<String, T, T>(
                    reader = { _: String ->
                        if (db != null)
                            flow { emit(db.invoke(groupKey)) }
                        else
                            flowOf(null)
                    },
                    writer = { _: String, data: T ->
                        saveToLocal?.invoke(groupKey, data)
                    }
                )
            )
            .build()

        var storeJob: Job? = null

        return flow {
            emit(Resource.loading())
            try {
                // With refresh set to false, the store serves the reader's value and calls fetch
                // only when nothing is stored. Responses are mapped the same way as in
                // freshAsFlow.
                store.stream(StoreRequest.cached(groupKey, false)).collect {
                    when(it) {
                        is StoreResponse.Loading -> emit(Resource.loading())
                        is StoreResponse.Error.Exception -> throw it.error
                        is StoreResponse.Error.Message -> throw Throwable(it.message)
                        is StoreResponse.NoNewData -> throw Throwable("No new data")
                        is StoreResponse.Data -> emit(Resource.success(it.value))
                    }
                }
                storeJob?.start()
            } catch (error: Throwable) {
                emit(Resource.error(parseError(error, errorStrategy)))
            }
        }
    }

    /**
     * Extension
     */
    fun <T> LiveData<Resource<T>>.toObservable(
        viewModelScope: CoroutineScope,
        owner: LifecycleOwner,
    ): Observable<T> {
        // defer runs the create block again for each subscriber, so every subscription gets its
        // own observer and job.
        return Observable.defer {
            Observable.create { emitter: ObservableEmitter<T> ->

                val job = viewModelScope.launch {
                    try {
                        // The first SUCCESS with data emits it and completes. A SUCCESS with null
                        // data signals a bare Throwable. Loading and other states are ignored.
                        val observer = Observer<Resource<T>> { resource ->
                            when (resource.status) {
                                Status.SUCCESS -> {
                                    resource.data?.let { data ->
                                        emitter.onNext(data)
                                        emitter.onComplete()
                                    } ?: run {
                                        emitter.onError(Throwable())
                                    }
                                }
                                Status.ERROR -> {
                                    // An ERROR whose error is null sends nothing, so the
                                    // subscriber keeps waiting.
                                    resource.error?.let(emitter::onError)
                                }
                                else -> {
                                }
                            }
                        }
                        // The observer stays until the subscriber disposes, then goes with the job.
                        observe(owner, observer)
                        // LiveData's observe and removeObserver must run on the main thread, so
                        // the given scope must dispatch there. The finally block removes the
                        // observer once the job is cancelled.
                        try { awaitCancellation() } finally { removeObserver(observer) }
                    } catch (throwable: Throwable) {
                        // Cancellation ends the stream with onComplete. Other failures go to
                        // tryOnError. If the subscriber is already gone, the failure goes to
                        // handleUndeliverableException.
                        when (throwable) {
                            is CancellationException -> emitter.onComplete()
                            else -> if (!emitter.tryOnError(throwable)) {
                                handleUndeliverableException(throwable, coroutineContext)
                            }
                        }
                    }
                }

                // Rx calls this cancellable when the subscription is disposed, passing the job to
                // RxCancellable.
                emitter.setCancellable(RxCancellable(job))
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    private fun handleUndeliverableException(cause: Throwable, context: CoroutineContext) {
        // Cancellations are not errors here and are dropped.
        if (cause is CancellationException) return
        try {
            // Sends the failure to RxJava's global error handler.
            RxJavaPlugins.onError(cause)
        } catch (handlerError: Throwable) {
            // If the global handler itself throws, its error is attached to the original one. The
            // original is then passed to the coroutine context's exception handling.
            cause.addSuppressed(handlerError)
            handleCoroutineException(context, cause)
        }
    }

}
