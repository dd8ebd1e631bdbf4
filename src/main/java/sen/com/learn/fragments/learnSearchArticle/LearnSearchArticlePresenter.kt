/*
 * Searches learning sections for the current query, 20 per page, and feeds the results to the
 * view. Each query change clears the list at once but waits 250 ms before loading, so quick typing
 * triggers only one search. The stored query field is shared state that every later page load
 * reads.
 */
package sen.com.learn.fragments.learnSearchArticle

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.LearnSection

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LearnSearchArticlePresenter @Inject constructor(
    private val manager: EducationManager
): BasePaginationPresenter<LearnSearchArticleView>() {

    private var query = ""
    private val delayDisposable = CompositeDisposable()
    /**
     * One Completable is reused, and each new subscription starts its own 250 ms timer.
     */
    private val completableDelay by lazy {
        Completable.complete().delay(250L, TimeUnit.MILLISECONDS)
    }

    override fun onReady() {
        onQueryUpdated(query)
    }

    fun onQueryUpdated(query: String) {
        this.query = query

        // Stale results are cleared right away, while the actual load waits for the delay.
        v.clearData()
        v.showLoadingData()

        // Debounce: only the latest query triggers a refresh after the delay
        delayDisposable.clear()
        subscribe {
            completableDelay
                .mapDefaultThreading()
                .subscribe(
                    {
                        // Example: typing "a" then "ab" within 250 ms cancels the first timer, so
                        // only one refresh runs, with "ab".
                        refresh()
                    },
                    {

                    }
                )
                .also { delayDisposable.add(it) }
        }
    }

    override fun loadPaginationData() {
        v.showLoadingData()
        onLoadingStarted()
        subscribePagination {
            manager.searchLearnSection(
                page,
                20,
                query.emptyToNull()
            )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // A count of 0 shows the empty state, and more pages are requested only
                        // while next is non-empty, so a null next ends load-more.
                        v.showNoData(it.count == 0)
                        setHasMore(!it.next.isNullOrEmpty())
                        v.successLoadData(it.results)

                        onLoadingSuccess()
                    },
                    {
                        v.failedLoadData(it)
                        onLoadingFailed()
                    }
                )
        }
    }

    /**
     * Clears the list before the base refresh reloads, so new results do not append to old ones.
     */
    override fun refresh() {
        v.clearData()
        super.refresh()
    }

    fun onItemClicked(item: LearnSection) {
        // The link may be null, in which case the view ignores the tap.
        v.toWebViewPage(
            item.link
        )
    }

}
