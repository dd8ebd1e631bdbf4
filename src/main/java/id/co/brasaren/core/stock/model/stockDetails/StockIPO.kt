/*
 * Gson model; only code is var and nullable, so it may be set after parsing.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockIPO(
    @SerializedName("id") val id: Long,
    @SerializedName("code") var code: String?,
    @SerializedName("name") val name: String,
    @SerializedName("num_shares") val shares: Long
)
