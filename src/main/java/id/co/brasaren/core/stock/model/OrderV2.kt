/*
 * Models one stock order as Gson reads it, with nested types for the stock, the initial and
 * executed lot, price and total, and the advanced-order settings. Nearly every field is nullable,
 * so a missing JSON key leaves null. The force-sell properties at the end flatten the nested
 * advanced order for callers.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class OrderV2(
    @SerializedName("executed") val executed: Executed?,
    @SerializedName("idx_order_id") val idxOrderId: String?,
    @SerializedName("initial") val initial: Initial?,
    @SerializedName("order_time") val orderTime: String?,
    @SerializedName("period") val period: String?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("stock") val stock: Stock?,
    @SerializedName("type") val type: String?,
    @SerializedName("side") val side: String?,
    @SerializedName("is_amendable") val isAmendable: Boolean,
    @SerializedName("is_cancelable") val isCancelable: Boolean,
    @SerializedName("advanced_order") val advancedOrder: AdvancedOrder?,
) {
    data class Stock(
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
    )

    data class Initial(
        @SerializedName("lot") val lot: Int?,
        @SerializedName("price") val price: Double?,
        @SerializedName("total") val total: Double?,
    )

    data class Executed(
        @SerializedName("lot") val lot: Int?,
        @SerializedName("price") val price: Double?,
        @SerializedName("total") val total: Double?,
    )

    data class AdvancedOrder(
        @SerializedName("automation_orders") val automationOrders: List<String>?,
        @SerializedName("force_sell") val forceSell: ForceSell?,
    )

    data class ForceSell(
        @SerializedName("high") val high: Double?,
        @SerializedName("low") val low: Double?,
        @SerializedName("type") val type: String?,
    )

    /**
     * This is true whenever a force_sell object is present, even if its high, low and type are all
     * null.
     */
    val isForceSell get() = advancedOrder?.forceSell != null
    /**
     * Each of these getters yields null when either advanced_order or force_sell is absent. Only
     * isForceSell tells a missing object apart from a missing field.
     */
    val forceSellHigh get() = advancedOrder?.forceSell?.high
    val forceSellLow get() = advancedOrder?.forceSell?.low
    val forceSellType get() = advancedOrder?.forceSell?.type
}
