/*
 * Specializes Starter for ChatGroupDetailActivity; getClassToken hands back that activity's Class
 * object and nothing else, with no extra state.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.chatGroupDetail.ChatGroupDetailActivity

class ChatGroupDetailStarter: Starter<ChatGroupDetailActivity>() {
    override fun getClassToken(): Class<ChatGroupDetailActivity> = ChatGroupDetailActivity::class.java
}
