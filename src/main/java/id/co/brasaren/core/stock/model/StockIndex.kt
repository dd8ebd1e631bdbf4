package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

/**
 * One group of the stock discovery groups (index, sector or category), named by its code.
 */
data class StockIndex(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String?
)
