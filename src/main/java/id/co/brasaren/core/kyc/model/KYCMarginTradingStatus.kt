/*
 * Gson model holding one margin trading account status string, read from status_account.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KYCMarginTradingStatus(
    @SerializedName("status_account")
    val statusAccount: String
) : Serializable
