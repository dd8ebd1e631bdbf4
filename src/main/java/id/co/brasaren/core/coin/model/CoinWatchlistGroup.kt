/*
 * A named watchlist group as Gson reads it, holding its entries as CoinWatchlist items along with
 * its id, user id and creation time.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinWatchlistGroup(
    @SerializedName("created_at")
    val createdAt: Long?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("items")
    val items: List<CoinWatchlist>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("user_id")
    val userId: Int?
)
