/*
 * Models a withdrawal destination account with a selection flag. The account type decides the
 * label shown and whether the account counts as a bank.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName

data class WithdrawAccount(
        @SerializedName("account_type")
        val accountType: String?,
        @SerializedName("account_name")
        val accountName: String?,
        @SerializedName("account_number")
        val accountNo: String?,
        @SerializedName("bank_account_name")
        val bankAccountName: String?) {

    /**
     * SOURCE retention drops this annotation at compile time, so it only groups the type
     * constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AccountType {
        companion object {
            const val ACCOUNT_TYPE_MF = "MF"
            const val ACCOUNT_TYPE_RDN = "RDN"
        }
    }

    /**
     * This field is declared in the body, so it is excluded from the data class's equals,
     * hashCode, copy and toString.
     */
    var selected: Boolean = false
        get() = field

    /**
     * "MF" shows as "Bank". Any other type, such as "RDN", is shown as it is, and null becomes an
     * empty string.
     */
    fun accountTypeDisplay(): String {
        return if (accountType == AccountType.ACCOUNT_TYPE_MF) {
            "Bank"
        } else {
            accountType ?: ""
        }
    }

    fun isAccountBank(): Boolean = AccountType.ACCOUNT_TYPE_MF == accountType

}
