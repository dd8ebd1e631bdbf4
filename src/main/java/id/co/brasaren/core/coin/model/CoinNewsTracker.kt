/*
 * Gson takes each dotted name, such as "news.id", as one flat key, not a path into a nested
 * object.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoinNewsTracker(
    @SerializedName("news.id")
    @Expose
    var newsId: Long? = 0,

    @SerializedName("news.position")
    @Expose
    var newsPosition: Int? = 0,

    @SerializedName("news.asset_code")
    @Expose
    var newsAssetCode: List<String>? = arrayListOf()
)
