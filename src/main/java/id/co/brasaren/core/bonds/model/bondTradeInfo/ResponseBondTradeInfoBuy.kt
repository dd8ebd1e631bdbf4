/*
 * Gson root of the buy trade-info response, grouping the bond, user availability and config
 * sections.
 */
package id.co.brasaren.core.bonds.model.bondTradeInfo

import com.google.gson.annotations.SerializedName

/**
 * Any section missing from the JSON stays null.
 */
data class ResponseBondTradeInfoBuy(
    @SerializedName("bond_detail")
    val bondDetail: BondDetail? = null,

    @SerializedName("user_available")
    val userAvailable: UserAvailable? = null,

    @SerializedName("config")
    val config: Config? = null,
)
