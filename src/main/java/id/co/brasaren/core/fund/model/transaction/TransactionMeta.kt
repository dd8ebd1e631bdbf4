/*
 * Holds an id, a name, a status and a payment method string read from JSON. The status comes from
 * the status_transaction key.
 */
package id.co.brasaren.core.fund.model.transaction

import com.google.gson.annotations.SerializedName

class TransactionMeta {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("payment_method_data")
    var paymentMethod: String? = null

    @SerializedName("status_transaction")
    var statusTransaction: String = ""

    @SerializedName("name")
    var name: String = ""
}
