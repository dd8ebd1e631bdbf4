/*
 * Gson-mapped data for a stock price graph: its candlestick points, plus a close value that may be
 * absent.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.stock.model.stockPriceGraph.StockGraphCandlestickItem

data class StockPriceGraphCandlestick(
    @SerializedName("points")
    var points: List<StockGraphCandlestickItem> = arrayListOf(),
    @SerializedName("close")
    var close: Double?
)
