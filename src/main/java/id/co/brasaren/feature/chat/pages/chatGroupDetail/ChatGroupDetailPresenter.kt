/*
 * Drives the group detail screen. The view first hands over the group URL and user id, then
 * onReady loads the group; after that it can delete the group, leave it or change its privacy.
 * Each request is a ChatManager call passed through mapDefaultThreading and mapNetworkErrors
 * inside subscribe, and its result or error goes to the matching view callback. Every request
 * reads the stored groupUrl, so setGroupUrl must run before onReady or any action.
 */
package id.co.brasaren.feature.chat.pages.chatGroupDetail

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.core.chat.repository.model.ChatGroupRequest
import javax.inject.Inject

class ChatGroupDetailPresenter @Inject constructor(
    private val manager: ChatManager,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<ChatGroupDetailView>() {

    /**
     * Both stay null until their setter gets a non-empty value; a rejected value leaves the
     * earlier one in place.
     */
    private var groupUrl: String? = null
    private var userId: String? = null

    override fun onReady() {
        getGroupDetails()
    }

    fun getMaxUserOfGroup() = manager.getGroupMaxMember()

    fun setGroupUrl(groupUrl: String?) {
        // Null or empty input reports a fatal error to the view and returns without storing
        // anything.
        if (groupUrl.isNullOrEmpty()) {
            v.fatalError("Group URL is Required")
            return
        }

        this.groupUrl = groupUrl
    }

    fun setUserId(userId: String?) {
        if (userId.isNullOrEmpty()) {
            v.fatalError("User Id is Required")
            return
        }

        this.userId = userId
    }

    private fun getGroupDetails() {
        v.showLoadingGetGroupInfo()
        subscribe {
            // An unset URL is sent as an empty string. The view gets userId, or an empty string,
            // together with the result cast to ChatGroup.
            manager.detailChatGroup(groupUrl.orEmpty())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessGetGroupInfo(userId.orEmpty(), it.result as ChatGroup)
                }, {
                    v.onFailedGetGroupInfo(it)
                })
        }
    }

    fun deleteGroupChannel() {
        v.showLoadingGetGroupInfo()
        subscribe {
            manager.deleteGroupChannel(groupUrl.orEmpty())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessRemoveOrLeaveGroup()
                }, {
                    v.onFailedRemoveOrLeaveGroup(it)
                })
        }
    }

    fun leaveGroupChannel() {
        v.showLoadingRemoveOrLeaveGroup()
        subscribe {
            // Unlike the other requests, an unset groupUrl throws NullPointerException here
            // instead of sending an empty string.
            manager.leaveGroupChannel(groupUrl!!)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessRemoveOrLeaveGroup()
                }, {
                    v.onFailedRemoveOrLeaveGroup(it)
                })
        }
    }

    fun updateGroupPrivacy(
        isPublic: Boolean
    ) {
        // Only isPublic, the fifth argument, is set; the first four are null.
        val groupChannelRequest = ChatGroupRequest(null, null, null, null, isPublic)
        v.showLoadingChangeGroupPrivacy()
        subscribe {
            manager.updateGroupChannel(groupUrl.orEmpty(), groupChannelRequest)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessChangeGroupPrivacy()
                }, {
                    v.onFailedChangeGroupPrivacy(it)
                })
        }
    }
}
