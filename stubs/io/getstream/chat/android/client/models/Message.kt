// Stand-in for Stream Chat's Message model (not served here).
package io.getstream.chat.android.client.models

import io.getstream.chat.android.client.utils.SyncStatus
import java.util.Date

/**
 * Lacks Stream Chat's deletedAt and type fields.
 */
data class Message(
    var id: String = "",
    var cid: String = "",
    var text: String = "",
    var attachments: List<Attachment> = mutableListOf(),
    var user: User = User(),
    var createdAt: Date? = null,
    var syncStatus: SyncStatus = SyncStatus.COMPLETED,
    var replyTo: Message? = null,
    var replyMessageId: String? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf()
)
