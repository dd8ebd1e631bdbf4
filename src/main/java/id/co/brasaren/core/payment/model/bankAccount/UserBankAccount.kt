package id.co.brasaren.core.payment.model.bankAccount

import com.google.gson.annotations.SerializedName

/**
 * A bank account of the user that withdrawals go to.
 */
class UserBankAccount {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("bank_name")
    var bankName: String? = null

    @SerializedName("account_name")
    var accountName: String? = null

    @SerializedName("account_number")
    var accountNumber: String? = null

    @SerializedName("bank_swift_code")
    var swiftCode: String? = null
}
