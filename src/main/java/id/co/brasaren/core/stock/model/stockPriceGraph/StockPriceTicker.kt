/*
 * Price quote for one ticker read from JSON by Gson, with price, change, percentage change and
 * update time, all nullable.
 */
package id.co.brasaren.core.stock.model.stockPriceGraph

import com.google.gson.annotations.SerializedName

data class StockPriceTicker(
    @SerializedName("price")
    var price: Double?,
    @SerializedName("ticker")
    val ticker: String?,
    @SerializedName("updateTime")
    val updateTime: Long?,
    @SerializedName("change")
    val change: Double?,
    @SerializedName("pctChange")
    val changePct: Double?
)
