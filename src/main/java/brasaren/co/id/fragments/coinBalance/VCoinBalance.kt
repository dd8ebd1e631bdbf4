/*
 * Screen contract driven by PCoinBalance. It covers navigation targets and balance states:
 * loading, success with a trading limit, and failure with a message. It also covers the
 * not-verified, add-bank and info prompts.
 */
package brasaren.co.id.fragments.coinBalance

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.UserStatus

interface VCoinBalance : BaseView {
    fun toTopUpPage()
    fun toWithdrawPage()
    fun toHistoryPage()
    fun toPendingDetails()
    fun showLoadingBalance()
    fun successLoadAllBalance(cryptoTradingLimit: Double)
    fun failedLoadBalance(message: String)
    fun showCryptoNotVerified(userStatus: UserStatus)
    fun showAddBank()
    fun toAddBankAccount()
    fun showCryptoPowerInfo()
}
