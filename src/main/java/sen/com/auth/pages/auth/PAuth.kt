/*
 * Drives the startup screen's decision flow. On ready it registers a remote-config listener,
 * stores a device id, clears one secret preference entry, fires one-time analytics events, and
 * then either goes straight to verification or loads the app config. A loaded config passes
 * through maintenance and update checks. It then reaches a login check that leads to PIN creation
 * or entry, the welcome page or the logout page. Every outcome is handed to the view through the
 * VAuth methods on v, and the public methods let the caller resume the flow after update prompts
 * or two-factor checks.
 */
package sen.com.auth.pages.auth

import android.content.Context

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.ConfigInitializerListener
import id.co.brasaren.base.config.ConfigState
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.utils.DirectionUtils
import id.co.brasaren.base.navigation.utils.DynamicLink
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.SecretPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.config.AuthFeatureConfig
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.config.model.DeeplinkPayload
import id.co.brasaren.core.user.manager.UserManager

import javax.inject.Inject

import sen.com.auth.utils.ThrowableExtractor

import timber.log.Timber

class PAuth @Inject constructor(
    private val context: Context,
    private val manager: AuthManager,
    private val userManager: UserManager,
    private val configManager: ConfigManager,
    private val pref: SecretPreference,
    private val preference: UtilsPreference,
    private val brasarenPreference: BrasarenPreference,
    private val authAnalyticManager: AuthAnalyticManager,
    private val uniqueIDUtils: GenerateUniqueIdUtils,
    private val appVersion: AppVersion
) : BasePresenter<VAuth>() {

    /**
     * Read lazily on the first update check, and its isCoinApp flag is passed to both the forced
     * and the normal update checks.
     */
    private val authConfig: AuthFeatureConfig by lazy { AuthConfig.config }

    /**
     * The call-to-action is read by validateTrustedDeviceFlow, checkUser and checkCTAActionRoute.
     * It must therefore be set through setCTAAction before onReady for the first two to see it.
     */
    private var ctaAction: String? = null

    /**
     * Guards fetchRemoteConfig so that repeated onReady calls on this presenter register only one
     * config listener.
     */
    private var isConfigListenerAdded = false

    fun setCTAAction(action: String?) {
        // A null action is ignored, so a value set earlier is kept rather than cleared.
        action?.let {
            ctaAction = it
        }
    }

    fun storeDeeplinkPayload(deeplinkPayload: DeeplinkPayload) {
        configManager.saveDeeplinkPayload(deeplinkPayload)
    }

    /**
     * validateTrustedDeviceFlow reads ctaAction immediately. The two analytics checks run right
     * after the asynchronous config load starts, not after it finishes.
     */
    override fun onReady() {
        fetchRemoteConfig()
        uniqueIDUtils.storeSecuredUniqueId(context)
        pref.removeKey()
        validateTrustedDeviceFlow()
        checkSendEventOpenApp()
        checkSendEventRootedDevice()
    }

    private fun validateTrustedDeviceFlow() {
        // The verification action skips config loading entirely, so no maintenance, update or
        // login checks run on this path.
        if (ctaAction == "account_security_verification") {
            v.navigateToVerification()
        } else {
            loadConfig()
        }
    }

    private fun loadConfig() {
        subscribe {
            configManager.getConfig()
                .onErrorReturn {
                    authAnalyticManager.authSplashScreen(
                        isSuccess = false,
                        errorMessage = it.localizedMessage,
                        httpCode = ThrowableExtractor.getStatusCode(it)
                    )
                    configManager.getSavedConfig()
                }
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // A latestVersion of "0" is treated as an unusable config and shown as a load
                    // failure with a fixed message instead of continuing.
                    if(it.latestVersion != "0") {
                        checkUpdates(it)
                        authAnalyticManager.authSplashScreen(true, "", "")
                    } else {
                        v.failedLoadConfig(Throwable("Ada yang salah, cobalah beberapa saat lagi."))
                    }
                }, {
                    authAnalyticManager.authSplashScreen(
                        isSuccess = false,
                        errorMessage = it.localizedMessage,
                        httpCode = ThrowableExtractor.getStatusCode(it)
                    )
                    // The log goes under the wrapped tag only when hasSetTag confirms one was set;
                    // otherwise it uses Timber's default tag.
                    val logTag = LogWrapper.tag(TAG)
                    val logMessage = "Load Config -> ${it.localizedMessage}"
                        .cleanPercentageToEscapeFormatter()
                    if (hasSetTag(logTag)) {
                        Timber.tag(LogWrapper.getTAG(logTag)).e(null as Throwable?, logMessage)
                    } else {
                        Timber.e(null as Throwable?, logMessage)
                    }

                    // Errors whose message contains the "(error 002)" marker after a newline go to
                    // onNetworkError; all others go to failedLoadConfig.
                    if (it.localizedMessage?.contains("\n(error 002)") == true) {
                        v.onNetworkError(it.localizedMessage)
                    } else {
                        v.failedLoadConfig(it)
                    }
                })
        }
    }

    private fun checkUpdates(brasarenConfig: BrasarenConfig) {
        // Branches are tried in order, so maintenance outranks a forced update, which outranks a
        // normal update. For example, a config that is both under maintenance and forcing an
        // update only shows the maintenance screen. checkUser runs only when no branch applies.
        when {
            brasarenConfig.isUnderMaintenance() -> v.showUnderMaintenance()
            brasarenConfig.isForcedToUpdate(appVersion.versionCode, authConfig.isCoinApp) -> {
                v.forceUpdate(
                    brasarenConfig.forceUpdateTitle?.emptyToNull(),
                    brasarenConfig.forceUpdateDescription?.emptyToNull()
                )
            }
            brasarenConfig.isUpdateAvailable(appVersion.versionCode, authConfig.isCoinApp) -> {
                v.showUpdate(
                    brasarenConfig.normalUpdateTitle?.emptyToNull(),
                    brasarenConfig.normalUpdateDescription?.emptyToNull()
                )
            }
            else -> checkUser()
        }
    }

    private fun checkUser() {
        subscribe {
            // The login check starts only after the migration-status call succeeds, and an error
            // from either call goes to failedLoadConfig.
            manager.checkEncryptMigrationStatus()
                .flatMap {
                    manager.isUserLoggedIn()
                }
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    if (it) {
                        // These three calls start together, so the PIN screen is chosen at once
                        // without waiting for the membership details or the token.
                        getMembershipDetails()
                        getFCMToken()
                        checkUserPIN()
                    } else {
                        // Logged-out users with the ALLOWED_ACTION action still go to the PIN
                        // flow. Otherwise, a saved user leads to the logout page and no saved user
                        // leads to the welcome page.
                        if (ctaAction == "ALLOWED_ACTION") {
                            checkUserPIN()
                        } else {
                            when (userManager.getSavedUser()) {
                                null -> v.toWelcomePage()
                                else -> v.toLogoutPage()
                            }
                        }
                    }

                }, {
                    v.failedLoadConfig(it)
                })
        }
    }

    private fun getFCMToken() {
        subscribe {
            manager.getFCMToken()
                .subscribe({
                    v.registerCleverTapFCMToken(it)
                }, {
                    // A token failure is reported through the same failedLoadConfig callback as
                    // config failures.
                    v.failedLoadConfig(it)
                })
        }
    }

    private fun getMembershipDetails() {
        subscribe {
            userManager.getMembershipDetails()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The details are saved and their premium and free-trial flags copied into
                    // preferences. The error handler is empty, so a failure leaves earlier stored
                    // values unchanged.
                    userManager.saveMembershipDetails(it)
                    brasarenPreference.putData("KEY_PREMIUM_STATE", it.isConsideredPremium)
                    brasarenPreference.putData(
                        "PRIME_TRIAL_STATE",
                        it.isPrimeFreeTrialActive
                    )
                }, {

                })
        }
    }

    fun checkUserPIN() {
        if (!userManager.isUserHasPIN()) {
            v.toCreatePIN()
        } else {
            v.toInsertPIN()
        }
    }

    fun checkNavigationRoute(isNeed2FA: Boolean) {
        when {
            // A two-factor requirement takes priority over any stored call-to-action route.
            isNeed2FA -> v.navigateToAccountSecurity()
            else -> checkCTAActionRoute()
        }
    }

    private fun checkCTAActionRoute() {
        when {
            // Both null and empty actions fall back to the home page. Any other action passes
            // through DirectionUtils.validateRoute before the routed page opens.
            ctaAction.isNullOrEmpty() -> toHomePage()
            else -> ctaAction?.let {
                v.toRoutedPage(DirectionUtils.validateRoute(it))
            }
        }
    }

    private fun toHomePage() {
        v.toHomePage()
    }

    fun onUpdateAccepted() {
        v.toPlayStorePage()
    }

    fun onUpdateDeclined(forced: Boolean) {
        when {
            // Declining a forced update closes the app. Declining an optional one continues to the
            // login check, just as if no update had been offered.
            forced -> v.closeApplication()
            else -> checkUser()
        }
    }

    fun handleDeepLink(deepLink: DynamicLink?) {
        // A null deep link or a null link leaves any previously saved referral code untouched.
        deepLink?.link?.let {
            preference.saveData("REFERRAL_CODE", it)
        }
    }

    /**
     * check to send event open app (once)
     */
    private fun checkSendEventOpenApp() {
        val sendEventOpenApp = brasarenPreference.getBoolean("SEND_EVENT_OPEN_APP")
        // The flag is written only after the event call, so the event is sent once and not again
        // while the stored flag stays true.
        if (!sendEventOpenApp) {
            authAnalyticManager.authOpenAppEvent()

            brasarenPreference.putData("SEND_EVENT_OPEN_APP", true)
        }
    }

    /**
     * to send event rooted device (once)
     */
    private fun checkSendEventRootedDevice() {
        val sendEventRootedDevice = brasarenPreference.getBoolean("SEND_EVENT_ROOTED_DEVICE")
        // Follows the same once-only pattern as the open-app event, but under its own preference
        // key.
        if (!sendEventRootedDevice) {
            authAnalyticManager.rootedDeviceEvent()

            brasarenPreference.putData("SEND_EVENT_ROOTED_DEVICE", true)
        }
    }

    /**
     * Triggers remote config fetch by observing when config library is initialized
     */
    private fun fetchRemoteConfig() {
        if (isConfigListenerAdded) return
        isConfigListenerAdded = true
        ConfigFacade.addListener(object : ConfigInitializerListener {
            override fun onStateChanged(stateConfig: ConfigState) {
                when (stateConfig) {
                    // Only the initialized state triggers completion handling; every other state
                    // is ignored.
                    ConfigState.INITIALIZED -> configManager.onFetchRemoteConfigCompleted()
                    else -> {}
                }
            }
        })
    }
}
