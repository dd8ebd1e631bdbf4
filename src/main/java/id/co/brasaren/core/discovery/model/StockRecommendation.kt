/*
 * Gson model for one recommendation: title, description, optional category, the "updated_at" value
 * exposed as date, and StockGroup entries read from "prices".
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

data class StockRecommendation(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("category")
    val category: String?,
    @SerializedName("updated_at")
    val date: String?,
    @SerializedName("prices")
    val prices: List<StockGroup>?,
)
