/*
 * Gson model for a Google single sign-on reply: whether the account exists, the PIN token and
 * refresh values, trusted-device flags and the logged-in user.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class ResponseGoogleAuthSSO(
    @SerializedName("is_user_exist") var isUserExist: Boolean = false,
    @SerializedName("pin_token") val pinToken: String?,
    @SerializedName("pin_refresh") var pinRefresh: String?,
    @SerializedName("have_trusted_device") val haveTrustedDevice: Boolean?,
    @SerializedName("is_trusted_device") val isTrustedDevice: Boolean?,
    @SerializedName("user") val user: ResponseUserLogin?
)
