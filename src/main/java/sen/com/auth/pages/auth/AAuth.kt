/*
 * Startup screen that serves as the view for PAuth. It shows the app version, creates the
 * notification channel and hands the deeplink, CTA and intent data to the presenter. The presenter
 * then calls back into this activity to show maintenance or update popups and to choose the next
 * screen. PIN entry, PIN creation and 2FA verification run through result launchers whose outcomes
 * go back to the presenter; a cancelled result closes the whole task. A return from the Play Store
 * calls onReady again so the startup checks run once more.
 */
package sen.com.auth.pages.auth

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import com.clevertap.android.sdk.CleverTapAPI
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.toMap
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.utils.DynamicLinksUtils
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.config.AuthFeatureConfig
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceApproval
import id.co.brasaren.core.config.model.DeeplinkPayload
import javax.inject.Inject
import sen.com.auth.R
import sen.com.auth.di.AuthSubComponent
import sen.com.auth.di.InjectionAuthActivity
import sen.com.auth.pages.createPin.ACreatePin
import sen.com.auth.pages.verifyPin.AVerifyPin
import sen.com.auth.pages.welcome.AWelcome
import sen.com.auth.utils.AuthBottomSheet

class AAuth : InjectionAuthActivity(), VAuth {

    companion object {
        private const val APP_PACKAGE_NAME = "app.example"
        private const val CHANNEL_NAME = "Sample Channel"
        /**
         * Holds the request code returned by IntentUtils.playStore and is read in
         * onActivityResult. Until the Play Store has been opened it stays 0, so any result with
         * request code 0 is also handled as a Play Store return.
         */
        private var RC_PLAY_STORE = 0
    }

    @Inject
    lateinit var presenter: PAuth

    private val authConfig: AuthFeatureConfig = AuthConfig.config

