/*
 * Gson-mapped price change record for one stock. The change, changePct and range fields are
 * declared non-null, while code, name and price may be null.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockPriceMovement(
    @SerializedName("change")
    val change: Double,
    @SerializedName("change_pct")
    val changePct: Double,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("range")
    val range: String
)
