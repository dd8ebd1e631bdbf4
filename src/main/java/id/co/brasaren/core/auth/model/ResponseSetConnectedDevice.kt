/*
 * Gson model for a success flag, which reads false when the field is missing.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class ResponseSetConnectedDevice(
    @SerializedName("is_success") val isSuccess: Boolean
)
