/*
 * Holds the bank account details to validate, and Gson maps each camelCase property to its
 * snake_case JSON key.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinValidateBankAccount(
    @SerializedName("brasaren_id")
    var brasarenId: Long,

    @SerializedName("bank_swift_code")
    var bankSwiftCode: String,

    @SerializedName("account_name")
    var accountName: String,

    @SerializedName("account_number")
    var accountNumber: String
)
