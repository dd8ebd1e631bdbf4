/*
 * One broker's value, average and lot figures, together with the broker itself, all nullable.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockBrokerSummary(
    @SerializedName("value") val value: Double?,
    @SerializedName("avg") val avg: Double?,
    @SerializedName("lot") val lot: Double?,
    @SerializedName("broker") val broker: StockBroker?
)
