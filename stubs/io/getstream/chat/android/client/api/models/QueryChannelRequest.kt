// Stand-in for Stream Chat's QueryChannelRequest (not served here): what to load of a channel.
package io.getstream.chat.android.client.api.models

open class QueryChannelRequest {
    var messagesLimit: Int = 0
    var direction: Pagination? = null
    var messageId: String? = null

    fun withMessages(limit: Int): QueryChannelRequest = apply { messagesLimit = limit }

    fun withMessages(direction: Pagination, messageId: String, limit: Int): QueryChannelRequest = apply {
        this.direction = direction
        this.messageId = messageId
        messagesLimit = limit
    }
}
