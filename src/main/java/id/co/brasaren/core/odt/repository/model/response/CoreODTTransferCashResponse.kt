/*
 * Holds the Gson-decoded result of a cash transfer; both amounts are nullable, so either may be
 * missing from the JSON.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTTransferCashResponse(
    @SerializedName("current_cash")
    val currentCash: Double?,
    @SerializedName("cash_available")
    val cashAvailable: Double?
)
