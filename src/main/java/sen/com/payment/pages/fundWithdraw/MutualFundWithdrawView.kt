/*
 * Callbacks through which MutualFundWithdrawPresenter drives the withdrawal screen: data and
 * totals, amount errors, loading and result states, account selection and navigation.
 */
package sen.com.payment.pages.fundWithdraw

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.payment.model.WithdrawAccount
import org.joda.time.DateTime

interface MutualFundWithdrawView : BaseView {

    fun showData(minAmount: Double?, available: Double?, unit: Double?)

    fun updateWithdrawAccount(account: WithdrawAccount)

    /**
     * Receives the keys "MINIMUM_AMOUNT" or "BALANCE_NOT_VALID", and null once the amount passes.
     */
    fun showErrorAmount(error: String?)

    /**
     * The validity flag comes from the latest amount validation.
     */
    fun updateTotal(withdrawAmount: Double, withdrawAmountValid: Boolean)

    fun showDisclaimer(yesterday: DateTime, today: DateTime)

    fun updateAmount(withdrawAmount: Double)

    fun updateWithdrawAll(withdrawAll: Boolean)

    fun toChatPage()

    fun toVerifyPINPage()

    fun toVerifyPasswordPage()

    fun showLoadingWithdraw()

    fun onSuccessWithdraw()

    fun onFailedWithdraw(message: String)

    fun onShowWithdrawAccount(withdrawAccount: WithdrawAccount?, fundId: Int)

    fun failedLoadWithdrawAccount(error: Throwable)

    fun successLoadWithdrawAccount(withdrawAccount: WithdrawAccount)

    fun failedLoadEstimationData(message: String)

    /**
     * Rules may arrive null from the estimation response.
     */
    fun successLoadEstimationData(rules: String?)

    fun mailTo(mailCS: String)

    fun showErrorOnlyWithdrawAll()

    fun showLoadingWithdrawAccount()

    fun showErrorBottomSheet(message: String, hasRDN: Boolean)
}
