/*
 * Holds one order record as Gson reads it from JSON. Each property maps to the snake_case key
 * named in its SerializedName annotation. The values set in the no-argument constructor (zero,
 * false or an empty string) stay in place when a key is absent.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

class CoreMTOrder {
    @SerializedName("done_order")
    var doneOrder = 0

    @SerializedName("doneshares_order")
    var doneSharesOrder = 0

    @SerializedName("fee")
    var fee = 0.0

    @SerializedName("is_forcesell")
    var forceSell = false

    /**
     * Kotlin callers can read this but not assign it, so its value comes only from deserialization
     * and stays null when the key is missing.
     */
    @SerializedName("highvolamend")
    var highVolAmend: Int? = null
        private set

    @SerializedName("lot")
    var lot = 0

    @SerializedName("lot_input")
    var lotInput = 0

    /**
     * This has the same private setter as highVolAmend, so it is null unless the JSON supplies it.
     */
    @SerializedName("lowvolamend")
    var lowVolAmend: Int? = null
        private set

    @SerializedName("open_order")
    var openOrder = 0

    @SerializedName("openshares_order")
    var openSharesOrder = 0

    @SerializedName("price_matched")
    var priceMatched = 0.0

    @SerializedName("price_order")
    var priceOrder = 0.0

    @SerializedName("shares")
    var shares = 0

    @SerializedName("shares_input")
    var sharesInput = 0

    @SerializedName("status")
    var status: String? = null

    @SerializedName("total_price")
    var totalPrice = 0.0

    @SerializedName("executed_time")
    var executedTime = ""

    @SerializedName("idx_order_no")
    var idxOrderNo = ""

    /**
     * The amend and cancel flags are kept as strings, not booleans, so callers compare text.
     */
    @SerializedName("is_ammend")
    var amend = ""

    @SerializedName("is_cancel")
    var canceled = ""

    @SerializedName("market_type")
    var marketType = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("order_no")
    var orderNo: String = ""

    @SerializedName("order_time")
    var orderTime: String = ""

    @SerializedName("stock")
    var stock = ""

    @SerializedName("transaction_type")
    var transactionType = ""

    @SerializedName("trade_date")
    var tradeDate = ""

    @SerializedName("idx_trade_no")
    var idxTradeNo = ""

    @SerializedName("period")
    val period = ""
}
