/*
 * Drives the account search. Each query change cancels any pending delay and schedules a refresh
 * 250 ms later, so a burst of changes triggers a single search. Each page load asks
 * ChatManager.searchUser for 30 users with the query passed through emptyToNull, then reports
 * results, the empty state or the error to the view. A follow click records an analytics event,
 * calls followUser and reports the outcome for that row position.
 */
package sen.com.learn.fragments.learnSearchAccount

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ComUser
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LearnSearchAccountPresenter @Inject constructor(
    private val manager: ChatManager,
    private val analyticsManager: AnalyticsManager
) : BasePaginationPresenter<LearnSearchAccountView>() {

    /**
     * Holds the latest query. Every page request reads it.
     */
    internal var query = ""

    private val delayDisposable = CompositeDisposable()
    /**
     * Built once and subscribed again for each query, and every subscription waits its own 250 ms.
     */
    private val completableDelay by lazy { Completable.complete().delay(250, TimeUnit.MILLISECONDS) }

    override fun onReady() {
        onQueryUpdated(query)
    }

    fun onQueryUpdated(query: String) {
        this.query = query
        // Clearing disposes the pending timer. For example, 'a' then 'ab' 100 ms apart cancels the
        // first timer and refreshes once, 250 ms after 'ab'.
        delayDisposable.clear()
        subscribe {
            completableDelay
                .mapDefaultThreading()
                .subscribe({
                    refresh()
                }, {
                    // errors of the debounce delay are ignored
                })
                .also { delayDisposable.add(it) }
        }
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingData()
        subscribePagination {
            manager.searchUser(query.emptyToNull(), page, 30)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ basePaginate ->
                    v.showNoData(basePaginate.count == 0)
                    // More pages are requested only while the response carries a non-empty next
                    // value.
                    hasMore = !basePaginate.next.isNullOrEmpty()
                    v.successLoadData(basePaginate.results)
                    onLoadingSuccess()
                }, { e ->
                    v.failedLoadData(e)
                    onLoadingFailed()
                })
        }
    }

    override fun refresh() {
        // Rows are cleared before the base refresh so results from an earlier query are not mixed
        // with the new ones.
        v.clearData()
        super.refresh()
    }

    fun onUserClicked(user: ComUser, pos: Int) {
        // A user without a username cannot be opened, so the click is ignored.
        user.username?.let { username ->
            v.toUserProfilePage(username, user.isMe, pos)
        }
    }

    fun onFollowClicked(user: ComUser, pos: Int) {
        // active is the state the click asks for, the inverse of the current isFollowing.
        analyticsManager.recordMixpanelEvent(
            "click_follow",
            mapOf(
                "active" to !user.isFollowing,
                "entry point" to "search"
            )
        )

        user.username?.let { username ->
            v.showUpdatingFollow(pos)

            subscribe {
                // The current isFollowing is sent with the username. On success the returned
                // ComUser replaces the row at pos.
                manager.followUser(username, user.isFollowing)
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({
                        v.successUpdateFollow(it, pos)
                    }, {
                        v.failedUpdateFollow(it, pos)
                    })
            }
        }
    }
}
