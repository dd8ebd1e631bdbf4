package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

/**
 * One exchange-traded fund of the discovery list; also a row of the stock_etf table keyed by code.
 */
data class StockETF(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Double,
    @SerializedName("change") val change: Double,
    @SerializedName("change_pct") val changePct: Double
)
