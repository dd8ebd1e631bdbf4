/*
 * Holds three Gson-parsed flags for sending and receiving: whether it is allowed, and whether OTP
 * or PIN is enabled.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class PortfolioDetailConfigSendAndReceive(
    @SerializedName("is_allowed")
    val isAllowed: Boolean,
    @SerializedName("is_otp_enabled")
    val isOtpEnabled: Boolean,
    @SerializedName("is_pin_enabled")
    val isPinEnabled: Boolean
)
