/*
 * Holds one stock order parsed from JSON, with each property bound to the key named in its
 * annotation and every field nullable, so a missing key leaves null. The nested types mirror the
 * nested advanced_order and force_sell objects, and the getters in the class body flatten
 * force_sell so callers skip chained null checks.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class StockOrderList(
    @SerializedName("advanced_order")
    val advancedOrder: AdvancedOrder?,
    @SerializedName("executed_lot")
    val executedLot: Int?,
    @SerializedName("idx_order_id")
    val idxOrderId: String?,
    @SerializedName("lot")
    val lot: Int?,
    @SerializedName("order_time")
    val orderTime: String?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("side")
    val side: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("stock_code")
    val stockCode: String?,
    @SerializedName("total")
    val total: Double?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("vendor_order_id")
    val vendorOrderId: String?
) {

    /**
     * True whenever a force_sell object is present, even if its high, low and type are all null;
     * false when advanced_order or force_sell is absent.
     */
    val isForceSell: Boolean
        get() = advancedOrder?.forceSell != null

    val forceSellHigh: Double?
        get() = advancedOrder?.forceSell?.high

    val forceSellLow: Double?
        get() = advancedOrder?.forceSell?.low

    val forceSellType: String?
        get() = advancedOrder?.forceSell?.type

    data class AdvancedOrder(
        @SerializedName("automation_orders")
        val automationOrders: List<String>?,
        @SerializedName("force_sell")
        val forceSell: ForceSell?
    )

    data class ForceSell(
        @SerializedName("high")
        val high: Double?,
        @SerializedName("low")
        val low: Double?,
        @SerializedName("type")
        val type: String?
    )

}
