/*
 * A titled, typed top-up guide; the JSON key subs fills the method list.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTopUpGuide(
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("subs")
    val method: List<CoinTopUpGuideMethod>
)
