/*
 * Drives a screen that lists a user's followers or followed users in two tabs, paging results from
 * ChatManager. On the signed-in user's own following tab it also shows a short preview of
 * unfollowed contacts. isMe, setUsername and setType must run before onReady, which rejects a
 * missing username and then builds the tabs. Tab changes and refresh reload both the paged list
 * and the contacts. Follow taps call ChatManager, record an analytics event and set hasUpdate.
 */
package id.co.brasaren.feature.chat.pages.communityFollower

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ComUser
import id.co.brasaren.feature.chat.R
import io.reactivex.Single
import javax.inject.Inject

class CommunityFollowerPresenter @Inject constructor(
    private val manager: ChatManager,
    private val analyticsManager: AnalyticsManager
) : BasePaginationPresenter<CommunityFollowerView>() {

    /**
     * Set once any follow toggle succeeds and never reset here, so a caller can tell that a list
     * changed.
     */
    var hasUpdate: Boolean = false

    private var isMe: Boolean = false
    private var username: String? = null
    /**
     * Which list is shown; FOLLOWER until setType or a tab change replaces it.
     */
    private var type: Type = Type.FOLLOWER
    /**
     * Size of the contacts preview: with 12 unfollowed contacts, the first 5 appear and hasMore is
     * true.
     */
    private var contactSize: Int = 5

    /**
     * Full contact list from the last successful load, kept for onSeeAllClicked and patched after
     * follow toggles.
     */
    private val myContacts: ArrayList<ComUser> = arrayListOf()

    fun isMe(isMe: Boolean) {
        this.isMe = isMe
    }

    fun setUsername(username: String?) {
        // A null argument keeps the previous username rather than clearing it.
        if (username != null) this.username = username
    }

    fun setType(type: String?) {
        // valueOf throws IllegalArgumentException for any string that is not exactly a constant
        // name, such as "followers".
        if (type != null) this.type = Type.valueOf(type)
    }

    override fun onReady() {
        // getData uses username!!, so stopping here keeps later loads from throwing.
        if (username.isNullOrEmpty()) {
            v.fatalError("Required Username")
            return
        }

        // The selected index follows declaration order: FOLLOWER is 0 and FOLLOWING is 1.
        v.setupTab(Type.values(), Type.values().indexOf(type))
        v.setupTabContent(type, isMe)
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingData()
        subscribe {
            getData(type)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The empty-state text comes from the tab current when the result arrives, and
                    // it shows only on a count of 0.
                    v.showNoData(it.count == 0, when (type) {
                        Type.FOLLOWING -> R.string.COMMUNITY_FOLLOW_NO_FOLLOWING
                        Type.FOLLOWER -> R.string.COMMUNITY_FOLLOW_NO_FOLLOWER
                    })

                    // A missing or empty next link ends paging.
                    setHasMore(!it.next.isNullOrEmpty())
                    v.successLoadData(it.results)
                    onLoadingSuccess()
                }, {
                    v.failedLoadData(it)
                    onLoadingFailed()
                })
        }
    }

    private fun getData(type: Type): Single<BaseResponsePaginate<ComUser>> {
        return when (type) {
            // Each page holds 20 users.
            Type.FOLLOWER -> manager.getFollowers(username!!, page, 20)
            Type.FOLLOWING -> manager.getFollowingUsers(username!!, page, 20)
        }
    }

    fun onTabChanged(type: Any?) {
        // Tab callbacks pass an untyped value, and anything that is not a Type is ignored.
        if (type is Type) {
            this.type = type
            v.setupTabContent(this.type, isMe)
            v.showFollow(true)
            refresh()
        }
    }

    private fun loadContacts(type: Type) {
        // Contacts show only on the signed-in user's own following tab; every other case hides
        // them without loading.
        v.showContacts(type == Type.FOLLOWING && isMe)

        if (type == Type.FOLLOWING && isMe) {
            v.showLoadingContact()
            subscribe {
                // Requests page 1 with a size of 10, so no later contact pages are loaded.
                manager.getUnFollowedContact(1, 10)
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({
                        myContacts.clear()
                        myContacts.addAll(it.results)
                        // Hides the section again if the server reports no contacts.
                        v.showContacts(it.count != 0)
                        v.successLoadContact(it.results.take(contactSize), it.count > contactSize)
                    }, {
                        v.failedLoadContact(it)
                    })
            }
        }
    }

    fun reloadContact() {
        loadContacts(type)
    }

    fun onSeeAllClicked() {
        // hasMore takes its default of false here, since the whole cached list is shown.
        v.successLoadContact(myContacts)
    }

    fun onUserClicked(user: ComUser, pos: Int) {
        user.username?.let { v.toUserProfilePage(it, pos) }
    }

    fun onFollowClicked(user: ComUser, pos: Int, type: String) {
        // Recorded before the username check, so the event fires even when no request is sent.
        recordFollowEvent(user)
        val username = user.username
        if (username != null) {
            v.showUpdatingFollow(pos, type)
            subscribe {
                manager.followUser(username, user.isFollowing)
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({
                        hasUpdate = true
                        // The contact at pos is replaced only when areSameUser returns true for
                        // the returned user, because pos may index a different list.
                        myContacts.getOrNull(pos)?.apply {
                            if (areSameUser(it)) {
                                myContacts[pos] = it.apply {
                                    following = false
                                }
                            }
                        }
                        v.successUpdateFollow(it, pos, type)
                    }, {
                        v.failedUpdateFollow(it, pos, type)
                    })
            }
        }
    }

    private fun recordFollowEvent(user: ComUser) {
        // The prefix is "my " or "other " by isMe, followed by the lowercased tab title.
        val fromPage = (if (isMe) "my " else "other ") + getString(type.title)?.toLowerCase()
        analyticsManager.recordMixpanelEvent(
            "click_follow",
            mapOf("active" to !user.isFollowing, "entry point" to fromPage)
        )
    }

    override fun refresh() {
        // Contacts reload with the paged list, so each refresh also rechecks whether the contacts
        // section shows.
        super.refresh()
        loadContacts(type)
    }

    /**
     * Declaration order sets tab order and indexes, and title is the string resource used for tab
     * labels and analytics.
     */
    enum class Type(val title: Int) {
        FOLLOWER(R.string.COMMUNITY_FOLLOW_TAB_FOLLOWER),
        FOLLOWING(R.string.COMMUNITY_FOLLOW_TAB_FOLLOWING);
    }

}
