/*
 * Gson-mapped price snapshot of a stock: daily high, low, open and optional close, the current
 * price, and the return as both an amount and a percentage, plus nullable suspended and delisted
 * flags.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * Unlike the news models, this class is not Serializable; the two status flags are val, while the
 * price fields are var.
 */
data class StockPrice(
    @SerializedName("code")
    var code: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("high")
    var high: Double,
    @SerializedName("low")
    var low: Double,
    @SerializedName("open")
    var open: Double,
    @SerializedName("close")
    var close: Double?,
    @SerializedName("price")
    var price: Double,
    @SerializedName("return_amount")
    var returnAmount: Double,
    @SerializedName("return_pct")
    var returnPct: Double,
    @SerializedName("is_suspended")
    val suspended: Boolean?,
    @SerializedName("is_delisted")
    val delisted: Boolean?
)
