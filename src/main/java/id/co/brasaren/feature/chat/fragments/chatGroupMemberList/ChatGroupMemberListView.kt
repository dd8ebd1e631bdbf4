/*
 * Callbacks the presenter drives for the member list screen: loading indicators shown before each
 * request, then success or failure results for member paging, member count, selection, removal,
 * report and block, plus navigation to adding a member.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupMemberList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.core.chat.repository.model.CountMember

interface ChatGroupMemberListView : BaseView {
    fun onSuccessGetUsers(userId: String, users: List<ChatUser>)
    fun onFailedGetUser(error: Throwable?)
    fun onFailedGetInfoSelectedUser(error: Throwable?)
    fun onSuccessGetInfoSelectedUser(user: ChatUser?, pos: Int)
    fun onSuccessDeleteMember(selectedUser: ChatUser, pos: Int)
    fun onFailedDeleteMember(e: Throwable?)

    fun toAddNewMemberPage(groupUrl: String?, chatUserId: String?)
    fun successGetDetailGroupChannel(it: CountMember)

    fun showLoadingUser()
    fun showLoadingInfoSelectedUser()
    /**
     * Called both before and after each page load; showView is true while loading and afterwards
     * only when the page returned members.
     */
    fun showUsers(showView: Boolean, keySearch: String)
    fun showLoadingDeleteMember()
    fun showLoadingReportUser()
    fun showLoadingBlockUser()
    fun onSuccessReportUser()
    fun onFailedReportUser(e: Throwable?)
    fun onSuccessBlockUser()
    fun onFailedBlockUser(e: Throwable?)
}
