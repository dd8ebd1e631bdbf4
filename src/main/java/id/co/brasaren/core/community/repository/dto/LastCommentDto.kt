package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

/**
 * The newest comment of a post, shown as a snippet under it in the feed.
 */
data class LastCommentDto(
    @SerializedName("content")
    val content: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("user")
    val user: UserDto?
)
