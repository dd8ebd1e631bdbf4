/*
 * Holds an asset's id, name and logo, all nullable and null by default.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class UserCoinPortfolioStakeAssetInfo (
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
)
