/*
 * Specializes Starter for ChatGroupRegisterActivity; getClassToken returns that activity's Class
 * object, and the class keeps no state of its own.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.chatGroupRegister.ChatGroupRegisterActivity

class ChatGroupRegisterStarter : Starter<ChatGroupRegisterActivity>() {
    override fun getClassToken(): Class<ChatGroupRegisterActivity> = ChatGroupRegisterActivity::class.java
}
