/*
 * Pairs a fee with an optional threshold amount, both read by Gson from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class FeeAmount(

    @SerializedName("fee_amount")
    val feeAmount: Double,

    @SerializedName("threshold_amount")
    val thresholdAmount: Double?
) {
    enum class Type {
        WITHDRAW,
        WITHDRAW_RDN,
        TOP_UP
    }
}
