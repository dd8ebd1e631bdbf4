/*
 * One price-graph candlestick read from JSON by Gson: from and to prices, low, high, start time
 * and update time, every field nullable.
 */
package id.co.brasaren.core.stock.model.stockPriceGraph

import com.google.gson.annotations.SerializedName

data class StockGraphCandlestickItem(
    @SerializedName("from_price")
    var fromPrice: Double?,
    @SerializedName("to_price")
    var toPrice: Double?,
    @SerializedName("low")
    val low: Double?,
    @SerializedName("high")
    val high: Double?,
    @SerializedName("from_time")
    val fromTime: Long?,
    @SerializedName("updateTime")
    val updateTime: Long?
)
