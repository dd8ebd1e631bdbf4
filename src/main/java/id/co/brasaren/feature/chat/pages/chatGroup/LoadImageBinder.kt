/*
 * Fills a bottom sheet that previews a picked image before sending. It shows the thumbnail and
 * formatted file size, and wires the send, delete and cancel views to actions that close the
 * dialog; the send action first hands the file to the activity. Every view is looked up as
 * nullable, so a layout missing one of them skips only that step. Files over 15 MB have the send
 * control unbound, disabled and greyed out, and the size label turned red.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import id.co.brasaren.feature.chat.R
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.getFormatedSize
import id.co.brasaren.base.android.getSize
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView

internal class LoadImageBinder(
    private val fileData: FileData,
    private val activity: ChatGroupActivity,
) : (View, BottomSheetDialog?) -> Unit {
    override fun invoke(containerView: View, dialog: BottomSheetDialog?) {
        val ivThumbnail: ImageView? = containerView.findImageView(R.id.ivThumbnail)
        val tvImageSize: TextView? = containerView.findTextView(R.id.tvImageSize)
        val vSendImage: View? = containerView.findView(R.id.vSendImage)

        ivThumbnail?.load(fileData.file)
        tvImageSize?.text = fileData.file.getFormatedSize()
        vSendImage?.onClick(
            LoadImageSendAction(
                activity,
                fileData,
                dialog
            )
        )

        val ivDelete: ImageView? = containerView.findImageView(R.id.ivDelete)
        ivDelete?.onClick(
            LoadImageDeleteAction(
                dialog,
            )
        )

        val vCancel: View? = containerView.findView(R.id.vCancel)
        vCancel?.onClick(
            LoadImageCancelAction(
                dialog,
            )
        )

        // The size is compared in megabytes and only strictly above the limit: a 16.2 MB file is
        // blocked, while a file of exactly 15.0 MB can still be sent.
        if (fileData.file.getSize("MB") > 15.0) {
            vSendImage?.run {
                // Removes the LoadImageSendAction set above, so a tap on the greyed control cannot
                // send the file.
                removeOnClick()
                activity.disable(this)

                containerView.findTextView(R.id.tvSendImage).updateTextColor(
                    R.color.text_inactive
                )
                containerView.findImageView(R.id.ivSendImage).updateTint(R.color.text_inactive)
            }

            tvImageSize.updateTextColor(R.color.redPrimary)
        }
    }
}
