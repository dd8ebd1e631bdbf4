package id.co.brasaren.core.payment.model.bankAccount

import com.google.gson.annotations.SerializedName

/**
 * The request to change the user's bank account, signed with the user's signature image.
 */
class UpdateBankAccountSubmit {
    @SerializedName("account_holder")
    var accountHolder: String? = null

    @SerializedName("account_number")
    var accountNumber: String? = null

    @SerializedName("bank_name")
    var bankName: String? = null

    @SerializedName("swift_code")
    var swiftCode: String? = null

    @SerializedName("signature_image")
    var signatureImage: String? = null

    /** Nothing filled in at all. */
    fun isEmpty() = listOf(accountHolder, accountNumber, bankName, swiftCode, signatureImage).all { it.isNullOrEmpty() }
}
