/*
 * Gson-mapped order book for one stock code; either the buy or the sell side may be absent and
 * then stays null.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockOrderBookQuotes(
    @SerializedName("buy_side")
    val buySide: StockBestQuotes? = null,
    @SerializedName("code")
    val code: String,
    @SerializedName("sell_side")
    val sellSide: StockBestQuotes? = null
)
