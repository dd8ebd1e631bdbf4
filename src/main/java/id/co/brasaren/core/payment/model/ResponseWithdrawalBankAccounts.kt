/*
 * Groups the withdrawal destinations returned together: the user's bank account list and a
 * separate RDN account. Each is null when its key is absent.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.payment.model.bankAccount.UserBankAccount
import id.co.brasaren.core.payment.model.bankAccount.UserRdnBankAccount

class ResponseWithdrawalBankAccounts {
    @SerializedName("bank_accounts")
    var bankAccounts: List<UserBankAccount>? = null

    @SerializedName("user_rdn")
    var userRdn: UserRdnBankAccount? = null
}
