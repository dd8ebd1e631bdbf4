/*
 * Gson model for one post in the community feed list. It carries a last_comment preview as a
 * LastCommentDto next to the post's counts, author and media.
 */
package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

/**
 * The counts are nullable Long values, so callers need a default when comment_count or like_count
 * is absent.
 */
data class CommunityFeedDto(
    @SerializedName("comment_count")
    val commentCount: Long?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("posting_date")
    val postingDate: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("last_comment")
    val lastComment: LastCommentDto?,
    @SerializedName("like_count")
    val likeCount: Long?,
    @SerializedName("user")
    val user: UserDto?,
    @SerializedName("is_liked")
    val isLiked: Boolean?,
    @SerializedName("images")
    val images: List<ImageDto?>?,
    @SerializedName("widgets")
    val widgets: List<WidgetDto?>?,
)
