/*
 * Blocks a chat user through the group view model when invoked, and does nothing if the user has
 * no id.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import id.co.brasaren.core.chat.repository.model.ChatUser

internal class BlockMemberAction(
    private val user: ChatUser,
    private val activity: ChatGroupActivity,
) : () -> Unit {
    override fun invoke() {
        user.id?.let {
            activity.groupViewModel.blockUser(it.toInt())
        }
    }
}
