/*
 * Holds maximum and minimum percentage values read from JSON, each paired with its own label
 * string.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null and may stay unset.
 */
data class CoinTransactionOrderValidation(
    @SerializedName("max_percentage")
    var maxPercentage: Double? = null,
    @SerializedName("max_percentage_label")
    var maxPercentageLabel: String? = null,
    @SerializedName("min_percentage")
    var minPercentage: Double? = null,
    @SerializedName("min_percentage_label")
    var minPercentageLabel: String? = null,
)
