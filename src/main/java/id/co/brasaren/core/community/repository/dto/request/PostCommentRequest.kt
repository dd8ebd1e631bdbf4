/*
 * Gson request body for a new comment on postId; content, reply target and images are each
 * nullable, while postId is required.
 */
package id.co.brasaren.core.community.repository.dto.request

import com.google.gson.annotations.SerializedName

data class PostCommentRequest(
    @SerializedName("content")
    val content: String?,
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("reply_to_comment_id")
    val replyToCommentId: Int?,
    @SerializedName("images")
    val images: List<String>?
)
