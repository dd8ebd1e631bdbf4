/*
 * Models a stake summary: three label strings and the list of individual stakes.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and JSON keys that are
 * absent keep these defaults.
 */
data class UserCoinPortfolioStake (
    @SerializedName("stake_amount_label")
    var stakeAmountLabel: String ? = null,
    @SerializedName("reward_accumulated_amount_label")
    var rewardAccumulatedAmountLabel: String ? = null,
    @SerializedName("maximum_product_interest_label")
    var maximumProductInterestLabel: String ? = null,
    @SerializedName("stakes")
    var stakes: ArrayList<UserCoinPortfolioStakes> = arrayListOf(),
)
