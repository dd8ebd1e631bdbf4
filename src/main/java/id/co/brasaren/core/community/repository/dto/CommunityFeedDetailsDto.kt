/*
 * Gson model for a single post's detail response. It has the same fields as CommunityFeedDto
 * except that last_comment is left out.
 */
package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

/**
 * images and widgets allow null elements, so a null entry in either JSON array survives parsing.
 */
data class CommunityFeedDetailsDto(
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
