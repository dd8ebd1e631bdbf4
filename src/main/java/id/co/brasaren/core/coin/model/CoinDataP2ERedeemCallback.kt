/*
 * Gson model holding a single optional title read from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinDataP2ERedeemCallback(
    @SerializedName("title")
    val title: String?
)
