/*
 * Gson-mapped record with an id, code, date, time, address and topic, with date and time kept as
 * raw strings.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON stays null, and the class can be
 * built with no arguments.
 */
data class StockRUPS(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("topic")
    val topic: String? = null
)
