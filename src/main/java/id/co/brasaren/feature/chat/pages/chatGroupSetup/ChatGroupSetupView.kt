/*
 * Callbacks the setup screen implements. The presenter calls show and hide loading around group
 * creation, then success, which may get null, or failure.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSetup

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ChatGroup

interface ChatGroupSetupView : BaseView{
    fun updateNumberUser(numberUser: Int)
    fun showLoadingCreateChatGroup()
    fun hideLoadingCreateChatGroup()
    fun successCreateGroupChannel(groupChat: ChatGroup?)
    fun failedCreateGroupChannel(error: Throwable)
}
