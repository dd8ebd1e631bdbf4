package id.co.brasaren.core.payment.model.coinDeposit

import com.google.gson.annotations.SerializedName

class VAUser {
    @SerializedName("account_number")
    var accountNumber: String? = null
    @SerializedName("status")
    var status: String? = null

    /** Parses [status] into a [VAStatus], falling back to ACTIVE when it is empty or unknown. */
    fun statusValue(): VAStatus {
        return if (!status.isNullOrEmpty()) {
            try {
                // valueOf is case-sensitive, so a lowercase status such as "pending" also falls
                // back to ACTIVE.
                VAStatus.valueOf(status!!)
            } catch (e: IllegalArgumentException) {
                VAStatus.ACTIVE
            }
        } else {
            VAStatus.ACTIVE
        }
    }
}
