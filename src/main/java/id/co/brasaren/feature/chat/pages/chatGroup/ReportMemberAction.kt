/*
 * Files a USER-type report on a chat user, tied to the given message, through the group view
 * model, with the final flag set to true. A user without an id triggers nothing.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.feature.chat.utils.ReportType
import io.getstream.chat.android.client.models.Message

internal class ReportMemberAction(
    private val user: ChatUser,
    private val activity: ChatGroupActivity,
    private val msg: Message,
) : () -> Unit {
    override fun invoke() {
        user.id?.let {
            activity.groupViewModel.reportUser(
                it.toInt(),
                msg,
                ReportType.USER,
                true,
            )
        }
    }
}
