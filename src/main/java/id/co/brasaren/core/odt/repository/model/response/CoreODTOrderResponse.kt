/*
 * Carries one order's details as read by Gson, each field bound to the JSON key named in its
 * annotation. The class has a no-argument constructor, so a field whose key is absent keeps the
 * default written here: zero, false, an empty string or null. Counts, prices and fees come through
 * as numbers, while the amend and cancel flags stay as raw strings.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

class CoreODTOrderResponse {
    @SerializedName("is_forcesell")
    var forceSell: Boolean = false

    @SerializedName("shares")
    var shares: Int = 0

    @SerializedName("shares_input")
    var sharesInput: Int = 0

    @SerializedName("done_order")
    var doneOrder: Int = 0

    @SerializedName("doneshares_order")
    var doneSharesOrder: Int = 0

    @SerializedName("open_order")
    var openOrder: Int = 0

    @SerializedName("openshares_order")
    var openSharesOrder: Int = 0

    @SerializedName("lot")
    var lot: Int = 0

    @SerializedName("lot_input")
    var lotInput: Int = 0

    @SerializedName("executed_time")
    var executedTime: String = ""

    @SerializedName("idx_order_no")
    var idxOrderNo: String = ""

    @SerializedName("fee")
    var fee: Double = 0.0

    /**
     * Kept as the string that was sent, not as a Boolean, so callers compare its text themselves.
     */
    @SerializedName("is_ammend")
    var amend: String = ""

    @SerializedName("is_cancel")
    var canceled: String = ""

    @SerializedName("market_type")
    var marketType: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("status")
    var status: String? = null

    @SerializedName("status_description")
    var statusDescription: String? = null

    @SerializedName("order_no")
    var orderNo: String = ""

    @SerializedName("price_matched")
    var priceMatched: Double = 0.0

    /**
     * Declared val, yet Gson still fills it because it sets fields by reflection; it stays null
     * when the key is absent or null.
     */
    @SerializedName("lowest_ask")
    val lowestAsk: Double? = null

    @SerializedName("price_order")
    var priceOrder: Double = 0.0

    @SerializedName("order_time")
    var orderTime: String = ""

    @SerializedName("stock")
    var stock: String = ""

    @SerializedName("total_price")
    var totalPrice: Double = 0.0

    @SerializedName("transaction_type")
    var transactionType: String = ""

    @SerializedName(value = "trade_date")
    var tradeDate: String = ""

    @SerializedName(value = "idx_trade_no")
    var idxTradeNo: String = ""

    @SerializedName("period")
    val period: String = ""

    @SerializedName("highvolamend")
    val highVolAmend : Int? = null

    @SerializedName("lowvolamend")
    val lowVolAmend : Int? = null

    /**
     * Defaults to an empty string but is nullable, so both empty and null can reach callers.
     */
    @SerializedName("forcesell_type")
    var forceSellType: String? = ""

    @SerializedName("automation_order_item_types")
    var atoItemTypes: List<String>? = null

}
