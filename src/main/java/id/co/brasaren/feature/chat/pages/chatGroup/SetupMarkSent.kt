/*
 * Same effect as SendFileMarkSent: sets the given message's sync status to IN_PROGRESS when
 * invoked.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.SyncStatus

internal object SetupMarkSent : (Message) -> Unit {
    override fun invoke(message: Message) {
        message.syncStatus = SyncStatus.IN_PROGRESS
    }
}
