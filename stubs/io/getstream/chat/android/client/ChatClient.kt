// Stand-in for Stream Chat's ChatClient (io.getstream:stream-chat-android-client), which no registry
// here serves: a chat service can't be reached from here, so the client keeps the connected user,
// the channels it was asked for and their messages in memory.
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.client.api.models.Pagination
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ChannelUserRead
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.ProgressCallback
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.client.utils.SyncStatus
import java.io.File
import java.util.Date

class ChatClient private constructor(val apiKey: String) {
    private var currentUser: User? = null
    private val channels = mutableMapOf<String, Channel>()

    /**
     * The token is not checked here, so any string connects the user at once.
     */
    fun connectUser(user: User, token: String): Call<ConnectionData> = Call {
        currentUser = user
        Result(ConnectionData(user, java.util.UUID.randomUUID().toString()))
    }

    fun disconnect() {
        currentUser = null
    }

    fun getCurrentUser(): User? = currentUser

    fun isSocketConnected(): Boolean = currentUser != null

    private fun channel(type: String, id: String): Channel =
        channels.getOrPut("$type:$id") { Channel(cid = "$type:$id", id = id, type = type) }

    /** The channel with at most the asked number of its messages, newest last, before messageId when asked. */
    fun queryChannel(type: String, id: String, request: QueryChannelRequest): Call<Channel> = Call {
        val channel = channel(type, id)
        // Only LESS_THAN is honoured; any other direction with a messageId gives the newest
        // messages, where Stream Chat loads those after the anchor.
        val before = request.messageId?.takeIf { request.direction == Pagination.LESS_THAN }
            ?.let { anchor -> channel.messages.takeWhile { it.id != anchor } } ?: channel.messages
        Result(channel.copy(messages = before.takeLast(request.messagesLimit)))
    }

    fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> = Call {
        val channel = channel(channelType, channelId)
        val sent = message.copy(cid = channel.cid, createdAt = message.createdAt ?: Date(), syncStatus = SyncStatus.COMPLETED)
        channel.messages = channel.messages.filter { it.id != sent.id } + sent
        Result(sent)
    }

    /** Keeps the file where it is and answers its file URL as the uploaded image's URL. */
    fun sendImage(channelType: String, channelId: String, file: File, callback: ProgressCallback? = null): Call<String> = Call {
        if (!file.exists()) {
            ChatError("File not found: ${file.path}").let {
                callback?.onError(it)
                Result<String>(it)
            }
        } else {
            val url = file.toURI().toString()
            callback?.onProgress(file.length(), file.length())
            callback?.onSuccess(url)
            Result(url)
        }
    }

    /**
     * The hard flag is ignored: each delete removes the message from its channel, while Stream
     * Chat's soft delete keeps it, marked deleted.
     */
    fun deleteMessage(messageId: String, hard: Boolean = false): Call<Message> = Call {
        val channel = channels.values.firstOrNull { c -> c.messages.any { it.id == messageId } }
        val message = channel?.messages?.first { it.id == messageId }
        if (channel == null || message == null) {
            Result(ChatError("Message not found: $messageId"))
        } else {
            channel.messages = channel.messages.filter { it.id != messageId }
            Result(message)
        }
    }

    fun markRead(channelType: String, channelId: String): Call<Unit> = Call {
        val channel = channel(channelType, channelId)
        currentUser?.let { me ->
            channel.read = channel.read.filter { it.user.id != me.id } + ChannelUserRead(me, Date())
        }
        Result(Unit)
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
