/*
 * Walks PCreatePin through the create-then-confirm flow on a real AuthManager, backed by a fake
 * remote that answers createPin, requestPinData and saveNotificationChannel. The first entry is
 * held, and a differing confirmation is refused without a request. The matching confirmation is
 * sent as a digit string. After that, the access token, profile fields and first-start flag are
 * expected in storage and the view hears successCreatePin. Collaborators off this path are unused
 * proxies, so any call to them throws.
 */
package sen.com.auth.pages.createPin

import android.app.Application
import android.content.Context
import brasaren.co.id.BrasarenCoinAuthSettings
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.SecretPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthBioMetricManager
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.manager.CryptographyManager
import id.co.brasaren.core.auth.model.PinValidity
import id.co.brasaren.core.auth.model.otp.ResponsePinData
import id.co.brasaren.core.auth.remote.RemoteAuthRepo
import id.co.brasaren.core.config.manager.DefaultConfigManager
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sen.com.Calls
import sen.com.settle
import sen.com.tokenStore
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatePinTest {

    @Test
    fun thePinIsCreatedOnlyWhenTheConfirmationRepeatsIt() {
        val app = RuntimeEnvironment.getApplication()
        AuthConfig.initConfig(BrasarenCoinAuthSettings)
        val authPreference = AuthPreference.init(app.getSharedPreferences("auth", Context.MODE_PRIVATE))
        val sentPins = mutableListOf<String?>()
        val server = object : RemoteAuthRepo by unused() {
            // Records each PIN sent, so the test can show that the mismatch sent none and the
            // match sent exactly one.
            override fun createPin(newPin: String?) =
                Single.just(PinValidity(true, "access-1", "refresh-1")).also { sentPins += newPin }
            // This profile data is expected in AuthPreference after creation. The test checks the
            // user id and email taken from it.
            override fun requestPinData() =
                Single.just(ResponsePinData(null, "d***@brasaren.test", true, false, 7, "demo@brasaren.test", "Demo", "0812", null))
            override fun saveNotificationChannel() = Completable.complete()
        }
        val calls = Calls()
        // AuthBioMetricManager is given a CryptographyManager that throws on any call.
        val presenter = PCreatePin(
            AuthManager(unused(), server, tokenStore(app.getSharedPreferences("brasaren_auth", Context.MODE_PRIVATE)), arrayOf()),
            AuthBioMetricManager(app, unused<CryptographyManager>()),
            SecretPreference(app.getSharedPreferences("secret", Context.MODE_PRIVATE)),
            // Nothing saved from the remote config: biometrics are not offered.
            DefaultConfigManager(unused(), BrasarenPreference.getInstance().apply { init(app.getSharedPreferences("brasaren", Context.MODE_PRIVATE)) }, calls.of<AnalyticsManager>(), unused()),
            authPreference,
            AuthAnalyticManager(calls.of<AnalyticsManager>(), authPreference),
        )
        presenter.attachView(calls.of<VCreatePin>())

        // First pass: the four digits are kept and the screen moves to the confirmation step.
        presenter.onCreatingPin(arrayListOf(1, 2, 0, 9))
        assertEquals("updatePinProgress(true)", calls.log.last())
        presenter.isConfirmPin = true // as ACreatePin does once the confirm step shows

        // A confirmation that differs shows the error and sends nothing.
        presenter.onCreatingPin(arrayListOf(1, 2, 0, 8))
        assertEquals("showErrorPin(false)", calls.log.last())
        // An empty sentPins list shows the mismatch was caught before any createPin call.
        assertTrue(sentPins.isEmpty())

        // Repeating the first PIN creates it: the server gets that PIN, the access token is kept,
        // the profile is saved and the screen finishes.
        presenter.onCreatingPin(arrayListOf(1, 2, 0, 9))
        // Waits for either outcome, so a failed creation shows up in the asserts below rather than
        // as a long wait.
        settle { calls.log.any { it.startsWith("successCreatePin") || it.startsWith("failedCreatePin") } }
        // The digits 1, 2, 0 and 9 reach the server joined as the string 1209.
        assertEquals(listOf<String?>("1209"), sentPins)
        // access-1 is PinValidity's second field. BrasarenToken keeps it in the same preferences
        // file that tokenStore bound.
        assertEquals("access-1", BrasarenToken.instance.raw())
        assertEquals(7, authPreference.userId)
        assertEquals("demo@brasaren.test", authPreference.email)
        assertTrue(authPreference.firstStartApp)
        // The assert message is the whole log, so a failure shows which view calls were made.
        assertTrue(calls.log.toString(), "successCreatePin()" in calls.log)
        // The biometrics that are not offered never reach the view.
        assertTrue(calls.log.none { it.startsWith("registerBioMetrics") })
    }
}
