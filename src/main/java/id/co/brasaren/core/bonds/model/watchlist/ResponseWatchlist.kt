/*
 * Gson model for a whole watchlist with its id, name, creation time and bond items.
 */
package id.co.brasaren.core.bonds.model.watchlist

import com.google.gson.annotations.SerializedName

/**
 * items defaults to null, while the other fields default to empty or zero values.
 */
data class ResponseWatchlist(
    @SerializedName(value = "id")
    val id: String? = "",
    @SerializedName(value = "name")
    val name: String? = "",
    @SerializedName(value = "created_at")
    val createdAt: Long? = 0,
    @SerializedName(value = "items")
    val items: List<ResponseGroupItemWatchlist?>? = null
)
