/*
 * Holds one status change of a transaction, with its status and time read from JSON, plus a
 * cancellation reason field.
 */
package id.co.brasaren.core.fund.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransactionUpdate {
    @SerializedName("status")
    var status: String = ""
    @SerializedName("time")
    var time: String = ""
    @Expose(deserialize = false, serialize = false)
    var cancelledReason: String = ""
}
