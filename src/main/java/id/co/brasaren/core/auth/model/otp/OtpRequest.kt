/*
 * Holds the Gson-parsed reply to an OTP send: a success flag, the destination, and the retry and
 * expiry times as raw strings.
 */
package id.co.brasaren.core.auth.model.otp

import com.google.gson.annotations.SerializedName

data class OtpRequest(

    @SerializedName("can_retry_at")
    val canRetryAt: String,
    @SerializedName("expires_at")
    val expiresAt: String,
    @SerializedName("is_success")
    val isSuccess: Boolean,
    @SerializedName("sent_to")
    val sentTo: String

)
