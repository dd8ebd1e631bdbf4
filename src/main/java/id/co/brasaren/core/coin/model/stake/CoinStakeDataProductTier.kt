/*
 * Gson-mapped staking tier summary: the maximum tier interest with its label, plus one entry per
 * tier in infos.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

data class CoinStakeDataProductTier(
    @SerializedName("maximum_tier_interest")
    var maximumTierInterest: Double? = null,
    @SerializedName("maximum_tier_interest_label")
    var maximumTierInterestLabel: String? = null,
    @SerializedName("infos")
    var infos: List<CoinStakeDataTierInfo> = listOf()
)
