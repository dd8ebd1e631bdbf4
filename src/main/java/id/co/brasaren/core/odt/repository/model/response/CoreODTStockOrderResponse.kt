/*
 * Describes one stock order as Gson reads it from JSON, with snake_case keys mapped onto camelCase
 * properties. The class has a no-argument constructor, so keys absent from the JSON keep their
 * defaults. Numbers read as zero, the plain strings as empty, and the list, status and
 * statusDescription as null.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

open class CoreODTStockOrderResponse {
    /**
     * The property name shortens the JSON key, and the list may be null rather than empty, so
     * callers check for both.
     */
    @SerializedName("automation_order_item_types")
    var atoItemTypes: MutableList<String>? = null

    @SerializedName("fee")
    var fee: Double = 0.0

    @SerializedName("lot")
    var lot: Int = 0

    @SerializedName("price_matched")
    var priceMatched: Double = 0.0

    @SerializedName("shares")
    var shares: Int = 0

    @SerializedName("status")
    var status: String? = null

    @SerializedName("status_description")
    var statusDescription: String? = null

    @SerializedName("total_price")
    var totalPrice: Double = 0.0

    @SerializedName("trade_date")
    var tradeDate: String = ""

    @SerializedName("order_no")
    var orderNo: String = ""

    @SerializedName("stock")
    var stock: String = ""

    @SerializedName("idx_trade_no")
    var idxTradeNo: String = ""

    @SerializedName("idx_order_no")
    var idxOrderNo: String = ""

    @SerializedName("transaction_type")
    var transactionType: String = ""

    @SerializedName("market_type")
    var marketType: String = ""
}
