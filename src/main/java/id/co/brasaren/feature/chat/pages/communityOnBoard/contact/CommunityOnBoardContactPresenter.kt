/*
 * Loads contacts in pages of ten from ChatManager and sends follow requests, reporting each step
 * to the view. Page number, hasMore and the loading hooks come from BasePaginationPresenter. The
 * view must be attached before onReady, since every result goes through v.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.contact

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ComUser

import javax.inject.Inject

class CommunityOnBoardContactPresenter @Inject constructor(
    private val manager: ChatManager,
    private val analyticsManager: AnalyticsManager
) : BasePaginationPresenter<CommunityOnBoardContactView>() {

    override fun onReady() {
        loadPaginationData()
    }

    /**
     * onLoadingStarted runs before the request and onLoadingSuccess or onLoadingFailed after it,
     * so the base class can track each load.
     */
    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingContact()

        subscribe {

            // Requests the current page with size 10; hasMore is set true only when the response
            // carries a non-empty next value.
            manager.getContact(page, 10)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ paginate ->
                    hasMore = !paginate.next.isNullOrEmpty()
                    v.successLoadContact(paginate.results)
                    // The empty state depends on paginate.count being zero, not on the size of
                    // this page's results.
                    v.showEmptyContact(paginate.count == 0)
                    onLoadingSuccess()
                }, {
                    v.failedLoadContact(it)
                    onLoadingFailed()
                })

        }
    }

    /**
     * active is the inverse of isFollowing at click time.
     */
    fun onFollowClicked(user: ComUser, pos: Int) {
        analyticsManager.recordMixpanelEvent(
            "click_follow",
            mapOf(
                "active" to !user.isFollowing,
                "entry point" to "sync contact"
            )
        )

        user.apply {
            // Users without a username are skipped: no request is made and the row is not marked,
            // though the analytics event was already sent.
            user.username?.let { userName ->
                v.showUpdatingFollow(pos)

                subscribe {
                    // The current isFollowing is passed as it is; the result or error goes back
                    // with pos so the view updates the same row.
                    manager.followUser(userName, user.isFollowing)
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
}
