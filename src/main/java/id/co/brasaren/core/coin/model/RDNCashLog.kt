/*
 * Holds one dated cash ledger entry parsed by Gson, with each snake_case JSON key mapped onto a
 * Kotlin property through @SerializedName.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * fee is the only nullable property, so callers must handle it being absent; the other amounts are
 * declared non-null.
 */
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
    val fee: Double?
)
