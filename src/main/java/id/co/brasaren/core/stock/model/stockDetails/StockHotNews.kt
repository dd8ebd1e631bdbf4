/*
 * Holds one news item parsed by Gson, with its related StockNewsPrice entries; Serializable lets
 * it be passed whole.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field but imgUrl and pubDate has a default, so Kotlin callers need to pass only those two.
 */
data class StockHotNews(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("img_url") val imgUrl: String?,
    @SerializedName("link") val link: String? = null,
    @SerializedName("pub_date") val pubDate: String?,
    @SerializedName("source") val source: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("prices") val prices: List<StockNewsPrice> = emptyList()
): Serializable
