/*
 * Carries the fee and tax figures for a coin withdrawal, as Gson maps them from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * All amounts are nullable Doubles, so callers must treat a missing key as null.
 */
data class CoinWithdrawTax(
    @SerializedName("quantity")
    val quantity: Double?,
    @SerializedName("network_fee")
    val networkFee: Double?,
    @SerializedName("total_fee")
    val totalFee: Double?,
    @SerializedName("total_tax")
    val totalTax: Double?,
    @SerializedName("net_quantity")
    val netQuantity: Double?,
    @SerializedName("total_tax_in_idr")
    val totalTaxInIdr: Double?,
)
