/*
 * Defines the screen contract for withdrawing coin balance. The only method that returns data is
 * the entered withdraw amount; the rest push state to the screen, covering input validation, fee
 * and balance loading, confirmation, PIN verification, the withdraw outcome and maintenance.
 */
package id.co.brasaren.coin.feature.payment.pages.withdraw

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.payment.model.CoinWithdrawalAccount

interface CoinPaymentCoinWithdrawView : BaseView {
    fun getWithdrawAmount(): Double
    fun showError(show: Boolean, message: String? = null)
    fun showCashAvailable(cash: Double)
    fun setMinAmount(minAmount: Double)
    fun showWithdrawRules(rules: Array<String>)
    fun toVerifyPINPage()
    fun showConfirmWithdraw(withdrawAmount: Double, fee: Double, coinWithdrawalAccount: CoinWithdrawalAccount?)
    fun toEditPage(bankName: String, bankAccount: String)
    fun showWithdrawing()
    fun updateWithdrawValid(valid: Boolean)
    fun showInvalidSubmit()

    fun successWithdraw()
    fun failedWithdraw(message: String)
    /**
     * limit defaults to 0, so callers that pass only an error code report a limit of zero.
     */
    fun showWithdrawError(errCode: String, limit: Int = 0)

    // Loading
    fun showLoadingFee()
    fun showLoadingBalance()
    fun failedToLoadFee(error: Throwable)
    fun failedLoadBalance(message: String)
    fun successLoadBalance(withdrawalBankAccounts: ArrayList<CoinWithdrawalAccount>)

    // Maintenance
    fun showMaintenance(message: String)
}
