/*
 * Gson model of one transfer service, holding its fee, allowed amount range and operating windows;
 * any field absent from the JSON stays null.
 */
package id.co.brasaren.core.payment.model.bankAccount

import com.google.gson.annotations.SerializedName

class BankService {

    @SerializedName("type")
    var type: String? = null

    @SerializedName("fee")
    var fee: Double? = null

    @SerializedName("min_amount")
    var minAmount: Double? = null

    @SerializedName("max_amount")
    var maxAmount: Double? = null

    @SerializedName("operations")
    var operations: List<ServiceOperation>? = null
}
