/*
 * Holds a ratio and four event dates as raw strings from JSON; nothing here parses or checks their
 * format.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null.
 */
data class StockCABonus(
    @SerializedName("ratio")
    val ratio: String? = null,
    @SerializedName("ex_date")
    val exDate: String? = null,
    @SerializedName("cum_date")
    val cumDate: String? = null,
    @SerializedName("rec_date")
    val recDate: String? = null,
    @SerializedName("pay_date")
    val payDate: String? = null
)
