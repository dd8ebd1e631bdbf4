/*
 * Wraps the JSON products array of UserCoinPortfolioStakes in a mutable list.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.coin.model.UserCoinPortfolioStakes

data class CoinHomepageStakeAvailableProducts(
    @SerializedName("products")
    var products: ArrayList<UserCoinPortfolioStakes> = arrayListOf()
)
