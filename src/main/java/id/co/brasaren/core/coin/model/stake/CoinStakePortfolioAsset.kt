/*
 * Maps one staking portfolio entry from JSON, grouping asset details, the user's stake and its
 * reward record.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.coin.model.portfolio.AssetInfo
import id.co.brasaren.core.coin.model.portfolio.UserStake
import id.co.brasaren.core.coin.model.portfolio.UserStakeReward

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class CoinStakePortfolioAsset(
    @SerializedName("asset_info")
    val assetInfo: AssetInfo? = null,
    @SerializedName("user_stake")
    var userStake: UserStake? = null,
    @SerializedName("user_stake_reward")
    var userStakeReward: UserStakeReward? = null
)