    /**
     * Shared by toInsertPIN and toCreatePIN. On RESULT_OK, SHOW_2FA is read from the result and is
     * false when there is no data or no extra. Any other result finishes every activity in the
     * task.
     */
    private val pinResultLauncher = registerForActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            val show2Fa = it.data?.getBooleanExtra("SHOW_2FA", false) ?: false
            presenter.checkNavigationRoute(show2Fa)
        } else {
            finishAffinity()
        }
    }

    /**
     * When verification succeeds, the flow goes on to the PIN check. Any other result closes the
     * task.
     */
    private val verification2FaResultLauncher = registerForActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.checkUserPIN()
        } else {
            finishAffinity()
        }
    }

    override fun contentView(): Int = R.layout.a_auth

    override fun injectComponent(component: AuthSubComponent) = component.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtils.hide(this)
    }

    override fun initView() {
        super.initView()
        setupNotification()
        findViewById<TextView>(R.id.tvVersion).text = getString(R.string.SPLASH_VERSION_NAME, appVersion.versionName)
        // DynamicLinksUtils resolves the link from the launch intent. The resolved link goes to
        // presenter.handleDeepLink, and a failure message is shown as a toast.
        if (intent != null) {
            DynamicLinksUtils().getLink(
                this, intent, { presenter.handleDeepLink(it) }, { toast(it) }
            )
        }
    }

    override fun setupPresenter() {
        presenter.apply {
            attachView(this@AAuth)
            setLifecycle(this@AAuth.lifecycle)
            // If the android_cta extra is missing, null is passed here.
            setCTAAction(intent.extras?.getString("android_cta")?.emptyToNull())
            // The payload is stored before onReady, so the presenter has it when it starts
            // routing. Inside apply, presenter refers to the injected field.
            storeDeeplinkPayload(presenter)
            onReady()
        }
    }

    private fun storeDeeplinkPayload(authPresenter: PAuth) {
        // Without a path extra nothing is stored. Host defaults to "" and params to an empty map.
        // For example, extras with path "x" and no host or params give DeeplinkPayload(host = "",
        // route = "x", params = emptyMap()).
        val path = intent?.extras?.getString("path") ?: return
        val host =
            intent?.extras?.getString("host") ?: ""

        val params =
            intent?.extras?.getBundle("params")?.toMap() ?: emptyMap()

        val payload = DeeplinkPayload(
            host = host,
            route = path,
            params = params
        )

        authPresenter.storeDeeplinkPayload(payload)
    }

    private fun setupNotification() {
        // Notification channels exist only on API 26 and above. Creating a channel whose ID
        // already exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelID = authConfig.channelID
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
    }

    override fun failedLoadConfig(t: Throwable) {
        AuthBottomSheet.generalError(this).show()
    }

    override fun showUnderMaintenance() {
        BrasarenPopUp(this)
            .isCancelable(false)
            .withTitle(R.string.SPLASH_UNDER_MAINTENANCE_TITLE)
            .withDescription(R.string.SPLASH_UNDER_MAINTENANCE_DESC)
            .withImage(R.drawable.img_maintenance)
            .withNegativeButton(R.string.SPLASH_UNDER_MAINTENANCE_BUTTON_TEXT_NEGATIVE) { finishAffinity() }
            .withPositiveButton(R.string.SPLASH_UNDER_MAINTENANCE_BUTTON_TEXT_POSITIVE) {
                // Retry runs the startup checks again from the beginning.
                presenter.onReady()
            }
            .show()
    }

    /**
     * Null title or description falls back to the default force-update strings. Declining passes
     * true to onUpdateDeclined, while showUpdate passes false.
     */
    override fun forceUpdate(title: String?, description: String?) {
        BrasarenPopUp(this)
            .isCancelable(false)
            .withTitle(title ?: getString(R.string.SPLASH_FORCE_UPDATE_DEFAULT_TITLE))
            .withDescription(description ?: getString(R.string.SPLASH_FORCE_UPDATE_DEFAULT_DESCRIPTION))
            .withImage(R.drawable.img_update_apps)
            .withPositiveButton(R.string.SPLASH_FORCE_UPDATE_BUTTON_TEXT_POSITIVE) { presenter.onUpdateAccepted() }
            .withNegativeButton(R.string.SPLASH_FORCE_UPDATE_BUTTON_TEXT_NEGATIVE) { presenter.onUpdateDeclined(true) }
            .show()
    }

    override fun showUpdate(title: String?, description: String?) {
        BrasarenPopUp(this)
            .isCancelable(false)
            .withTitle(title ?: getString(R.string.SPLASH_NORMAL_UPDATE_DEFAULT_TITLE))
            .withDescription(description ?: getString(R.string.SPLASH_NORMAL_UPDATE_DEFAULT_DESCRIPTION))
            .withImage(R.drawable.img_update_apps)
            .withPositiveButton(R.string.SPLASH_NORMAL_UPDATE_BUTTON_TEXT_POSITIVE) { presenter.onUpdateAccepted() }
            .withNegativeButton(R.string.SPLASH_NORMAL_UPDATE_BUTTON_TEXT_NEGATIVE) { presenter.onUpdateDeclined(false) }
            .show()
    }

    override fun toPlayStorePage() {
        // The returned request code is kept so onActivityResult can recognise the return from the
        // Play Store.
        RC_PLAY_STORE = IntentUtils.playStore(this, APP_PACKAGE_NAME)
    }

    override fun closeApplication() {
        finishAffinity()
    }

    override fun toHomePage() {
        openActivity("main", null, StartOptions(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * With a null or empty route, this opens main and clears the task. When this activity is the
     * task root, main and the route are launched as an internal route chain with the original
     * extras. Otherwise the route is opened directly, and the task is cleared.
     */
    override fun toRoutedPage(route: String?) {
        val extras = intent.extras
        if (route.isNullOrEmpty()) {
            openActivity("main", null, StartOptions(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        } else {
            if (isTaskRoot) {
                navigation.launchInternalRoute(this, arrayOf("main", route), extras)
            } else {
                openActivity(route, extras, StartOptions(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    override fun toInsertPIN() {
        val intent = Intent(this, AVerifyPin::class.java).apply {
            putExtra("MODE", "AUTH")
            putExtra("ENABLE_LOGOUT", true)
        }
        pinResultLauncher.launch(intent)
    }

    override fun toCreatePIN() {
        val intent = Intent(this, ACreatePin::class.java).apply {
            putExtra("ENABLE_BACK", false)
        }
        pinResultLauncher.launch(intent)
    }

    override fun registerCleverTapFCMToken(fcmToken: String?) {
        // A null or empty token is ignored. getDefaultInstance can return null, so the push call
        // is null-safe.
        if (fcmToken.isNullOrEmpty()) return
        val cleverTap = CleverTapAPI.getDefaultInstance(this)
        cleverTap?.pushFcmRegistrationId(fcmToken, true)
    }

    override fun toWelcomePage() {
        startActivity(Intent(this, AWelcome::class.java))
        // Finishing here keeps Back from returning to this startup screen.
        finish()
    }

    override fun toLogoutPage() {
        // SINGLE_TOP avoids stacking a second logout screen when one is already on top, and
        // NO_ANIMATION suppresses the transition.
        openActivity(
            "logout",
            null,
            StartOptions(
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
        )
    }

    override fun navigateToAccountSecurity() {
        openActivity("account_security", null, StartOptions(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Matches only the code stored by toPlayStorePage. All other results go to the default
        // handling.
        if (requestCode == RC_PLAY_STORE) {
            presenter.onReady() // in case user come back from play store
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun navigateToVerification() {
        // The verification screen gets the type "notification" and approval data built from this
        // activity's intent extras. Its result comes back through verification2FaResultLauncher.
        openActivityWithLauncher("account_security_verification", verification2FaResultLauncher, bundleOf(
            "TYPE" to "notification",
            "DATA" to ResponseTrustedDeviceApproval.getInstance(intent.extras)
        ))
    }
}
