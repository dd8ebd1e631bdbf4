/*
 * Wraps one account status string read from the status_account key.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class UserMT(
    @SerializedName("status_account") val statusAccount: String? = ""
)
