/*
 * Gson request body for a new feed post; its images are PostImageRequest objects, not plain
 * strings.
 */
package id.co.brasaren.core.community.repository.dto.request

import com.google.gson.annotations.SerializedName

data class PostFeedRequest(
    @SerializedName("content")
    val content: String?,
    @SerializedName("images")
    val images: List<PostImageRequest>?
)
