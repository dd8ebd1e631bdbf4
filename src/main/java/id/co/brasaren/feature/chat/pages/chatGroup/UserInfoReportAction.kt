/*
 * Click handler that closes the bottom sheet if one is present, then asks the activity to show the
 * pop-up for verifying a report on this user and message.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.core.chat.repository.model.ChatUser
import io.getstream.chat.android.client.models.Message

internal class UserInfoReportAction(
    private val dialog: BottomSheetDialog?,
    private val activity: ChatGroupActivity,
    private val user: ChatUser,
    private val msg: Message,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog?.dismiss()
        activity.showPopUpVerifyReportMember(user, msg)
    }
}
