/*
 * Immutable Gson request body for validating a bank account, written with snake_case keys.
 */
package id.co.brasaren.core.payment.model.bankAccount

import com.google.gson.annotations.SerializedName

data class RequestBankAccountValidation(
    @SerializedName("brasaren_id")
    val brasarenId: Int,
    @SerializedName("bank_swift_code")
    val bankSwiftCode: String,
    @SerializedName("account_name")
    val accountName: String,
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("product")
    val product: String? = null
)
