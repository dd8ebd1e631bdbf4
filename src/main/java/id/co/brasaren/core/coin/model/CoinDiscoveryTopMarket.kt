/*
 * Holds one top-market coin row parsed by Gson. It shares its keys with CoinDiscoveryData but adds
 * a graphData series and rate-change fields, and priceChange here is a Double.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "is_watchlisted" differs from the "is_watchlist" key in CoinDiscoveryData. Kotlin
 * callers must still pass volume24H, which comes after the defaulted isWatchListed.
 */
data class CoinDiscoveryTopMarket(
    @SerializedName("asset_id") val assetId: String?,
    @SerializedName("quote_currency") val quoteCurrency: String?,
    @SerializedName("asset_logo") val assetLogo: String?,
    @SerializedName("asset_name") val assetName: String?,
    @SerializedName("graph_data") val graphData: List<Double>?,
    @SerializedName("market_cap") val marketCap: Double?,
    @SerializedName("price") val price: Double?,
    @SerializedName("price_label") val priceLabel: String?,
    @SerializedName("price_change") val priceChange: Double?,
    @SerializedName("price_rate_change") val priceRateChange: Double?,
    @SerializedName("price_rate_change_label") val priceRateChangeLabel: String?,
    @SerializedName("is_watchlisted") var isWatchListed: Boolean? = false,
    @SerializedName("volume_24_h") val volume24H: Double?,
)
