/*
 * Gson-mapped broker record with its id, code and name, plus an optional category and category
 * color.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockBroker(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: String? = null,
    @SerializedName("category_color") val categoryColor: String? = null
) {
    /**
     * Alias that returns categoryColor unchanged, so it is null when absent.
     */
    val color: String?
        get() = categoryColor
}
