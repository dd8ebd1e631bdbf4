/*
 * Gson model saying whether one bond, keyed by ISIN code, is watchlisted, with the watchlist
 * groups it can belong to.
 */
package id.co.brasaren.core.bonds.model.watchlist

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null can still land in the non-null watchlists field, because Gson sets fields
 * by reflection.
 */
data class ResponseCheckBondWatchlist(
    @SerializedName(value = "isin_code")
    val isinCode: String? = null,
    @SerializedName(value = "is_watchlisted")
    val isWatchlisted: Boolean? = false,
    @SerializedName(value = "watchlists")
    val watchlists: List<ResponseGroupWatchlist> = listOf()
)
