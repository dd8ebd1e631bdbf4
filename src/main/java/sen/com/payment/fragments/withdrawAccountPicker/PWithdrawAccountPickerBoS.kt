/*
 * Holds the chosen account and fund id, loads the fund's accounts, and reports loading, success or
 * failure to the view. The choice comes from setSelected at start and from row taps later.
 * onProcessClicked either confirms it or asks the view to show an error.
 */
package sen.com.payment.fragments.withdrawAccountPicker

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.payment.manager.PaymentManager
import id.co.brasaren.core.payment.model.WithdrawAccount
import javax.inject.Inject

class PWithdrawAccountPickerBoS @Inject constructor(
    private val manager: PaymentManager,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<VWithdrawAccountPickerBoS>() {

    /**
     * Null until setSelected or a row tap, and it stays null when neither happens.
     */
    private var account: WithdrawAccount? = null
    private var fundId: Int? = null

    override fun onReady() {
        loadBankAccountList()
    }

    fun setFundId(fundId: Int?) {
        this.fundId = fundId
    }

    private fun loadBankAccountList() {
        v.showLoadingBankAccountList()
        subscribe {
            manager.getWithdrawAccounts(fundId)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadBankAccountList(
                        withdrawAccounts = it,
                        defaultPos = it.indexOf(account)
                    )
                }, {
                    // A throwable without a message yields an empty string.
                    v.failedLoadBankAccountList(it.localizedMessage.orEmpty())
                })
        }
    }

    fun setSelected(withdrawAccount: WithdrawAccount) {
        account = withdrawAccount
    }

    fun onProcessClicked() {
        if (account == null) {
            v.showErrorUnselectedBankAccount()
            return
        }

        account?.let { account ->
            v.onWithdrawAccountConfirm(account)
        }
    }

    /**
     * Only records the choice; the adapter draws the highlight itself.
     */
    fun onBankAccountSelected(withdrawAccount: WithdrawAccount, pos: Int) {
        account = withdrawAccount
    }

}
