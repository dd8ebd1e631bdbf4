/*
 * Gson model of a chat user with account, status and profile fields under snake_case keys, plus a
 * derived display name and a narrow equality check. The class is open so ChatUserMe can add fields
 * to the same JSON object.
 */
package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName

open class ChatUser {
    @SerializedName("access_token")
    val accessToken: String? = null

    @SerializedName("community_username")
    val communityUsername: String? = null

    @SerializedName("created_at")
    val createdAt: String? = null

    @SerializedName("has_ever_logged_in")
    val hasEverLoggedIn: Boolean = false

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("is_active")
    val isActive: Boolean = false

    @SerializedName("is_follower")
    val isFollower: Boolean = false

    @SerializedName("is_me")
    val isMe: Boolean = false

    @SerializedName("is_online")
    val isOnline: Boolean = false

    @SerializedName("is_removable")
    val isRemovable: Boolean = false

    @SerializedName("last_seen_at")
    val lastSeenAt: String? = null

    @SerializedName("nickname")
    val nickname: String? = null

    @SerializedName("profile_url")
    val profileUrl: String? = null

    @SerializedName("role")
    val role: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    /**
     * Uses the nickname if it is not blank, else the userId if that is not blank, else a fixed
     * fallback; for example, nickname "  " with userId "u1" gives "u1".
     */
    val name: String
        get() = when {
            !nickname.isNullOrBlank() -> nickname
            !userId.isNullOrBlank() -> userId ?: ""
            else -> "Investor Brasaren"
        }

    /**
     * Compares only profileUrl, userId and nickname, so users whose id or status flags differ
     * still count as equal.
     */
    fun isEqual(user: ChatUser): Boolean {
        return profileUrl == user.profileUrl &&
                (userId == user.userId &&
                        nickname == user.nickname)
    }
}
