package id.co.brasaren.base.android.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class AbstractViewModel<Action> :
    ViewModel(),
    DefaultLifecycleObserver {

    protected var lifecycleOwner: LifecycleOwner? = null
    private val TAG = javaClass.simpleName

    private val observeJob = ArrayList<Job>()
    private val disposableBag = CompositeDisposable()

    override fun onCleared() {

        // cancel all observales
        cancelObservables()

        // dispose all disposable
        clearDisposable()

        super.onCleared()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleOwner = owner
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The owner is reassigned on resume as well as create, so it holds the latest owner that
        // reported.
        lifecycleOwner = owner
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (lifecycleOwner === owner) lifecycleOwner = null
    }

    /**
     * function utility for easy make coroutines
     * will automatically canceled when viewmodel cleared
     *
     * @param dispatcher
     * @param job
     */
    protected fun observe(
        dispatcher: CoroutineContext = EmptyCoroutineContext,
        job: suspend CoroutineScope.() -> Unit
    ) {
        // Each job is also kept here so cancelObservables can stop it before the ViewModel is
        // cleared, not only when viewModelScope ends.
        val launched = viewModelScope.launch(dispatcher, block = job)
        synchronized(observeJob) { observeJob.add(launched) }
        launched.invokeOnCompletion { synchronized(observeJob) { observeJob.remove(launched) } }
    }

    protected fun subscribe(job: () -> Disposable) {
        // The factory runs at once and its result is disposed on clearDisposable or onCleared.
        disposableBag.add(job.invoke())
    }

    protected fun cancelObservables() {
        synchronized(observeJob) { observeJob.toList() }.forEach {
            try {
                it.cancel()
            } catch (e: Exception) {
            }
        }
    }

    protected fun clearDisposable() {
        // clear() disposes the current subscriptions but leaves the bag usable, so later subscribe
        // calls still work.
        disposableBag.clear()
    }

    /**
     * Handles an incoming action.
     *
     * Do not execute asynchronous function on it. it should run immediately
     * and async works should be on [observe]
     * @param[action] the action to process.
     */
    abstract fun processEvent(action: Action)
}
