/*
 * Drives the app under Robolectric from a signed-in main screen and checks profile work on both
 * sides: on the screens, and in the test backend's user record fetched by EMAIL. Each test either
 * changes backend.state before signedIn() so the screens load that change, or acts through the
 * screens and then reads the record to see what the app sent. Driver calls such as click,
 * clickText, type and settle return the driver, so one chain walks from screen to screen. Which
 * screen is showing is checked through the class of driver.top. switchOf finds a settings row's
 * switch by climbing up from the row's title.
 */
package brasaren.co.id

import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.robolectric.annotation.GraphicsMode
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import brasaren.co.id.fragments.profile.ProfileActivity
import brasaren.co.id.pages.main.AMain
import brasaren.co.id.pages.userProfile.AUserProfile
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ThemeUtils
import id.co.brasaren.coin.feature.transaction.pages.orderDetail.CoinTransactionOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sen.com.auth.pages.accountSecurity.status.AccountSecurityStatusActivity
import sen.com.bonus.pages.challenge.AChallenge
import sen.com.bonus.pages.referral.AReferral
import sen.com.coin.pages.coinBankPicker.ACoinBankPicker
import sen.com.user.pages.changePhone.AChangePhone
import sen.com.user.pages.changeUsername.AChangeUsername
import sen.com.user.pages.notificationSettings.NotificationSettingsActivity

/** Profile jobs from AMain: name, notification settings, inbox, rating, the challenge history and sign-ins from other devices. */
class ProfileJobsTest : AppTest() {

    @Test
    fun profileShowsTheUsersNameFromTheBackend() {
        // The name is set before signedIn(), so the profile screens load it from the backend
        // rather than from anything the test types.
        backend.state.userByLogin(EMAIL)!!.firstName = "Dewi Lestari"
        val driver = signedIn().click("vProfile")
        assertEquals(ProfileActivity::class.java, driver.top.javaClass)
        assertTrue(driver.texts().contains("Dewi Lestari"))

        // The user profile shows the name whole in its field, and its add-account button opens the bank picker.
        driver.click("vViewProfile")
        assertEquals(AUserProfile::class.java, driver.top.javaClass)
        // etFullName is a container, and its single EditText descendant holds the text; single()
        // fails if there are none or more than one.
        val name = driver.descendants(driver.view("etFullName")).filterIsInstance<EditText>().single()
        assertEquals("Dewi Lestari", name.text.toString())
        assertWhole(name)
        // The phone button is labelled (with the title of the screen it opens) and opens the change-phone screen.
        val changePhone = RuntimeEnvironment.getApplication().getString(R.string.CHANGE_PHONE_TITLE)
        // The list of shown texts is the failure message, so a missing label prints everything
        // that was on screen.
        assertTrue(driver.texts().toString(), changePhone in driver.texts())
        driver.clickText(changePhone)
        assertEquals(AChangePhone::class.java, driver.top.javaClass)
        // Finishing the change-phone screen and settling returns to AUserProfile, where the
        // add-account text can be clicked.
        driver.top.finish()
        driver.settle()
        driver.clickText("Tambah Rekening")
        assertEquals(ACoinBankPicker::class.java, driver.top.javaClass)
    }

