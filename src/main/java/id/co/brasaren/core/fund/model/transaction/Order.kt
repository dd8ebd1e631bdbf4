/*
 * Gson model of a fund transaction order, holding its status, total amount, payment details and
 * the funds it covers.
 */
package id.co.brasaren.core.fund.model.transaction

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.fund.model.fund.Fund

class Order {

    @SerializedName("order_id")
    var orderId: String = ""

    /**
     * Keeps Int.MIN_VALUE when the JSON has no related_id, because Gson keeps this constructor
     * default.
     */
    @SerializedName("related_id")
    var relatedId: Int = Int.MIN_VALUE

    @SerializedName("status")
    var status: String? = null

    @SerializedName("total_amount")
    var totalAmount: Double? = null

    @SerializedName("payment")
    var payment: TransactionPayment? = null

    @SerializedName("payment_method_data")
    var paymentMethod: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("deposit")
    var deposit: List<Fund> = emptyList()
}
