/*
 * One watchlist entry as Gson reads it, with the asset, quote currency, logo, name, price and
 * change label strings, and a list of coin labels.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so any key missing from the JSON arrives as null.
 */
data class CoinWatchlist(
    @SerializedName("asset_id")
    var assetId: String?,
    @SerializedName("quote_currency")
    var quoteCurrency: String?,
    @SerializedName("currency_symbol")
    var currencySymbol: String?,
    @SerializedName("asset_logo")
    var assetLogo: String?,
    @SerializedName("asset_name")
    var assetName: String?,
    @SerializedName("price_label")
    var priceLabel: String?,
    @SerializedName("price_change_label")
    var priceChangeLabel: String?,
    @SerializedName("price_rate_change_label")
    var priceRateChangeLabel: String?,
    @SerializedName("coin_labels")
    var coinLabels: List<String>?
)
