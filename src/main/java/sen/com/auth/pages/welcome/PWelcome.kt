/*
 * Runs the welcome screen: onReady shows locally built slider items, logs a start event, then
 * reads remote feature config to decide which login buttons the view shows. Buttons are set up
 * only when the config state is INITIALIZED, either at once or later through the registered
 * listener, which viewOnDetach unregisters. An ERROR state falls back to a default button set. The
 * email description chosen during setup is kept in a field and handed to the email page on
 * continueWithEmail. Each click handler logs an analytics event before navigating.
 */
package sen.com.auth.pages.welcome

import android.content.Context
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.ConfigInitializerListener
import id.co.brasaren.base.config.ConfigState
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.config.AuthFeatureConfig
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.model.InputEmail
import id.co.brasaren.core.auth.model.WelcomePageButton
import id.co.brasaren.core.auth.model.WelcomeSlider
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.utils.TncUrlUtil
import javax.inject.Inject
import sen.com.auth.utils.DefaultValue

class PWelcome @Inject constructor(
    private val configManager: ConfigManager,
    private val authAnalyticsManager: AuthAnalyticManager,
    private val context: Context,
    private val authPreference: AuthPreference
) : BasePresenter<VWelcome>() {

    /**
     * Lazy, so AuthConfig.config is first read when the terms link is clicked.
     */
    private val authConfig: AuthFeatureConfig by lazy { AuthConfig.config }
    /**
     * Filled by setUpButtonRetweak; read by continueWithEmail, so its value depends on whether
     * setup has already run.
     */
    private var inputEmailDescription = ""

    override fun onReady() {
        loadSlider()
        authAnalyticsManager.welcomeStartEvent()
        fetchRemoteConfig()
    }

    private fun provideDefaultValueSlider(): List<WelcomeSlider> {
        return DefaultValue(context, AuthConfig.config).defaultWelcomeSlider()
    }

    private fun loadSlider() {
        v.successLoadSlider(provideDefaultValueSlider())
    }

    fun onLoginClicked() {
        authAnalyticsManager.loginWithBrasaren()
        v.toLoginPage()
    }

    fun onRegisterClicked() {
        authAnalyticsManager.welcomeRegisterEvent()
        v.toRegisterPage()
    }

    fun continueWithEmail() {
        authAnalyticsManager.welcomeContinueWithEmail()
        v.toEmailPage(inputEmailDescription)
    }

    private fun setUpButtonRetweak() {
        // A missing isEnable counts as disabled, so the simplified sign-up stays off unless the
        // flag is explicitly true.
        val isSignUpSimplified = ConfigFacade.getFeatureConfig<BaseResponseConfig<Any>>("AUTH_SIMPLIFY_REGISTRATION").isEnable ?: false

        v.simplifyConfig(isSignUpSimplified)

        val retweakConfig = ConfigFacade.getFeatureConfig<WelcomePageButton>("AUTH_ENABLE_RETWEAK_WELCOME_PAGE")
        val abTestConfig = ConfigFacade.getFeatureConfig<WelcomePageButton>("AUTH_ADJUST_WELCOME_PAGE_AB_TEST")

        val isLoginRetweak = retweakConfig.isEnable ?: false
        val isABTest = abTestConfig.isEnable ?: false

        // The A/B test button config takes precedence when the retweak is enabled
        val button = when {
            // With the retweak off, both remote button configs are ignored, yet isABTest is still
            // passed to the view as read.
            !isLoginRetweak -> defaultButtonConfig()
            // For example, retweak on, A/B on and A/B data null gives the default button, even if
            // retweak data exists.
            isABTest -> abTestConfig.data ?: defaultButtonConfig()
            else -> retweakConfig.data ?: defaultButtonConfig()
        }

        // A null description leaves the stored text unchanged, so a later setup pass without one
        // keeps the earlier value.
        button.inputEmail?.description?.let {
            inputEmailDescription = it
        }

        val enableGoogle = configManager.getSavedConfig().isGoogleLoginEnabled()
        v.showGoogleLogin(enableGoogle, isLoginRetweak, isABTest, button)
        v.enableButton(isLoginRetweak, isABTest, button)
    }

    private fun defaultButtonConfig() = WelcomePageButton(
        "",
        "",
        "",
        "",
        InputEmail("")
    )

    /**
     * Returns the stored firstStartApp flag as is.
     */
    fun isAlreadyInstalled(): Boolean = authPreference.firstStartApp

    /**
     * Held in a field so that viewOnDetach removes the same instance that fetchRemoteConfig added.
     */
    private val configListener = object : ConfigInitializerListener {
        override fun onStateChanged(stateConfig: ConfigState) {
            checkState(stateConfig)
        }
    }

    /**
     * The current state is checked before subscribing, so an already-initialized config still sets
     * up the buttons; each later state change runs the check again until the page is destroyed.
     */
    private fun fetchRemoteConfig() {
        val state = ConfigFacade.state
        checkState(state)

        ConfigFacade.addListener(configListener)
    }

    override fun viewOnDetach() {
        ConfigFacade.removeListener(configListener)
    }

    private fun checkState(state: ConfigState) {
        when (state) {
            ConfigState.ERROR -> {
                // Google login is forced on with both remote flags off, because the remote config
                // could not be read.
                v.showGoogleLogin(true, false, false, defaultButtonConfig())
            }
            ConfigState.INITIALIZED -> {
                setUpButtonRetweak()
            }
            else -> {}
        }
    }

    fun onClickTnc() {
        // Coin apps get the coin terms URL; every other app gets the general one.
        v.showTNC(if (authConfig.isCoinApp) TncUrlUtil.getCoinTncUrl() else TncUrlUtil.getGeneralTncUrl())
    }

    fun onLanguageSelected(pos: Int) {
    }
}
