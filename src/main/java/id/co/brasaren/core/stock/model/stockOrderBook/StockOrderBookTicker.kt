/*
 * Order book snapshot for one ticker, read from JSON by Gson, holding the buy-side and sell-side
 * quote lists and a numeric update time.
 */
package id.co.brasaren.core.stock.model.stockOrderBook

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.stock.model.stockDetails.StockQuotes

data class StockOrderBookTicker(
    @SerializedName("buy")
    var buyQuotes: List<StockQuotes>,
    @SerializedName("sell")
    var sellQuotes: List<StockQuotes>,
    @SerializedName("ticker")
    var ticker: String,
    @SerializedName("updateTime")
    val updateTime : Long
)
