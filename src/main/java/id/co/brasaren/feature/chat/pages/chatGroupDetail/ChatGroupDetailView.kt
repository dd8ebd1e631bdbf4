/*
 * Callbacks the group detail presenter drives. Each operation has loading, success and failure
 * calls: fetching the group, deleting or leaving it (one shared pair), and changing privacy.
 */
package id.co.brasaren.feature.chat.pages.chatGroupDetail

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ChatGroup

interface ChatGroupDetailView : BaseView {

    fun showLoadingGetGroupInfo()
    fun onSuccessGetGroupInfo(userId: String, group: ChatGroup?)
    fun onFailedGetGroupInfo(error: Throwable?)
    fun showLoadingRemoveOrLeaveGroup()
    fun onSuccessRemoveOrLeaveGroup()
    fun onFailedRemoveOrLeaveGroup(error: Throwable?)
    fun showLoadingChangeGroupPrivacy()
    fun onSuccessChangeGroupPrivacy()
    fun onFailedChangeGroupPrivacy(error: Throwable?)
}
