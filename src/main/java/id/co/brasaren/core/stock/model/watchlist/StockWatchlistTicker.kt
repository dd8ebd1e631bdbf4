/*
 * Maps one watchlist group from JSON with Gson, renaming keys such as group_id to id.
 */
package id.co.brasaren.core.stock.model.watchlist

import com.google.gson.annotations.SerializedName

/**
 * Only size, subscribed and selected are var, so only those can change after parsing.
 */
data class StockWatchlistTicker(
    @SerializedName("group_id")
    val id: Int,
    @SerializedName("size")
    var size: Int,
    @SerializedName("group_name")
    val name: String?,
    @SerializedName("subscribed")
    var subscribed: Boolean?,
    @SerializedName("selected")
    var selected: Boolean?,
    @SerializedName("default_group")
    val default: Boolean?
)
