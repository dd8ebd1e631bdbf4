/*
 * Gson model carrying one nullable account name; it is Serializable, so it can go through Java
 * serialization.
 */
package id.co.brasaren.core.payment.model.bankAccount

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseBankAccountValidation(
    @SerializedName("account_name")
    val accountName: String? = null
): Serializable
