/*
 * Holds one fund transaction as Gson reads it from JSON, with each annotated property filled from
 * the key it names. Every property has an initializer, so Gson can build the object through the
 * no-argument constructor. Keys that are missing from the JSON therefore leave these defaults in
 * place.
 */
package id.co.brasaren.core.fund.model.transaction

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.fund.model.fund.Fund

class Transaction {

    @SerializedName("cancellation_status")
    var cancellationStatus: CancellationStatus? = null

    @SerializedName("destination")
    var destination: Destination? = null

    @SerializedName("fund_type")
    var fundType: String? = null

    @SerializedName("fund_bundle_name")
    var fundBundleName: String? = null

    @SerializedName("payment")
    var payment: TransactionPayment? = null

    /**
     * Filled from the payment_method_summary key, not from a key named after the property.
     */
    @SerializedName("payment_method_summary")
    var paymentMethod: PaymentMethod? = null

    @SerializedName("id")
    var id = ""

    @SerializedName("order_id")
    var orderId = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("created_at")
    var createdAt = ""

    /**
     * Read from confirmed_transaction_count and stays null when that key is absent.
     */
    @SerializedName("confirmed_transaction_count")
    var transactionCount: Int? = null

    @SerializedName("amount")
    var amount: Double? = 0.0

    @SerializedName("ref_code")
    var refCode: String = ""

    @SerializedName("status")
    var status = ""

    @SerializedName("unit")
    var unit: String? = ""

    @SerializedName("payment_proof")
    var paymentProofUrl: String? = ""

    @SerializedName("status_changes")
    var transactionUpdates: List<TransactionUpdate> = listOf()

    @SerializedName("related_id")
    var relatedID: Int? = null

    /**
     * Has no serialized name, so only a JSON key spelled exactly like the property sets it;
     * otherwise it stays false.
     */
    var enableUploadProof: Boolean = false

    var fund: Fund = Fund()

    @SerializedName("expired_time_to_cancel")
    var expiredCancelTime: String = ""

    /**
     * Has no serialized name either, so it keeps its empty default unless the JSON has a key with
     * this exact spelling.
     */
    var statusKYC: String = ""
}
