/*
 * Specializes Starter for ChatGroupSetupActivity; getClassToken returns that activity's Class
 * object, and the class keeps no state of its own.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.chatGroupSetup.ChatGroupSetupActivity

class ChatGroupSetupStarter : Starter<ChatGroupSetupActivity>() {
    override fun getClassToken(): Class<ChatGroupSetupActivity> = ChatGroupSetupActivity::class.java
}
