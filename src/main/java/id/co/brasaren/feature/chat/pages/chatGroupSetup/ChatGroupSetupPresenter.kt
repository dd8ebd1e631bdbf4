/*
 * Runs the group setup screen. It logs a creation event to two analytics services and then asks
 * ChatManager to create the group channel. Loading is shown before the request and hidden on both
 * outcomes. It also passes member counts to the view and reads the member limit.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSetup

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.chat.manager.ChatManager
import javax.inject.Inject

class ChatGroupSetupPresenter @Inject constructor(private val manager: ChatManager, private val analyticsManager: AnalyticsManager) : BasePresenter<ChatGroupSetupView>() {

    var userId: String? = null

    fun onUpdateNumberUser(numberUser: Int) {
        v.updateNumberUser(numberUser)
    }

    fun createGroupChannel(userIds: List<String>, name: String, isPublic: Boolean, data: String, image: String) {
        // The event is logged before the request runs, so it is counted even when creation fails.
        recordEventTrackerCreateGroup(isPublic)

        subscribe {
            v.showLoadingCreateChatGroup()
            manager.createGroupChannel(userIds, name, isPublic, data, image)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ response ->
                    v.hideLoadingCreateChatGroup()
                    // The result is a nullable ChatGroup, so the view must handle null.
                    v.successCreateGroupChannel(response.result)
                }, {
                    // Loading is hidden on error as well, so the indicator does not stay on the
                    // screen after a failed request.
                    v.hideLoadingCreateChatGroup()
                    v.failedCreateGroupChannel(it)
                })
        }
    }

    /**
     * The limit is read from the manager at call time and is not cached.
     */
    fun getMaxGroupUser(): Int = manager.getGroupMaxMember()

    private fun recordEventTrackerCreateGroup(isPublic: Boolean) {
        // For example, isPublic true sends "public" under the key "type".
        val type = if (isPublic) "public" else "private"
        analyticsManager.recordMixpanelEvent("create_chatgroup",
            "type", type
        )
        analyticsManager.recordCleverTapEvent("create_chatgroup",
            "type", type
        )
    }
}
