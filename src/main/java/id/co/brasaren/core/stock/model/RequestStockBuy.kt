/*
 * RequestStockBuy is a buy-order body that Gson turns into JSON under snake_case keys. With Gson's
 * default settings, a null affiliateId or automationOrders is left out of the output.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class RequestStockBuy(
    @SerializedName("affiliate_id")
    val affiliateId: String? = null,
    @SerializedName("board")
    val board: String,
    @SerializedName("lot")
    val lot: Int,
    @SerializedName("period")
    val period: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("ticker_code")
    val tickerCode: String,
    @SerializedName("automation_orders")
    val automationOrders: List<StockAutomationOrder>? = null
)
