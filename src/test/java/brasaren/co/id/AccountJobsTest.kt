package brasaren.co.id

import brasaren.co.id.pages.main.AMain
import brasaren.co.id.pages.splash.ASplash
import brasaren.stub.server.StubError
import id.co.brasaren.base.core.model.BrasarenToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import sen.com.auth.pages.connectedDevices.ConnectedDevicesActivity
import sen.com.auth.pages.forgotPassword.AForgotPassword
import sen.com.auth.pages.login.ALogin
import sen.com.auth.pages.welcome.AWelcome
import id.co.brasaren.feature.kyc.pages.submitKYC.general.AGeneralKYC
import id.co.brasaren.feature.kyc.pages.switchKYC.ASwitchKYC
import id.co.brasaren.feature.kyc.pages.landingKYC.ALandingKYC
import java.io.File

/** Account jobs from the welcome screen and from Profile: registration, forgot password, logout, connected devices, KYC. */
class AccountJobsTest : AppTest() {

    @Test
    fun registeringANewEmailCreatesTheUserWithItsPinAndReachesMain() {
        val driver = AppDriver().launch(ASplash::class.java)
            .click("btnInputEmail").type("et_email", "baru@brasaren.test").click("btn_next")
            .type("etPassword", "Baru1234!")
            .type("etPasswordConfirmation", "Baru1234?")
        // A confirmation that differs is refused on the form.
        assertTrue(driver.texts().contains("Kata sandi tidak sama"))
        assertFalse(driver.view("btnRegister").isEnabled)

        driver.type("etPasswordConfirmation", "Baru1234!").click("btnRegister")
        "1209".forEach { driver.click("btnNumPad$it") }
        "1209".forEach { driver.click("btnNumPad$it") }

        // Main opens, and its Home takes a newly registered user on to the KYC form once.
        assertEquals(listOf(AMain::class.java, ALandingKYC::class.java, ASwitchKYC::class.java), driver.activities.map { it.javaClass })
        val user = backend.state.userByLogin("baru@brasaren.test")!!
        assertEquals("1209", user.pin)
        assertEquals("Baru1234!", user.password)
        assertEquals("INACTIVE", user.kyc)
    }

    @Test
    fun forgotPasswordSendsTheResetLinkForAKnownEmail() {
        val driver = AppDriver().launch(ASplash::class.java)
            .click("btnInputEmail").type("et_email", EMAIL).click("btn_next")
            .click("btnForgotPass")
        assertEquals(AForgotPassword::class.java, driver.top.javaClass)

        driver.type("etEmail", "demo@brasaren")
        assertTrue(driver.texts().contains("Format email tidak valid"))
        assertFalse(driver.view("btnForgotPass").isEnabled)

        driver.type("etEmail", EMAIL).click("btnForgotPass")
        assertTrue(driver.texts().containsAll(listOf("Cek Email Kamu", "Kembali ke Halaman Masuk")))
        assertNotNull(backend.state.userByLogin(EMAIL)!!.passwordResetRequestedAt)
    }

    @Test
    fun logoutRevokesTheSessionAndSigningInAgainReachesMain() {
        val driver = signedIn().click("vProfile").clickText("Keluar")
        val session = BrasarenToken.instance.raw()
        driver.clickText("Ya")

        assertEquals(AWelcome::class.java, driver.top.javaClass)
        assertThrows(StubError::class.java) { backend.state.userOf("jwt $session", "access") }

        // A wrong password shows the server's message and stays on the login screen.
        driver.click("btnInputEmail").type("et_email", EMAIL).click("btn_next")
            .type("etPassword", "Salah1234!").click("btnLogin")
        assertEquals(ALogin::class.java, driver.top.javaClass)
        assertTrue(driver.texts().contains("Email atau kata sandi yang kamu masukkan salah"))

        driver.type("etPassword", PASSWORD).click("btnLogin")
        PIN.forEach { driver.click("btnNumPad$it") }
        assertEquals(AMain::class.java, driver.top.javaClass)
        assertTrue(driver.errors.isEmpty())
    }

    @Test
    fun connectedDevicesListsTheDevicesAndRemovesOneAfterThePin() {
        val driver = signedIn()
        val user = backend.state.userByLogin(EMAIL)!!
        backend.state.seeDevice(user, "sig-tablet", "Galaxy Tab S9")

        driver.click("vProfile").clickText("Perangkat Terhubung").clickText("Perangkat Terhubung")
        assertEquals(ConnectedDevicesActivity::class.java, driver.top.javaClass)
        assertTrue(driver.texts().containsAll(listOf("Robolectric", "Sesi saat ini", "Galaxy Tab S9")))

        driver.clickText("Hapus").click("btnPositive")
        PIN.forEach { driver.click("btnNumPad$it") }

        assertEquals(ConnectedDevicesActivity::class.java, driver.top.javaClass)
        assertEquals(listOf("Robolectric"), user.devices.map { it.name })
        assertFalse(driver.texts().contains("Galaxy Tab S9"))
        assertTrue(driver.texts().contains("Perangkat berhasil dihapus"))
    }

    @Test
    fun aNewUserIsSentToKycAndItsIdCardPhotoReachesTheBackend() {
        // The camera looks at this picture (the CameraX stand-in), as a user holds the ID card up to it.
        val card = File.createTempFile("ktp", ".png").apply { deleteOnExit() }
        val picture = java.awt.image.BufferedImage(1280, 960, java.awt.image.BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply { color = java.awt.Color(0x3A7BD5); fillRect(0, 0, 1280, 960); dispose() }
        javax.imageio.ImageIO.write(picture, "png", card)
        System.setProperty("brasaren.camera.picture", card.path)
        try {
            val driver = AppDriver().launch(ASplash::class.java)
                .click("btnInputEmail").type("et_email", "baru@brasaren.test").click("btn_next")
                .type("etPassword", "Baru1234!").type("etPasswordConfirmation", "Baru1234!").click("btnRegister")
            repeat(2) { "1209".forEach { driver.click("btnNumPad$it") } }
            // Home sends a user without KYC to its first step once the KYC summary has come.
            driver.waitForText("Siapkan KTP asli kamu")
            assertEquals(ASwitchKYC::class.java, driver.top.javaClass)

            driver.click("btnAction").click("btnAction") // the guide's button, then the camera's shutter
            assertEquals(AGeneralKYC::class.java, driver.top.javaClass)
            assertTrue(driver.texts().containsAll(listOf("Periksa foto KTP kamu", "Foto Ulang")))
            driver.click("btnAction")
            val user = backend.state.userByLogin("baru@brasaren.test")!!
            assertTrue(user.kycSubmission["ktp_file_length"] as Int > 0)

            // The stand-in reads no ID card, so the form asks for its data and refuses an empty NIK.
            driver.click("btnAction")
            assertTrue(driver.texts().contains("NIK wajib diisi"))
            assertEquals("INACTIVE", user.kyc)
        } finally {
            System.clearProperty("brasaren.camera.picture")
        }
    }

    /** Settles until [text] shows (the KYC screens load in several calls after the screen starts). */
    private fun AppDriver.waitForText(text: String) = apply {
        repeat(20) { if (!texts().contains(text)) { Thread.sleep(250); settle() } }
        assertTrue("no \"$text\" on ${top.javaClass.simpleName}: ${texts()}", texts().contains(text))
    }
}
