/*
 * Mutable price row attached to a news entry; the JSON key members_length fills count and img_url
 * fills image, and only code is non-nullable, defaulting to an empty string.
 */
package id.co.brasaren.core.education.repository.model.news

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsPrice(
    @SerializedName("members_length") var count: Int? = null,
    @SerializedName("change") var change: Double? = null,
    @SerializedName("change_pct") var changePct: Double? = null,
    @SerializedName("code") var code: String = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("img_url") var image: String? = null
) : Serializable
