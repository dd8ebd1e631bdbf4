/*
 * Describes a trading pair in portfolio detail JSON, read by Gson through the SerializedName keys.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * The base and quote assets share the PortfolioDetailPairsAsset type.
 */
data class UserCoinPortfolioDetailPairs (
    @SerializedName("base_asset")
    val baseAsset: PortfolioDetailPairsAsset,
    @SerializedName("quote_asset")
    val quoteAsset: PortfolioDetailPairsAsset,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("price_label")
    val priceLabel: String,
    @SerializedName("price_change")
    val priceChange: PortfolioDetailPairsPriceChange,
)
