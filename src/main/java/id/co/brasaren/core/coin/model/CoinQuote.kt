/*
 * One price level of a quote, with display labels, parsed from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinQuote(
    @SerializedName("price_label") val priceLabel: String,
    @SerializedName("price") val price: Double,
    @SerializedName("quantity_label") val quantityLabel: String,
    @Transient var chartBarPercentage: Int
)
