/*
 * Carries a beneficial owner's name, bank account name and the numeric occupation and
 * income-source codes, serialized under Gson keys.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

data class RequestVerificationBeneficialOwner(
    @SerializedName("name")
    val name: String,
    @SerializedName("occupation")
    val occupation: Int,
    @SerializedName("source_income")
    val sourceIncome: Int,
    @SerializedName("bank_account_name")
    val bankAccountName: String,
)
