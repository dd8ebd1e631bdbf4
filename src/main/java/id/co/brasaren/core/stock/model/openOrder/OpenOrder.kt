/*
 * Holds one open order as read by Gson, with each field mapped to its snake_case JSON key. Every
 * field is nullable with a null default, so keys missing from the payload stay null.
 */
package id.co.brasaren.core.stock.model.openOrder

import com.google.gson.annotations.SerializedName

data class OpenOrder(
    @SerializedName("order_no")
    var orderNo: String? = null,
    @SerializedName("idx_order_no")
    var idxOrderNo: String? = null,
    @SerializedName("transaction_type")
    var transactionType: String? = null,
    @SerializedName("stock_code")
    var stockCode: String? = null,
    @SerializedName("price_order")
    var priceOrder: Double? = null,
    @SerializedName("lot_input")
    var lotInput: Double? = null,
    @SerializedName("order_time")
    var orderTime: String? = null,
    @SerializedName("account_type")
    var accountType: String? = null
)
