/*
 * Gson model for a login reply holding the PIN token and refresh values, the trusted-device flags
 * and the user record.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class ResponseLoginAuth(
    @SerializedName("pin_token") var pinToken: String?,
    @SerializedName("pin_refresh") var pinRefresh: String?,
    @SerializedName("have_trusted_device") val haveTrustedDevice: Boolean?,
    @SerializedName("is_trusted_device") val isTrustedDevice: Boolean?,
    @SerializedName("user") val user: ResponseUserLogin?
)
