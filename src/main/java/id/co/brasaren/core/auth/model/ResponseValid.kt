/*
 * Gson model holding the "is_valid" flag with an optional message.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class ResponseValid(
    @SerializedName("is_valid")
    val isValid: Boolean,
    @SerializedName("message")
    val message: String?
)
