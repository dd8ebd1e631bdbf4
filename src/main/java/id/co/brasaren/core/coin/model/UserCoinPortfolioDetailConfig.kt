/*
 * Carries portfolio detail settings parsed by Gson; coinLabels and rewardMaturityDuration are
 * nullable, while sendAndReceive is not.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class UserCoinPortfolioDetailConfig (
    @SerializedName("send_and_receive")
    val sendAndReceive: PortfolioDetailConfigSendAndReceive,
    @SerializedName("coin_labels")
    val coinLabels: List<PortfolioCoinLabels>?,
    @SerializedName("reward_maturity_duration")
    val rewardMaturityDuration: String?,
)
