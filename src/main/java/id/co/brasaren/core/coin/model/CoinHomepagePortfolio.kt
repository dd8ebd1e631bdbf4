/*
 * Bundles a portfolio summary with a user balance, each mapped by Gson from its own JSON key.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinHomepagePortfolio (
    @SerializedName("portfolio_summary")
    var portfolioSummary: CoinPortfolioSummary,

    @SerializedName("user_balance")
    var userBalance: CoinUserBalance
)
