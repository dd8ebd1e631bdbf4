/*
 * Gson model holding the mutual fund KYC status, which defaults to an empty string.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KYCMutualFundStatus(
    @SerializedName("status_kyc")
    val statusKYC: String? = ""
): Serializable
