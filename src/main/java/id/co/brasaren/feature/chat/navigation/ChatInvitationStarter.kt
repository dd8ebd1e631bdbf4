/*
 * Specializes Starter for ChatInvitationActivity; getClassToken returns that activity's Class
 * object, and the class keeps no state of its own.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.chatInvitation.ChatInvitationActivity

class ChatInvitationStarter : Starter<ChatInvitationActivity>() {
    override fun getClassToken(): Class<ChatInvitationActivity> = ChatInvitationActivity::class.java
}
