/*
 * Copies the temporary message's id onto a message and attaches the activity's current reply; a
 * null reply clears both reply fields.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import io.getstream.chat.android.client.models.Message

internal class SendFileSetReply(
    private val tempMessage: Message,
    private val activity: ChatGroupActivity,
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        message.id = tempMessage.id
        message.replyTo = activity.currentReplyMessage
        message.replyMessageId = activity.currentReplyMessage?.id
    }
}
