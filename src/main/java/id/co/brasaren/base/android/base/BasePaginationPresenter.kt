/*
 * Tracks page-based loading for a presenter with a page counter, a size and guard flags.
 * Subclasses implement loadPaginationData, add its subscriptions through subscribePagination, and
 * report progress with onLoadingStarted, onLoadingSuccess, onLoadingFailed and setHasMore.
 * loadMore moves to the next page only when no guard blocks it. refresh restarts at page 1. retry
 * reloads the same page and leaves failed set until a success.
 */
package id.co.brasaren.base.android.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePaginationPresenter<V : BaseView> : BasePresenter<V>() {

    var page = 1
    var size = 10
    var loading = false
    private var paginationDisposable = CompositeDisposable()
    open var loadOnce = false
    protected var failed = false
    protected var hasMore = true


    protected fun subscribePagination(job : () -> Disposable){
        paginationDisposable.add(job())
    }

    fun loadMore() {
        // For example, with page 2 and every guard false, page becomes 3 before loading.
        if (inEligibleLoadMore()) return
        page++
        loadPaginationData()
    }

    fun inEligibleLoadMore(): Boolean {
        return loading || !hasMore || loadOnce || failed
    }

    abstract fun loadPaginationData()

    protected fun refreshRoutine() {
        // clear cancels running jobs but keeps the container usable, unlike dispose in detachView.
        paginationDisposable.clear()
        page = 1
        hasMore = true
        loading = false
        failed = false
    }

    override fun refresh() {
        refreshRoutine()
        loadPaginationData()
    }

    protected fun retryRoutine() {
        paginationDisposable.clear()
        hasMore = true
        loading = false
    }

    fun retry() {
        retryRoutine()
        loadPaginationData()
    }

    protected fun onLoadingStarted() {
        loading = true
    }

    @Deprecated("Use on Success of on Failed", ReplaceWith("onLoadingSuccess & onLoadingFailed"))
    protected fun onLoadingCompleted() {
        loading = false
    }

    protected fun onLoadingSuccess() {
        loading = false
        failed = false
    }

    protected fun onLoadingFailed() {
        loading = false
        failed = true
    }

    @JvmName("updateHasMore")
    protected fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun detachView() {
        // After dispose, any disposable added later is disposed immediately.
        paginationDisposable.dispose()
        super.detachView()
    }
}
