/*
 * Presenter for the coin balance screen. onReady checks the locally saved user status: a
 * coin-verified user goes straight to loadAllBalance, and anyone else first gets a fresh status
 * paired with their bank accounts. Both load paths cache the bank account list in bankAccounts.
 * hasBankAccount reads that cache, and the click handlers pass it to analytics. Withdraw also uses
 * it to choose between the withdraw page and the add-bank prompt.
 */
package brasaren.co.id.fragments.coinBalance

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.AnalyticsCoinPaymentManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.payment.manager.BankAccountManager
import id.co.brasaren.core.payment.model.bankAccount.UserBankAccount
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserStatus
import javax.inject.Inject

class PCoinBalance @Inject constructor(
    private val userManager: UserManager,
    private val bankAccountManager: BankAccountManager,
    private val coinTradingManager: CoinTradingManager,
    private val analyticsManager: AnalyticsManager,
    private val analyticsCoinPaymentManager: AnalyticsCoinPaymentManager
) : BasePresenter<VCoinBalance>() {

    /**
     * Stays null until a load succeeds. hasBankAccount treats null and empty the same way, so
     * before any load the user counts as having no bank account.
     */
    private var bankAccounts: List<UserBankAccount>? = null

    override fun onReady() {
        // Uses the saved status to skip a status request when the user is already verified.
        if (userManager.getSavedUserStatus().coinVerified) {
            loadAllBalance()
        } else {
            loadUserDetails()
        }
    }

    private fun loadUserDetails() {
        v.showLoadingBalance()
        subscribe {
            // The destructuring below relies on pairWith emitting a pair of status and accounts.
            // Any error in the chain reaches failedLoadBalance with the error's localized message,
            // or an empty string when there is none.
            userManager.getUserStatus(true)
                .pairWith(bankAccountManager.getUserBankAccount())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { (status, accounts) ->
                        if (validateCoinStatus(status)) loadAllBalance()
                        // Stored even for unverified users, so Withdraw's bank check still works
                        // when the balance is not loaded.
                        bankAccounts = accounts
                    }, {
                        v.failedLoadBalance(it.localizedMessage.orEmpty())
                    })
        }
    }

    /**
     * Returns true only for a coin-verified status. Otherwise it shows the not-verified state with
     * the full status and returns false, so the caller skips loadAllBalance.
     */
    private fun validateCoinStatus(userStatus: UserStatus): Boolean {
        return if (userStatus.coinVerified) {
            true
        } else {
            v.showCryptoNotVerified(userStatus)
            false
        }
    }

    fun toAddBankAccount() {
        analyticsCoinPaymentManager.paymentAddWithdrawalBank("My Profile Page")
        v.toAddBankAccount()
    }

    fun onInfoCryptoPowerClicked() {
        v.showCryptoPowerInfo()
    }

    fun onTopUpClicked() {
        // The flag sent with the click is computed from whatever bank list was last cached, so it
        // is false until a load has finished.
        analyticsCoinPaymentManager.paymentClickTopWidget("Deposit", hasBankAccount())
        analyticsManager.recordCleverTapEvent(
            "tap_top_up",
            mapOf(Pair("source", "profile"))
        )
        analyticsManager.recordMixpanelEvent(
            "click_top_up_button",
            mapOf(Pair("entry point", "profile"))
        )
        v.toTopUpPage()
    }

    private fun hasBankAccount(): Boolean {
        return !bankAccounts.isNullOrEmpty()
    }

    /**
     * Without a cached, non-empty bank list, the user is sent to showAddBank instead of the
     * withdraw page.
     */
    fun onWithdrawClicked() {
        analyticsCoinPaymentManager.paymentClickTopWidget("Withdraw", hasBankAccount())
        if (hasBankAccount()) {
            v.toWithdrawPage()
        } else {
            v.showAddBank()
        }
    }

    fun onHistoryClicked() {
        analyticsCoinPaymentManager.paymentClickTopWidget("Riwayat", hasBankAccount())
        analyticsManager.recordCleverTapEvent("tap_RDN_history")
        v.toHistoryPage()
    }

    private fun loadAllBalance() {
        v.showLoadingBalance()
        subscribe {
            // The trade limit and bank accounts come back together, so the balance and the bank
            // cache are updated in the same callback.
            coinTradingManager.getCoinTradeLimit()
                .pairWith(bankAccountManager.getUserBankAccount())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The trade limit goes through orZero before it reaches the screen.
                    v.successLoadAllBalance(it.first.tradeLimit.orZero())
                    bankAccounts = it.second
                }, {
                    v.failedLoadBalance(it.localizedMessage.orEmpty())
                })
        }
    }
}
