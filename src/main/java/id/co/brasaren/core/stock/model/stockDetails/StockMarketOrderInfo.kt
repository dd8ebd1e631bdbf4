/*
 * Gson model of order pricing for one code, per share and per lot.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent keys.
 */
data class StockMarketOrderInfo(
    @SerializedName("code") val code: String?,
    @SerializedName("price_per_share") val pricePerShare: Double?,
    @SerializedName("price_per_lot") val pricePerLot: Double?,
    @SerializedName("share_per_lot") val sharePerLot: Double?,
    @SerializedName("eligible") val eligible: Boolean?
)
