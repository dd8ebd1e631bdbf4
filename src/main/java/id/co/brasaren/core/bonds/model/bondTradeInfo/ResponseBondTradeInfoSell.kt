/*
 * Maps a sell trade info reply into four nullable parts: bond detail, the user's available
 * amounts, calculated values and config.
 */
package id.co.brasaren.core.bonds.model.bondTradeInfo

import com.google.gson.annotations.SerializedName

data class ResponseBondTradeInfoSell(

	@field:SerializedName("bond_detail")
	val bondDetail: BondDetail? = null,

	@field:SerializedName("user_available")
	val userAvailable: UserAvailable? = null,

	@field:SerializedName("calculated")
	val calculated: Calculated? = null,

	@field:SerializedName("config")
	val config: Config? = null
)
