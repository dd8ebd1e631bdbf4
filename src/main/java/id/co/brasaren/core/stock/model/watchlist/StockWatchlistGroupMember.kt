/*
 * Gson model that wraps a list of stock codes read from the key stock_codes; the list is null by
 * default.
 */
package id.co.brasaren.core.stock.model.watchlist

import com.google.gson.annotations.SerializedName

data class StockWatchlistGroupMember(

    @SerializedName("stock_codes")
    val stockCodes: List<String>? = null
)
