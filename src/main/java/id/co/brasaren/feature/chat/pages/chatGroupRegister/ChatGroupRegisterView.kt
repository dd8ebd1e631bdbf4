/*
 * These are the callbacks the presenter uses to drive the group-register screen: list loading and
 * results, selection changes, close confirmation and the outcome of inviting members.
 */
package id.co.brasaren.feature.chat.pages.chatGroupRegister

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ChatUser

interface ChatGroupRegisterView : BaseView {
    fun showLoadingGetAllUserList()
    fun successGetAllUserList(users: List<ChatUser>)
    fun failedGetAllUserList(error: Throwable)
    fun showUsers(show: Boolean, keySearch: String, page: Int)
    fun addSelected(user: ChatUser)
    fun removeSelected(item: ChatUser)
    fun confirmClosePage()
    fun showLoadingAddNewMember()
    fun successAddNewMember()
    fun failedAddNewMember(error: Throwable)
}
