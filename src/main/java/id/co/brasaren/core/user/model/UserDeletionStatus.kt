package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

/**
 * The state of the user's account deletion request; PROCESSED means it is already under way.
 */
data class UserDeletionStatus(
    @SerializedName("status")
    val status: String? = null
) {
    val isStatusProcessed: Boolean
        get() = status == "PROCESSED"
}
