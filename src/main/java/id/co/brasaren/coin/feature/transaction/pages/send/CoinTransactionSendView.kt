/*
 * Screen contract for sending coin out as a withdrawal. The presenter pushes the computed amount,
 * estimate, fee, tax and total, the address state and validation errors into it. It then drives
 * the flow from the confirmation sheet through PIN and OTP verification to the transaction details
 * page.
 */
package id.co.brasaren.coin.feature.transaction.pages.send

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinPopupInfoText
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawData
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawDetails
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawResponse

interface CoinTransactionSendView : BaseView {
    fun updateWithdrawAmount(amount: Double)
    fun updateEstimation(estimate: Double)
    fun updateEstimationTaxInIdr(taxInIdr: Double)
    fun updateNetwork(networkFee: Double)
    fun updateTax(tax: Double)
    fun updateTotalAmount(totalAmount: Double)
    /**
     * label defaults to null, so a caller that skips it must pass fromAddressBook by name.
     */
    fun updateAddress(address: String?, label: String? = null, fromAddressBook: Boolean)
    fun updateSubmitButton(valid: Boolean)
    fun updateSaveAddressState(saveAddress: Boolean)

    fun showConfirmationBottomSheet(data: CoinWithdrawData)
    fun launchVerifyPIN()

    fun launchVerifyOTP()

    fun toWithdrawTransactionDetailsPage(transactionId: String?)
    fun launchAddressBook(networkId: Int?, networkName: String?)

    fun showNetworkError(message: String?)
    fun showNoteError(message: String?)
    fun showAddressError(message: String?)
    fun showAddressNameError(message: String?)
    /**
     * Receives every amount error message at once as a list, not a single string.
     */
    fun showAmountError(message: ArrayList<String>)
    fun showLoadingData()
    fun failedLoadData(message: CoinPopupInfoText?)
    fun successLoadData(data: CoinWithdrawDetails?)

    fun showLoadingSubmitWithdraw()
    fun failedSubmitWithdraw(message: CoinPopupInfoText?)
    fun successSubmitWithdraw(data: CoinWithdrawResponse)
}
