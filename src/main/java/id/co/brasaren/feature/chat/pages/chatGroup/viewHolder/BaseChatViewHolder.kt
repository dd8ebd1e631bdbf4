/*
 * Shared base for chat-message row holders in a RecyclerView. It binds the day header and bottom
 * padding, builds a preview of the quoted parent message above a reply, and attaches a long-press
 * popup menu that sends the chosen item to one of the message callbacks. Subclasses and the
 * chaining with* methods fill the callback fields and the blocked-user list. Both the reply
 * preview and the long-press menu read that list, so it should be set before binding. The
 * reply-preview views are looked up once, when the holder is built.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewHolder

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.chatRelativeDate
import id.co.brasaren.base.android.extentions.loadWithContext
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.chat.manager.ConnectionManager
import id.co.brasaren.core.chat.utils.isImageMessage
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.utils.ChatUtils
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.SyncStatus
import org.joda.time.DateTime

abstract class BaseChatViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    /**
     * Each reply view is nullable because a row layout may lack the reply block, and every later
     * use goes through a safe call.
     */
    private val vChatReply: View? = v.findView(R.id.vChatReply)
    private val tvChatReplyUsername: TextView? = v.findTextView(R.id.tvChatReplyUsername)
    private val tvChatReplyMessage: TextView? = v.findTextView(R.id.tvChatReplyMessage)
    private val vChatReplyImage: View? = v.findView(R.id.vChatReplyImage)
    private val ivChatReplyImage: ImageView? = v.findImageView(R.id.ivChatReplyImage)

    /**
     * Ids of users whose messages are masked. It starts empty, so isBlockedByMe returns false
     * until withBlockedUsers is called.
     */
    private var blockedUsers : ArrayList<String> = arrayListOf()

    /**
     * Menu callbacks; when a callback is null, its menu item does nothing. Only reply and report
     * have public setters here, so subclasses assign the others.
     */
    protected var onResendMessage: ((data: Message) -> Unit)? = null
    protected var onDeleteFailedMessage: ((data: Message) -> Unit)? = null
    protected var onCopyTextMessage: ((data: Message) -> Unit)? = null
    protected var onDeleteMessage: ((data: Message) -> Unit)? = null
    protected var onReplyMessage: ((data: Message) -> Unit)? = null
    protected var onReportMessage: ((data: Message) -> Unit)? = null

    /**
     * Stores the caller's list itself, so later changes the caller makes to it are seen here;
     * returns this for chaining.
     */
    fun withBlockedUsers(listOfBlockedUser: ArrayList<String>) = apply {
        blockedUsers = listOfBlockedUser
    }

    /**
     * Passing null keeps any callback set earlier instead of clearing it.
     */
    fun withReplyMessage(onReplyMessage: ((message: Message) -> Unit)? = null) = apply {
        onReplyMessage?.let {
            this.onReplyMessage = it
        }
    }

    fun withReportMessage(onReportMessage: ((message: Message) -> Unit)? = null) = apply {
        onReportMessage?.let {
            this.onReportMessage = it
        }
    }

    /**
     * The day header text is set on every bind but shown only when isNewDay is true; the bottom
     * padding view is shown only at position 0.
     */
    fun bind(v: View, msg: Message, pos: Int, isNewDay: Boolean) {

        v.findTextView(R.id.tvGroupChatTimeDay)?.apply {
            // createdAt is wrapped in a Joda DateTime and formatted with the full weekday name, a
            // two-digit day, the short month and the year.
            val dateTime = DateTime(msg.createdAt)
            text = chatRelativeDate(dateTime, "EEEE, dd MMM yyyy")
            ViewUtils.visibleOrGone(isNewDay, this)
        }

        ViewUtils.visibleOrGone(pos == 0, v.findView(R.id.vChatBottomPadding))
    }

    protected fun setLongClickedAction(v: View, msg: Message) {

        // Messages from blocked users get no long-press listener from this method.
        if (isBlockedByMe(msg.user.id)) return

        // Only a permanent sync failure counts as failed; every other status gets the normal menu.
        val isFailedMessage = msg.syncStatus == SyncStatus.FAILED_PERMANENTLY

        v.apply {
            setOnLongClickListener {
                // The menu items depend on the failure state and on whether the sender is the
                // admin id. A click is matched by item id to its callback.
                BrasarenPopUpMenu(this)
                    .withMenus(ChatUtils.getMessageAction(this@BaseChatViewHolder, isFailedMessage, isAdmin(msg)))
                    .onItemClick {
                        when (it.id) {
                            ChatUtils.MENU_MESSAGE_RESEND.id -> {
                                onResendMessage?.invoke(msg)
                            }
                            ChatUtils.MENU_MESSAGE_DELETE_FAILED.id -> {
                                onDeleteFailedMessage?.invoke(msg)
                            }
                            ChatUtils.MENU_MESSAGE_COPY.id -> {
                                onCopyTextMessage?.invoke(msg)
                            }
                            ChatUtils.MENU_MESSAGE_DELETE.id -> {
                                onDeleteMessage?.invoke(msg)
                            }
                            ChatUtils.MENU_MESSAGE_REPLY.id -> {
                                onReplyMessage?.invoke(msg)
                            }
                            ChatUtils.MENU_MESSAGE_REPORT.id -> {
                                onReportMessage?.invoke(msg)
                            }
                        }
                    }
                    .show()
                // Returning true consumes the long press.
                return@setOnLongClickListener true
            }
        }
    }

    protected fun setupReplyParentMessage(msg: Message) {
        // The reply block shows only when the message has a replyMessageId and its replyTo parent
        // is present. If either is missing, the block is hidden, which also resets a recycled row.
        msg.replyMessageId?.let {

            // Bubble and text colours follow the sender of this message, not the author of the
            // quoted one.
            if (ConnectionManager.isMe(msg.user.id)) {
                vChatReply?.updateBackgroundDrawable(R.drawable.bg_bubble_chat_reply_my_user)
                tvChatReplyUsername?.updateTextColor(R.color.white)
                tvChatReplyMessage?.updateTextColor(R.color.white)
            } else {
                vChatReply?.updateBackgroundDrawable(R.drawable.bg_bubble_chat_reply_other_user)
                tvChatReplyUsername?.updateTextColor(R.color.text_color)
                tvChatReplyMessage?.updateTextColor(R.color.text_color)
            }

            msg.replyTo?.let { currentData ->

                val sender = if (ConnectionManager.isMe(currentData.user.id)) {
                    tvChatReplyUsername?.context?.getString(R.string.CHAT_GROUP_REPLY_MESSAGE_USERNAME_ME)
                } else {
                    currentData.user.name
                }

                var message = currentData.text
                val isImage = currentData.isImageMessage()
                ViewUtils.visibleOrGone(isImage, vChatReplyImage)
                // For an image parent, the first attachment's url is loaded and the text becomes a
                // photo label. With no attachments, a null url is passed.
                if (isImage) {
                    if (ivChatReplyImage != null && ivChatReplyImage.context != null) {
                        // Loading is skipped while the hosting Activity is finishing.
                        val activity = ivChatReplyImage.context as Activity
                        if (!activity.isFinishing) {
                            val imgAttach = currentData.attachments.firstOrNull()
                            ivChatReplyImage.loadWithContext(imgAttach?.imageUrl)
                        }
                    }

                    message = tvChatReplyMessage?.context?.getString(R.string.CHAT_GROUP_REPLY_MESSAGE_PHOTO_LABEL) ?: ""
                }


                tvChatReplyUsername?.text = sender
                tvChatReplyMessage?.text = message

                ViewUtils.visible(vChatReply)

                // Blocking overrides what was set above: the image is hidden, the name gets a
                // prefix, and the text is replaced by a fixed italic notice.
                if (isBlockedByMe(currentData.user.id)) {
                    ViewUtils.gone(vChatReplyImage)
                    tvChatReplyUsername?.text = validateSenderName(sender)
                    tvChatReplyMessage?.apply {
                        val ssb = SpannableStringBuilder()
                        val italicSpan = StyleSpan(Typeface.ITALIC)
                        var destStart = ssb.length
                        ssb.append("Kamu tidak dapat melihat pesan dari pengguna ini.")
                        // The builder starts empty, so the italic span runs from index 0 to the
                        // end of the notice.
                        ssb.setSpan(italicSpan, destStart, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        text = ssb
                    }
                }

            } ?: kotlin.run {
                ViewUtils.gone(vChatReply)
            }

        } ?: kotlin.run {
            ViewUtils.gone(vChatReply)
        }
    }

    /**
     * Admin status is an equality check of the sender id against one fixed id.
     */
    protected fun isAdmin(msg: Message): Boolean = msg.user.id == "chatbot-dev"

    /**
     * A null sender yields the prefix followed by an empty name.
     */
    private fun validateSenderName(sender: String?): String {
        return "(Diblokir) ${sender ?: ""}"
    }

    /**
     * A null id is never blocked. Otherwise the list is scanned in order and the method returns
     * true at the first equal entry; for example, "u2" against ["u1", "u2"] returns true on the
     * second entry.
     */
    protected fun isBlockedByMe(userId: String?) : Boolean {
        return userId?.run {
            if (blockedUsers.isNotEmpty()) {
                blockedUsers.forEach {
                    if (it == userId) {
                        return@run true
                    }
                }
            }
            return@run false
        } ?: false
    }
}
