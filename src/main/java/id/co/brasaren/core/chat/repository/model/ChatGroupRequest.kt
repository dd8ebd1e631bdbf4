/*
 * Holds the user ids, name, data, image and public flag of a chat group as a Gson body with
 * snake_case keys.
 */
package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName

/**
 * isPublic is true unless the caller passes a value.
 */
data class ChatGroupRequest(
    @SerializedName("user_ids")
    val userIds: List<String?>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("data")
    val data: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("is_public")
    val isPublic: Boolean? = true
)
