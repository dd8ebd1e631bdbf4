/*
 * Drives startup work and analytics for the main tabbed screen. When ready, it first hands any
 * stored deeplink to the view, then loads user details, records a rooted-device event and resumes
 * CleverTap in-app notifications. Tab selections are logged to Firebase and Mixpanel. Two Firebase
 * Remote Config flags tell the view whether the news and grow sections are available.
 */
package brasaren.co.id.pages.main

import com.clevertap.android.sdk.CleverTapAPI
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class PMain @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val kycAnalyticManager: KYCAnalyticManager,
    private val configManager: ConfigManager,
    private val userManager: UserManager,
    private val cleverTapAPI: CleverTapAPI
) : BasePresenter<VMain>() {
    companion object {
        private const val PRODUCT_GROW_ENABLED_KEY = "PRODUCT_COIN_GROW_TAB_ENABLED"
        private const val PRODUCT_NEWS_ENABLED_KEY = "PRODUCT_NEWS_ENABLED"
    }

    override fun onReady() {
        super.onReady()
        checkDeeplink()
        getUserDetails()
        analyticsManager.recordRooterDeviceEvent(
            "rooted_device_home",
            mutableMapOf(
                Pair("source_app", "Brasaren Kripto")
            )
        )
        cleverTapAPI.resumeInAppNotifications()
    }

    private fun getUserDetails() {
        // The success result is ignored; any error, after network-error mapping, reaches the view
        // as one fixed message.
        subscribe {
            userManager.getUserDetails()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({

                }, {
                    v.onMessage("Ada yang salah, cobalah beberapa saat lagi.")
                })
        }
    }

    fun sendKYCException(ex: Exception) {
        kycAnalyticManager.sendKYCException(ex)
    }

    /**
     * The Firebase event is skipped when name is null, but the Mixpanel event below is sent every
     * time.
     */
    fun onTabSelected(position: Int, name: String?) {
        name?.let { analyticsManager.recordFirebase("tap_home_tab", mapOf(
            Pair("name", it),
            Pair("pos", position.toString())
        )) }

        // Positions map to fixed tab names, so 3 gives News; any position outside 0 to 4 is sent
        // with an empty name.
        trackBottomNavSelected(when(position) {
            0 -> "Home"
            1 -> "Discovery"
            2 -> "Trade"
            3 -> "News"
            4 -> "Portfolio"
            else -> ""
        })
    }

    fun recordHomepageViewed() {
        analyticsManager.recordCleverTapEvent("homepage_viewed")
    }

    fun cekNewsSectionAvailable(): Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(PRODUCT_NEWS_ENABLED_KEY)
    }

    /**
     * Returns the remote flag stored under the coin grow tab key.
     */
    fun cekStakeSectionAvailable(): Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(PRODUCT_GROW_ENABLED_KEY)
    }

    private fun trackBottomNavSelected(tabName: String) {
        analyticsManager.recordMixpanelEvent(
                "click_bottom_nav",
                mapOf(
                        Pair("source_app", "Brasaren Kripto"),
                        Pair("bottom_nav_name", tabName)
                )
        )
    }

    /**
     * The payload is removed after it is handed over, so it opens only once. It is removed even
     * when getDeeplinkPayload returns null.
     */
    private fun checkDeeplink() {
        if (configManager.hasDeeplinkPayload()) {
            configManager.getDeeplinkPayload()?.let {
                v.toOpenDeeplink(it)
            }
            configManager.removeDeeplinkPayload()
        }
    }
}
