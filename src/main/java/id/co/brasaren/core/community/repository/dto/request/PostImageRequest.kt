/*
 * A single image entry of PostFeedRequest, written by Gson under the file_content key.
 */
package id.co.brasaren.core.community.repository.dto.request

import com.google.gson.annotations.SerializedName

data class PostImageRequest(
    @SerializedName("file_content")
    val fileContent: String?,
)
