/*
 * Fills a bottom-sheet layout with a chat user's name and picture, then wires its buttons. The
 * host calls invoke with the inflated view and an optional dialog. The profile, block and close
 * buttons dismiss that dialog first. Profile then opens the community user screen, block asks the
 * activity to confirm, and reporting is handed to UserInfoReportAction. The remove-member button
 * is hidden.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.feature.chat.R
import io.getstream.chat.android.client.models.Message

internal class ShowUserInfoPopupLambda(
    private val user: ChatUser,
    private val chatActivity: ChatGroupActivity,
    private val msg: Message
) : (View, BottomSheetDialog?) -> Unit {
    /**
     * Each view lookup uses a safe call, so a layout lacking one of these ids simply skips that
     * step.
     */
    override fun invoke(view: View, bottomDialog: BottomSheetDialog?) {
        view.findTextView(R.id.tvUserName)?.text = user.name
        view.findImageView(R.id.ivUserImage)?.run {
            // A null or empty profile URL falls back to the bundled default image; otherwise that
            // image is passed for both extra arguments.
            if (user.profileUrl.isNullOrEmpty()) {
                loadCircle(R.drawable.img_user_default)
            } else {
                loadCircle(user.profileUrl, R.drawable.img_user_default, R.drawable.img_user_default)
            }
        }
        // The dialog is nullable, so dismissal is skipped when no dialog was supplied.
        view.findView(R.id.btnGotoUserProfile)?.setOnClickListener {
            bottomDialog?.dismiss()
            (chatActivity as BrasarenNavigationActivity).openActivity(
                "community_user",
                Bundle().apply {
                    // The target screen receives the community username and whether this user is
                    // the current one.
                    putString("USERNAME", user.communityUsername)
                    putBoolean("IS_ME", user.isMe)
                }
            )
        }
        // The dialog, activity, user and message are all handed on, so the report action can
        // dismiss and report on its own.
        view.findTextView(R.id.btnReportMember)?.onClick(
            UserInfoReportAction(
                bottomDialog,
                chatActivity,
                user,
                msg
            )
        )

        view.findTextView(R.id.btnBlockMember)?.setOnClickListener {
            bottomDialog?.dismiss()
            // Blocking is not done here; the activity shows a confirmation first.
            chatActivity.showPopUpVerifyBlockMember(user)
        }

        // This popup never offers removal, whatever the user's role.
        view.findTextView(R.id.btnRemoveMember)?.let { ViewUtils.gone(it) }

        view.findImageView(R.id.ivClose)?.onClick {
            bottomDialog?.dismiss()
        }
    }
}
