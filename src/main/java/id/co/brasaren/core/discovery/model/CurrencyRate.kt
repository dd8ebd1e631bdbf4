/*
 * Holds one currency quote read by Gson, with the same price fields as Commodity plus rate, the
 * Currency section it belongs to, which stays reassignable.
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

data class CurrencyRate(
    @SerializedName("change") val change: Double,
    @SerializedName("change_pct") val changePct: Double,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Double,
    @SerializedName("icon_url") val iconUrl: String? = "http://simpleicon.com/wp-content/uploads/rocket.png",
    @SerializedName("rate") var rate: Currency
)
