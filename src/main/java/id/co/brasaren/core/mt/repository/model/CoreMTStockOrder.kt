/*
 * Holds one stock order record as Gson reads it from JSON, each property bound to its snake_case
 * key through @field:SerializedName so the annotation lands on the backing field Gson reflects on.
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so keys missing from the JSON keep these defaults rather than being left unset.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy cover every property below, and all are vars, so changing one after
 * the object is placed in a hash-based set or map changes its hash; only status, statusDescription
 * and atoOrderTypes default to null, while amend and canceled hold strings, not booleans.
 */
data class CoreMTStockOrder(

        @field:SerializedName("done_order")
        var doneOrder: Int = 0,

        @field:SerializedName("doneshares_order")
        var doneSharesOrder: Int = 0,

        @field:SerializedName("executed_time")
        var executedTime: String = "",

        @field:SerializedName("idx_order_no")
        var idxOrderNo: String = "",

        @field:SerializedName("is_ammend")
        var amend: String = "",

        @field:SerializedName("is_cancel")
        var canceled: String = "",

        @field:SerializedName("lot_input")
        var lotInput: Int = 0,

        @field:SerializedName("market_type")
        var marketType: String = "",

        @field:SerializedName("message")
        var message: String = "",

        @field:SerializedName("open_order")
        var openOrder: Int = 0,

        @field:SerializedName("openshares_order")
        var openSharesOrder: Int = 0,

        @field:SerializedName("order_no")
        var orderNo: String = "",

        @field:SerializedName("order_time")
        var orderTime: String = "",

        @field:SerializedName("price_order")
        var priceOrder: Double = 0.0,

        @field:SerializedName("shares_input")
        var sharesInput: Int = 0,

        @field:SerializedName("status")
        var status: String? = null,

        @field:SerializedName("status_description")
        var statusDescription: String? = null,

        @field:SerializedName("stock")
        var stock: String = "",

        @field:SerializedName("total_price")
        var totalPrice: Double = 0.0,

        @field:SerializedName("transaction_type")
        var transactionType: String = "",

        @field:SerializedName("trade_date")
        var tradeDate: String = "",

        @field:SerializedName("idx_trade_no")
        var idxTradeNo: String = "",

        @field:SerializedName("lot")
        var lot: Int = 0,

        @field:SerializedName("shares")
        var shares: Int = 0,

        @field:SerializedName("price_matched")
        var priceMatched: Double = 0.0,

        @field:SerializedName("deleting")
        var deleting: Boolean = false,

        @field:SerializedName("automation_order_item_types")
        var atoOrderTypes: List<String>? = null
)
