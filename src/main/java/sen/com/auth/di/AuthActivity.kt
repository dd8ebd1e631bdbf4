/*
 * Base activity for the auth screens: it caches two feature flags and a PIN-creation intent,
 * routes network errors to bottom sheets, and injects subclasses from the application's
 * AuthComponent. The base class's initInjector must find an AuthComponentProvider application,
 * then hands the component to the subclass's injectComponent; initView then calls setupPresenter.
 */
package sen.com.auth.di

import android.content.Intent
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import sen.com.auth.pages.createPin.ACreatePin
import sen.com.auth.pages.otp.AOtp
import sen.com.auth.utils.AuthBottomSheet

abstract class AuthActivity : BrasarenActivity() {

    /**
     * Evaluated once on first access, so later config changes are not seen by this activity; a
     * null isEnable counts as disabled.
     */
    protected val isRetweakEnable: Boolean by lazy {
        ConfigFacade.getFeatureConfig<Any>("AUTH_ENABLE_RETWEAK_WELCOME_PAGE")
            .isEnable
            ?: false
    }

    protected val isSimplifyRegistration: Boolean by lazy {
        ConfigFacade.getFeatureConfig<Any>("AUTH_SIMPLIFY_REGISTRATION").isEnable
            ?: false
    }

    /**
     * Built once per activity; every caller gets the same Intent instance.
     */
    protected val intentCreatePin: Intent by lazy {
        Intent(this, ACreatePin::class.java).apply {
            putExtra("ENABLE_BACK", false)
        }
    }

    protected fun navigateToOtp() {
        startActivity(Intent(this, AOtp::class.java))
    }

    override fun onNetworkError(message: String) {
        // Messages carrying this suffix get noInternetBottomSheet; any other message goes to the
        // general error sheet.
        if (message.contains("\n(error 002)")) {
            noInternetBottomSheet()
        } else {
            // An empty message is passed as null rather than as blank text.
            AuthBottomSheet.generalError(this, message = if (message.isEmpty()) null else message).show()
        }
    }

    override fun initInjector() {
        // Initialisation stops here unless the application implements AuthComponentProvider.
        if (application !is AuthComponentProvider) {
            throw Exception("Make application implement AuthComponentProvider")
        }

        injectComponent((application as AuthComponentProvider).provideAuthComponent())
    }

    override fun initView() {
        setupPresenter()
    }

    abstract fun injectComponent(component: AuthComponent)
    abstract fun setupPresenter()
}
