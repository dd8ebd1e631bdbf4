/*
 * Extension helpers that connect the Stream Chat client to the app's chat models.
 * queryChannelRequest runs an asynchronous channel query and sends the outcome to optional
 * callbacks. toChatGroup turns a Stream Channel and one Message into a ChatGroup for list display.
 * The Message helpers inspect only the first attachment.
 */
package id.co.brasaren.core.chat.utils

import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.core.chat.repository.model.ChatMessage

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.extensions.cidToTypeAndId
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

import java.io.File

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

const val DEFAULT_MESSAGES_LIMIT = 30

fun ChatClient.queryChannelRequest(
    cid: String,
    query: QueryChannelRequest,
    action: ((Channel) -> Unit)? = null,
    onError: ((ChatError) -> Unit)? = null,
) {
    // A cid has the form type:id, so a cid of messaging:abc queries type messaging with id abc.
    cid.cidToTypeAndId().let { (type, id) ->
        queryChannel(
            type = type,
            id = id,
            request = query
        ).enqueue { result ->
            if (result.isSuccess) {
                // Either callback may be null, and then that outcome is ignored.
                action?.invoke(result.data())
            } else {
                onError?.invoke(result.error())
            }
        }
    }
}

fun Channel.toChatGroup(message: Message): ChatGroup{
    val unreadCount = unreadCount
    val image = image
    val name = name
    val cid = cid
    // channelUrl keeps only the id part of the cid, while the cid field keeps the full type:id
    // string.
    val id = cid.cidToTypeAndId().second

    return ChatGroup().apply {
        channelUrl = id
        this.cid = cid
        this.name = name
        coverUrl = image
        unreadMessageCount = unreadCount
        lastMessage = ChatMessage().apply {
            // An image-only message gets the preview text Image in place of its empty text.
            val lastMessage = if(message.isImageMessage()) "Image" else message.text
            this.message = lastMessage
            // This is the message's time, or the device's current time when the message has none. ZZ
            // prints the offset with a colon, as in +07:00.
            updatedAt = DateTime(message.createdAt).toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ"))
        }
    }
}

/**
 * Only the first attachment is checked, so an image in a later attachment does not count.
 */
fun Message.isImageMessage(): Boolean = text.isEmpty() && attachments.isNotEmpty() && attachments.first().type == "image"
/**
 * Both titleLink and ogUrl must be set on the first attachment.
 */
fun Message.isContainLinkAttachment(): Boolean = attachments.isNotEmpty() && attachments.first().titleLink != null && attachments.first().ogUrl != null

/**
 * firstOrNull gives null when the message has no attachments.
 */
fun Message.getFirstAttachmentImageUrl(): String? = attachments.firstOrNull()?.imageUrl
fun Message.getFirstAttachmentFile(): File? = attachments.firstOrNull()?.upload
