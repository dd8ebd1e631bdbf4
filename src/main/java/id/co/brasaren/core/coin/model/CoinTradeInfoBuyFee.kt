/*
 * Carries taker and maker fee percentages for buying, read from JSON by Gson.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTradeInfoBuyFee(
    @SerializedName("taker_percentage")
    val takerPercentage: Double,

    @SerializedName("maker_percentage")
    val makerPercentage: Double
)
