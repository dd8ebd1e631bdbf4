/*
 * Gson reads the coin_status value of a KYC answer into this class.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KYCCoinStatus(
    @SerializedName("coin_status")
    val coinStatus: String? = null
) : Serializable
