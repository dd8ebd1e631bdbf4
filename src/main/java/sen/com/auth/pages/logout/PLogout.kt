/*
 * Presenter that logs out as soon as onReady runs. It raises the session flag and logs an
 * analytics event. It then calls remote logout and token clearing, with errors swallowed. On
 * completion it wipes four preference stores, marks the observer logged out, lowers the flag and
 * sends the view to the welcome page.
 */
package sen.com.auth.pages.logout

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.core.local.AuthObserver
import id.co.brasaren.base.core.model.BrasarenSession
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.SecretPreference
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import javax.inject.Inject

class PLogout @Inject constructor(
    private val manager: AuthManager,
    private val secretPreference: SecretPreference,
    private val preference: BrasarenPreference,
    private val authPreference: AuthPreference,
    private val stockPreference: SettingPreference,
    private val authAnalyticsManager: AuthAnalyticManager,
    private val authObserver: AuthObserver
) : BasePresenter<VLogout>() {

    /**
     * Opening the page logs out at once. The flag keeps the token interceptor from opening this
     * page again while the logout runs.
     */
    override fun onReady() {
        // Raised before any request starts; it is lowered only inside the completion callback
        // below.
        BrasarenSession.loggingOut = true
        authAnalyticsManager.logoutEvent()
        // The token clear also has its errors turned into completion, so a failure there reaches
        // the cleanup as well. It is subscribed only after the logout call completes or errors.
        subscribe {
            // A failed remote logout still clears the local session.
            manager.logout()
                .onErrorComplete()
                .andThen(manager.clearToken())
                .onErrorComplete()
                .mapDefaultThreading()
                .subscribe {
                    // All four stores are cleared before the observer and the view are told.
                    secretPreference.clear()
                    preference.clear()
                    authPreference.clear()
                    stockPreference.clear()
                    authObserver.setLoggedOut()
                    BrasarenSession.loggingOut = false
                    v.toWelcomePage()
                }
        }
    }
}
