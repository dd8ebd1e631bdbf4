// Stand-in for Stream Chat's Channel model (not served here).
package io.getstream.chat.android.client.models

data class Channel(
    var cid: String = "",
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var image: String = "",
    var unreadCount: Int? = null,
    var messages: List<Message> = mutableListOf(),
    var read: List<ChannelUserRead> = mutableListOf()
)
