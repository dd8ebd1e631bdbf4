/*
 * Drives PVerifyPin in VERIFY mode against a remote whose verifyPin always refuses, with a lock
 * length the test changes between tries. A refusal without a lock only shows the error. With a
 * lock, the keypad is disabled and a countdown ticks on the main looper's clock, which the test
 * advances with idleFor until the keypad comes back. The pin data must finish loading before the
 * first entry.
 */
package sen.com.auth.pages.verifyPin

import android.app.Application
import android.content.Context
import android.os.Looper
import brasaren.co.id.BrasarenCoinAuthSettings
import id.co.brasaren.base.analytics.manager.AnalyticsManager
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
import id.co.brasaren.core.user.manager.UserManager
import io.reactivex.Completable
import io.reactivex.Single
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sen.com.Calls
import sen.com.settle
import sen.com.tokenStore
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifyPinLockTest {

    @Test
    fun aWrongPinWithALockDisablesTheKeypadUntilTheLockRunsOut() {
        val app = RuntimeEnvironment.getApplication()
        AuthConfig.initConfig(BrasarenCoinAuthSettings)
        val authPreference = AuthPreference.init(app.getSharedPreferences("auth", Context.MODE_PRIVATE))
        // Read on each verifyPin call, so setting it between entries changes only the next
        // response.
        var lockMinutes = 0
        val server = object : RemoteAuthRepo by unused() {
            override fun verifyPin(pin: String?, isFingerprint: Boolean?) =
                Single.just(PinValidity(false, null, null, lockMinutes).apply { message = "Wrong PIN." })
            override fun requestPinData() =
                Single.just(ResponsePinData(null, "d***@brasaren.test", true, false, 7, "demo@brasaren.test", "Demo", "0812", null))
            override fun saveNotificationChannel() = Completable.complete()
        }
        val calls = Calls()
        val presenter = PVerifyPin(
            AuthManager(unused(), server, tokenStore(app.getSharedPreferences("brasaren_auth", Context.MODE_PRIVATE)), arrayOf()),
            UserManager(unused(), unused()),
            AuthBioMetricManager(app, unused<CryptographyManager>()),
            SecretPreference(app.getSharedPreferences("secret", Context.MODE_PRIVATE)),
            unused(),
            AuthAnalyticManager(Calls().of<AnalyticsManager>(), authPreference),
            authPreference,
            BrasarenPreference.getInstance().apply { init(app.getSharedPreferences("brasaren", Context.MODE_PRIVATE)) },
        )
        // The mode is set and the view attached before onReady, whose work produces the
        // showPinDataState calls awaited below.
        presenter.setMode(PVerifyPin.Mode.VERIFY)
        presenter.attachView(calls.of<VVerifyPin>())
        presenter.onReady()
        val looper = shadowOf(Looper.getMainLooper())
        // onReady yields two showPinDataState calls, and waiting for both keeps them out of the
        // entries below.
        settle { calls.log.count { it.startsWith("showPinDataState") } == 2 }
        fun enter(vararg pin: Int): List<String> {
            calls.log.clear()
            // The vararg IntArray is boxed to Array<Int> and spread into the ArrayList<Int> that
            // onPinUpdated takes.
            presenter.onPinUpdated(arrayListOf(*pin.toTypedArray()))
            settle { calls.log.any { it.startsWith("failedVerifyPin") } }
            return calls.log.toList()
        }

        // Without a lock the error shows and the keypad stays usable.
        assertEquals(listOf("showVerifyingPin()", "failedVerifyPin(Wrong PIN.)"), enter(1, 2, 3, 4))

        // A 5-minute lock disables the keypad, counts the minutes left (rounded up) and enables it
        // again when the time is up.
        lockMinutes = 5
        // The timer's own updates are filtered out, because how many there are depends on how long
        // the wait ran.
        assertEquals(listOf("showVerifyingPin()", "lockedKeyPad(false)", "failedVerifyPin(Wrong PIN.)"), enter(1, 2, 3, 5).filter { !it.startsWith("updateLockedTimer") })
        calls.log.clear()
        // 30 s into the 5-minute lock, 4.5 minutes are left, which rounds up to 5.
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals("updateLockedTimer(5)", calls.log.last())
        looper.idleFor(Duration.ofMinutes(4))
        // After 4.5 minutes in all, half a minute is left, which still rounds up to 1.
        assertEquals("updateLockedTimer(1)", calls.log.last())
        looper.idleFor(Duration.ofSeconds(31))
        // At 5 minutes 1 second the lock is over: the keypad is enabled first, and then the timer
        // shows 0.
        assertEquals(listOf("lockedKeyPad(true)", "updateLockedTimer(0)"), calls.log.takeLast(2))
    }
}
