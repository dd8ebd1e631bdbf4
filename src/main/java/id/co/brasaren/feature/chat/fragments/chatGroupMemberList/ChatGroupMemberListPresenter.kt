/*
 * Drives the group member list: the screen sets the group URL, the current user id and the admin
 * flag, then onReady loads the member count and paged members through ChatManager and hands the
 * results to ChatGroupMemberListView. Requests send groupUrl.orEmpty(), so setGroupUrl should come
 * first. Remove, report and block each show a loading state, call the manager and report success
 * or failure to the view.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupMemberList

import com.google.gson.JsonObject

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ChatUser

import javax.inject.Inject

class ChatGroupMemberListPresenter @Inject constructor(
    private val manager: ChatManager,
    private val analyticsManager: AnalyticsManager
) : BasePaginationPresenter<ChatGroupMemberListView>() {

    private var groupUrl: String? = null

    private var userId: String? = null

    private var isAdmin = false

    /**
     * Next-page cursor from the last response, null when there is no further page; refresh clears
     * it.
     */
    private var paginateToken: String? = null

    /**
     * Search text sent with each page request and passed to showUsers.
     */
    var keySearch: String = ""

    override fun onReady() {
        loadGroupDetails()
        loadPaginationData()
    }

    override fun refresh() {
        paginateToken = null
        super.refresh()
    }

    fun getMaxGroupUser() = manager.getGroupMaxMember()


    fun setIsAdmin(isAdmin: Boolean = false) {
        this.isAdmin = isAdmin
    }

    /**
     * A null or empty URL reports a fatal error to the view and leaves groupUrl unchanged.
     */
    fun setGroupUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            v.fatalError("Group URL is Required")
        } else {
            groupUrl = url
        }

    }

    fun setUserId(id: String?) {
        if (id.isNullOrEmpty()) {
            v.fatalError("User Id is Required")
        } else {
            userId = id
        }
    }

    /**
     * Compares against the stored id, so if neither id was set, null equals null and this returns
     * true.
     */
    fun isMe(meId: String?) = userId == meId

    fun toAddNewMemberPage() {
        v.toAddNewMemberPage(groupUrl, userId)
    }

    /**
     * Errors are ignored and a null result is skipped, so the view is told only when a count
     * arrives.
     */
    private fun loadGroupDetails() {
        subscribe {
            manager.countGroupMember(groupUrl.orEmpty())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    it.result?.let {
                        v.successGetDetailGroupChannel(it)
                    }
                }, {

                })
        }
    }


    /**
     * Shows the loading state and the list before the request; page comes from the base class, and
     * each request asks for 10 members.
     */
    override fun loadPaginationData() {
        v.showLoadingUser()
        v.showUsers((true), keySearch)
        onLoadingStarted()

        subscribePagination {
            manager.memberGroupChannel(groupUrl.orEmpty(), keySearch, page, 10)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Invited members are only listed for admins
                    val allData = if (isAdmin) it.results else it.results.filter { item -> item.status != "INVITED" }
                    // There are more pages only while next is non-null and non-empty.
                    setHasMore(!it.next.isNullOrEmpty())
                    paginateToken = if (it.next.isNullOrEmpty()) null else it.next
                    // Visibility uses the unfiltered results, so for a non-admin a page holding
                    // only invited members still shows the list, with an empty allData.
                    v.showUsers((it.results.isNotEmpty()), keySearch)
                    v.onSuccessGetUsers(userId.orEmpty(), allData)
                    onLoadingSuccess()
                }, {
                    v.onFailedGetUser(it)
                    onLoadingFailed()
                })
        }
    }

    /**
     * No request is made: the tapped item and its position go straight to the view.
     */
    fun onItemClick(item: ChatUser, pos: Int) {
        v.showLoadingInfoSelectedUser()
        v.onSuccessGetInfoSelectedUser(item, pos)
    }

    fun recordEvent(user: ChatUser) {
        analyticsManager.recordMixpanelEvent("click_visit_community_profile", "user", user.name)
    }

    /**
     * Sends {"user_id": id} to remove the member; on success the view gets back the same item and
     * position.
     */
    fun removeMember(item: ChatUser, pos: Int) {
        v.showLoadingDeleteMember()
        subscribe {
            manager.removeMemberGroupChannel(groupUrl.orEmpty(), JsonObject().apply {
                addProperty("user_id", item.userId.orEmpty())
            })
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessDeleteMember(item, pos)
                }, {
                    v.onFailedDeleteMember(it)
                })
        }
    }

    /**
     * Reports the user with level USER and the current group URL as channel_url.
     */
    fun reportUser(userId: Int) {
        v.showLoadingReportUser()
        subscribe {
            manager.reportUser(JsonObject().apply {
                addProperty("reported_to", userId)
                addProperty("level", REPORT_LEVEL)
                addProperty("channel_url", groupUrl)
            })
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessReportUser()
                }, {
                    v.onFailedReportUser(it)
                })

        }
    }

    /**
     * Blocking sends the user id under the same reported_to key as reporting, without a level or
     * channel.
     */
    fun blockUser(userId: Int) {
        v.showLoadingBlockUser()
        subscribe {
            manager.blockUser(JsonObject().apply {
                addProperty("reported_to", userId)
            })
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessBlockUser()
                }, {
                    v.onFailedBlockUser(it)
                })

        }
    }


    companion object {
        private const val REPORT_LEVEL = "USER"
    }
}
