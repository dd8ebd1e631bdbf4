/*
 * Drives a popup that shows one chat group and lets the user join it. onReady first fetches the
 * user's status, and only when that succeeds fetches the group detail for urlString. It then
 * records an entry-point analytics event. The stored userStatus is the shared state that gates
 * onGroupJoinClicked. A join either opens a group the user is already in or calls the join
 * endpoint, and reports the result back to the view.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupPopup

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserStatus
import javax.inject.Inject

class ChatGroupPopupPresenter @Inject constructor(
    private val manager: ChatManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<ChatGroupPopupView>() {

    var skipJoined = false
    var urlString: String? = null
    /**
     * Stays null until getUserStatus succeeds, so join clicks made before then, or after a failed
     * load, do nothing.
     */
    private var userStatus: UserStatus? = null

    // A null source keeps the previous value
    var source: String? = "external"
        set(value) {
            if (value != null) field = value
        }

    override fun onReady() {
        super.onReady()
        loadUserStatus()
        recordScreenTracker()
    }

    private fun loadUserStatus() {
        v.showLoadingGetDetailGroup()
        subscribe({
            userManager.getUserStatus(true)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadUser()

                    this.userStatus = it
                    // The group detail request is chained here, so a failed user-status load means
                    // the group is never fetched either.
                    this.onLoadedUserData()
                }, {
                    v.failedLoadUser(it)
                })
        })
    }

    private fun onLoadedUserData() {
        this.loadGroupData()
    }

    private fun loadGroupData() {
        v.showLoadingGetDetailGroup()
        subscribe({
            // If urlString was never set, the request still goes out with an empty string.
            manager.detailChatGroup(urlString ?: "")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ data ->
                    v.onSuccessLoadDetailGroup(data.result as ChatGroup)
                }, {
                    v.onFailedLoadDetailGroup(it)
                })
        })
    }

    fun onGroupJoinClicked(group: ChatGroup) {
        val status = userStatus ?: return

        // Branch order decides the outcome: an unverified email wins over everything, and
        // stockKYCVerified is checked before the verifying and rejected flags. For example, a
        // status with stockKYCVerified and stockKYCRejected both true still joins.
        when {
            !status.emailVerified -> v.showPopupEmailNotVerified()
            status.stockKYCVerified -> joinGroup(
                group
            )
            status.stockKYCVerifying -> v.showPopupKYCVerifying()
            status.stockKYCRejected -> v.showPopupKYCRejected()
            // This branch is reached only when no stock KYC flag matched, so a mutual-fund
            // rejection shows the same rejected popup.
            status.mutualFundKYCRejected -> v.showPopupKYCRejected()
            else -> v.showPopupKYC()
        }
    }

    private fun joinGroup(group: ChatGroup) {
        // The check uses cid, but the join request below is sent with channelUrl.
        if (group.cid.isNullOrEmpty()) {
            v.fatalError("Group Channel is Required")
            return
        }

        // An already joined member is sent straight into the group, with no network call.
        if (group.memberStatus == "JOINED") {
            v.toChatGroup(group)
            return
        }

        v.showLoadingJoinGroup()
        subscribe({
            manager.joinChatGroup(group.channelUrl ?: "")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successJoinGroup(group)
                }, {
                    // A null localizedMessage becomes an empty string.
                    v.failedJoinGroup(it.localizedMessage ?: "", group)
                })
        })
    }

    private fun recordScreenTracker() {
        // Only the "inbox" and "external" sources record the event. Any other value, such as
        // "recommendation", records nothing.
        when (source) {
            "inbox",
            "external" -> {
                analyticsManager.recordMixpanelEvent("click_invitation_url", "entry point", source.orEmpty())
                analyticsManager.recordCleverTapEvent("click_invitation_url", "entry point", source.orEmpty())
            }
        }
    }
}
