/*
 * Buy or sell order body for one bond: isin code and unit are required, while price and total may
 * be null.
 */
package id.co.brasaren.core.bonds.model.request

import com.google.gson.annotations.SerializedName

data class RequestBondOrderBuySell(
    @SerializedName("isin_code")
    val isinCode: String,
    @SerializedName("unit")
    val unit: Double,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("total")
    val total: Double?
)
