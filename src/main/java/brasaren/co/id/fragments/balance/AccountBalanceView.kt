/*
 * The screen contract the balance presenter drives: balance loading, success and failure
 * callbacks, RDN and crypto verification prompts, info dialogs and navigation targets.
 */
package brasaren.co.id.fragments.balance

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.UserStatus

interface AccountBalanceView : BaseView {
    fun successLoadBalance(cash: Double)
    /**
     * Called only when stock and coin are both verified.
     */
    fun successLoadAllBalance(cash: Double, cryptoTradingLimit: Double)
    fun failedLoadBalance(message: String)
    fun showRDNStatus(show: Boolean)
    fun showPowerInfo()
    fun showCryptoPowerInfo()
    fun showCashInfo()
    fun showLoadingBalance()
    fun toTopUpPage()
    fun toWithdrawPage()
    fun toHistoryPage()
    fun toPendingDetails()
    fun showCryptoNotVerified(userStatus: UserStatus)
}
