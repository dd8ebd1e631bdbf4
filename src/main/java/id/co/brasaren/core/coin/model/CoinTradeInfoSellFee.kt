/*
 * Holds the taker and maker fee percentages for selling, both required as non-null values.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTradeInfoSellFee(
    @SerializedName("taker_percentage") val takerPercentage: Double,
    @SerializedName("maker_percentage") val makerPercentage: Double
)
