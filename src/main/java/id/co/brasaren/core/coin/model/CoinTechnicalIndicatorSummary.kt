/*
 * Counts of buy, sell and neutral signals, which Gson reads from the matching JSON keys.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTechnicalIndicatorSummary(
    @SerializedName("buy")
    var buy: Int,
    @SerializedName("sell")
    var sell: Int,
    @SerializedName("neutral")
    var neutral: Int
)
