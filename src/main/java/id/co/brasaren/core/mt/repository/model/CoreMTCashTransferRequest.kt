/*
 * Carries a cash-transfer amount, which Gson writes under the JSON key amount.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTCashTransferRequest(
    @SerializedName("amount")
    val amount: Double
)
