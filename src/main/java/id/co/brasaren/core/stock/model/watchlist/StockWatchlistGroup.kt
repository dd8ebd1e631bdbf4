/*
 * Gson-mapped watchlist group that pairs the group's settings with its list of watchlist entries.
 */
package id.co.brasaren.core.stock.model.watchlist

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null, so every other field can be null when the JSON leaves it out; note that the
 * JSON key order_type fills sortType.
 */
data class StockWatchlistGroup(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("default_group")
    val default: Boolean?,

    @SerializedName("selected")
    val selected: Boolean?,

    @SerializedName("order_type")
    val sortType: String?,

    @SerializedName("group_members")
    val listWatchlist: List<StockWatchlist>?
)
