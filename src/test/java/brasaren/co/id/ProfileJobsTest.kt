package brasaren.co.id

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import brasaren.co.id.fragments.profile.ProfileActivity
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
import sen.com.bonus.pages.challenge.AChallenge
import sen.com.coin.pages.coinBankPicker.ACoinBankPicker
import sen.com.user.pages.notificationSettings.NotificationSettingsActivity

/** Profile jobs from AMain: name, notification settings, inbox, rating and the challenge history. */
class ProfileJobsTest : AppTest() {

    @Test
    fun profileShowsTheUsersNameFromTheBackend() {
        backend.state.userByLogin(EMAIL)!!.firstName = "Dewi Lestari"
        val driver = signedIn().click("vProfile")
        assertEquals(ProfileActivity::class.java, driver.top.javaClass)
        assertTrue(driver.texts().contains("Dewi Lestari"))

        // The user profile shows the name whole in its field, and its add-account button opens the bank picker.
        driver.click("vViewProfile")
        assertEquals(AUserProfile::class.java, driver.top.javaClass)
        val name = driver.descendants(driver.view("etFullName")).filterIsInstance<EditText>().single()
        assertEquals("Dewi Lestari", name.text.toString())
        assertTrue(name.paint.measureText("Dewi Lestari") <= name.width - name.totalPaddingLeft - name.totalPaddingRight)
        driver.clickText("Tambah Rekening")
        assertEquals(ACoinBankPicker::class.java, driver.top.javaClass)
    }

    @Test
    fun aNotificationSwitchedOffIsKeptByTheBackendAndShownSoAgain() {
        val driver = signedIn().click("vProfile").clickText("Pengaturan Notifikasi Profil")
        assertTrue(driver.texts().containsAll(listOf("Order beli/jual berhasil", "Order dibatalkan", "Promo dan kampanye")))
        switchOf(driver, "Order dibatalkan").performClick()
        driver.settle()
        assertEquals(mapOf(2 to false), backend.state.userByLogin(EMAIL)!!.notificationSettings)

        driver.top.onBackPressed()
        driver.settle().clickText("Pengaturan Notifikasi Profil")
        assertEquals(NotificationSettingsActivity::class.java, driver.top.javaClass)
        assertFalse(switchOf(driver, "Order dibatalkan").isChecked)
        assertTrue(switchOf(driver, "Order beli/jual berhasil").isChecked)
    }

    @Test
    fun inboxListsTheOrderMessagesAndOpensTheOneTapped() {
        val state = backend.state
        val user = state.userByLogin(EMAIL)!!
        state.placeOrder(user, "BUY", "BTC", "MARKET", null, null, 500_000.0, null, null)
        val sell = state.placeOrder(user, "SELL", "ETH", "LIMIT", 70_000_000.0, 0.1, null, null, null)
        state.cancel(user, sell.id)

        val driver = signedIn()
        (driver.top as BrasarenNavigationActivity).openActivity("inbox")
        driver.settle()
        assertTrue(driver.texts().containsAll(listOf("Order beli BTC berhasil", "Order ETH dibatalkan")))

        driver.clickText("Order ETH dibatalkan")
        assertEquals(CoinTransactionOrderDetailActivity::class.java, driver.top.javaClass)
        assertEquals(setOf("ntf-${sell.id}"), user.readNotifications)
    }

    @Test
    fun theRatingPopupClosesOnLaterAndOpensTheStoreOnRate() {
        val driver = signedIn().click("vProfile").clickText("Beri Rating")
        assertTrue(driver.texts().containsAll(listOf("Suka pakai Brasaren?", "Nanti Saja", "Beri Rating")))
        driver.clickText("Nanti Saja")
        assertFalse(driver.texts().contains("Suka pakai Brasaren?"))

        driver.clickText("Beri Rating")
        driver.view("btnPositive").performClick()
        val store = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=coin.brasaren.co.id", store.dataString)
    }

    @Test
    fun theChallengeHistoryOpensFromTheChallengesScreen() {
        val driver = signedIn()
        (driver.top as BrasarenNavigationActivity).openActivity("challenge_home")
        driver.settle().click("tvStart").clickText("Transaksi 5 kali")
        assertEquals(AChallenge::class.java, driver.top.javaClass)
        assertTrue(driver.texts().containsAll(listOf("Riwayat Tantangan", "Transaksi 5 kali")))
        assertTrue(backend.state.userByLogin(EMAIL)!!.challengeStartedAt != null)
    }

    /** The switch on the settings row whose title is [title]. */
    private fun switchOf(driver: AppDriver, title: String): SwitchCompat {
        val row = driver.descendants(driver.top.window.decorView).first { it is TextView && it.text.toString() == title }
        return generateSequence(row) { it.parent as? View }.mapNotNull { it.findViewById<SwitchCompat>(R.id.switch_button) }.first()
    }

    @Test
    fun darkModeIsChosenFromProfileAndKeptForTheNextStart() {
        val driver = signedIn().click("vProfile").clickText("Mode Gelap")
        assertEquals("Dark Mode", ThemeUtils.getSavedTheme(driver.top))
        assertEquals(Configuration.UI_MODE_NIGHT_YES, driver.top.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(driver.top.getColor(R.color.v3_text_primary), driver.descendants(driver.top.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Mode Terang" }.currentTextColor)
        // The recreated profile offers the way back; the app's start applies the saved choice again.
        driver.clickText("Mode Terang")
        assertEquals("Light Mode", ThemeUtils.getSavedTheme(driver.top))
        assertEquals(Configuration.UI_MODE_NIGHT_NO, driver.top.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
