/*
 * Describes one stock split as read from JSON, where the ratio, the previous and current values
 * and the three dates all stay raw, unparsed strings.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockSplit(
    @field:SerializedName("ratio") val ratio: String? = null,
    @field:SerializedName("prev") val previous: String? = null,
    @field:SerializedName("current") val current: String? = null,
    @field:SerializedName("cum_date") val cumDate: String? = null,
    @field:SerializedName("ex_date") val exDate: String? = null,
    @field:SerializedName("rec_date") val recDate: String? = null,
)
