/*
 * Gives ViewModels a base that holds the attached view, an optional observed LifecycleOwner,
 * RxJava subscriptions and coroutine jobs. setLifecycle registers the model as an observer. That
 * owner's onDestroy detaches the view except during a configuration change, while onCleared
 * cancels tracked jobs and disposes subscriptions. Network failures map onto view callbacks as in
 * the presenter base.
 */
package id.co.brasaren.base.android.base

import android.app.Activity
import android.util.Log

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import okhttp3.ResponseBody

import retrofit2.HttpException

abstract class BaseViewModel<V: BaseView> : ViewModel(), LifecycleObserver, DefaultLifecycleObserver {

    protected var myLifecycle: LifecycleOwner? = null
    lateinit var v: V
        protected set

    @JvmName("getViewOrThrow")
    fun getV(): V = v

    var disposable: CompositeDisposable = CompositeDisposable()
    private val TAG: String = javaClass.simpleName

    /**
     * Every job launched by observe or observeJob is kept here until onCleared cancels it;
     * finished jobs are not removed.
     */
    private val observeJob = ArrayList<Job>()

    /**
     * Both scopes are viewModelScope on another dispatcher, so they are cancelled with it when the
     * model is cleared.
     */
    protected val viewModelIoScope = viewModelScope + Dispatchers.IO

    protected val viewModelDefaultScope = viewModelScope + Dispatchers.Default

    fun attachView(v: V?) {
        if (v == null) throw NullPointerException("presenter: please attach your view on " +
                "   onCreate() method.")
        this.v = v
    }



    open fun detachView() {
    }

    /**
     * A null owner is ignored, and the previous owner stays stored.
     */
    open fun setLifecycle(lifecycle: LifecycleOwner?) {
        if (lifecycle != null) {
            this.myLifecycle = lifecycle
            this.myLifecycle?.lifecycle?.addObserver(this)
        }
    }

    var lifecycle: LifecycleOwner
        get() = getLifecycle()
        @JvmName("assignLifecycle") set(value) = setLifecycle(value)

    /**
     * Throws NullPointerException when no owner was set or after onDestroy cleared it. The JVM
     * name avoids clashing with the lifecycle property getter.
     */
    @JvmName("lifecycleOwner")
    fun getLifecycle(): LifecycleOwner {
        return myLifecycle!!
    }


    /**
     * Also records the owner, since Lifecycle replays onCreate to an observer added after
     * creation.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        myLifecycle = owner
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // Only the stored owner is forgotten, so a later owner set through setLifecycle is kept.
        if (myLifecycle === owner) myLifecycle = null
        // The ViewModel outlives a configuration change, so the view is detached only when the
        // owner is destroyed for good.
        val changingConfigurations = when (owner) {
            is Activity -> owner.isChangingConfigurations
            is Fragment -> owner.activity?.isChangingConfigurations == true
            else -> false
        }
        // For example, an Activity being rotated reports isChangingConfigurations as true and
        // keeps v attached. A Fragment with no activity counts as a final destroy.
        if (!changingConfigurations) onViewDestroy()
        super.onDestroy(owner)
    }

    open fun onReady() {}

    open fun refresh() {}


    protected fun getString(@StringRes resId: Int, vararg formatArgs: Any): String? {
        return v.getCurrentContext()?.run {
            if (formatArgs.isEmpty()) {
                getString(resId)
            } else {
                getString(resId, *formatArgs)
            }
        }
    }

    protected fun subscribe(job: () -> Disposable) {
        this.disposable.add(job())
    }

    protected fun observe(job: suspend () -> Unit) {
        // Runs on the main dispatcher, whatever thread the caller is on.
        observeJob.add(viewModelScope.launch(Dispatchers.Main) {
            job()
        })
    }

    /**
     * With the default empty context, the job runs on viewModelScope's own dispatcher.
     */
    fun observeJob(
        dispatcher: CoroutineContext = EmptyCoroutineContext,
        job: suspend CoroutineScope.() -> Unit
    ) {
        observeJob.add(viewModelScope.launch(dispatcher) {
            job()
        })
    }

    protected fun log(message: Any?) {
        Log.d(TAG, message.toString())
    }

    protected fun longLog(message: Any?) {
        Log.d(TAG, message.toString())
    }

    protected fun onViewDestroy() {
        detachView()
    }

    protected fun cancelObservables() {
        // Exceptions from cancel are swallowed, so one job cannot stop the rest from being
        // cancelled.
        observeJob.forEach { k->
            try {
                k?.cancel()
            } catch (e: Exception) {

            }
        }
    }

    protected fun commonNetworkErrorHandled(
        e: Throwable,
        onHttpError: ((code: Int, body: ResponseBody?) -> Unit)?
    ): Boolean {
        // Same mapping as BasePresenter: 500 is unhandled and 401 calls onUserNotAuthorized. Other
        // codes count only when onHttpError is given, and timeouts are checked before the wider
        // IOException.
        when (e) {
            is HttpException -> {
                return if (e.code() == 500) {
                    false
                } else if (e.code() == 401) {
                    v.onUserNotAuthorized()
                    true
                } else {
                    // handled only when a callback was given
                    onHttpError?.invoke(e.code(), e.response()?.errorBody()) != null
                }
            }
            is SocketTimeoutException -> {
                v.onNetworkTimeout()
                return true
            }
            is IOException -> {
                v.onNetworkError(e.message ?: "Network Error")
                return true
            }
            is UnknownHostException -> {
                v.onNetworkError(e.message ?: "Network Error")
                return true
            }
        }

        return false
    }


    protected fun clearDisposable() {
        // Unlike the dispose in onCleared, clear keeps the composite usable for later subscribe
        // calls.
        disposable.clear()
    }

    override fun onCleared() {
        cancelObservables()
        disposable.dispose()
        super.onCleared()
    }
}
