/*
 * Gson-mapped key statistic, holding its rank, group, label and value.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * key, rank, group and label are declared non-null, while status, value and unit may be null, so
 * readers must handle their absence.
 */
data class StockRankedKeyStatisticItem(
    @SerializedName("key")
    val key: String,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("status")
    val status: String?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("group")
    val group: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("unit")
    val unit: String?
)
