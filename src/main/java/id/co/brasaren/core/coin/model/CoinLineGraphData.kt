/*
 * One point on a coin's price line, with the price, its change as an amount and as a rate, and a
 * Long timestamp.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinLineGraphData(
    @SerializedName("price")
    val price: Double,

    @SerializedName("priceChange")
    val priceChange: Double,

    @SerializedName("priceRateChange")
    val priceRateChange: Double,

    @SerializedName("timestamp")
    val timestamp: Long
)
