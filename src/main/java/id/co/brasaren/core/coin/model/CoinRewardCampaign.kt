/*
 * Reward campaign read from JSON: a list of coin rewards plus a config, which defaults to an empty
 * config when absent.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinRewardCampaign(
    @SerializedName("coins") var data: List<CoinRewardCampaignData>? = null,
    @SerializedName("config") var config: CoinRewardCampaignConfig? = CoinRewardCampaignConfig()
)
