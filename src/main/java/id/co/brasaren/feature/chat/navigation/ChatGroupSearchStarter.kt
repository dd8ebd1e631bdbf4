/*
 * Specializes Starter for ChatGroupSearchActivity; getClassToken returns that activity's Class
 * object, and the class keeps no state of its own.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.chatGroupSearch.ChatGroupSearchActivity

class ChatGroupSearchStarter : Starter<ChatGroupSearchActivity>() {
    override fun getClassToken(): Class<ChatGroupSearchActivity> = ChatGroupSearchActivity::class.java
}
