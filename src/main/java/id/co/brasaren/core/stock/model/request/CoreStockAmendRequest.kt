/*
 * Request body serialized with Gson under the snake_case names given in each @SerializedName
 * annotation.
 */
package id.co.brasaren.core.stock.model.request

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.stock.model.StockAutomationOrder

/**
 * automationOrders defaults to null, so callers may leave it out.
 */
data class CoreStockAmendRequest(
    @SerializedName("ticker_code")val tickerCode: String,
    @SerializedName("price")val price: Double,
    @SerializedName("lot")val lot: Int,
    @SerializedName("idxno")val idxno: String,
    @SerializedName("automation_orders")val automationOrders:List<StockAutomationOrder>? = null
)
