/*
 * Signs in through the app's own screens, starting from ASplash, against the stub backend that
 * AppTest holds as `backend`, with each step driven by an AppDriver. Each test then checks three
 * things: which activity ends on top, the texts it shows, and the user record the backend keeps
 * under EMAIL. Several tests change that record before launching or read it back afterwards.
 */
package brasaren.co.id

import brasaren.co.id.pages.main.AMain
import brasaren.co.id.pages.splash.ASplash
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sen.com.auth.pages.createPin.ACreatePin
import sen.com.auth.pages.login.ALogin
import sen.com.auth.pages.verifyPin.AVerifyPin

class SignInTest : AppTest() {

    @Test
    fun signingInWithAKnownUserReachesMainWithItsTabs() {
        val driver = signedIn()
        assertEquals(AMain::class.java, driver.top.javaClass)
        val main = driver.top
        // AMain's own tab bar: the one whose tabs are the main sections; Home is selected.
        val tabs = driver.mainTabs()
        // The labels are read in tab order, so the first two must be Home then Discovery.
        val names = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf(R.string.MAIN_TAB_NAME_HOME, R.string.MAIN_TAB_NAME_DISCOVERY).map { main.getString(it) }, names.take(2))
        assertEquals(main.getString(R.string.MAIN_TAB_NAME_HOME), names[tabs.selectedTabPosition])
        assertTrue(driver.errors.isEmpty())
    }

    @Test
    fun aWrongPinShowsTheErrorAndStaysOnThePinScreen() {
        // "4321" is a PIN the seeded user doesn't have, so verification must fail.
        val driver = AppDriver().launch(ASplash::class.java).signIn(EMAIL, PASSWORD, "4321")
        assertEquals(AVerifyPin::class.java, driver.top.javaClass)
        assertTrue(driver.view("tvPinError").isShown)
        // All ten digit keys are still on screen, so the pad stays usable for another try.
        assertTrue(driver.texts().containsAll((0..9).map { "$it" }))
    }

    @Test
    fun aUserWithoutAPinCreatesOneAfterAMismatchedConfirmation() {
        // With its PIN cleared, the backend's user is sent to PIN creation after the password.
        backend.state.userByLogin(EMAIL)!!.pin = null
        val driver = AppDriver().launch(ASplash::class.java)
            .click("btnInputEmail").type("et_email", EMAIL).click("btn_next")
            .type("etPassword", PASSWORD).click("btnLogin")
        "1209".forEach { driver.click("btnNumPad$it") }
        "1290".forEach { driver.click("btnNumPad$it") }
        // "1290" doesn't match the "1209" typed first, so ACreatePin stays on top with its
        // mismatch text.
        assertEquals(ACreatePin::class.java, driver.top.javaClass)
        assertTrue(driver.texts().contains("PIN tidak sama"))

        "1209".forEach { driver.click("btnNumPad$it") }
        assertEquals(AMain::class.java, driver.top.javaClass)
        // The second matching entry is what the backend stores as the user's PIN.
        assertEquals("1209", backend.state.userByLogin(EMAIL)!!.pin)
    }

    @Test
    fun aNewGoogleAccountRegistersAndThenSignsInAgainWithItsPin() {
        val driver = AppDriver().launch(ASplash::class.java)
        // The picker closed without an account: the app's own failure text.
        driver.click("btnGoogleSignIn")
        assertTrue(driver.texts().contains("Canceled"))

        // The console's simplified registration takes the new account straight on to PIN creation.
        driver.googleAccount = "sari.google@gmail.com" to "Sari Google"
        driver.click("btn_positive").click("btnGoogleSignIn")
        "12091209".forEach { driver.click("btnNumPad$it") }
        // "12091209" is the new PIN typed, then typed again to confirm it.
        assertEquals(AMain::class.java, driver.activities.first().javaClass)
        val user = backend.state.userByLogin("sari.google@gmail.com")!!
        assertEquals(listOf("Sari Google", "1209"), listOf(user.firstName, user.pin))

        // Signed out, the same account signs in with its PIN.
        while (driver.top !is AMain) driver.top.onBackPressed().also { driver.settle() }
        driver.click("vProfile").clickText("Keluar").clickText("Ya").click("btnGoogleSignIn")
        assertEquals(AVerifyPin::class.java, driver.top.javaClass)
        "1209".forEach { driver.click("btnNumPad$it") }
        assertEquals(AMain::class.java, driver.activities.first().javaClass)
        // Three users in all after both Google sign-ins, the one registered included.
        assertEquals(3, backend.state.users.size)
        assertTrue(driver.errors.isEmpty())
    }

    @Test
    fun aWrongPasswordShowsTheBackendsErrorAndStaysOnTheLoginScreen() {
        val driver = AppDriver().launch(ASplash::class.java)
            .click("btnInputEmail").type("et_email", EMAIL).click("btn_next")
            .type("etPassword", "Salah1234!").click("btnLogin")
        assertEquals(ALogin::class.java, driver.top.javaClass)
        // The shown texts are the failure message, so a miss reports what the screen said instead.
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("kata sandi yang kamu masukkan salah") })
    }
}
