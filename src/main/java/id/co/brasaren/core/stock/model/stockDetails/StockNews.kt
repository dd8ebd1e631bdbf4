/*
 * Gson-mapped news article about a stock, with its own fields and the prices of related stocks; it
 * is Serializable, so it can be passed as a whole object.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only id and content are declared nullable; the other fields are non-null types.
 */
data class StockNews(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("pub_date")
    val pubDate: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("prices")
    val prices : List<StockNewsPrice>
) : Serializable
