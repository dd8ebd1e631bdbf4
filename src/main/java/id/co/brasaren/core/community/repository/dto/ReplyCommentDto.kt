/*
 * Gson-parsed reply holding its text, a block flag and the author read from the user_dto key.
 */
package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

data class ReplyCommentDto(
    @SerializedName("content")
    val content: String?,
    @SerializedName("is_block")
    val isBlock: Boolean?,
    @SerializedName("user_dto")
    val user: UserDto?
)
