/*
 * Holds the user's available cash and units, each a nullable Double.
 */
package id.co.brasaren.core.bonds.model.bondTradeInfo

import com.google.gson.annotations.SerializedName

data class UserAvailable(

	@field:SerializedName("cash")
	val cash: Double? = null,

	@field:SerializedName("unit")
	val unit: Double? = null
)
