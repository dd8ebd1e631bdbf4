/*
 * Holds two label strings that Gson reads from interest_label and staked_quantity_label; a missing
 * key leaves null.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

data class CoinStakeRewardDetail(

	@field:SerializedName("interest_label")
	val interestLabel: String? = null,

	@field:SerializedName("staked_quantity_label")
	val stakedQuantityLabel: String? = null
)
