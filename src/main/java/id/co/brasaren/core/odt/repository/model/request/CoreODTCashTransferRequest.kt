/*
 * Wraps a single cash transfer amount, serialized under the key amount.
 */
package id.co.brasaren.core.odt.repository.model.request

import com.google.gson.annotations.SerializedName

data class CoreODTCashTransferRequest(
        @SerializedName("amount")
        val amount: Double
)
