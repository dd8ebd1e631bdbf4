package id.co.brasaren.core.coin.model.coinSearch

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by JSON key; keys missing from the response leave fields null or false.
 */
data class CoinSearch(
    @SerializedName("asset_id")
    val assetId: String?,
    @SerializedName("asset_name")
    val assetName: String?,
    @SerializedName("asset_logo")
    val assetLogo: String?,
    @SerializedName("quote_currency")
    val quoteCurrency: String?,
    @SerializedName("watchlisted") val watchlist: Boolean = false,
    @SerializedName("coin_labels")
    var coinLabels: List<String>?
)
