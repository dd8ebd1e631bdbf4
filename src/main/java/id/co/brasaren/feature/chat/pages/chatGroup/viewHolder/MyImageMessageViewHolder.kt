/*
 * Binds a chat row for an image message sent by the current user. It sets the time and delivery
 * status, then matches the message to a pending upload by id. That upload's status decides how the
 * image loads, which overlay views show, and what tapping does. Tap and long-press actions go to
 * the nullable handler properties, which are read at click time, so they can be set any time
 * before a click. The base bind runs first and the reply-parent preview runs last on every bind.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewHolder

import android.net.Uri
import android.view.View
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.loadWithBlur
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.chat.utils.getFirstAttachmentFile
import id.co.brasaren.core.chat.utils.getFirstAttachmentImageUrl
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.pages.chatGroup.model.ChatFileUpload
import id.co.brasaren.feature.chat.pages.chatGroup.model.SendFileStatus
import id.co.brasaren.feature.chat.utils.ChatUtils
import id.co.brasaren.feature.chat.utils.MessageStatusView
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import java.util.ArrayList
import org.joda.time.DateTime

class MyImageMessageViewHolder(val v: View) : BaseChatViewHolder(v) {

    var onImageClickedHandler: ((url: String, message: Message) -> Unit)? = null
    var onResendClickedHandler: ((message: Message) -> Unit)? = null
    var onDeleteClickedHandler: ((message: Message) -> Unit)? = null
    var onDeleteFailedClickedHandler: ((message: Message) -> Unit)? = null

    fun bind(
        msg: Message,
        pos: Int,
        channel: Channel,
        isNewDay: Boolean,
        uploadFileList: ArrayList<ChatFileUpload>
    ) {
        // The base bind runs before this row's own views are filled.
        super.bind(v, msg, pos, isNewDay)

        val imageChat = v.findImageView(R.id.ivChatImage)
        val time = v.findTextView(R.id.tvGroupChatTime)
        // The time uses the 24-hour pattern, so a message sent at 2:05 PM shows "14:05".
        time?.text = DateTime(msg.createdAt).toString("HH:mm")
        val myMessageStatus = v.findViewById<MessageStatusView>(R.id.vStreamMessageStatus)
        myMessageStatus?.drawMessageStatus(msg, channel)

        // This stays null when no upload entry has the message's id. The row then shows no
        // overlays, loads the image normally and handles taps as a plain message.
        var upload:ChatFileUpload? = null
        // The loop does not stop at a match. If several entries share the id, the last one becomes
        // the upload and its desc is the progress text.
        uploadFileList.forEach {
            if(it.id == msg.id) {
                upload = it
                val tvProgressChat = v.findTextView(R.id.tvProgressChat)
                tvProgressChat.let { textView ->
                    textView?.text = it.desc
                }
            }
        }

        // The server image URL is used first. Otherwise the local attachment file is turned into a
        // Uri, and both can be null.
        val imageUrlLocalOrServer = msg.getFirstAttachmentImageUrl() ?: msg.getFirstAttachmentFile()?.let { Uri.fromFile(it) }

        ViewUtils.visibleOrGone(
            upload?.status == SendFileStatus.ERROR,
            v.findView(R.id.vRetry)
        )

        ViewUtils.visibleOrGone(
            upload?.status == SendFileStatus.PROGRESS,
            v.findView(R.id.pbChatImage),
            v.findTextView(R.id.tvProgressChat)
        )


        imageChat?.let { iv ->
            ViewUtils.visible(iv)
            // Uploads in progress or failed are shown blurred. Successful or unmatched messages
            // load sharp.
            when(upload?.status ?: null) {
                SendFileStatus.PROGRESS -> iv.loadWithBlur(imageUrlLocalOrServer)
                SendFileStatus.ERROR -> iv.loadWithBlur(imageUrlLocalOrServer)
                else -> iv.load(imageUrlLocalOrServer)
            }
            iv.onClick {
                // Taps do nothing while the upload is still running.
                if (upload?.status == SendFileStatus.PROGRESS) return@onClick
                when (upload?.status ?: null) {
                    SendFileStatus.ERROR -> onResendClickedHandler?.invoke(msg)
                    // A successful upload opens its own imageUrl, or an empty string when that is
                    // null.
                    SendFileStatus.SUCCESS -> onImageClickedHandler?.invoke(upload?.imageUrl ?: "", msg)
                    else -> msg.getFirstAttachmentImageUrl()?.run { onImageClickedHandler?.invoke(this, msg) }
                }
            }
            setLongClicked(iv, iv, msg, upload)
        }

        setupReplyParentMessage(msg)
    }

    private fun setLongClicked(v: View, targetView: View, msg: Message, messageUpload: ChatFileUpload? = null) {
        v.setOnLongClickListener {
            // The popup is anchored to the image. A failed upload gets the failed-message menu
            // set, which can offer the delete-failed action.
            BrasarenPopUpMenu(targetView)
                .withMenus(ChatUtils.getMyActionImageMessage(messageUpload?.status == SendFileStatus.ERROR))
                .onItemClick { menu ->
                    when (menu.id) {
                        ChatUtils.MENU_MESSAGE_DELETE.id -> onDeleteClickedHandler?.invoke(msg)
                        ChatUtils.MENU_MESSAGE_DELETE_FAILED.id -> onDeleteFailedClickedHandler?.invoke(msg)
                        ChatUtils.MENU_MESSAGE_REPLY.id -> onReplyMessage?.invoke(msg)
                    }
                }
                .show()
            // Returning true marks the long press as handled, so the tap handler does not also
            // run.
            return@setOnLongClickListener true
        }
    }
}
