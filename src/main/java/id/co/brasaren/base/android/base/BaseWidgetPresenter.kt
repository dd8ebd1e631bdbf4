/*
 * Keeps one attached view and a CompositeDisposable of Rx jobs. attachView must run before
 * subclasses use the view, and detachView releases the jobs.
 */
package id.co.brasaren.base.android.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseWidgetPresenter<out V : BaseWidgetView> {
    protected lateinit var v: @UnsafeVariance V
    protected var disposable = CompositeDisposable()

    /**
     * A null view throws immediately, so a presenter never stays with its lateinit view unset
     * after this call.
     */
    fun attachView(v: @UnsafeVariance V?) {
        v?.let {
            this.v = it
        }
            ?: throw NullPointerException("presenter: please attach your view on onCreate() method.")
    }

    fun detachView() {
        // clear disposes every added job but, unlike dispose, leaves the container usable, so
        // subscribe still works after a detach.
        disposable.clear()
    }

    protected fun subscribe(
        job: () -> Disposable
    ) {
        disposable.add(job.invoke())
    }
}
