package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the signed-in user has blocked another user.
 */
data class BlockedUser(
    @SerializedName("is_blocked_by_me")
    val isBlockedByMe: Boolean,
    @SerializedName("user_id")
    val userId: String? = null
)
