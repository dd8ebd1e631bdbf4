package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Tells whether the open orders of an asset have changed since they were last loaded.
 */
data class CoinOrderRefreshState(
    @SerializedName("need_refresh")
    val needRefresh: Boolean
)
