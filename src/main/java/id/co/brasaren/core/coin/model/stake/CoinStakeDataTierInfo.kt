/*
 * Gson-mapped row for one staking tier: its tier number, minimum and maximum staked quantity, and
 * interest, each numeric value paired with a separate label string.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

data class CoinStakeDataTierInfo(
    @SerializedName("tier")
    var tier: Double? = null,
    @SerializedName("minimum_staked_quantity")
    var minimumStakedQuantity: Double? = null,
    @SerializedName("maximum_staked_quantity")
    var maximumStakedQuantity: Double? = null,
    @SerializedName("interest")
    var interest: Double? = null,
    @SerializedName("tier_label")
    var tierLabel: String? = null,
    @SerializedName("minimum_staked_quantity_label")
    var minimumStakedQuantityLabel: String? = null,
    @SerializedName("maximum_staked_quantity_label")
    var maximumStakedQuantityLabel: String? = null,
    @SerializedName("interest_label")
    var interestLabel: String? = null
)
