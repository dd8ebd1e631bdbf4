/*
 * Carries send and receive settings from JSON: whether OTP and PIN are enabled and which asset ids
 * are allowed.
 */
package id.co.brasaren.core.coin.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendAndReceive(
    @SerializedName("is_otp_enabled")
    val isOtpEnabled: Boolean?,
    @SerializedName("is_pin_enabled")
    val isPinEnabled: Boolean?,
    @SerializedName("allowed_asset_ids")
    val allowedAssetIds: List<String>? = emptyList()
) : Parcelable
