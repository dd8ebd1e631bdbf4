/*
 * Holds one order-book update that Gson parses from JSON, with lists of ask and bid quotes for one
 * asset.
 */
package id.co.brasaren.core.coin.model.websocket

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.coin.model.CoinQuote

data class CoinOrderBookTicker(
    @SerializedName("asks") val asks: List<CoinQuote>?,
    @SerializedName("asset_id") val assetId: String?,
    @SerializedName("bids") val bids: List<CoinQuote>?,
    @SerializedName("timestamp") val timestamp: Long
)
