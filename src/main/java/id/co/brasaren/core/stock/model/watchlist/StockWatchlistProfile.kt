/*
 * Gson model of watchlist preferences that holds the ids of the default and selected groups plus a
 * sort type, each nullable when missing from the JSON.
 */
package id.co.brasaren.core.stock.model.watchlist

import com.google.gson.annotations.SerializedName

data class StockWatchlistProfile(

    @SerializedName("default_group")
    val defaultId: Int?,

    @SerializedName("selected")
    val selectedId: Int?,

    @SerializedName("sort_type")
    val sortType: String?
)
