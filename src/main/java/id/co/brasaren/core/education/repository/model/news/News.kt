/*
 * Gson model of a news entry in which every JSON-mapped property is nullable, so a missing key
 * leaves null; imgUrl and link stay writable after parsing.
 */
package id.co.brasaren.core.education.repository.model.news

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class News : Serializable {
    @SerializedName("content")
    val content: String? = null

    @SerializedName("id")
    val id: Long? = null

    @SerializedName("img_url")
    var imgUrl: String? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("prices")
    val prices: List<NewsPrice>? = null

    @SerializedName("pub_date")
    val pubDate: String? = null

    @SerializedName("source")
    val source: String? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * Open so subclasses can replace the default NEWS tag, as NewsAds and NewsPrimeAds do.
     */
    open var type: String = "NEWS"
}
