/*
 * Click handler that passes the picked file to the activity for sending, then dismisses the bottom
 * sheet if present. The send starts before the dialog closes.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData

internal class LoadImageSendAction(
    private val activity: ChatGroupActivity,
    private val fileData: FileData,
    private val dialog: BottomSheetDialog?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.sendFileMessage(fileData.file)
        dialog?.dismiss()
    }
}
