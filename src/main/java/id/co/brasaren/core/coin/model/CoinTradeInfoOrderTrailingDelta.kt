/*
 * Holds the allowed trailing-delta percentage range for an order, as numbers plus ready-made
 * labels, filled from JSON by Gson under the serialized key names; every field defaults to null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoOrderTrailingDelta(
    @SerializedName("min_percentage") var minPercentage: Double? = null,
    @SerializedName("min_percentage_label") var minPercentageLabel: String? = null,
    @SerializedName("max_percentage") var maxPercentage: Double? = null,
    @SerializedName("max_percentage_label") var maxPercentageLabel: String? = null
) : Serializable
