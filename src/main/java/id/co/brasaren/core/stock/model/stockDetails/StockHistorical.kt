/*
 * Carries one historical metric series read from JSON, with its entries under "items".
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * Only title, desc and details are nullable; details is a var, so it can be reassigned after
 * parsing.
 */
data class StockHistorical(
    @SerializedName("group")
    val group: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("definition")
    val desc: String?,
    @SerializedName("items")
     var details: List<StockHistoricalDetails>?
)
