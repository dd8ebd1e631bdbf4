// Stand-in for Stream Chat's ChannelUserRead (not served here): when a member last read a channel.
package io.getstream.chat.android.client.models

import java.util.Date

data class ChannelUserRead(
    var user: User,
    var lastRead: Date? = null
)
