package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * What the unstake form of one asset needs. Absent keys leave fields null and nested objects as
 * empty instances, like CoinStakeData.
 */
data class CoinUnstakeData(
  @SerializedName("available_quantity")
  var availableQuantity: Double? = null,
  @SerializedName("available_quantity_label")
  var availableQuantityLabel: String? = null,
  @SerializedName("interest_label")
  var interestLabel: String? = null,
  @SerializedName("user_input")
  var userInput: CoinUnstakeDataUserInput? = CoinUnstakeDataUserInput(),
  @SerializedName("user_stake")
  var userStake: CoinUnstakeDataUserStake? = CoinUnstakeDataUserStake(),
  @SerializedName("user_stake_reward")
  var userStakeReward: CoinUnstakeDataUserStakeReward? = CoinUnstakeDataUserStakeReward(),
  @SerializedName("asset_info")
  var assetInfo: CoinStakeDataAssetInfo? = CoinStakeDataAssetInfo(),
  @SerializedName("estimation")
  var estimation: CoinUnstakeDataEstimation? = CoinUnstakeDataEstimation(),
  @SerializedName("config")
  var config: CoinUnstakeDataConfig? = CoinUnstakeDataConfig())
