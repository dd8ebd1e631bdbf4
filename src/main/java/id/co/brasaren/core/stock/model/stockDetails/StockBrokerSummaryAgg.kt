/*
 * Value, average and lot totals that start at zero and can be changed in place, since every field
 * is var.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockBrokerSummaryAgg(
    @SerializedName("value") var value: Double = 0.0,
    @SerializedName("avg") var avg: Double = 0.0,
    @SerializedName("lot") var lot: Double = 0.0
)
