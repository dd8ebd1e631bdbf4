/*
 * Gives presenters a shared base that holds the attached view, tracks RxJava subscriptions and
 * maps network failures onto the view's callbacks. attachView must run before anything that reads
 * v. setLifecycle hooks resume, pause and destroy, and destroy ends in detachView, which disposes
 * every subscription and then calls viewOnDetach.
 */
package id.co.brasaren.base.android.base

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.ResponseBody

import retrofit2.HttpException

import timber.log.Timber

open class BasePresenter<V : BaseView> : BasePresenterIntr<V> {
    /**
     * Reading v before attachView throws UninitializedPropertyAccessException, so getString and
     * the error handlers need an attached view.
     */
    lateinit var v: V
        protected set

    /**
     * Renamed on the JVM because the property getter of v already takes the name getV.
     */
    @JvmName("getViewOrThrow")
    fun getV(): V = v

    var disposable: CompositeDisposable = CompositeDisposable()
    protected var myLifecycle: Lifecycle? = null
    var lifecycle: Lifecycle?
        get() = myLifecycle
        /**
         * Renamed on the JVM so the property setter does not clash with the setLifecycle method it
         * delegates to.
         */
        @JvmName("assignLifecycle") set(value) = setLifecycle(value)
    protected val TAG: String = javaClass.simpleName

    override fun attachView(v: V?) {
        if (v == null) throw NullPointerException("presenter: please attach your view on " +
                "   onCreate() method.")
        this.v = v
    }

    override fun detachView() {
        // disable all pending task
        disposable.dispose()
        viewOnDetach()
    }

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String? {
        return if (formatArgs.isEmpty()) {
            v.getCurrentContext()?.getString(resId)
        } else {
            v.getCurrentContext()?.getString(resId, *formatArgs)
        }
    }

    open fun setLifecycle(lifecycle: Lifecycle?) {
        this.myLifecycle = lifecycle
        // Each call adds a new observer and never removes an earlier one, so the callbacks run
        // once for every call made.
        myLifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                viewOnResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                viewOnPause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                detachView()
            }
        })
    }

    open fun viewOnResume() {}
    open fun viewOnPause() {}
    open fun viewOnDetach() {}
    open fun onReady() {}

    /**
     * The lambda runs immediately and its Disposable is kept so that detachView or refresh can
     * stop it.
     */
    protected fun subscribe(job: () -> Disposable) {
        this.disposable.add(job())
    }

    protected fun commonNetworkErrorHandled(e: Throwable): Boolean {
        return commonNetworkErrorHandled(e, null)
    }

    fun commonNetworkErrorHandled(
        e: Throwable,
        onHttpError: ((code: Int, body: ResponseBody?) -> Unit)?
    ): Boolean {
        when (e) {
            is HttpException -> {
                // A 500 is left unhandled and a 401 goes to onUserNotAuthorized. Any other code
                // counts as handled only when onHttpError is given; for example, a 404 with a null
                // callback returns false.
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
                // SocketTimeoutException is an IOException, so this branch must stay above that
                // one to reach onNetworkTimeout.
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

    @JvmName("commonNetworkErrorHandledExt")
    fun Throwable.commonNetworkErrorHandled(onHttpError: ((code: Int, body: ResponseBody?) -> Unit)?): Boolean =
        commonNetworkErrorHandled(this, onHttpError)

    protected fun handleNetworkError(e: Throwable) {
        // Unauthorized, timeout and other network errors each map to one view callback, with a
        // fixed message for the generic case.
        NetworkErrorHandler(e)
            .whenUnauthorizedError { v.onUserNotAuthorized() }
            .whenOtherNetworkError { v.onNetworkError("Something went wrong, please try again") }
            .whenNetworkTimeoutError { v.onNetworkTimeout() }
            .execute()
    }

    open fun refresh() {
        // Unlike dispose, clear cancels current jobs but leaves the composite open for new ones.
        disposable.clear()
    }

    protected fun log(message: Any?) {
        with(LogWrapper) {
            val tag = tag(TAG)
            val text = message.toString()
                .cleanPercentageToEscapeFormatter()
                .cleanPercentageToEscapeFormatter()

            // The null Throwable picks Timber's overload that takes an error first, so text is
            // logged as the message. The LogWrapper tag is used only when hasSetTag is true.
            if (tag.hasSetTag()) Timber.tag(getTAG(tag)).d(null as Throwable?, text)
            else {
                Timber.d(null as Throwable?, text)
            }
        }
    }

    protected fun longLog(message: Any?) {
        with(LogWrapper) {
            val tag = tag(TAG)
            val text = message.toString()
                .cleanPercentageToEscapeFormatter()
                .cleanPercentageToEscapeFormatter()

            if (tag.hasSetTag()) Timber.tag(getTAG(tag)).d(null as Throwable?, text)
            else {
                Timber.d(null as Throwable?, text)
            }
        }
    }
}
