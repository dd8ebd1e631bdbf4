/*
 * Gson model saying whether the market is open on a given date.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

class TradingDay(
    @SerializedName("date")
    val date: String,
    @SerializedName("is_open")
    val isOpen: Boolean
)
