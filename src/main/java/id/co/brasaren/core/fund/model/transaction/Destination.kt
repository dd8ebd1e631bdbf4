/*
 * Gson model of a transfer destination account, mapping snake_case JSON keys to nullable camelCase
 * fields.
 */
package id.co.brasaren.core.fund.model.transaction

import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("account_number")
    val accountNumber: String?,

    @SerializedName("account_name")
    val accountName: String?,

    @SerializedName("bank_name")
    val bankName: String?

)
