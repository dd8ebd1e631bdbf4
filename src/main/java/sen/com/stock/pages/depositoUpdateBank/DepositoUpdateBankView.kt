/*
 * Callbacks the presenter drives: bank details, the number error, button state, loading and update
 * results, and the MF-only contact popup.
 */
package sen.com.stock.pages.depositoUpdateBank

import id.co.brasaren.base.android.base.BaseView

interface DepositoUpdateBankView : BaseView {
    fun setBankDetails(bankName: String, bankAccount: String)
    fun showErrorBankNumber(show: Boolean)
    fun toggleButton(enable: Boolean)
    fun toBankPickerPage(type: String)
    fun setupMF()

    // region common
    fun showLoadingDetails()
    /**
     * Receives nulls on the MF path, where no account is loaded.
     */
    fun successLoadDetails(bankName: String?, bankAccount: String?)
    fun failedLoadDetails(error: Throwable)
    // endregion

    fun showUpdatingBankAccount()
    fun failedUpdateBankAccount(message: String)
    fun successUpdateBankAccount()

    // region MF
    fun showContactCSPopup()
    // endregion
}
