/*
 * Holds subtotal, tax, fee and estimated-total amounts plus tax and fee percentages, each mapped
 * by Gson from a snake_case JSON key.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable Double defaulting to null, so callers must handle missing amounts.
 */
data class CoinFeeInfo(
    @SerializedName("subtotal")
    var subtotal: Double? = null,

    @SerializedName("total_tax")
    var totalTax: Double? = null,

    @SerializedName("total_fee")
    var totalFee: Double? = null,

    @SerializedName("total_tax_percentage")
    var totalTaxPercentage: Double? = null,

    @SerializedName("total_fee_percentage")
    var totalFeePercentage: Double? = null,

    @SerializedName("estimated_total")
    var estimatedTotal: Double? = null
)
