/*
 * Holds a stock's ranked key statistics as Gson reads them from JSON using field-level names, and
 * every scalar is nullable because any key may be absent.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

class StockRankedKeyStatistics(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("group") val group: String?,
    @field:SerializedName("ranked_items") val rankedItems: List<StockRankedKeyStatisticItem> = listOf(),
    @field:SerializedName("review_status") val reviewStatus: String?,
    @field:SerializedName("sector") val sector: String?,
    @field:SerializedName("sector_count") val sectorCount: Int?,

)
