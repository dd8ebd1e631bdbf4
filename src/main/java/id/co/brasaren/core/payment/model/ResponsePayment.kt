/*
 * Wraps a response with operator and payment details plus a data payload of type T. Gson needs the
 * full parameterized type to build data as T.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName

class ResponsePayment<T> {

    @SerializedName("operator")
    var operator: String? = null

    @SerializedName("payment")
    var payment: DataPayment? = null

    @SerializedName("data")
    var data: T? = null
}
