/*
 * Declares what the bank-account update screen must do for PUpdateBankAccount: gate submit, show
 * the bank name, account-number errors, loading and the RDN profile, and report validation
 * success, errors or bank downtime before opening the terms page.
 */
package id.co.brasaren.feature.kyc.pages.updateBankAccount

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.UserUpdateBankAccount

interface VUpdateBankAccount : BaseView {

    fun enableBtnSubmit(enable: Boolean)

    fun updateBankName(bankName: String?)

    fun setupComponent(isKYCCoin: Boolean)

    fun showLoading()

    fun hideLoading()

    /**
     * Receives string resource ids; an empty list means the number passed every check.
     */
    fun setAccountNumberError(listResErrorMessage: List<Int>)

    fun showPopupVerifyBankDown()

    fun successVerifyBankAccount()

    fun showValidateBankError(errorMessage: String?)

    fun toUpdateBankAccountTNC()

    fun setBankData(userData: UserUpdateBankAccount)

    fun successRDNProfile(bankName: String, isEligible: Boolean)

    fun failedRDNProfile(message: String)
}
