/*
 * Holds a stock code and its icon URL, read from JSON by Gson.
 */
package id.co.brasaren.core.stock.model.stockLogo

import com.google.gson.annotations.SerializedName

data class StockLogo(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("icon_url")
    val iconUrl: String? = ""
)
