/*
 * Gson target pairing a user's asset list with a balance and its currency, each nullable.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class NetUserAsset(
    @SerializedName("assets") val assets: List<Asset>?,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("currency") val currency: String?
)
