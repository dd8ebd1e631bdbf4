/*
 * Email-check reply: validity, whether the user exists and lock duration, each field nullable.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class ResponseCheckEmail(
    @SerializedName("valid")
    val valid: Boolean?,
    @SerializedName("is_exist_user")
    val isExistUser: Boolean?,
    @SerializedName("locked_duration")
    val lockedDuration: Int?
)
