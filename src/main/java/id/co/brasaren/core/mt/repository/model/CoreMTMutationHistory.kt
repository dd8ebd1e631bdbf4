/*
 * Holds one mutation history entry as Gson decodes it, with cash and settlement amounts, stock
 * code, lot count and market value, plus status, type and title labels and a timestamp kept as a
 * string.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON leaves its property null.
 */
data class CoreMTMutationHistory(
    @SerializedName("transfer_to") val transferTo: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("cash_amount") val cashAmount: Double? = null,
    @SerializedName("settlement_amount") val settlementAmount: Double? = null,
    @SerializedName("stock_code") val stockCode: String? = null,
    @SerializedName("stock_lot") val stockLot: Double? = null,
    @SerializedName("market_value") val marketValue: Double? = null,
    @SerializedName("timestamp") val timestamp: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("transaction_type") val transactionType: String? = null,
    @SerializedName("transaction_title") val transactionTitle: String? = null
)