    @Test
    fun aNewPhoneNumberIsKeptByTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        val driver = signedIn().click("vProfile").click("vViewProfile").clickText(app.getString(R.string.CHANGE_PHONE_TITLE))
        assertEquals(AChangePhone::class.java, driver.top.javaClass)
        // No error shows before anything is typed.
        assertFalse(driver.texts().toString(), app.getString(R.string.CHANGE_PHONE_ERROR_PHONE_INVALID) in driver.texts())
        driver.type("etPhone", "0813")
        // A number as short as "0813" brings the error up while typing, before any save.
        assertTrue(driver.texts().toString(), app.getString(R.string.CHANGE_PHONE_ERROR_PHONE_INVALID) in driver.texts())
        // A field that holds no number isn't sent: the app shows its own field error.
        driver.type("etPhone", "").clickText(app.getString(R.string.SAVE))
        assertTrue(driver.texts().toString(), app.getString(R.string.CHANGE_PHONE_ERROR_PHONE_INVALID) in driver.texts())
        assertFalse(driver.texts().toString(), app.getString(R.string.CHANGE_PHONE_FAILED_MESSAGE) in driver.texts())
        // The backend still holds the earlier number, which shows that no request went out.
        assertEquals("081234567890", backend.state.userByLogin(EMAIL)!!.phone)
        driver.type("etPhone", "081398765432").clickText(app.getString(R.string.SAVE))
        assertEquals("081398765432", backend.state.userByLogin(EMAIL)!!.phone)
        // ShadowToast reads the latest toast text, which is the success message only after the
        // backend has accepted the number.
        assertEquals(app.getString(R.string.CHANGE_PHONE_SUCCESS_MESSAGE), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNotificationSwitchedOffIsKeptByTheBackendAndShownSoAgain() {
        val driver = signedIn().click("vProfile").clickText("Pengaturan Notifikasi")
        assertTrue(driver.texts().containsAll(listOf("Order beli/jual berhasil", "Order dibatalkan", "Promo dan kampanye")))
        // The tap goes to the switch found under the row titled "Order dibatalkan".
        driver.tap(switchOf(driver, "Order dibatalkan"))
        // The stored map holds exactly one entry, so no other switch was written by this tap.
        assertEquals(mapOf(2 to false), backend.state.userByLogin(EMAIL)!!.notificationSettings)

        // Going back and reopening creates a new settings screen, so its switch states come from a
        // fresh load and not from the screen that was tapped.
        driver.top.onBackPressed()
        driver.settle().clickText("Pengaturan Notifikasi")
        assertEquals(NotificationSettingsActivity::class.java, driver.top.javaClass)
        assertFalse(switchOf(driver, "Order dibatalkan").isChecked)
        // The untouched switch stays on, which shows that each switch keeps its own value.
        assertTrue(switchOf(driver, "Order beli/jual berhasil").isChecked)
    }

    @Test
    fun inboxListsTheOrderMessagesAndOpensTheOneTapped() {
        val state = backend.state
        val user = state.userByLogin(EMAIL)!!
        // Both orders are placed straight into backend state, and the second is cancelled, so the
        // inbox should list one success and one cancellation.
        state.placeOrder(user, "BUY", "BTC", "MARKET", null, null, 500_000.0, null, null)
        val sell = state.placeOrder(user, "SELL", "ETH", "LIMIT", 70_000_000.0, 0.1, null, null, null)
        state.cancel(user, sell.id)

        val driver = signedIn()
        (driver.top as BrasarenNavigationActivity).openActivity("inbox")
        driver.settle()
        assertTrue(driver.texts().containsAll(listOf("Order beli BTC berhasil", "Order ETH dibatalkan")))

        driver.clickText("Order ETH dibatalkan")
        assertEquals(CoinTransactionOrderDetailActivity::class.java, driver.top.javaClass)
        // Only the tapped message is marked read; its id is "ntf-" followed by the order id.
        assertEquals(setOf("ntf-${sell.id}"), user.readNotifications)
    }

    @Test
    fun theRatingPopupClosesOnLaterAndOpensTheStoreOnRate() {
        val driver = signedIn().click("vProfile").clickText("Beri Rating")
        assertTrue(driver.texts().containsAll(listOf("Suka pakai Brasaren?", "Nanti Saja", "Beri Rating")))
        driver.clickText("Nanti Saja")
        assertFalse(driver.texts().contains("Suka pakai Brasaren?"))

        driver.clickText("Beri Rating")
        // performClick is called on btnPositive directly.
        driver.view("btnPositive").performClick()
        // peekNextStartedActivity returns the intent the app started without running it, so its
        // action and store URL can be checked.
        val store = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=coin.brasaren.co.id", store.dataString)
    }

    @Test
    fun theChallengeHistoryOpensFromTheChallengesScreen() {
        val driver = signedIn()
        (driver.top as BrasarenNavigationActivity).openActivity("challenge_home")
        // tvStart starts the challenge, and the challenge's title then opens AChallenge.
        driver.settle().click("tvStart").clickText("Transaksi 5 kali")
        assertEquals(AChallenge::class.java, driver.top.javaClass)
        assertTrue(driver.texts().containsAll(listOf("Riwayat Tantangan", "Transaksi 5 kali")))
        // Starting the challenge records a start time on the user.
        assertTrue(backend.state.userByLogin(EMAIL)!!.challengeStartedAt != null)
        // The finished first top-up's progress bar fills its track, which has a size.
        val bar = driver.descendants(driver.view("rvListFinish")).first { it.id == R.id.vProgressIndicator }
        // A bar whose width equals its parent's width fills the track. The size is the failure
        // message.
        assertTrue("${bar.width}x${bar.height}", bar.width > 0 && bar.width == (bar.parent as View).width && bar.height > 0)
        // The unfinished "Ajak 3 teman" card's button opens the referral page, which loads the user's code.
        driver.clickText("Ajak Teman")
        assertEquals(AReferral::class.java, driver.top.javaClass)
        assertTrue(driver.texts().toString(), backend.state.userByLogin(EMAIL)!!.referralCode in driver.texts())
    }

    @Test
    fun aSignInFromAnotherDeviceIsVerifiedOrRefusedFromItsPush() {
        val user = backend.state.userByLogin(EMAIL)!!
        val app = RuntimeEnvironment.getApplication()
        val driver = signedIn()
        // The push the backend sends the signed-in device when another device of the user asks to sign in.
        fun askFrom(signature: String, name: String) {
            // The device is registered in backend state before the push, so the request names a
            // device the backend knows.
            backend.state.seeDevice(user, signature, name)
            // push returns the notification it built; sending its contentIntent acts as the user
            // tapping it.
            driver.push("gcm.n.title" to "Apakah ini kamu?", "android_cta" to "account_security_verification",
                "requested_device_id" to signature, "requested_device_name" to name, "email" to EMAIL,
                "token" to backend.state.issue(user, "pin", 600_000)).contentIntent.send()
            val notifications = app.getSystemService(NotificationManager::class.java)
            notifications.cancelAll() // tapped, it goes (auto-cancel)
            driver.settle()
        }
        askFrom("pixel-8", "Pixel 8")
        assertTrue(driver.texts().contains("Pixel 8"))
        // Verify leads to PIN entry, and waitFor holds until "Masukkan PIN" is shown.
        driver.clickText(app.getString(R.string.ACCOUNT_SECURITY_VERIFICATION_NOTIFICATION_VERIFY)).waitFor("Masukkan PIN")
        // Each digit of PIN is typed by the keypad button whose id is "btnNumPad" followed by that
        // digit.
        PIN.forEach { driver.click("btnNumPad$it") }
        assertEquals(AMain::class.java, driver.top.javaClass)
        // Verifying with the PIN marks that device, and only that one, as trusted.
        assertTrue(user.devices.single { it.signature == "pixel-8" }.trusted)

        // The second request runs on the same driver and is refused this time.
        askFrom("galaxy-s24", "Galaxy S24")
        driver.clickText(app.getString(R.string.ACCOUNT_SECURITY_VERIFICATION_NOTIFICATION_REJECT))
        assertEquals(AccountSecurityStatusActivity::class.java, driver.top.javaClass)
        assertTrue(driver.texts().contains(app.getString(R.string.ACCOUNT_SECURITY_STATUS_DECLINE_TITLE)))
        // Refusing removes the device record altogether.
        assertTrue(user.devices.none { it.signature == "galaxy-s24" })
    }

    /** The switch on the settings row whose title is [title]. */
    private fun switchOf(driver: AppDriver, title: String): SwitchCompat {
        // The first TextView in the top window whose text equals title; first() throws if none
        // matches.
        val row = driver.descendants(driver.top.window.decorView).first { it is TextView && it.text.toString() == title }
        // Climbs from the title through its parents and returns the first switch_button found in
        // an ancestor's subtree, so the nearest row that holds a switch wins.
        return generateSequence(row) { it.parent as? View }.mapNotNull { it.findViewById<SwitchCompat>(R.id.switch_button) }.first()
    }

    @Test
    fun darkModeIsChosenFromProfileAndKeptForTheNextStart() {
        val driver = signedIn().click("vProfile").clickText("Mode Gelap")
        // The choice is saved as "Dark Mode".
        assertEquals("Dark Mode", ThemeUtils.getSavedTheme(driver.top))
        // Masking uiMode with UI_MODE_NIGHT_MASK leaves only the night bits.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, driver.top.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // The "Mode Terang" label's colour must equal v3_text_primary as resolved in the night
        // configuration.
        assertEquals(driver.top.getColor(R.color.v3_text_primary), driver.descendants(driver.top.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Mode Terang" }.currentTextColor)
        // Pasar's trending chips take their night fills too: the selected one's words read on it.
        driver.top.onBackPressed(); driver.settle().clickText("Pasar").waitFor("Top Losers")
        val chip = driver.descendants(driver.view("rvCategory")).filterIsInstance<TextView>().first { it.text.toString() == "Top Gainers" }
        // The chip's fill is read from its GradientDrawable's ColorStateList default colour.
        assertEquals(driver.top.getColor(R.color.v3_interactive_selected), (chip.background as GradientDrawable).color!!.defaultColor)
        // The send & receive history's filter chips: an unselected one's words read on the sheet.
        driver.mainTab("Portofolio").clickText("Transaksi").clickText("Kirim & Terima").click("vFilter")
        val word = driver.descendants(driver.view("rvStatusType")).filterIsInstance<TextView>().first { it.text.toString() == "Gagal" }
        // The sheet colour is the first ColorDrawable background found on the way up from the
        // word.
        val sheet = generateSequence(word as View) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color }
        assertReads(word, sheet)
        driver.click("ivClose")
        // Words on the night surfaces: Stake's Solana badge, the screener's indicator page (its bars, the selected
        // category) and Pro's order guide (the unselected side).
        assertReads(driver.mainTab("Stake").clickText("Solana").view("tvBadgeTitle"))
        driver.top.onBackPressed()
        // openLink opens the screener landing page from its deep link.
        driver.settle().openLink("brasaren://custom_screener_landing").clickText("Buat Screener Baru")
        val category = driver.descendants(driver.view("rvCategory")).filterIsInstance<TextView>().first { it.text.toString() == "Harga" }
        listOf("tvScreenerName", "tvIndicators").forEach { assertReads(driver.view(it)) }
        // The category's background is its sibling vBackground, found through the shared parent.
        assertReads(category, ((category.parent as View).findViewById<View>(R.id.vBackground).background as ColorDrawable).color)
        // Two backs return to the main screen.
        repeat(2) { driver.top.onBackPressed(); driver.settle() }
        // Switching to Pro mode shows an introduction, which "Lewati" skips.
        driver.mainTab("Trade").waitFor("Mode Trading").clickText("Mode Pro").clickText("Mode Trading").waitFor("Lewati").clickText("Lewati")
        // icOrderType is found among the views next to flCoinTrade, through their parent.
        driver.tap((driver.top.findViewById<View>(R.id.flCoinTrade).parent as View).findViewById(R.id.icOrderType))
        // The within argument keeps the "Limit" click inside the tlOrderTypeSimulation tabs.
        assertReads(driver.clickText("Limit", within = driver.view("tlOrderTypeSimulation")).view("btnSellSimulation"))
        driver.click("ivClose")
        driver.mainTab("Beranda").click("vProfile")
        // The recreated profile offers the way back; the app's start applies the saved choice again.
        driver.clickText("Mode Terang")
        assertEquals("Light Mode", ThemeUtils.getSavedTheme(driver.top))
        // After the switch back, the night bits read NIGHT_NO again.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, driver.top.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    /** Native graphics: the views draw the picked picture's own colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPicturePickedFromTheGalleryBecomesTheProfilePicture() {
        // The temporary file is removed when the JVM exits.
        val picture = File.createTempFile("foto", ".png").apply { deleteOnExit() }
        // A 300x300 picture filled with one colour, so its centre pixel must be that colour
        // wherever scaling puts it.
        val image = java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(0x2E8B57); fillRect(0, 0, 300, 300); dispose() }
        javax.imageio.ImageIO.write(image, "png", picture)
        val driver = signedIn().click("vProfile")
        // galleryPicture is the file the driver hands back when the gallery is opened.
        driver.galleryPicture = picture
        // Returns the centre pixel of an ImageView's drawable as an ARGB int.
        fun centre(id: String) = (driver.view(id) as ImageView).drawable.toBitmap().let { it.getPixel(it.width / 2, it.height / 2) }

        driver.click("vProfilePicture").clickText("Galeri")
        assertEquals(ProfileActivity::class.java, driver.top.javaClass)
        // The backend receives the file's bytes unchanged.
        assertArrayEquals(picture.readBytes(), backend.state.userByLogin(EMAIL)!!.photo)
        // The expected value is the picture's RGB with full alpha 0xFF in front; .toInt() is
        // needed because the literal is a Long.
        assertEquals(0xFF2E8B57.toInt(), centre("ivProfileImage"))
        // The user profile loads it from where the backend serves it.
        driver.click("vViewProfile")
        assertEquals(0xFF2E8B57.toInt(), centre("ivProfile"))
    }

    @Test
    fun aNewUsernameIsKeptByTheBackendAndShownOnTheProfile() {
        val app = RuntimeEnvironment.getApplication()
        val driver = signedIn().click("vProfile").click("vViewProfile").clickText(app.getString(R.string.USER_CHANGE_USERNAME_TITLE))
        assertEquals(AChangeUsername::class.java, driver.top.javaClass)
        driver.type("etUsername", "dewi lestari").clickText(app.getString(R.string.SAVE))
        // A space is refused with the app's own error, shown after Save.
        assertTrue(driver.texts().toString(), app.getString(R.string.USER_CHANGE_USERNAME_ERROR_CONTAINS_SPACE) in driver.texts())
        driver.type("etUsername", "dewi2024")
        // Typing a valid name turns the submit button back on.
        assertTrue(driver.view("btnSubmit").isEnabled)
        driver.clickText(app.getString(R.string.SAVE))
        assertEquals("dewi2024", backend.state.userByLogin(EMAIL)!!.username)
        assertEquals(AUserProfile::class.java, driver.top.javaClass)
        // The new username appears in the profile's field after the screen returns.
        assertEquals("dewi2024", driver.descendants(driver.view("etUsername")).filterIsInstance<EditText>().single().text.toString())
    }

    @Test
    fun aDeleteAccountRequestIsKeptByTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        val driver = signedIn().click("vProfile").click("vViewProfile").clickText(app.getString(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT))
        assertTrue(driver.texts().toString(), app.getString(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT_POPUP_TITLE) in driver.texts())
        // btnPositive confirms the deletion request.
        driver.click("btnPositive")
        assertTrue(backend.state.userByLogin(EMAIL)!!.deletionRequestedAt != null)
        assertTrue(driver.texts().toString(), app.getString(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT_SUCCESS_TITLE) in driver.texts())
        // Asked again, the backend reports the request as being processed: the success screen shows without the question.
        driver.click("btnPositive").clickText(app.getString(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT))
        assertTrue(driver.texts().toString(), app.getString(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT_SUCCESS_TITLE) in driver.texts())
        assertFalse(app.getString(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT_POPUP_TITLE) in driver.texts())
    }
}
