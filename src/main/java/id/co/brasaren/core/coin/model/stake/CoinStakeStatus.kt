/*
 * Holds a value and label string pair that Gson fills from JSON; either may be null.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

data class CoinStakeStatus(

	@field:SerializedName("value")
	val value: String? = null,

	@field:SerializedName("label")
	val label: String? = null
)
