/*
 * Callbacks the presenter uses to drive the picker through loading, result, error and
 * confirmation.
 */
package sen.com.payment.fragments.withdrawAccountPicker

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.payment.model.WithdrawAccount

interface VWithdrawAccountPickerBoS : BaseView {

    fun showLoadingBankAccountList()

    /**
     * defaultPos is the row to preselect; the default -1 selects none.
     */
    fun successLoadBankAccountList(withdrawAccounts: List<WithdrawAccount>, defaultPos: Int = -1)

    fun failedLoadBankAccountList(message: String)

    fun showErrorUnselectedBankAccount()

    fun onWithdrawAccountConfirm(account: WithdrawAccount)

}
