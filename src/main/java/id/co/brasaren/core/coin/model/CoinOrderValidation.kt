/*
 * Gson maps JSON into optional minimum and maximum order percentages, each paired with a display
 * label; every field defaults to null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinOrderValidation(
    @SerializedName("max_percentage")
    var maxPercentage: Double? = null,
    @SerializedName("max_percentage_label")
    var maxPercentageLabel: String? = null,
    @SerializedName("min_percentage")
    var minPercentage: Double? = null,
    @SerializedName("min_percentage_label")
    var minPercentageLabel: String? = null,
)
