/*
 * Callbacks the group edit presenter drives: one shared loading indicator, then success or failure
 * for the detail load and for the update.
 */
package id.co.brasaren.feature.chat.pages.chatGroupEdit

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ChatGroup

interface ChatGroupEditView : BaseView {

    fun showLoadingGetGroupInfo()
    fun onSuccessGetGroupInfo(group: ChatGroup?)
    fun onFailedGetGroupInfo(error: Throwable?)
    fun onSuccessUpdateGroupInfo()
    fun onFailedUpdateGroupInfo(error: Throwable?)
}
