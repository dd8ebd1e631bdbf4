/*
 * Holds one side's best quotes for a stock code, stamped with a Unix time, as Gson maps them from
 * JSON.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockBestQuotes(
        @SerializedName("code")
        var code: String,
        @SerializedName("side")
        var side: String,
        @SerializedName("unix_time")
        var timeStamp: Long,
        @SerializedName("items")
        var quotes: List<StockQuotes>? = null
)
