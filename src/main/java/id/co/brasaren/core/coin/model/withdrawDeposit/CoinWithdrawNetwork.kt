/*
 * One withdrawal network of a coin, matched by id in getNetworkList. Only assetId is var, so it
 * can change after parsing.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName

data class CoinWithdrawNetwork(
    @SerializedName("fee")
    val fee: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("min_withdraw")
    val minWithdraw: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("asset_id")
    var assetId: String
)
