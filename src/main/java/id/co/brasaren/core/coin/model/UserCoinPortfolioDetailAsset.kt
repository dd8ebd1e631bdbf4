/*
 * Holds one portfolio asset as Gson maps it from JSON, binding snake_case keys to properties
 * through SerializedName.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Only profitAndLoss is declared nullable, so readers must check it before use.
 */
data class UserCoinPortfolioDetailAsset (
    @SerializedName("base_symbol")
    val baseSymbol: String,
    @SerializedName("quote_symbol")
    val quoteSymbol: String,
    @SerializedName("quantity")
    val quantity: PortfolioDetailAssetQuantity,
    @SerializedName("amount")
    val amount: PortfolioDetailAssetAmount,
    @SerializedName("profit_and_loss")
    val profitAndLoss: PortfolioDetailProfitAndLoss?,
    @SerializedName("category_type")
    val categoryType: String,
)
