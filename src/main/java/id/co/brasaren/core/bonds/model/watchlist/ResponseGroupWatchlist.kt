/*
 * Gson model for one watchlist group with its id, name and selected flag.
 */
package id.co.brasaren.core.bonds.model.watchlist

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property isSelected reads the JSON key selected.
 */
data class ResponseGroupWatchlist(
    @SerializedName(value = "id")
    val id: String? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "selected")
    val isSelected: Boolean? = false
)
