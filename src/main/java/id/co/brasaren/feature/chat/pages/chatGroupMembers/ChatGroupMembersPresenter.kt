/*
 * Holds the arguments of the group members screen: the group URL, the group name and the current
 * chat user's id. The URL and user id setters reject null or empty input by calling fatalError on
 * the attached view and keeping the previous value. The name setter accepts anything. Each getter
 * returns an empty string instead of null.
 */
package id.co.brasaren.feature.chat.pages.chatGroupMembers

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.chat.manager.ChatManager
import javax.inject.Inject

class ChatGroupMembersPresenter @Inject constructor(private val manager: ChatManager) :
    BasePresenter<ChatGroupMembersView>() {

    private var groupChannelUrlValue: String? = null
    /**
     * For example, setting "abc" and then null keeps "abc". Setting null first leaves the getter
     * returning "".
     */
    var groupChannelUrl: String?
        get() = groupChannelUrlValue ?: ""
        set(value) {
            if (value.isNullOrEmpty()) {
                v.fatalError("Group Channel URL is Required")
                return
            }
            groupChannelUrlValue = value
        }

    private var groupChannelNameValue: String? = null
    var groupChannelName: String?
        get() = groupChannelNameValue ?: ""
        set(value) {
            groupChannelNameValue = value
        }

    private var chatUserIdValue: String? = null
    var chatUserId: String?
        get() = chatUserIdValue ?: ""
        set(value) {
            if (value.isNullOrEmpty()) {
                v.fatalError("Chat User Id is Required")
                return
            }
            chatUserIdValue = value
        }

}
