/*
 * Holds a stock order in a second JSON shape, bound through Gson to snake_case keys. Every
 * property is mutable and has a default, so an instance can be built empty and then filled. Keys
 * missing from the JSON keep these defaults. The class is open, so it can be subclassed.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

open class StockOrder2 {
    /**
     * This list is nullable and starts as null, so callers must handle a missing list.
     */
    @SerializedName("automation_order_item_types")
    var atoOrderTypes: MutableList<String>? = null
    @SerializedName("deleting")
    var deleting: Boolean = false
    @SerializedName("done_order")
    var doneOrder: Int = 0
    @SerializedName("doneshares_order")
    var doneSharesOrder: Int = 0
    @SerializedName("executed_lot")
    var executedLot: Int = 0
    @SerializedName("lot")
    var lot: Int = 0
    @SerializedName("lot_input")
    var lotInput: Int = 0
    @SerializedName("open_order")
    var openOrder: Int = 0
    @SerializedName("openshares_order")
    var openSharesOrder: Int = 0
    @SerializedName("price_matched")
    var priceMatched: Double = 0.0
    @SerializedName("price_order")
    var priceOrder: Double = 0.0
    @SerializedName("shares")
    var shares: Int = 0
    @SerializedName("shares_input")
    var sharesInput: Int = 0
    @SerializedName("status")
    var status: String? = null
    @SerializedName("status_description")
    var statusDescription: String? = null
    @SerializedName("total_price")
    var totalPrice: Double = 0.0
    @SerializedName("executed_time")
    var executedTime: String = ""
    @SerializedName("idx_order_no")
    var idxOrderNo: String = ""
    /**
     * The amend and cancel flags are Strings, not Booleans like deleting, so callers compare their
     * text values.
     */
    @SerializedName("is_ammend")
    var amend: String = ""
    @SerializedName("is_cancel")
    var canceled: String = ""
    @SerializedName("market_type")
    var marketType: String = ""
    /**
     * message and orderNo are nullable but default to an empty string, so an explicit JSON null
     * gives null while a missing key gives "".
     */
    @SerializedName("message")
    var message: String? = ""
    @SerializedName("order_no")
    var orderNo: String? = ""
    @SerializedName("order_time")
    var orderTime: String = ""
    @SerializedName("stock")
    var stock: String = ""
    @SerializedName("transaction_type")
    var transactionType: String = ""
    @SerializedName("trade_date")
    var tradeDate: String = ""
    @SerializedName("idx_trade_no")
    var idxTradeNo: String = ""
}
