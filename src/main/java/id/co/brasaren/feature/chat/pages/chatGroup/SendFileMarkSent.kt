/*
 * Sets a message's sync status to IN_PROGRESS, not to a completed state, for use as a Message
 * callback.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.SyncStatus

internal object SendFileMarkSent : (Message) -> Unit {
    override fun invoke(message: Message) {
        message.syncStatus = SyncStatus.IN_PROGRESS
    }
}
