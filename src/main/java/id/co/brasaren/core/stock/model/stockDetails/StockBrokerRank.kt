/*
 * Pairs a buy-side and a sell-side broker summary, either of which may be null.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockBrokerRank(
    @SerializedName("buy") val buy: StockBrokerSummary? = null,
    @SerializedName("sell") val sell: StockBrokerSummary? = null
)
