/*
 * Gson model for one comment from the community API, with snake_case JSON keys bound through
 * @SerializedName. Every property is nullable, so a missing key leaves null.
 */
package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

/**
 * createdAt stays a raw string; no date parsing happens here.
 */
data class CommentDto(
    @SerializedName("content")
    val content: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("images")
    val images: List<ImageDto>?,
    @SerializedName("is_liked")
    val isLiked: Boolean?,
    @SerializedName("like_count")
    val likeCount: Long?,
    @SerializedName("post_id")
    val postId: Int?,
    @SerializedName("reply_comment")
    val replyComment: ReplyCommentDto?,
    @SerializedName("user")
    val user: UserDto?
)
