/*
 * Payment response mapped by Gson from snake_case keys; fields are non-null in Kotlin, yet Gson
 * can leave one null when its JSON key is missing.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName

data class DataPayment(
    @SerializedName("id")
    var id: String,
    @SerializedName("bill_no")
    var billNo: String,
    @SerializedName("err_code")
    var errCode: String,
    @SerializedName("err_message")
    var errMessage: String,
    @SerializedName("expiration_time")
    var expirationTime: String,
    @SerializedName("redirect_url")
    var redirectUrl: String,
    @SerializedName("transaction_id")
    var transactionId: String,
    @SerializedName("how_to_pay")
    var howToPay: String
)
