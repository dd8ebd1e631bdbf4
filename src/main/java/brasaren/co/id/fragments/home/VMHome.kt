/*
 * Home-screen view model that feeds the VHome view and records Mixpanel events. setupCompanyInfo
 * sends fixed company resources with the disclaimer off. getCoinConfig turns the coin config's
 * discovery block into tabs. Three feature flags are read from Firebase Remote Config through
 * ConfigManager, and the theme field decides the theme value in the tracking events. The lateinit
 * managers must be injected before any method runs, or reading them throws.
 */
package brasaren.co.id.fragments.home

import brasaren.co.id.R
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class VMHome : BaseViewModel<VHome>() {

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var coinSettingManager: CoinSettingManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var utilsManager: UtilsManager

    /**
     * A display label, not a key. Only "Light Mode" and "Dark Mode" are checked, and the two
     * homepage tracking methods map other values differently.
     */
    var theme: String = "Light Mode"

    companion object {
        private const val PRODUCT_NEWS_ENABLED_KEY = "PRODUCT_NEWS_ENABLED"
        private const val PRODUCT_NEW_ANNOUNCEMENT_BANNER_ENABLED_KEY = "PRODUCT_NEW_ANNOUNCEMENT_BANNER_ENABLED"
        private const val PRODUCT_PLAY_TO_EARN_ENABLED_KEY = "PRODUCT_PLAY_TO_EARN_ENABLED"
    }

    fun setupCompanyInfo() {
        getV().setupCompanyInfo(
            companyName =  R.string.PORTFOLIO_FOOTER_SHOW_ABOUT_REGULATORS_COIN,
            companyLogo =  R.drawable.img_brasaren_logo_kti,
            showDisclaimer =  false
        )
    }

    /**
     * Any theme other than "Dark Mode" is reported as LIGHT here. For example, "System" gives
     * LIGHT here but DARK in trackViewHomePage, which checks only for "Light Mode". The event
     * names also differ: "view_homepage" here, "viewHomepage" there.
     */
    fun onShowHomePage() {
        var themeName = "LIGHT"

        if (theme != "Light Mode") {
            if (theme == "Dark Mode") {
                themeName = "DARK"
            }
        }

        analyticsManager.recordMixpanelEvent(
            "view_homepage",
            mapOf(
                Pair("source_app", "Example Crypto"),
                Pair("page_name", "Homepage"),
                Pair("theme", themeName)
            )
        )
    }

    /**
     * The fetch goes through mapDefaultThreading and network-error mapping. If the result or its
     * discovery block is null, the view is not called. Null filter or tab lists become empty
     * lists. Errors never reach the view.
     */
    fun getCoinConfig() {
        subscribe {
            coinSettingManager.getCoinConfig()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    it?.discovery?.let { discovery ->
                        getV().setupTab(
                            discovery.allowedQuoteCurrencyFilters ?: emptyList(),
                            discovery.discoveryTabs ?: emptyList()
                        )
                    }
                }, {
                    // errors are ignored
                })
        }
    }

    /**
     * Each flag check reads Remote Config again on every call, so its value can change between
     * calls.
     */
    fun cekNewsSectionAvailable(): Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(PRODUCT_NEWS_ENABLED_KEY)
    }

    fun checkNewBannerEnabled(): Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(PRODUCT_NEW_ANNOUNCEMENT_BANNER_ENABLED_KEY)
    }

    fun checkPlayToEarnEnabled(): Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(PRODUCT_PLAY_TO_EARN_ENABLED_KEY)
    }

    /**
     * p2e_icon_status shows the Play to Earn flag as it stands when the event is sent.
     */
    fun trackViewHomePage() {
        analyticsManager.recordMixpanelEvent(
            "viewHomepage",
            mapOf(
                        Pair("source_app", "Example Crypto"),
                        Pair("page_name", "Homepage"),
                        Pair("theme", if (theme == "Light Mode") "LIGHT" else "DARK"),
                        Pair("p2e_icon_status", if (checkPlayToEarnEnabled()) "visible" else "hidden")
            )
        )
    }

    /**
     * The caller supplies KYC status, sent as ACTIVE or NOT ACTIVE, next to the current Play to
     * Earn flag.
     */
    fun trackOnCLickFloatingButton(isKycVerified: Boolean) {
        analyticsManager.recordMixpanelEvent(
            "p2e_click_floating_button",
            mapOf(
                Pair("source_app", "Example Crypto"),
                Pair("page_name", "Homepage"),
                Pair("p2e_icon_status", if (checkPlayToEarnEnabled()) "visible" else "hidden"),
                Pair("user_kyc_status", if (isKycVerified) "ACTIVE" else "NOT ACTIVE")
            )
        )
    }
}
