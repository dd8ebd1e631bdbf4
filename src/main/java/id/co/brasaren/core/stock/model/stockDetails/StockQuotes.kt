/*
 * Gson-mapped price level, with the lot and num counts read from JSON.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockQuotes(
    @SerializedName("price")
    var price: Double,
    @SerializedName("lot")
    var lot: Long,
    @SerializedName("num")
    var num: Long,
    @Transient
    var chartPercentage: Long,
    @Transient
    var isOpen: Boolean = false
)
