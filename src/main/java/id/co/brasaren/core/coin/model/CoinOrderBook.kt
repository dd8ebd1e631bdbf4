/*
 * Holds one asset's ask and bid quote lists and a Long timestamp, parsed by Gson from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinOrderBook(
    @SerializedName("asks")
    val asks: List<CoinQuote>,
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("bids")
    val bids: List<CoinQuote>,
    @SerializedName("timestamp")
    val timestamp: Long
)
