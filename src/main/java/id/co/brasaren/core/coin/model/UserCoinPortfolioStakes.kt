/*
 * Gson maps a user's staking details for one coin from JSON: interest labels plus nested asset
 * info, stake and reward objects, each keyed by its snake_case name.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Built in Kotlin with no arguments, assetInfo starts as an empty object while every other field
 * starts null.
 */
data class UserCoinPortfolioStakes(
  @SerializedName("interest_label")
  var interestLabel: String? = null,
  @SerializedName("max_interest_label")
  var maxInterestLabel: String? = null,
  @SerializedName("asset_info")
  var assetInfo: UserCoinPortfolioStakeAssetInfo? = UserCoinPortfolioStakeAssetInfo(),
  @SerializedName("user_stake")
  var userStake: UserCoinPortfolioUserStake? = null,
  @SerializedName("user_stake_reward")
  var userStakeReward: UserCoinPortfolioUserStakeReward? = null
)
