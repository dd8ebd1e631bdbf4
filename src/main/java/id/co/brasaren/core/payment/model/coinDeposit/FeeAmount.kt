/*
 * Gson-mapped fee with an optional threshold amount; the nested Type enum lists WITHDRAW and
 * TOP_UP.
 */
package id.co.brasaren.core.payment.model.coinDeposit

import com.google.gson.annotations.SerializedName

data class FeeAmount(
    @SerializedName("fee_amount")
    val feeAmount: Double,
    @SerializedName("threshold_amount")
    val thresholdAmount: Double?
) {
    enum class Type {
        WITHDRAW, TOP_UP
    }
}
