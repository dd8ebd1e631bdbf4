/*
 * Declares the callbacks through which withdraw logic drives its screen. They report loading,
 * failure and success for allocations, bank account details and the withdraw request itself. They
 * also push amount, estimate and validation feedback, reason prompts, disclaimer and estimate
 * dates, and navigation to PIN, password or chat pages.
 */
package sen.com.fund.fragments.withdraw

import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation
import org.joda.time.DateTime

interface VWithdrawBottomSheet {

    fun toVerifyPINPage()

    fun toVerifyPasswordPage()

    fun toChatPage()

    fun showLoadingAllocation()

    fun failedLoadAllocation(message: String)

    fun successLoadAllocation(allocations: List<DetailsAllocation>)

    /**
     * Takes a whole allocation list, like successLoadAllocation, instead of a single item.
     */
    fun updateAllocation(allocations: List<DetailsAllocation>)

    fun showLoadingBankAccount()

    fun failedLoadBankAccount(message: String)

    fun successLoadBankAccount(accountName: String, bankName: String, accountNumber: String)

    fun updateAmount(amount: Double)

    fun updateTotal(withdrawAmount: Double)

    fun showReason(reason: String)

    fun showAvailableAmount(availableAmount: Double)

    fun showInvalidAmount()

    fun showErrorAmountTooLarge(show: Boolean)

    fun showMinimumAmount(minAmount: Double)

    fun updateWithdrawAll(withdrawAll: Boolean)

    fun updateEstimatedUnit(estimatedUnit: Double)

    fun showLoadingWithdraw()

    fun onSuccessWithdraw()

    fun onFailedWithdraw(message: String)

    fun showReasonPopup()

    fun showErrorReason(show: Boolean)

    fun showDisclaimer(yesterday: DateTime, today: DateTime)

    fun showEstimated(from: DateTime, to: DateTime)

    fun showErrorOnlyWithdrawAll()

    fun showOnlyWithdrawAll(show: Boolean)

    fun showAmount(amount: Double)

    /**
     * Passes both the allocation and an Int position alongside it.
     */
    fun showPopupChangeAllocation(item: DetailsAllocation, pos: Int)

}
