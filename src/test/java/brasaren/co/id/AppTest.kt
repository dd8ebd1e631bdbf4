package brasaren.co.id

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import brasaren.co.id.notification.FCMService
import brasaren.co.id.pages.splash.ASplash
import com.google.firebase.messaging.RemoteMessage
import brasaren.stub.server.StubBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import java.net.ServerSocket
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Base of the app-level job tests: a fresh backend stand-in for each test, and the seeded user signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [DeviceActivityShadow::class])
abstract class AppTest {

    protected lateinit var backend: StubBackend

    /** The handler that KYC screens set for the whole process: a device's next app process starts without it. */
    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    /** The app reads the backend's URL as it starts, before @Before runs: each test's backend takes the same port. */
    @Before
    fun startBackend() {
        backend = StubBackend().start(port)
    }

    @After
    fun stopBackend() {
        AppDriver.endApp()
        backend.shutdown()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    /** The app started from ASplash and signed in as the stand-in's seeded user, on AMain. */
    protected fun signedIn(): AppDriver = AppDriver().launch(ASplash::class.java).signIn(EMAIL, PASSWORD, PIN)

    /** A push the backend sends (its data as the FCM payload), received by the app's FCMService: the notification it posts. */
    protected fun AppDriver.push(vararg data: Pair<String, String>): Notification {
        Robolectric.setupService(FCMService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            data.forEach { (key, value) -> putString(key, value) }
        }))
        settle()
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    /** [text]'s words read at 4.5:1 or more on [on], by default the nearest fill behind them. */
    protected fun assertReads(text: View, on: Int = generateSequence(text) { it.parent as? View }
        .firstNotNullOf { (it.background as? ColorDrawable)?.color ?: (it.background as? GradientDrawable)?.color?.defaultColor }) =
        assertTrue("${(text as TextView).text}", ColorUtils.calculateContrast(text.currentTextColor, on) >= 4.5)

    /** [view]'s words take no more than its room (its width less its paddings), so its one line reads whole. */
    protected fun assertWhole(view: TextView) = with(view) {
        val room = width - totalPaddingLeft - totalPaddingRight
        assertTrue("$text: ${paint.measureText(text.toString())} px in $room px", paint.measureText(text.toString()) <= room)
    }

    /** A link [uri] another app or a message hands to the app (ACTION_VIEW, a new task), opened over what is shown. */
    protected fun AppDriver.openLink(uri: String): AppDriver {
        RuntimeEnvironment.getApplication().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return settle()
    }

    /** AMain's Portfolio tab, past the sheet that introduces sharing (shown once the portfolio has loaded). */
    protected fun AppDriver.portfolio(): AppDriver {
        mainTab("Portofolio")
        repeat(10) { if ("Mengerti" in texts()) return clickText("Mengerti") else settle() }
        throw AssertionError("no sharing introduction on the Portfolio tab")
    }

    companion object {
        /**
         * One port for every test of the JVM: the app keeps the base URL it was first given in static state, so a
         * later test class's app still calls that port.
         */
        private val port: Int by lazy { ServerSocket(0).use { it.localPort } }

        @BeforeClass @JvmStatic
        fun pointAppAtPort() = StubBackend().start(port).also { AppDriver.pointAppAt(it) }.shutdown()

        const val EMAIL = "demo@brasaren.test"
        const val PASSWORD = "Demo1234!"
        const val PIN = "1234"
    }
}
