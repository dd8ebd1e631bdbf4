/*
 * Describes one picked stock read from JSON, each property bound to the key in its annotation;
 * identity and display fields have no defaults, while price levels and stories are optional.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

/**
 * The null defaults apply only when built in Kotlin code, so callers must pass id, code,
 * companyDescription, companyName and iconUrl.
 */
data class StockPick(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("company_description") val companyDescription: String?,
    @SerializedName("company_name") val companyName: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("tags") val tags: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("change") val change: Double? = null,
    @SerializedName("change_pct") val changePct: Double? = null,
    @SerializedName("return_value") val returnValue: Double? = null,
    @SerializedName("stop_loss") val stopLoss: Double? = null,
    @SerializedName("buy_price") val buyPrice: Double? = null,
    @SerializedName("take_profit") val takeProfit: Double? = null,
    @SerializedName("stories") val stories: List<StockPickStory>? = null
)
