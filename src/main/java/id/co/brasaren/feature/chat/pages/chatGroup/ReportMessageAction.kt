/*
 * Files a CONTENT-type report on a message through the group view model, and the state of a
 * checkbox decides whether the sender is also blocked. Nothing happens when the user has no id.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.feature.chat.utils.ReportType
import io.getstream.chat.android.client.models.Message

internal class ReportMessageAction(
    private val user: ChatUser,
    private val checkBox: MaterialCheckBox,
    private val activity: ChatGroupActivity,
    private val msg: Message,
) : () -> Unit {
    override fun invoke() {
        user.id?.let { id ->
            val userId = id.toInt()
            // Checked sends the report with the final flag false and then calls blockUser.
            // Unchecked sends only the report, with the flag true.
            if (checkBox.isChecked) {
                activity.groupViewModel.reportUser(
                    userId,
                    msg,
                    ReportType.CONTENT,
                    false,
                )
                activity.groupViewModel.blockUser(userId)
            } else {
                activity.groupViewModel.reportUser(
                    userId,
                    msg,
                    ReportType.CONTENT,
                    true,
                )
            }
        }
    }
}
