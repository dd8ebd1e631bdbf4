/*
 * Drives the profile screen: it reloads remote configuration, opens the non-premium banner URL
 * from saved config, reads a remote flag for referral availability, and records analytics events
 * for clicks and page views. A config reload reports through the view's loading, success and
 * failure callbacks. A boolean flag keeps overlapping reloads from starting.
 */
package brasaren.co.id.fragments.profile

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val userManager: UserManager
) : BasePresenter<ProfileView>() {

    /**
     * Set when a reload begins and cleared in both the success and the error callback; if neither
     * callback ever fires, later reloadConfig calls return early.
     */
    private var loadingConfig = false

    companion object {
        private const val REFERRAL_ENABLED_KEY = "PRODUCT_REFERRAL_ENABLED"
    }

    fun reloadConfig() {
        // A call while a request is still in flight does nothing, so the view gets one loading and
        // result pair per request.
        if (loadingConfig) {
            return
        }
        loadingConfig = true
        subscribe {
            v.showLoadingConfig()
            // The request passes through network error mapping and default threading before either
            // callback runs.
            configManager.getConfig()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    loadingConfig = false
                    v.successLoadConfig()
                }, {
                    loadingConfig = false
                    v.failedLoadConfig(it)
                })
        }
    }

    fun recordFAQClickEvent() {
        analyticsManager.recordMixpanelEvent("Click_HelpCenter_Menu")
    }


    fun openNonPremium() {
        val url = configManager.getSavedConfig().getUrlUspNonPremium("app_prime_profile_banner")
        v.openWebView(url)

        // Events are recorded only when a saved user exists, but the web view opens either way.
        // Firebase gets the raw id, while Mixpanel gets it passed through orZero.
        userManager.getSavedUser()?.let {
            analyticsManager.recordFirebase(
                "click_banner_nonpremium_profile",
                mapOf("userId" to it.id)
            )
            analyticsManager.recordMixpanelEvent(
                "click_banner_nonpremium_profile",
                mapOf("userId" to it.id.orZero())
            )
        }
    }

    fun cekReferralAvailable() :Boolean {
        // The flag is read from Firebase Remote Config on each call, not cached here.
        return configManager.getFireBaseRemoteConfig().getBoolean(REFERRAL_ENABLED_KEY)
    }

    fun trackItemClicked(itemName: String) {
        analyticsManager.recordMixpanelEvent(
            "click_profile_page_item",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "My Profile Page",
                "item_name" to itemName
            )
        )
    }

    fun trackPageOpened() {
        analyticsManager.recordMixpanelEvent(
            "view_my_profile_page",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "My Profile Page"
            )
        )
    }
}
