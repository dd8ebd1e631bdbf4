/*
 * Gson-mapped ranking entry: a criterion label, a position, a sector and a numeric value, all
 * declared non-null.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockRank(
    @SerializedName("criterion_label")
    val criterionLabel: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("sector")
    val sector: String,
    @SerializedName("value")
    val value: Double
)
