/*
 * Holds one deposit as Gson reads it: the amount, an id and an order id.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

class ResponseGuruDataDeposit {
    @SerializedName("amount")
    var amount: Double = 0.0
    /**
     * This field has no annotation, so Gson matches the JSON key by the field name.
     */
    var id: String = ""
    @SerializedName("order_id")
    var orderId: String = ""
}
