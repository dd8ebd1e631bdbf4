package brasaren.co.id

import brasaren.co.id.pages.main.AMain
import brasaren.co.id.pages.splash.ASplash
import brasaren.stub.server.StubBackend
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sen.com.auth.pages.verifyPin.AVerifyPin

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = AppDriver.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @Test
    fun signingInWithAKnownUserReachesMainWithItsTabs() {
        val driver = AppDriver().launch(ASplash::class.java).signIn("demo@brasaren.test", "Demo1234!", "1234")
        assertEquals(AMain::class.java, driver.top.javaClass)
        val tabs = driver.view("tabs") as TabLayout
        val app = driver.top
        assertTrue(tabs.tabCount >= 4)
        assertEquals(app.getString(R.string.MAIN_TAB_NAME_HOME), tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        assertTrue(driver.errors.isEmpty())
    }

    @Test
    fun aWrongPinShowsTheErrorAndStaysOnThePinScreen() {
        val driver = AppDriver().launch(ASplash::class.java).signIn("demo@brasaren.test", "Demo1234!", "4321")
        assertEquals(AVerifyPin::class.java, driver.top.javaClass)
        assertTrue(driver.view("tvPinError").isShown)
    }
}
