/*
 * Carries one community user's profile as Gson reads it from JSON. The annotations map its keys,
 * including photo to photoUrl and is_follow to isFollowed.
 */
package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, the counts and flags included.
 */
data class CommunityProfileDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("photo")
    val photoUrl: String?,
    @SerializedName("is_official")
    val isOfficial: Boolean?,
    @SerializedName("is_follow")
    val isFollowed: Boolean?,
    @SerializedName("is_me")
    val isMe: Boolean?,
    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("follower")
    val follower: Int?,
    @SerializedName("following")
    val following: Int?
)
