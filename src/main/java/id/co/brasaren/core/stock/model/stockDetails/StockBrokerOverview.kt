/*
 * Gson-mapped broker totals; the JSON keys foreign_value and avg fill valueForeign and avgP, and
 * any field may be null.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockBrokerOverview(
    @SerializedName("value") val value: Double?,
    @SerializedName("lot") val lot: Double?,
    @SerializedName("foreign_value") val valueForeign: Double?,
    @SerializedName("avg") val avgP: Double?
)
