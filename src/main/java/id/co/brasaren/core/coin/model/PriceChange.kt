/*
 * Maps the 24h and 1w JSON keys to nullable day and week changes.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class PriceChange(
    @SerializedName("24h") val day: CoinPriceChange?,
    @SerializedName("1w") val week: CoinPriceChange?
)
