/*
 * Holds one price update that Gson parses from JSON. Every field is nullable, so any key missing
 * from the message reads as null. Only price and priceLabel are var, so a caller can overwrite
 * them after parsing.
 */
package id.co.brasaren.core.coin.model.websocket

import com.google.gson.annotations.SerializedName

data class CoinPriceTicker(
    @SerializedName("price") var price: Double?,
    @SerializedName("price_label") var priceLabel: String?,
    @SerializedName("asset_id") val assetId: String?,
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("price_change_label") val change: String?,
    @SerializedName("price_rate_change_label") val changePct: String?,
    @SerializedName("price_in_idr_label") val priceInIdr: String?,
    @SerializedName("p") val p: Double?,
    @SerializedName("co") val co: Double?,
    @SerializedName("pe") val pe: Double?,
    @SerializedName("quote_currency") val quoteCurrency: String?
)
