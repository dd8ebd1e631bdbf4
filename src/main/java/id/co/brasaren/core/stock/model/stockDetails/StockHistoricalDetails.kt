/*
 * Gson-mapped record of one value tagged with year and qrt, all nullable.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockHistoricalDetails(
    @SerializedName("qrt") val qrt: Int?,
    @SerializedName("value") val value: Double?,
    @SerializedName("year") val year: Int?
)
