package id.co.brasaren.base.android.base

import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BasePaginationViewModel<V : BaseView> : BaseViewModel<V>() {
    private var paginationJob: Job? = null
    private val paginationDisposable = CompositeDisposable()

    var size = 10
    var page = 1
    protected var loading = false
    protected var failed = false

    open var loadOnce = false
    protected var hasMore = true

    protected fun observePagination(job: suspend () -> Unit) {
        paginationJob = viewModelScope.launch(Dispatchers.Main) {
            job()
        }
    }

    /**
     * Call this function when more data is needed to be loaded
     * Only triggered when loading state is idle & hasMore = true
     */
    fun loadMore() {
        // page advances before the load, so during a load it already holds the page being fetched.
        // Once failed, only refresh or retry clears the flag; loadOnce blocks this path entirely.
        if (!loading && hasMore && !loadOnce && !failed) {
            page++
            loadPaginationData()
        }
    }

    protected fun refreshRoutine() {
        paginationJob?.cancel()
        paginationDisposable.clear()
        // Pages are 1-based, matching the start key of BasePagingSource.
        page = 1
        hasMore = true
        loading = false
        failed = false
    }

    /**
     * Outside VM call this function to refresh pagination
     */
    override fun refresh() {
        refreshRoutine()
        loadPaginationData()
    }

    protected fun retryRoutine() {
        paginationJob?.cancel()
        // clear() keeps the composite usable for the next subscribePagination, unlike dispose() in
        // detachView.
        paginationDisposable.clear()
        hasMore = true
        loading = false
        failed = false
    }

    /**
     * Call to retry loading the current page of pagination data
     */
    fun retry() {
        retryRoutine()
        loadPaginationData()
    }

    protected abstract fun loadPaginationData()

    protected fun onLoadingStarted() {
        loading = true
    }

    @Deprecated("Use on Success of on Failed", ReplaceWith("onLoadingSuccess & onLoadingFailed"))
    protected fun onLoadingCompleted() {
        loading = false
    }

    fun onLoadingSuccess() {
        loading = false
    }

    fun onLoadingFailed() {
        loading = false
        failed = true
    }

    protected fun subscribePagination(job: () -> Disposable) {
        paginationDisposable.add(job())
    }

    @JvmName("updateHasMore")
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    protected fun hasMore() = hasMore

    override fun detachView() {
        paginationJob?.cancel()
        // After dispose(), anything added through subscribePagination is disposed immediately.
        paginationDisposable.dispose()
        super.detachView()
    }
}
