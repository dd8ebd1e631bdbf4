/*
 * Holds one coin entry of a discovery list, filled by Gson from the JSON key named in each
 * @SerializedName annotation.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except isWatchlist is nullable, so callers must handle null values. coinLabels and
 * isWatchlist are var and can be changed after parsing. priceChange is a nested PriceChange object
 * here, not a plain number.
 */
data class CoinDiscoveryData(
    @SerializedName("asset_id") val assetId: String?,
    @SerializedName("asset_logo") val assetLogo: String?,
    @SerializedName("asset_name") val assetName: String?,
    @SerializedName("quote_currency") val quoteCurrency: String?,
    @SerializedName("currency_symbol") val currencySymbol: String?,
    @SerializedName("market_cap") val marketCap: Double?,
    @SerializedName("price") val price: Double?,
    @SerializedName("price_label") val priceLabel: String?,
    @SerializedName("price_change") val priceChange: PriceChange?,
    @SerializedName("volume_24_h") val volume24H: Double?,
    @SerializedName("coin_labels") var coinLabels: List<String>?,
    @SerializedName("is_watchlist") var isWatchlist: Boolean,
)
