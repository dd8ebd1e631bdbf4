/*
 * Groups one portfolio asset, its coin pairs and its config, each read by Gson from its snake_case
 * key.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class UserCoinPortfolioDetail(
    @SerializedName("portfolio_asset")
    val portfolioAsset: UserCoinPortfolioDetailAsset,
    @SerializedName("coin_pairs")
    val coinPairs: List<UserCoinPortfolioDetailPairs>,
    @SerializedName("config")
    val config: UserCoinPortfolioDetailConfig
)
