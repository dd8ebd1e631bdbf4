/*
 * Describes a transaction's payment as JSON gives it, with each constructor property bound to a
 * snake_case key. As a data class it gets equals, hashCode, copy and toString over all twenty
 * properties.
 */
package id.co.brasaren.core.fund.model.transaction

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so there is no no-argument constructor. Gson then builds the object
 * without running the constructor.
 */
data class TransactionPayment(
    @SerializedName("bill_no") var billNo: String,
    @SerializedName("deposit_amt") var depositAmt: Double,
    @SerializedName("expiration_time") var expirationTime: String?,
    @SerializedName("fee_amt") var feeAmt: Double,
    @SerializedName("how_to_pay") var howToPay: String?,
    @SerializedName("merchant") var merchant: String,
    @SerializedName("merchant_id") var merchantId: String,
    @SerializedName("payment_date") var paymentDate: String,
    @SerializedName("payment_reff") var paymentReff: String,
    @SerializedName("payment_status_code") var paymentStatusCode: String,
    @SerializedName("payment_status_desc") var paymentStatusDesc: String,
    @SerializedName("pg_code") var pgCode: String?,
    @SerializedName("pg_logo") var pgLogo: String?,
    @SerializedName("pg_name") var pgName: String?,
    @SerializedName("pg_type") var pgType: String,
    @SerializedName("redirect_url") var redirectUrl: String?,
    @SerializedName("response") var response: String?,
    @SerializedName("response_code") var responseCode: String,
    @SerializedName("response_desc") var responseDesc: String,
    @SerializedName("trx_id") var trxId: String?,
)
