/*
 * Gson model of a deposit result; id has no SerializedName, so Gson matches it by its field name.
 */
package id.co.brasaren.core.fund.model

import com.google.gson.annotations.SerializedName

class ResponseDeposit {
    @SerializedName("amount")
    var amount: Double = 0.0

    var id = ""

    @SerializedName("order_id")
    var orderId = ""

    @SerializedName("cashback_amount")
    var cashBackAmount: Double? = 0.0
}
