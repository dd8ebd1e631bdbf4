/*
 * Gson model of the has_kyc flag, which reads false when the key is missing.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName

data class ResponseKYCAvailability(
    @SerializedName("has_kyc")
    val hasKYC: Boolean = false
)
