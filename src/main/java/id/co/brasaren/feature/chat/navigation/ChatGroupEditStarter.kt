/*
 * Specializes Starter for ChatGroupEditActivity; getClassToken returns that activity's Class
 * object, and the class keeps no state of its own.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.chatGroupEdit.ChatGroupEditActivity

class ChatGroupEditStarter : Starter<ChatGroupEditActivity>() {
    override fun getClassToken(): Class<ChatGroupEditActivity>  = ChatGroupEditActivity::class.java
}
