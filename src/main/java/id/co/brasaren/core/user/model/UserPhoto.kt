/*
 * Carries one photo value read from the user_photo key.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class UserPhoto(
    @SerializedName("user_photo")
    val userPhoto: String
)
