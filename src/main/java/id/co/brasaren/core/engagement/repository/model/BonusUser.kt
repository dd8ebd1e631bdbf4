/*
 * Holds a user's bonus totals parsed by Gson; bonusStock reads pending_free_stock_value and coin
 * reads playable_coin.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

data class BonusUser (
    @SerializedName("total_mutual_fund_bonus")
    val bonusMutualFund: Double,

    @SerializedName("pending_free_stock_value")
    val bonusStock: Double,

    @SerializedName("playable_coin")
    val coin: Int
)
