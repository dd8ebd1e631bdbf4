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
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.feature.kyc.pages.videoKYC.KYCVideoActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.annotation.GraphicsMode
import com.otaliastudios.cameraview.VideoResult
import id.co.brasaren.feature.kyc.pages.successKYC.ASuccessKYC
import id.co.brasaren.feature.kyc.pages.resubmitKYC.AResubmitKYC
import org.robolectric.shadows.ShadowToast
import android.view.MotionEvent
import java.util.Base64
import java.io.File

/** Account jobs from the welcome screen and from Profile: registration, forgot password, logout, connected devices, KYC. */
class AccountJobsTest : AppTest() {

    @Test
    fun registeringANewEmailCreatesTheUserWithItsPinAndReachesMain() {
        val driver = AppDriver().launch(ASplash::class.java)
        // The console's label is the email button's own, and no separate text on the screen says it.
        assertEquals(listOf("Daftar dengan Email"), driver.texts().filter { "Email" in it })
        assertEquals(driver.view("btnInputEmail"), driver.view("tv_input_email").parent)
        driver.click("btnInputEmail").type("et_email", "baru@brasaren.test").click("btn_next")
            .type("etPassword", "Baru1234!")
            .type("etPasswordConfirmation", "Baru1234?")
        // A confirmation that differs is refused on the form.
        assertTrue(driver.texts().contains("Kata sandi tidak sama"))
        assertFalse(driver.view("btnRegister").isEnabled)

        driver.type("etPasswordConfirmation", "Baru1234!").click("btnRegister")
        "1209".forEach { driver.click("btnNumPad$it") }
        "1209".forEach { driver.click("btnNumPad$it") }

        // Main opens, and its Home takes a newly registered user on to the KYC form once, when the KYC summary has come.
        driver.waitFor("Siapkan KTP asli kamu")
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

    /** The confirm-password screen's "Lupa kata sandi?" opens that same reset page, which sends the link. */
    @Test
    fun confirmPasswordsForgotLinkOpensTheResetPage() {
        val driver = signedIn().open("confirm_password").click("btnResetPassword")
        assertEquals(AForgotPassword::class.java, driver.top.javaClass)
        driver.type("etEmail", EMAIL).click("btnForgotPass")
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

    /** Native graphics: the signature pad keeps its strokes in a bitmap, which the app crops and sends. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewUserFillsInAndSubmitsKyc() {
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
            driver.waitFor("Siapkan KTP asli kamu")
            assertEquals(ASwitchKYC::class.java, driver.top.javaClass)

            driver.click("btnAction").click("btnAction") // the guide's button, then the camera's shutter
            assertEquals(AGeneralKYC::class.java, driver.top.javaClass)
            assertTrue(driver.texts().containsAll(listOf("Periksa foto KTP kamu", "Foto Ulang")))
            driver.click("btnAction").waitFor("Nama Lengkap sesuai KTP")
            // The form loads its occupations under the loader, then draws its page again (the old copy fades into the new): tap once it shows once.
            repeat(10) { if (driver.view("vLoading").isShown || driver.texts().count { it == "NIK" } > 1) driver.settle() }
            val user = backend.state.userByLogin("baru@brasaren.test")!!
            assertTrue(user.kycSubmission["ktp_file_length"] as Int > 0)

            // The stand-in reads no ID card, so the form asks for its data and refuses an empty NIK.
            driver.click("btnAction").waitFor("NIK wajib diisi")
            assertTrue(driver.texts().contains("NIK wajib diisi"))

            // The card's data (the NIK's digits hold the birth date the registry checks), then the second page.
            driver.type("etNIK", "3174055105900003").type("etFullName", "Siti Rahmawati")
                .type("etDateOfBirth", "11051990").type("etAddress", "Jl. Melati No. 5 RT 01 RW 02")
                .click("etPlaceOfBirth").waitFor("Kota Jakarta Selatan").clickText("Kota Jakarta Selatan")
                .click("btnAction")
            assertEquals("3174055105900003", user.kycSubmission["id_number"])
            driver.click("etCity").waitFor("Kota Surabaya").clickText("Kota Surabaya")
                .choose("etIncome", "Rp10 juta - Rp50 juta").type("etPhoneNumber", "081298765432")
            assertTrue(driver.texts().containsAll(listOf("Kota Surabaya", "Rp10 juta - Rp50 juta", "081298765432")))

            // The coin form's next step is the video selfie: its button opens the recorder.
            driver.click("btnAction").waitFor("Rekam Video Selfie").click("btnAction")
            assertEquals(KYCVideoActivity::class.java, driver.top.javaClass)
            assertTrue(driver.texts().contains("Posisikan wajahmu di dalam bingkai, lalu tekan tombol rekam"))

            // CameraView records through an OpenGL preview, which Robolectric never gives a surface: the recording (a
            // small video file) comes to the app's listeners as CameraView hands it over on a device.
            val video = File.createTempFile("selfie", ".mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }); deleteOnExit() }
            val recorded = ReflectionHelpers.callConstructor(VideoResult.Stub::class.java).apply { file = video; isSnapshot = true }
            ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getField(driver.view("camera"), "mCameraCallbacks"),
                "dispatchOnVideoTaken", ReflectionHelpers.ClassParameter.from(VideoResult.Stub::class.java, recorded))
            driver.waitFor("Pilih Bank")

            // The bank page: the stand-in's validation answers the holder (the name typed on the form), shown on the confirmation sheet.
            driver.click("etBankName").clickText("Bank Mandiri").type("etAccountNumber", "1370098765432").clickText("Lanjut")
            assertTrue(driver.texts().containsAll(listOf("Siti Rahmawati", "SITI RAHMAWATI", "Bank Mandiri", "1370098765432")))
            // The sheet labels the ID card's name and says, above its button, what confirming declares; the stand-in's
            // validation passed (no EC0007002), so the different-name alert stays hidden.
            assertTrue(driver.texts().containsAll(listOf("Nama Lengkap sesuai KTP",
                "Dengan menekan Konfirmasi, saya menyatakan rekening ini atas nama saya sendiri dan datanya sudah benar.")))
            assertFalse(driver.texts().any { it.startsWith("Nama pemilik rekening berbeda") })
            // Nothing is submitted before the last step: the user's KYC is not yet in review.
            assertEquals("INACTIVE", user.kyc)
            driver.clickText("Konfirmasi")

            // The signature: the page's button, then the guide sheet's, open the pad; one stroke across it, then save.
            driver.click("btnAction")
            assertTrue(driver.texts().containsAll(listOf("Ubah Tanda Tangan", "Tanda Tangan")))
            driver.click("btnAction")
            val pad = driver.view("signaturePad")
            (0..20).forEach { i ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 20 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                pad.dispatchTouchEvent(MotionEvent.obtain(0, i * 16L, action, 60f + i * 17, 60f + i * (i % 2 * 30 + 10), 0))
            }
            driver.click("btnTake")

            // The PIN submits the form; the stand-in keeps its data and puts the KYC in review.
            "1209".forEach { driver.click("btnNumPad$it") }
            assertEquals(ASuccessKYC::class.java, driver.top.javaClass)
            assertTrue(driver.texts().containsAll(listOf("Data kamu sudah terkirim dan sedang diverifikasi. Kamu bisa jual beli aset kripto setelah verifikasi selesai.",
                "Bonus referral kamu dikirim setelah data kamu terverifikasi.")))
            assertEquals("IN_PROGRESS", user.kyc)
            assertEquals(listOf("Siti Rahmawati", "BMRIIDJA", "1370098765432", "SITI RAHMAWATI"),
                listOf("first_name", "bank_swift_code", "account_number", "account_owner_name").map { user.kycSubmission[it] })
            assertTrue(Base64.getMimeDecoder().decode(user.kycSubmission["video"] as String).contentEquals(video.readBytes()))
            assertTrue((user.kycSubmission["my_signature"] as String).isNotEmpty())

            // The page takes a friend's referral code: an unknown one is refused on its field, the demo user's is kept.
            driver.type("etReferral", "SALAH99").click("btnAction")
            assertTrue(driver.texts().contains("Kode referral SALAH99 tidak ditemukan"))
            driver.type("etReferral", "DEMO1001").click("btnAction")
            assertEquals(backend.state.userByLogin(EMAIL)!!.id, user.referredBy)
            assertEquals(AMain::class.java, driver.top.javaClass)
            // A new user holds no mutual-fund account, so Home has no invalid one to tell of.
            assertFalse(driver.texts().contains("Rekening bank tidak valid"))

            // Back from KYC, Home's card tells that the data is in review.
            assertTrue(driver.texts().contains("Data kamu sedang diverifikasi"))
        } finally {
            System.clearProperty("brasaren.camera.picture")
        }
    }

    /**
     * Data sent meanwhile (from another device) is in review when Home's "Verifikasi Sekarang" is tapped: the KYC module
     * shows the in-progress sheet, its words and a button that takes a tap (the sheet's picture is bounded) and closes it.
     * Once verified, the profile loads the coin balance.
     */
    @Test
    fun kycTappedWhileTheDataIsInReviewShowsTheInProgressSheet() {
        val user = backend.state.userByLogin(EMAIL)!!.apply { kyc = "INACTIVE" }
        val driver = signedIn() // an unverified user's start opens the KYC module: back to Home
        while (driver.top !is AMain) driver.top.onBackPressed().also { driver.settle() }
        user.kyc = "IN_PROGRESS"
        driver.clickText("Verifikasi Sekarang").waitFor("Saya Mengerti")
        assertTrue(driver.texts().containsAll(listOf("Akun Tidak Aktif", "Transaksi tidak bisa dilakukan karena akun kripto kamu tidak aktif.")))
        driver.clickText("Saya Mengerti")
        assertEquals(AMain::class.java, driver.top.javaClass)
        assertFalse(driver.texts().contains("Saya Mengerti"))
        // Verified meanwhile (the saved status still says not): the profile asks again and loads the balance.
        user.kyc = "ACTIVE"
        driver.click("vProfile")
        assertFalse("the balance loader still spins", driver.view("vLoaderCryptoPower").isShown)
        assertTrue(driver.texts().toString(), "Rp 10.000.000" in driver.texts())
    }

    /** A reviewer asks a submitted field again: Trade's KYC prompt, the resubmit sheet, then the form sends the corrected value. */
    @Test
    fun aUserAskedToCorrectKycDataResubmitsIt() {
        val user = backend.state.userByLogin(EMAIL)!!.apply {
            kycSubmission.putAll(mapOf("first_name" to "Siti Rahmawati", "ktp_address" to "Jl Melati No 5"))
            kycAskedAgain["ktp_address"] = "Tulis alamat lengkap dengan RT dan RW"
            kyc = "WAIT_USER_RESUBMIT"
        }
        val driver = signedIn().mainTab("Trade").clickText("Verifikasi Sekarang")
        assertTrue(driver.texts().containsAll(listOf("Kirim Perbaikan Data?", "Pastikan data yang kamu perbaiki sudah benar.")))
        driver.clickText("Kirim")
        assertEquals(AResubmitKYC::class.java, driver.top.javaClass)
        assertTrue(driver.texts().containsAll(listOf("Alamat sesuai KTP", "Alamat sesuai KTP yang kamu kirim: Jl Melati No 5")))

        driver.type("etForm", "Jl Melati No 7 RT 03 RW 02").click("btnAction")
        assertEquals("Perbaikan data berhasil dikirim", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Jl Melati No 7 RT 03 RW 02", "IN_PROGRESS"), listOf(user.kycSubmission["ktp_address"], user.kyc))
        assertEquals(AMain::class.java, driver.top.javaClass)
    }

    /** Taps a choice field (it opens its list on focus) and picks [option] from the list that pops up. */
    private fun AppDriver.choose(idName: String, option: String) = apply {
        (view(idName) as MajestyEditText).editText?.requestFocus()
        settle()
        val list = descendants(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        val row = (0 until list.adapter.count).first { i ->
            descendants(list.adapter.getView(i, null, list)).any { (it as? TextView)?.text?.toString() == option }
        }
        list.performItemClick(list.adapter.getView(row, null, list), row, list.adapter.getItemId(row))
        settle()
    }

}
