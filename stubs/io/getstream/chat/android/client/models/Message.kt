// Stand-in for Stream Chat's Message model (not served here).
package io.getstream.chat.android.client.models

data class Message(
    var text: String = "",
    var attachments: MutableList<Attachment> = mutableListOf()
)
