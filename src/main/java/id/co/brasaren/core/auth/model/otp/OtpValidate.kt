/*
 * Holds the Gson-parsed result of checking an OTP: a validity flag and an otp_token string.
 */
package id.co.brasaren.core.auth.model.otp

import com.google.gson.annotations.SerializedName

data class OtpValidate(

    @SerializedName("is_valid")
    val isValid: Boolean,
    @SerializedName("otp_token")
    val otpToken: String
)
