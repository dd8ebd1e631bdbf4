/*
 * Holds a coin portfolio's totals, returns and per-asset list, as Gson fills them from the
 * snake_case JSON keys named in each annotation.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null. Amounts and percentages are kept as strings, not
 * numbers.
 */
data class CoinPortfolioExperience(
    @SerializedName("total")
    var total: String? = null,

    @SerializedName("return_amount")
    var returnAmount: String? = null,

    @SerializedName("currency_symbol")
    var currencySymbol: String? = null,

    @SerializedName("portfolio_asset")
    var portfolioAsset: List<AssetsItem>? = null,

    @SerializedName("return_percentage")
    var returnPercentage: String? = null,

    @SerializedName("invested")
    var invested: String? = null
)
