package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName

/**
 * The last message of a chat group as the group list shows it; updatedAt is an ISO date text.
 */
class ChatMessage {
    @SerializedName("message")
    var message: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null
}
