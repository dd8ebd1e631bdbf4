/*
 * Gson-mapped transaction result; cashback is the only nullable field, so a response may omit it.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName

data class DataTransaction(
    @SerializedName("id")
    var id: String,
    @SerializedName("order_id")
    var orderID: String,
    @SerializedName("cashback_amount")
    var cashBackAmount: Double?
)
