/*
 * Wraps the Stream Chat client singleton. It checks the socket, connects a user with a token,
 * disconnects, and compares ids with the current user.
 */
package id.co.brasaren.core.chat.manager

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.User

object ConnectionManager {

    fun isConnect(): Boolean = ChatClient.instance().isSocketConnected()

    fun connect(userId: String, userName: String, userImage: String, token: String,
                action: ((User) -> Unit)? = null, onError: ((String) -> Unit)? = null) {
        val user = User(id = userId, name = userName, image = userImage)
        ChatClient.instance().connectUser(user, token).enqueue {
            if (it.isSuccess) {
                action?.invoke(it.data().user)
            } else {
                // A failure with no message still reaches onError, as an empty string.
                onError?.invoke(it.error().message ?: "")
            }
        }
    }

    fun disconnect() {
        if (isConnect()) {
            ChatClient.instance().disconnect()
        }
    }

    /**
     * Gives false when no user is connected, since a null id never equals the given id.
     */
    fun isMe(userId: String): Boolean = ChatClient.instance().getCurrentUser()?.id == userId
}
