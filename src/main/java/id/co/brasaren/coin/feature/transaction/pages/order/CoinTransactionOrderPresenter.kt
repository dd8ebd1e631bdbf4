/*
 * Backs the transaction screen. Reporting ready hands the saved user status to the view so it
 * builds its tabs, tab selections and page opens are sent as analytics events, and a login check
 * can send the view to the welcome page.
 */
package id.co.brasaren.coin.feature.transaction.pages.order

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class CoinTransactionOrderPresenter @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val userManager: UserManager,
    private val authManager: AuthManager
) : BasePresenter<CoinTransactionOrderView>() {

    override fun onReady() {
        super.onReady()
        loadUserInfo()
    }

    /**
     * Reads the stored status directly, so the tabs are built without waiting on a request.
     */
    private fun loadUserInfo() = v.initTab(userManager.getSavedUserStatus())

    /**
     * Records the same tab name twice, once per analytics call, under different event names and
     * property keys.
     */
    fun onTabSelected(name: String) {
        analyticsManager.recordCleverTapEvent(
            "visit_transaction",
            "type",
            name
        )
        analyticsManager.recordMixpanelEvent(
            "click_transaction",
            "tab",
            name
        )
    }

    fun checkIsUserLoggedIn() {
        // The check runs with the threading set by mapDefaultThreading. Only a false result
        // navigates to the welcome page, and the empty error handler leaves the screen unchanged.
        subscribe {
            authManager.isUserLoggedIn()
                .mapDefaultThreading()
                .mapNetworkErrors(true)
                .subscribe({ isUserLoggedIn ->
                    if (!isUserLoggedIn) {
                        v.toWelcomePage()
                    }
                }, {

                })
        }
    }

    fun trackPageOpened() {
        analyticsManager.recordMixpanelEvent(
            "view_transaction_page",
            mapOf(
                "source_app" to "Example Wallet",
                "page_name" to "Transaction Page",
            )
        )
    }
}
