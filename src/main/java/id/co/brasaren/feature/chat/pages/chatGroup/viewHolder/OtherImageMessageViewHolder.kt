/*
 * Binds one chat message with an image attachment into a group chat row. The shared base bind runs
 * first, then the sender avatar, two time labels and the first attachment image are filled in.
 * Click callbacks are public nullable fields read only when a click happens, so they can be set
 * after bind. When isBlockedByMe reports the sender, the image card is hidden and the bubble shows
 * a blocked label and an italic notice instead.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewHolder

import android.text.SpannableStringBuilder
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.text.italic
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.chat.utils.getFirstAttachmentImageUrl
import id.co.brasaren.feature.chat.R
import io.getstream.chat.android.client.models.Message
import org.joda.time.DateTime

class OtherImageMessageViewHolder(val v: View): BaseChatViewHolder(v) {

    /**
     * Gets the URL from getFirstAttachmentImageUrl and is only invoked when that URL is non-null.
     */
    var onImageClickedHandler: ((imageUrl: String, message: Message) -> Unit)? = null
    var onUserClickedHandler: ((message: Message) -> Unit)? = null
    var onDeleteClickedHandler: ((message: Message) -> Unit)? = null
    var onResendClickedHandler: ((message: Message) -> Unit)? = null
    var onDeleteFailedClickedHandler: ((message: Message) -> Unit)? = null

    fun bind(msg: Message, pos: Int, isNewDay: Boolean) {
        // The base binding runs before the view settings below, so those settings come after it.
        super.bind(v, msg, pos, isNewDay)

        val cvChatImage = v.findViewById<CardView>(R.id.cvChatImage)
        val ivChatImage = v.findImageView(R.id.ivChatImage)
        val vChatBubble = v.findView(R.id.vChatBubble)
        val tvChatImageUserName = v.findTextView(R.id.tvChatUsername)
        val tvChatMessage = v.findTextView(R.id.tvGroupChatMessage)
        val imageUrl = msg.getFirstAttachmentImageUrl()
        v.findImageView(R.id.ivUserImage)?.apply {
            loadCircle(msg.user.image)

            onClick {
                onUserClickedHandler?.invoke(msg)
            }
        }

        // Both time labels get the same 24-hour text, for example 14:05; this first one is hidden
        // below for blocked senders.
        v.findTextView(R.id.tvGroupChatTime)
            ?.text = DateTime(msg.createdAt).toString("HH:mm")

        v.findTextView(R.id.tvGroupChatTimeNew)
            ?.text = DateTime(msg.createdAt).toString("HH:mm")
        ivChatImage?.apply {
            ViewUtils.visible(this)
            load(imageUrl)

            onClick {
                // With a null URL the click does nothing.
                imageUrl?.let { onImageClickedHandler?.invoke(it, msg) }
            }
            setLongClickedAction(this, msg)
        }

        // Shown only when the sender is not blocked; gone rather than invisible, so the card takes
        // no space.
        cvChatImage?.let { ViewUtils.visibleOrGone(!isBlockedByMe(msg.user.id), it) }

        if (isBlockedByMe(msg.user.id)) {
            v.findTextView(R.id.tvGroupChatTime)?.let { ViewUtils.gone(it) }
            vChatBubble?.apply {
                ViewUtils.visible(this)
                tvChatImageUserName?.text = createSenderBlocked(msg.user.name)
                tvChatMessage?.apply {
                    val pesan = SpannableStringBuilder()
                    pesan
                        .italic { append("Kamu tidak dapat melihat pesan dari pengguna ini.") }
                    text = pesan
                }
            }
        }
    }

    /**
     * A null name yields "(Diblokir) " with a trailing space.
     */
    private fun createSenderBlocked(name: String?): String =
        "(Diblokir) ${name ?: ""}"
}
