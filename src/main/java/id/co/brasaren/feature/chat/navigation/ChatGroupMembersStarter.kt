/*
 * Specializes Starter for ChatGroupMembersActivity; getClassToken returns that activity's Class
 * object, and the class keeps no state of its own.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.chatGroupMembers.ChatGroupMembersActivity

class ChatGroupMembersStarter : Starter<ChatGroupMembersActivity>() {
    override fun getClassToken(): Class<ChatGroupMembersActivity> = ChatGroupMembersActivity::class.java
}
