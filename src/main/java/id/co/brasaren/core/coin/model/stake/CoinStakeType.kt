/*
 * Same value and label shape as CoinStakeStatus, filled by Gson; both fields default to null.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

data class CoinStakeType(

	@field:SerializedName("value")
	val value: String? = null,

	@field:SerializedName("label")
	val label: String? = null
)
