/*
 * Holds one user fund transaction as read from JSON through Gson field names. It carries the
 * amount, the payment and source values, the order ID, dates and a list of TransactionMeta
 * entries. getSource turns the raw source text into the Source enum.
 */
package id.co.brasaren.core.fund.model.transaction

import com.google.gson.annotations.SerializedName

class UserTransaction {

    @SerializedName("amount")
    var amount: Double = 0.0

    @SerializedName("payment_method_data")
    var paymentMethod: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("transactions_order_id")
    var transactionsOrderId: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("fund_type")
    var fundType: String = ""

    @SerializedName("created_date")
    var createdDate: String = ""

    @SerializedName("cancel_date")
    var cancelDate: String = ""

    /**
     * With no SerializedName, Gson matches this list to the JSON key "transaction", the field name
     * itself.
     */
    var transaction: ArrayList<TransactionMeta> = arrayListOf()

    enum class Source {
        USER,
        AUTO_ORDER
    }

    // Maps the raw source value to its enum constant, or null when empty or unknown
    fun getSource(): Source? = source?.takeIf { it.isNotEmpty() }?.let {
        // valueOf matches exact constant names, so "USER" maps to USER but "user" throws and falls
        // through to null.
        try {
            Source.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
