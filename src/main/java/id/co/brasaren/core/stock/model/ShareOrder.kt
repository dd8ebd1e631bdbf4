/*
 * Gson model for a share order: the id, order price and side are required constructor values, and
 * status and ticker details are optional and mutable.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class ShareOrder(

    @field:SerializedName("id") val id: String,
    @field:SerializedName("order_price") val orderPrice: Double,
    @field:SerializedName("side") val side: String,
    @field:SerializedName("status") var status: String? = null,
    @field:SerializedName("ticker_code") var tickerCode: String? = null,
    @field:SerializedName("ticker_name") var tickerName: String? = null

)
