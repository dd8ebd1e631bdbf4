/*
 * Binds a chat message sent by the current user into a list row: send time, delivery status,
 * tag-formatted text that can collapse behind a "read more" link, the replied-to message, and a
 * long-press action menu. bind runs the base binding first and then each setup step. The text step
 * builds clickable tag spans, then waits for layout to measure the line count and decide whether
 * to truncate with an ellipsis. User actions are not handled here but forwarded through nullable
 * callback properties that the owner sets.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewHolder

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.chat.repository.model.Tag
import id.co.brasaren.core.chat.repository.model.TagType
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.utils.ChatKeys
import id.co.brasaren.feature.chat.utils.ChatUtils
import id.co.brasaren.feature.chat.utils.clickTag
import id.co.brasaren.feature.chat.utils.simpleTag
import id.co.brasaren.feature.chat.utils.stockTag
import id.co.brasaren.feature.chat.utils.MessageStatusView

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.SyncStatus

import org.joda.time.DateTime

class MyUserMessageViewHolder(val v: View) : BaseChatViewHolder(v) {

    /**
     * Each handler is invoked only when non-null, so an unset handler silently drops that action.
     */
    var onTagClickedHandler : ((Tag) -> Unit)? = null
    var onCopyClickedHandler : ((Message) -> Unit)? = null
    var onDeleteClickedHandler : ((Message) -> Unit)? = null
    var onDeleteFailedClickedHandler : ((Message) -> Unit)? = null
    var onResendClickedHandler : ((Message) -> Unit)? = null
    var onReadMoreClicked : ((Message) -> Unit)? = null

    /**
     * isExpanded keeps a message the user already opened from being truncated again when the row
     * is rebound.
     */
    fun bind(msg: Message, pos: Int, channel: Channel, isNewDay: Boolean, isExpanded: Boolean) {
        super.bind(v, msg, pos, isNewDay)
        findTextView(v, R.id.tvGroupChatTime)?.text = DateTime(msg.createdAt).toString("HH:mm")
        v.findViewById<MessageStatusView>(R.id.vStreamMessageStatus)
            ?.drawMessageStatus(msg, channel)
        // The bubble is both the long-press target and the popup anchor.
        findView(v, R.id.vChatBubble)?.let { setLongClicked(it, it, msg) }
        setupTextMessage(msg, isExpanded)
        setupReplyParentMessage(msg)
    }

    private fun setupTextMessage(msg: Message, isExpanded: Boolean = false) {
        // The same fixed list is passed as both the stock tags and the other tags.
        val stockTag = listOf(
            Tag(TagType.FEATURE, "bantuan", null),
            Tag(TagType.FEATURE, "analisis", null),
            Tag(TagType.FEATURE, "etf", null),
            Tag(TagType.FEATURE, "berita", null),
            Tag(TagType.FEATURE, "kamus", null),
            Tag(TagType.FEATURE, "belajar", null),
            Tag(TagType.FEATURE, "indeks", null),
            Tag(TagType.FEATURE, "daytrading", null))
        val otherTag = ArrayList<Tag>()
        otherTag.addAll(stockTag)
        // This untruncated text is kept for the "read more" click to restore.
        val formattedMessage = generateFormattedMessage(msg.text, otherTag, otherTag)

        findTextView(v, R.id.tvGroupChatMessage)?.apply {
            // Without a movement method the clickable tag spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            maxLines = ChatKeys.CHAT_MAX_LINE
            text = formattedMessage

            // lineCount and layout are only valid after layout, so the check runs on the next
            // frame.
            post {
                requestLayout()
                val isEllipsized = (lineCount > ChatKeys.CHAT_MAX_LINE) && !isExpanded
                ViewUtils.visibleOrGone(isEllipsized, findView(v, R.id.tvGroupChatReadMore))
                if (isEllipsized) {
                    maxLines = ChatKeys.CHAT_MAX_LINE
                    // Index just past the last visible character of the final allowed line;
                    // stepping back 3 characters makes room for "...". For example, if that line
                    // ends at 120, characters from 117 onward become "...".
                    val end = layout.getLineVisibleEnd(ChatKeys.CHAT_MAX_LINE - 1)
                    // Rebuilt rather than reusing formattedMessage because replace modifies the
                    // builder in place, which would corrupt the full text kept for "read more".
                    var expandedMessage: SpannableStringBuilder = generateFormattedMessage(msg.text, otherTag, otherTag)
                    val remaining = end - 3
                    // If end is under 3 the start index is negative and replace throws; the full
                    // rebuilt text is then shown.
                    try { // just to handle possible exception
                        expandedMessage = expandedMessage.replace(remaining, expandedMessage.length, "...")
                    } catch (_:Exception) {}
                    text = expandedMessage
                } else {
                    // 1000 lines acts as no practical cap for short messages.
                    maxLines = 1000
                }
            }
            // Hides the link, then on the next frame restores the full text and notifies the owner
            // so it can record the expanded state.
            findView(v, R.id.tvGroupChatReadMore)?.onClick {
                ViewUtils.gone(it)
                post {
                    maxLines = 1000
                    text = formattedMessage
                    onReadMoreClicked?.invoke(msg)
                }
            }
        }
    }

    private fun generateFormattedMessage(message: String, stockTags: List<Tag>, othersTag: List<Tag>): SpannableStringBuilder {
        // stockTag runs first on the raw text, its result feeds clickTag, and that result feeds
        // simpleTag; every tag click goes to onTagClickedHandler.
        return message.simpleTag(message.clickTag(message.stockTag(null, stockTags) {
            onTagClickedHandler?.invoke(it)
        }, othersTag) {
            onTagClickedHandler?.invoke(it)
        }) {
            onTagClickedHandler?.invoke(it)
        }
    }

    private fun setLongClicked(v: View, targetView: View, msg: Message) {

        // Maps the chosen menu item id to its callback; an unmatched id does nothing.
        // onReplyMessage comes from the base class.
        fun getEventHandler(id: Int) {
            when {
                id == ChatUtils.MENU_MESSAGE_RESEND.id -> {
                    onResendClickedHandler?.invoke(msg)
                }
                id == ChatUtils.MENU_MESSAGE_DELETE_FAILED.id -> {
                    onDeleteFailedClickedHandler?.invoke(msg)
                }
                id == ChatUtils.MENU_MESSAGE_COPY.id -> {
                    onCopyClickedHandler?.invoke(msg)
                }
                id == ChatUtils.MENU_MESSAGE_DELETE.id -> {
                    onDeleteClickedHandler?.invoke(msg)
                }
                id == ChatUtils.MENU_MESSAGE_REPLY.id -> {
                    onReplyMessage?.invoke(msg)
                }
            }
        }

        v.setOnLongClickListener {
            // Permanently failed messages get a different action set from getMessageAction.
            val isFailedMessage = msg.syncStatus == SyncStatus.FAILED_PERMANENTLY
            BrasarenPopUpMenu(targetView)
                .withMenus(ChatUtils.getMessageAction(true, isFailedMessage))
                .onItemClick {
                    getEventHandler(it.id)
                }
                .show()
            // Returning true consumes the long press so no ordinary click follows.
            true
        }
    }
}
