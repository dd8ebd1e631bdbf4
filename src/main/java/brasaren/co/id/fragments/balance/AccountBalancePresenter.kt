/*
 * Decides which balances the account screen loads, based on the user's verification status, and
 * passes the results, the loading state and any errors to the view. onReady checks the saved
 * status first. When stock KYC and coin are both verified, it fetches cash and the coin trade
 * limit together. Otherwise it refreshes the status over the network and then loads cash only,
 * loads both, or shows the RDN status as hidden. The click handlers record analytics where needed,
 * then hand navigation to the view.
 */
package brasaren.co.id.fragments.balance

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserStatus
import javax.inject.Inject

class AccountBalancePresenter @Inject constructor(
    private val userManager: UserManager,
    private val coinManager: CoinManager,
    private val coinTradingManager: CoinTradingManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<AccountBalanceView>() {
    private var hasAccount: Boolean? = null

    override fun onReady() {
        // The saved status skips the network status call only when both flags are already true.
        userManager.getSavedUserStatus().let { userStatus ->
            if (userStatus.stockKYCVerified && userStatus.coinVerified) {
                loadAllBalance()
            } else {
                loadUserDetails()
            }
        }
    }

    private fun loadUserDetails() {
        v.showLoadingBalance()
        subscribe {
            // validateCoinStatus runs as an argument before validateStockStatus, so the
            // crypto-not-verified prompt appears even when stock KYC is also missing.
            userManager.getUserStatus(true)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { status -> validateStockStatus(status, validateCoinStatus(status)) },
                    { e -> v.failedLoadBalance(e.localizedMessage ?: "") }
                )
        }
    }

    /**
     * When coin is unverified, this also tells the view to show the crypto prompt with the full
     * status.
     */
    private fun validateCoinStatus(userStatus: UserStatus): Boolean {
        return if (userStatus.coinVerified) true else {
            v.showCryptoNotVerified(userStatus)
            false
        }
    }

    /**
     * If stock and coin are verified, loadAllBalance runs; if only stock is verified, loadBalance
     * fetches cash alone. If stock is unverified, verifying or not, the RDN status is hidden
     * whatever the coin flag is.
     */
    private fun validateStockStatus(userStatus: UserStatus, isCoinVerified: Boolean) {
        if (userStatus.stockKYCVerified) {
            if (isCoinVerified) {
                loadAllBalance()
            } else loadBalance()
        } else if (userStatus.stockKYCVerifying) {
            v.showRDNStatus(false)
        } else {
            v.showRDNStatus(false)
        }
    }

    private fun loadBalance() {
        v.showLoadingBalance()
        subscribe {
            coinManager.getRDNBalance()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { data ->
                        hasAccount = data.hasAccount
                        // The view receives hasAccount from this response, and cash passes through
                        // orZero before display.
                        v.showRDNStatus(data.hasAccount)
                        v.successLoadBalance(data.cashRDN.orZero())
                    },
                    { e -> v.failedLoadBalance(e.localizedMessage ?: "") }
                )
        }
    }

    private fun loadAllBalance() {
        v.showLoadingBalance()
        subscribe {
            // Pairs the RDN balance with the coin trade limit so one success handler gets both.
            // The two are destructured as (balance, tradeLimit).
            coinManager.getRDNBalance().pairWith(coinTradingManager.getCoinTradeLimit())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { (balance, tradeLimit) ->
                        hasAccount = balance.hasAccount
                        v.showRDNStatus(balance.hasAccount)
                        // Cash and the crypto trading limit reach the view in a single call
                        // instead of through successLoadBalance.
                        v.successLoadAllBalance(balance.cashRDN.orZero(), tradeLimit.tradeLimit.orZero())
                    },
                    { e -> v.failedLoadBalance(e.localizedMessage ?: "") }
                )
        }
    }

    fun onInfoCashClicked() {
        v.showCashInfo()
    }

    fun onInfoPowerClicked() {
        v.showPowerInfo()
    }

    fun onInfoCryptoPowerClicked() {
        v.showCryptoPowerInfo()
    }

    fun onTopUpClicked() {
        // Top-up logs the tap to two analytics services, each with its own event name and key, and
        // both name the profile as the source.
        analyticsManager.recordCleverTapEvent("tap_top_up", mapOf("source" to "profile"))
        analyticsManager.recordMixpanelEvent("click_top_up_button", mapOf("entry point" to "profile"))
        v.toTopUpPage()
    }

    fun onWithdrawClicked() {
        // Withdraw records no analytics event before navigating.
        v.toWithdrawPage()
    }

    fun onHistoryClicked() {
        analyticsManager.recordCleverTapEvent("tap_RDN_history")
        v.toHistoryPage()
    }

    fun onContentPendingClicked() {
        analyticsManager.recordCleverTapEvent("tap_pending_details")
        v.toPendingDetails()
    }
}
