/*
 * Holds KYC form values that Gson fills from snake_case JSON keys. Every field is a nullable
 * String, so the bank-account flag is read from text.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KYCFormTypeData(
    @SerializedName("occupation_name")
    val occupationName: String? = null,
    @SerializedName("occupation_company_position")
    val positionEnum: String? = null,
    @SerializedName("risk_salary")
    val salary: String? = null,
    @SerializedName("personal_nik")
    val personalNIK: String? = null,
    @SerializedName("parsed_has_valid_bank_account")
    val hasValidBankAccount: String? = null,
    @SerializedName("personal_name")
    val personalName: String? = null,
) : Serializable {
    fun isValidBankAccount(): Boolean {
        // The match ignores case, so "TRUE" and "True" both give true; null becomes an empty
        // string and gives false.
        return hasValidBankAccount.orEmpty().equals("true", true)
    }
}
