/*
 * Holds the PIN check reply: validity, access and refresh tokens, lock minutes and whether
 * two-factor is shown.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class PinValidity(
    @SerializedName("valid")
    val valid: Boolean? = null,
    @SerializedName("access_token")
    val token: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("locked_duration_minute")
    val lockedDurationMinute: Int? = 0,
    @SerializedName("show_2fa")
    val isShow2FA: Boolean = false
) {
    /**
     * Declared outside the constructor, so the data class's equals, hashCode, copy and toString
     * ignore it.
     */
    var message: String = ""
}
