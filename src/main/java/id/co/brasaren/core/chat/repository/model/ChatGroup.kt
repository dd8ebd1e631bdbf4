/*
 * Gson-mapped chat channel record whose JSON keys are snake_case. Most fields have private
 * setters, so outside code can only read them while Gson fills them by reflection. The cid, name,
 * channel URL, cover URL, last message, unread message count and selection flag stay writable.
 */
package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName

class ChatGroup {

    @SerializedName("cid")
    var cid: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("channel_url")
    var channelUrl: String? = null

    @SerializedName("created_at")
    var createdAt: Long? = null
        private set

    @SerializedName("is_full")
    var isFull: Boolean? = null
        private set

    @SerializedName("is_joined")
    var isJoined: Boolean? = null
        private set

    @SerializedName("is_owner")
    var isOwner: Boolean? = null
        private set

    @SerializedName("is_public")
    var isPublic: Boolean? = null
        private set

    @SerializedName("joined_member_count")
    var joinedMemberCount: Int? = null
        private set

    @SerializedName("member_count")
    var memberCount: Long? = null
        private set

    @SerializedName("member_status")
    var memberStatus: String? = null
        private set

    @SerializedName("cover_url")
    var coverUrl: String? = null

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("data")
    var data: String? = null
        private set

    @SerializedName("members")
    var members: List<ChatUser>? = null
        private set

    @SerializedName("unread_mention_count")
    var unreadMentionCount: Int? = null
        private set

    @SerializedName("last_message")
    var lastMessage: ChatMessage? = null

    @SerializedName("unread_message_count")
    var unreadMessageCount: Int? = null

    /**
     * Has no SerializedName, so Gson maps it by its field name. It stays false when that key is
     * absent, because the initializer runs in the default constructor.
     */
    var isSelected = false
}
