/*
 * Gson-mapped high, low and price values for a stock, all declared as non-null doubles.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockPriceRange(
    @SerializedName("high")
    val high: Double,
    @SerializedName("low")
    val low: Double,
    @SerializedName("price")
    val price: Double
)
