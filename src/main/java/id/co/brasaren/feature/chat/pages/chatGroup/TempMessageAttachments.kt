/*
 * Replaces a message's attachments with the list given at construction, dropping any attachments
 * it already had.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message

internal class TempMessageAttachments(
    private val imageAttachment: List<Attachment>,
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        message.attachments = imageAttachment
    }
}
