/*
 * Holds the nullable integer read from "reward_maturity_duration".
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

data class CoinConfig(
    @SerializedName("reward_maturity_duration")
    var rewardMaturityDuration: Int? = null
)
