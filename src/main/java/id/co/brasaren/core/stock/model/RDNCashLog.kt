/*
 * RDNCashLog holds one cash-log entry parsed by Gson. It has no no-argument constructor, so Gson
 * skips the constructor, and a missing key leaves 0.0 or a null date despite the non-null types.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class RDNCashLog(
    @SerializedName("cash")
    val cash: Double,
    @SerializedName("cash_net")
    val cashNet: Double,
    @SerializedName("date")
    val date: String,
    @SerializedName("deposit")
    val deposit: Double,
    @SerializedName("payable")
    val payable: Double,
    @SerializedName("receiveable")
    val receiveable: Double,
    @SerializedName("unsettle")
    val unsettle: Double,
    @SerializedName("withdraw")
    val withdraw: Double,
    @SerializedName("fee")
    val fee: Double?,
    @SerializedName("pending_positive_settlement")
    val pendingPositiveSettlement: Double?
)
