package id.co.brasaren.core.payment.model.bankAccount

import com.google.gson.annotations.SerializedName

/**
 * The body of the bank search; status filters the banks, e.g. "ACTIVE".
 */
data class BankSearchRequest(
    @SerializedName("status")
    val status: String
) {
    companion object {
        fun createByStatus(status: String) = BankSearchRequest(status)
    }
}
