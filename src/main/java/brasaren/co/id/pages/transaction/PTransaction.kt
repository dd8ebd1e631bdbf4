/*
 * Presenter for the transaction screen. When ready, it builds tabs from the locally saved user
 * status with no request. It records analytics on page open and on tab selection. For deeplink
 * launches it checks login asynchronously and sends a logged-out user to the welcome page.
 */
package brasaren.co.id.pages.transaction

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.user.manager.UserManager

import javax.inject.Inject

class PTransaction @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val userManager: UserManager,
    private val authManager: AuthManager
) : BasePresenter<VTransaction>() {

    override fun onReady() {
        super.onReady()
        loadUserInfo()
    }

    private fun loadUserInfo() {
        // Tabs are built from userManager.getSavedUserStatus() as soon as the presenter is ready.
        v.initTab(userManager.getSavedUserStatus())
    }

    fun onTabSelected(name: String) {
        // The same tab name goes to two analytics services, under different event names and
        // property keys.
        analyticsManager.recordCleverTapEvent("visit_transaction", "type", name)
        analyticsManager.recordMixpanelEvent("click_transaction", "tab", name)
    }

    fun checkIsUserLoggedIn() {
        subscribe {
            authManager.isUserLoggedIn()
                .mapDefaultThreading()
                .mapNetworkErrors(true)
                .subscribe(
                    { isLoggedIn ->
                        if (!isLoggedIn) {
                            // Only a false result navigates away; an error leaves the user on the
                            // page, because the error callback does nothing.
                            v.toWelcomePage()
                        }
                    },
                    { }
                )
        }
    }

    fun trackPageOpened() {
        analyticsManager.recordMixpanelEvent(
            "view_transaction_page",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Transaction Page"
            )
        )
    }
}
