/*
 * Specializes Starter for ChatGroupActivity, returning that activity's Class object from
 * getClassToken despite the differing class name.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.chatGroup.ChatGroupActivity

class StreamChatGroupStarter: Starter<ChatGroupActivity>() {
    override fun getClassToken(): Class<ChatGroupActivity>  = ChatGroupActivity::class.java
}
