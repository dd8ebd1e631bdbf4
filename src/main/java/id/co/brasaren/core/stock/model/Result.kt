/*
 * Gson model for one trade's details: fee, lot, shares and prices, plus string identifiers, dates
 * and type. Gson writes every field by reflection, so the private setters only stop outside Kotlin
 * code from changing the numbers.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

class Result {
    /**
     * fee stays null when the response omits it, unlike the numeric fields below, which default to
     * zero.
     */
    @SerializedName("fee")
    var fee: Double? = null
        private set

    @SerializedName("lot")
    var lot: Int = 0
        private set

    @SerializedName("price_matched")
    var priceMatched: Double = 0.0
        private set

    @SerializedName("shares")
    var shares: Int = 0
        private set

    /**
     * Null when the response carries no description.
     */
    @SerializedName("status_description")
    var statusDescription: String? = null
        private set

    @SerializedName("total_price")
    var totalPrice: Double = 0.0
        private set

    /**
     * The string fields default to empty, not null, when their keys are missing.
     */
    @SerializedName("counter")
    val counter: String = ""

    @SerializedName("idx_order_no")
    val idxOrderNo: String = ""

    @SerializedName("idx_trade_no")
    val idxTradeNo: String = ""

    @SerializedName("market_type")
    val marketType: String = ""

    @SerializedName("order_no")
    val orderNo: String = ""

    @SerializedName("stock")
    val stock: String = ""

    @SerializedName("trade_date")
    val tradeDate: String = ""

    @SerializedName("tradetime")
    val tradeTime: String = ""

    @SerializedName("transaction_type")
    val transactionType: String = ""
}
