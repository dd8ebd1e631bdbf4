/*
 * Holds the price points for a stock code over one range, along with a close value and an error
 * flag; the companion builds a failed result that keeps code and range.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker

class StockPriceGraph(
    @SerializedName("code")
    val code: String,
    @SerializedName("range")
    val range: String,
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("points")
    var points: List<StockPriceTicker> = emptyList(),
    @SerializedName("close")
    var close: Double? = 0.0
) {
    companion object {
        /**
         * This call passes only error as true, so points stays an empty list and close keeps its
         * 0.0 default.
         */
        fun error(code: String, range: String): StockPriceGraph {
            return StockPriceGraph(code, range, true)
        }
    }
}
