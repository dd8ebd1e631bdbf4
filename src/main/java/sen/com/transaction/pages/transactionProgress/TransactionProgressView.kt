/*
 * Declares the callbacks the transaction-progress presenter drives: layout choice, loading and
 * error states, detail and timeline rendering, and the cancel-withdrawal flow.
 */
package sen.com.transaction.pages.transactionProgress

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.transaction.TransactionUpdateModel

interface TransactionProgressView : BaseView {

    fun showDeposit()

    fun showWithdrawal()

    fun showBadgeType(isDeposit: Boolean)

    fun setName(name: String)

    fun showLoadingData()

    fun successLoadData()

    fun failedLoadData(error: Throwable)

    /**
     * createdAt arrives already formatted as text, while unit and nabPerUnit may be null.
     */
    fun showTransactionDetails(createdAt: String, amount: Double, unit: String?, nabPerUnit: Double?)

    fun showBankDetails(refCode: String, transferBankName: String?, bankAccountHolder: String?, bankAccountNo: String?)

    fun showTransactionUpdates(updates: List<TransactionUpdateModel>)

    fun showFundType(fundType: String)

    /**
     * time is the cancel deadline already formatted as HH:mm.
     */
    fun showCancelButton(time: String)

    fun hideCancelButton()

    fun setUnitStatusCanceled()

    fun showConfirmWithdrawCancel()

    fun showFullLoading()

    fun hideFullLoading()

    fun successCancel()

    fun failedCancel(message: String)
}
