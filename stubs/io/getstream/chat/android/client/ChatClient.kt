// Stand-in for Stream Chat's ChatClient (io.getstream:stream-chat-android-client), which no registry
// here serves: a chat service can't be reached from here, so the client keeps the connected user
// and the channels it was asked for in memory.
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result

class ChatClient private constructor(val apiKey: String) {
    private var currentUser: User? = null
    private val channels = mutableMapOf<String, Channel>()

    fun connectUser(user: User, token: String): Call<ConnectionData> = Call {
        currentUser = user
        Result(ConnectionData(user, java.util.UUID.randomUUID().toString()))
    }

    fun disconnect() {
        currentUser = null
    }

    fun getCurrentUser(): User? = currentUser

    fun isSocketConnected(): Boolean = currentUser != null

    fun queryChannel(type: String, id: String, request: QueryChannelRequest): Call<Channel> = Call {
        Result(channels.getOrPut("$type:$id") { Channel(cid = "$type:$id", id = id, type = type) })
    }

    class Builder(private val apiKey: String, private val appContext: Context) {
        fun build(): ChatClient = ChatClient(apiKey).also { instance = it }
    }

    companion object {
        private var instance: ChatClient? = null

        @JvmStatic
        fun instance(): ChatClient =
            instance ?: throw IllegalStateException("ChatClient.Builder::build() must be called before obtaining ChatClient instance")
    }
}
