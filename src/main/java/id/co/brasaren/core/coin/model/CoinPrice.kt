/*
 * Buy and sell prices of a coin, read from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinPrice(
    @SerializedName("buy")
    val buy: Double,
    @SerializedName("sell")
    val sell: Double
)
