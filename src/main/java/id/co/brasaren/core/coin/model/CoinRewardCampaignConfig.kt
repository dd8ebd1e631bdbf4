/*
 * Campaign settings; the reward expiry duration stays null unless the JSON supplies it.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinRewardCampaignConfig(
    @SerializedName("reward_expired_duration") var rewardExpiredDuration: Int? = null
)
