/*
 * Binds one chat message from another user into a group-chat row, filling in the avatar, sender
 * name, time, tagged message text, a read-more toggle and a long-press action menu. bind is the
 * entry point: it runs the base bind first, then fills the views and sends taps to the nullable
 * handler properties set by the caller. The message text is built by generateFormattedMessage and
 * then passed through validateSenderMessage, which swaps it for an italic notice when the sender
 * is blocked. Truncation runs inside a posted block, because lineCount and layout are only valid
 * after the TextView has been measured.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewHolder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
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
import io.getstream.chat.android.client.models.Message
import org.joda.time.DateTime

class UserMessageViewHolder(
    val v: View
) : BaseChatViewHolder(v) {
    /**
     * Each callback is optional, so a tap whose handler is null does nothing.
     */
    var onTagClickedHandler: ((Tag) -> Unit)? = null
    var onNewsClickedHandler: ((String) -> Unit)? = null
    var onUserClickedHandler: ((Message) -> Unit)? = null
    var onReadMoreClicked: ((Message) -> Unit)? = null
    var onCopyClickedHandler: ((Message) -> Unit)? = null

    /**
     * isExpanded means the user already opened read-more for this message, so the posted block
     * skips truncation and keeps the full text.
     */
    fun bind(
        msg: Message,
        pos: Int,
        isNewDay: Boolean,
        isExpanded: Boolean
    ) {
        super.bind(v, msg, pos, isNewDay)
        v.findImageView(R.id.ivUserImage)?.apply {
            this.loadCircle(msg.user.image)
            onClick {
                // Tapping an admin's avatar does nothing; only non-admin senders reach
                // onUserClickedHandler.
                if (!isAdmin(msg)) {
                    onUserClickedHandler?.invoke(msg)
                }
            }
        }
        // A blocked sender's name gets a "(Diblokir) " prefix, and a null name becomes an empty
        // string.
        v.findTextView(R.id.tvChatUsername)?.text =
            validateSenderName(
                isBlockedByMe(msg.user.id),
                msg.user.name
            )
        // The time uses a 24-hour pattern, so a message created at 2:05 PM shows as 14:05.
        v.findTextView(R.id.tvGroupChatTime)?.text = DateTime(msg.createdAt).toString("HH:mm")

        // These are fixed FEATURE tags with no value. They are copied into a mutable list below
        // because generateFormattedMessage takes MutableList, and the same list is passed as both
        // tag arguments.
        val defTags = listOf(
            Tag(
                type = TagType.FEATURE,
                key = "bantuan",
                value = null
            ),
            Tag(
                type = TagType.FEATURE,
                key = "analisis",
                value = null
            ),
            Tag(
                type = TagType.FEATURE,
                key = "etf",
                value = null
            ),
            Tag(
                type = TagType.FEATURE,
                key = "berita",
                value = null
            ),
            Tag(
                type = TagType.FEATURE,
                key = "kamus",
                value = null
            ),
            Tag(
                type = TagType.FEATURE,
                key = "belajar",
                value = null
            ),
            Tag(
                type = TagType.FEATURE,
                key = "indeks",
                value = null
            ),
            Tag(
                type = TagType.FEATURE,
                key = "daytrading",
                value = null
            )
        )

        val othersTag = mutableListOf<Tag>()
        othersTag.addAll(defTags)

        // This builder is kept untouched so the read-more click can restore the untruncated text.
        val formattedMessage = generateFormattedMessage(msg.text, othersTag, othersTag)
        v.findTextView(R.id.tvGroupChatMessage)?.apply chat@{
            movementMethod = LinkMovementMethod.getInstance()
            // The line limit is clamped first so the first draw is short; the posted block then
            // decides the final limit.
            maxLines = ChatKeys.CHAT_MAX_LINE
            text = validateSenderMessage(
                isBlockedByMe(msg.user.id),
                formattedMessage
            )
            post {
                requestLayout()
                // Read-more shows only when the text needs more than CHAT_MAX_LINE lines and the
                // row is not expanded.
                val isReadMoreVisible = lineCount > ChatKeys.CHAT_MAX_LINE && !isExpanded
                ViewUtils.visibleOrGone(isReadMoreVisible, v.findView(R.id.tvGroupChatReadMore))
                if (isReadMoreVisible) {
                    maxLines = ChatKeys.CHAT_MAX_LINE
                    // Cut the message at the last visible character and end it with an ellipsis
                    val length = layout.getLineVisibleEnd(ChatKeys.CHAT_MAX_LINE - 1)
                    // The text is rebuilt instead of reusing formattedMessage, because replace
                    // changes the builder in place and would otherwise cut the text that read-more
                    // restores.
                    var newMessage = generateFormattedMessage(msg.text, othersTag, othersTag)
                    try {
                        // If the visible end is 120, characters from 117 to the end become "...",
                        // giving 120 characters. An end below 3 throws, and the catch leaves the
                        // full text.
                        newMessage = newMessage.replace((length - 3), newMessage.length, "...")
                    } catch (e: Exception) {
                    }
                    text = validateSenderMessage(
                        isBlockedByMe(msg.user.id),
                        newMessage
                    )
                } else {
                    // 1000 works as a practically unlimited line count for short or expanded
                    // messages.
                    maxLines = 1000
                }
            }
            // The click hides the button, then on the next frame lifts the limit, restores the
            // full text and notifies the caller so it can remember the expansion.
            v.findView(R.id.tvGroupChatReadMore)?.apply {
                onClick {
                    ViewUtils.gone(it)
                    this@chat.post {
                        maxLines = 1000
                        text = formattedMessage
                        onReadMoreClicked?.invoke(msg)
                    }
                }
            }
            v.findView(R.id.vChatBubble)?.apply {
                // The bubble is both the long-press target and the anchor of the popup.
                setLongClicked(this, this@apply, msg)
            }
        }
        setupReplyParentMessage(msg)
    }

    private fun validateSenderName(isBlockByMe: Boolean?, name: String?): String {
        var rst = name ?: ""
        if (isBlockByMe == true) {
            rst = "(Diblokir) " + rst
        }
        return rst
    }

    private fun validateSenderMessage(isBlockByMe: Boolean?, message: CharSequence): CharSequence {
        var rst = message
        if (isBlockByMe == true) {
            val spannableStringBuilder = SpannableStringBuilder()
            val span = StyleSpan(android.graphics.Typeface.ITALIC)
            // The builder is empty, so rev is 0 and the italic span covers the whole notice; the
            // original message is dropped.
            val rev = spannableStringBuilder.length
            spannableStringBuilder.append("Kamu tidak dapat melihat pesan dari pengguna ini.")
            spannableStringBuilder.setSpan(
                span,
                rev,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            rst = spannableStringBuilder
        }
        return rst
    }

    private fun generateFormattedMessage(
        message: String,
        stockTags: MutableList<Tag>,
        othersTag: MutableList<Tag>
    ): SpannableStringBuilder {
        // stockTag runs innermost, clickTag (with othersTag) wraps its result, and simpleTag wraps
        // that. Taps from all three passes go to onTagClickedHandler.
        return message.simpleTag(
            message.clickTag(
                message.stockTag(null, stockTags) {
                    onTagClickedHandler?.invoke(it)
                },
                othersTag
            ) {
                onTagClickedHandler?.invoke(it)
            }
        ) {
            onTagClickedHandler?.invoke(it)
        }
    }

    private fun setLongClicked(v: View, targetView: View, msg: Message) {
        if (isBlockedByMe(msg.user.id)) {
            // The listener is cleared, not just skipped, so a reused row drops the menu from a
            // previous message.
            v.setOnLongClickListener(null)
            return
        }
        v.setOnLongClickListener {
            BrasarenPopUpMenu(targetView)
                .withMenus(ChatUtils.getMessageAction(isAdmin = isAdmin(msg)))
                .onItemClick {
                    when (it.id) {
                        ChatUtils.MENU_MESSAGE_COPY.id -> {
                            onCopyClickedHandler?.invoke(msg)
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
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }
}
