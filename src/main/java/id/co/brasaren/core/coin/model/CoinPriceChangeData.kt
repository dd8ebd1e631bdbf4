/*
 * Pairs a coin's 24-hour and 1-hour price changes.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys "24h" and "1h" map to oneDay and oneHour. Either one may be null.
 */
data class CoinPriceChangeData(
    @SerializedName("24h")
    val oneDay: CoinPriceChange?,
    @SerializedName("1h")
    val oneHour: CoinPriceChange?
): Serializable
