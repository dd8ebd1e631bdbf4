/*
 * View callbacks for the group popup: loading, success and failure for the user, the group detail
 * and joining, popups chosen by verification state, and navigation into a joined group.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupPopup

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ChatGroup

interface ChatGroupPopupView : BaseView {
    fun showLoadingUser()
    fun successLoadUser()
    fun failedLoadUser(error: Throwable)

    fun showPopupEmailNotVerified()
    fun showPopupKYC()
    fun showPopupKYCVerifying()
    fun showPopupKYCRejected()
    fun showLoadingGetDetailGroup()
    fun onSuccessLoadDetailGroup(groupData: ChatGroup?)
    fun onFailedLoadDetailGroup(error: Throwable)
    fun showLoadingJoinGroup()
    fun successJoinGroup(group: ChatGroup)
    fun failedJoinGroup(message: String?, group: ChatGroup)
    fun toChatGroup(group: ChatGroup)
}
