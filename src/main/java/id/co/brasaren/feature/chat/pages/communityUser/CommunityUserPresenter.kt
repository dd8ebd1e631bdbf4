/*
 * Loads a community user profile, either the signed-in user or one chosen by username, and drives
 * the view through follow, report and block actions. onReady checks that a username or the isMe
 * flag is set, then loads the user. A successful load stores user, replaces username with the
 * server's value and starts the block-status check. Report and block need a loaded user, and
 * follow changes need username, so they depend on a prior load or setUserID. Each request runs
 * inside the base presenter's subscribe block and answers through paired show/success/failed view
 * calls.
 */
package id.co.brasaren.feature.chat.pages.communityUser

import com.google.gson.JsonObject
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ComUser
import javax.inject.Inject

class CommunityUserPresenter @Inject constructor(
    private val manager: ChatManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<CommunityUserView>() {

    companion object {
        /**
         * Sent as the level field of report requests.
         */
        private const val REPORT_LEVEL = "USER"
    }

    private var username: String? = null

    var user: ComUser? = null
    /**
     * Set to true once a follow change succeeds; nothing here resets it.
     */
    var hasUpdate = false
    var isMe = false

    fun setIsMe(value: Boolean) {
        isMe = value
    }

    fun setUserID(value: String?) {
        // A null id keeps the previous username.
        if (value != null) username = value
    }

    override fun onReady() {
        // With isMe true, a missing username is allowed because getMyUser takes no name.
        if (username.isNullOrEmpty() && !isMe) {
            v.fatalError("Empty Username")
            return
        }
        loadData()
    }

    private fun loadData() {
        v.showLoadingUser()
        subscribe {
            val loadUser = if (isMe) {
                manager.getMyUser()
            } else {
                // loadData runs only from onReady, whose check ensures a non-empty username here
                // when isMe is false.
                manager.getUser((username!!))
            }
            loadUser
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    this.user = it
                    // Later follow requests use the username from the server response rather than
                    // the one passed in.
                    username = it.username
                    checkIsUserBlocked(it.id)

                    // Update button checking
                    v.updateButton(it.isMe, it.isFollowing)

                    v.successLoadUser(it)
                }, { error ->
                    v.failedLoadUser(error)
                })
        }
    }

    fun onFollowClicked() {
        toggleFollow(true)
    }

    fun onUnfollowClicked() {
        toggleFollow(false)
    }

    /**
     * current is true from onFollowClicked and false from onUnfollowClicked. followUser receives
     * its negation, and a failure sets the button's following flag to !current.
     */
    private fun toggleFollow(current: Boolean) {
        // The user's own profile never sends follow changes or analytics events.
        if (isMe) return

        analyticsManager.recordMixpanelEvent(
            "click_follow",
            mapOf(
                "active" to current,
                "entry point" to "other profile"
            )
        )
        v.showUpdatingFollow()
        subscribe {
            manager.followUser(username!!, !current)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The view receives the returned user, so the button follows the server's
                    // isFollowing value.
                    hasUpdate = true
                    this.user = it
                    v.successUpdateFollow()
                    v.updateButton(isMe, it.isFollowing)
                    v.successLoadUser(it)
                }, {
                    v.failedUpdateFollow(it)
                    v.updateButton(isMe, !current)
                })
        }
    }

    override fun refresh() {
        super.refresh()
        // A reload repeats the username check and the full load, including the block check.
        onReady()
    }

    fun reportUser() {
        // Returns silently before the first successful load.
        val currentUser = user ?: return
        v.showLoadingReportUser()
        subscribe {
            val body = JsonObject().apply {
                addProperty("reported_to", currentUser.id)
                addProperty("level", REPORT_LEVEL)
            }
            manager.reportUser(body)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessReportUser()
                }, {
                    v.onFailedReportUser(it)
                })
        }
    }

    fun blockUser() {
        val currentUser = user ?: return
        v.showLoadingBlockUser()
        subscribe {
            val body = JsonObject().apply {
                // Unlike a report, the block body carries only the target id, with no level.
                addProperty("reported_to", currentUser.id)
            }
            manager.blockUser(body)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessBlockUser()
                }, {
                    v.onFailedBlockUser(it)
                })
        }
    }

    private fun checkIsUserBlocked(userId: Int) {
        subscribe {
            manager.checkIsUserBlocked(userId)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    val result = response.result
                    // A null result leaves the view unchanged, and so do request errors.
                    if (result != null) {
                        v.onVerifyBlockedUserSuccess(result.isBlockedByMe)
                    }
                }, { /* errors are ignored */ })
        }
    }
}
