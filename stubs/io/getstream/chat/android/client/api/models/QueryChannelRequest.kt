// Stand-in for Stream Chat's QueryChannelRequest (not served here): what to load of a channel.
package io.getstream.chat.android.client.api.models

open class QueryChannelRequest
