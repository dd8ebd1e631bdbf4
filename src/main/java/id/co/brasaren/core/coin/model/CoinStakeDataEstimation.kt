/*
 * Holds three optional Long timestamps for a coin stake, filled by Gson from snake_case JSON keys.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
data class CoinStakeDataEstimation(
    @SerializedName("created_at")
    var createdAt: Long? = null,
    @SerializedName("activated_at")
    var activatedAt: Long? = null,
    @SerializedName("credit_reward_at")
    var creditRewardAt: Long? = null
)
