/*
 * Screen callbacks that the instant deposit presenter drives: loading and empty states, page setup
 * with the formatted maximum, switch and amount-field feedback, and transfer results.
 */
package id.co.brasaren.coin.feature.payment.pages.depositInstant

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositInstant
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositRDNConfig

interface CoinPaymentCoinDepositInstantView : BaseView {
    fun showLoading()
    fun showEmptyPage()

    fun isOperatingHour(isOperatingHour: Boolean)

    fun setupPage(maximumBalance: String, rdnConfigData: CoinDepositRDNConfig?)
    /**
     * The presenter passes null to clear the field when the full-amount switch is turned off.
     */
    fun setFullAmount(fullAmount: Double?)
    fun resetSwitch()

    fun showAmountValid()
    fun showAmountError(errorMessage: String)
    fun showAmountEmpty()

    fun showSuccessDepositTransfer(result: CoinDepositInstant)
    fun showFailedDepositTransfer(errorMessage: String)
    fun failedLoadData(errorMessage: String)
}
