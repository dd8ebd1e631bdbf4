package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * A category that a stock belongs to; code is its key.
 */
data class StockCategory(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
)
