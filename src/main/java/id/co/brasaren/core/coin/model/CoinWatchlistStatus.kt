/*
 * Gson maps the JSON key watchlisted onto the Boolean property watchlistGroup.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinWatchlistStatus(
    @SerializedName("watchlisted")
    val watchlistGroup: Boolean
)
