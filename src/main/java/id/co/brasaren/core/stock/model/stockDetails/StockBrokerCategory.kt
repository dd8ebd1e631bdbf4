/*
 * Gson-mapped broker category, with a shared ALL entry whose id and color are null.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockBrokerCategory(
    @SerializedName("id") val id: Int?,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("color") val color: String? = null
) {
    companion object {
        /**
         * The only instance built in code rather than parsed; it leaves id and color null.
         */
        val categoryAll = StockBrokerCategory(
            id = null,
            code = "ALL",
            name = "Semua"
        )
    }
}
