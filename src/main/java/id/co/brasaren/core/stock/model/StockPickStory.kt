/*
 * Gson model for one stock-pick story entry, keyed by id and stock code.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class StockPickStory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("image_url")
    val imageUrl: String?
)
