/*
 * Marks a message as permanently failed by setting its sync status, for use as a Message callback.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.SyncStatus

internal object SendFileMarkFailed : (Message) -> Unit {
    override fun invoke(message: Message) {
        message.syncStatus = SyncStatus.FAILED_PERMANENTLY
    }
}
