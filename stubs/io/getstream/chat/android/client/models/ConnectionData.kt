// Stand-in for Stream Chat's ConnectionData (not served here): the user a connection was made for.
package io.getstream.chat.android.client.models

data class ConnectionData(val user: User, val connectionId: String)
