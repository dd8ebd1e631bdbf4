/*
 * Gson target for a user profile with nullable fields.
 */
package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

data class UserDto(
    @SerializedName("badge")
    val badge: String?,
    @SerializedName(value = "id", alternate = ["user_id"])
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("is_follow")
    val isFollowed: Boolean = false
)
