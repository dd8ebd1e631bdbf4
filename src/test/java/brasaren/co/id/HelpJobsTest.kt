/*
 * Each test signs in the seeded user against a fresh stub backend, drives the app through
 * AppDriver, then checks which activity is on top and what texts it shows. Expected values come
 * from string resources, the backend's state or the console file stubs/remote-config.json, so they
 * follow those sources rather than copies. fromProfile opens a Profile menu row by its string. A
 * push is delivered through AppTest's push helper and fired through its content intent. Links
 * arrive as ACTION_VIEW intents started from the application.
 */
package brasaren.co.id

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import brasaren.co.id.pages.main.AMain
import com.google.gson.JsonParser
import com.yellowmessenger.ymchat.YMChat
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.feature.faq.pages.faq.AFAQ
import id.co.brasaren.feature.faq.pages.faq.detail.AFAQDetail
import id.co.brasaren.feature.faq.pages.faq.groupDetail.AFAQGroupDetail
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import sen.com.auth.pages.verifyPin.AVerifyPin
import sen.com.bonus.pages.referral.AReferral
import sen.com.learn.pages.glossary.GlossaryActivity
import sen.com.learn.pages.learnVideoHomePage.LearnHomePageActivity

/** Help and learning jobs, push notifications and deep links. */
class HelpJobsTest : AppTest() {

    /**
     * Robolectric's application, read again on each access; it resolves strings and starts the
     * link intent.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Resolves a string resource with its format arguments, so the assertions match whatever the
     * app's strings say.
     */
    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    /**
     * Signs in, opens the Profile tab, then taps the menu row whose text is the resource [menu].
     */
    private fun fromProfile(menu: Int): AppDriver = signedIn().click("vProfile").clickText(text(menu))

    @Test
    fun helpFromProfileListsTheCryptoAssetQuestionsAndOpensOne() {
        val driver = fromProfile(R.string.TAB_PROFILE_MENU_FAQ)
        assertEquals(AFAQGroupDetail::class.java, driver.top.javaClass)
        assertTrue(driver.texts().containsAll(listOf("Aset kripto", "Apa itu aset kripto?")))
        driver.clickText("Apa itu aset kripto?")
        assertEquals(AFAQDetail::class.java, driver.top.javaClass)
    }

    /** A rejected user's "Perbaiki Data" on Trade's KYC sheet closes the KYC module, then opens the FAQ above AMain: its popular questions under their title, each opening its answer. */
    @Test
    fun aRejectedUsersFixDataOpensTheFaqAboveMain() {
        // Set before signing in, so the app's first load of the user already sees the rejected
        // status.
        backend.state.userByLogin(EMAIL)!!.kyc = "REJECT"
        val driver = signedIn().mainTab("Trade").clickText("Verifikasi Sekarang").clickText(text(R.string.KYC_REJECTED_POPUP_BUTTON))
        assertEquals(listOf(AMain::class.java, AFAQ::class.java), driver.activities.map { it.javaClass })
        val texts = driver.texts()
        // texts() lists texts in view order, so a greater index means the question sits below the
        // popular title.
        assertTrue(texts.indexOf("Bagaimana cara masuk ke akun?") > texts.indexOf(text(R.string.FAQ_POPULAR_TITLE)))
        driver.clickText("Bagaimana cara masuk ke akun?")
        assertEquals(AFAQDetail::class.java, driver.top.javaClass)
        assertTrue(driver.texts().contains("Masukkan email atau nomor HP dan kata sandi, lalu PIN 4 digit kamu."))
    }

    @Test
    fun communityListShowsTheConsolesEntries() {
        val driver = fromProfile(R.string.TAB_PROFILE_MENU_COMMUNITY_AND_SOCMED)
        // The expected names come from the console file itself, read from a path relative to the
        // test JVM's working directory.
        val console = JsonParser.parseString(File("stubs/remote-config.json").readText()).asJsonObject
        val lists = console.getAsJsonObject("COIN_COMMUNITY_AND_SOCIAL_MEDIA")
        val names = listOf("community_list", "social_media_list").flatMap { lists.getAsJsonArray(it).map { e -> e.asJsonObject.get("name").asString } }
        // containsAll of an empty list is true, so an empty expectation would pass without this
        // check.
        assertTrue(names.isNotEmpty())
        assertTrue(driver.texts().containsAll(names))
    }

    @Test
    fun csChatOpensTheBotWithTheUsersNameAndEmail() {
        val driver = fromProfile(R.string.TAB_PROFILE_MENU_FAQ).click("btnChat")
        val user = backend.state.userByLogin(EMAIL)!!
        // YMChat is a process-wide instance, so the click's effect is read from it rather than
        // from a screen.
        val chat = YMChat.getInstance()
        assertTrue(chat.isBotOpen)
        assertEquals(user.email, chat.config.payload["email"])
        assertEquals(user.firstName, chat.config.payload["username"])
        assertEquals(AFAQGroupDetail::class.java, driver.top.javaClass)
    }

    @Test
    fun glossarySearchFindsTheTerm() {
        val driver = signedIn()
        (driver.top as BrasarenNavigationActivity).openActivity("glossary")
        driver.settle()
        assertEquals(GlossaryActivity::class.java, driver.top.javaClass)
        driver.type("etSearch", "limit")
        (driver.view("etSearch") as android.widget.EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.settle()
        assertTrue(driver.texts().contains("Limit Order"))
        assertTrue(driver.texts().none { it == "Aset Kripto" })
        driver.type("etSearch", "order")
        (driver.view("etSearch") as android.widget.EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Scoped to rvIndexList, so the click lands on the index letter M and not on another text
        // reading "M".
        driver.settle().clickText("M", driver.view("rvIndexList"))
        assertTrue(driver.texts().contains("Market Order"))
        assertTrue(driver.texts().none { it == "Limit Order" })
    }

    @Test
    fun theLearnRouteOpensTheLearningPage() {
        val driver = signedIn().open("learn")
        assertEquals(LearnHomePageActivity::class.java, driver.top.javaClass)
        assertTrue(driver.texts().contains(text(R.string.LEARN_TITLE)))
        // The stand-in's first course and first scheduled event load onto the page, with no retry row.
        assertTrue(driver.texts().containsAll(listOf("Mengenal Aset Kripto", "Webinar Dasar Investasi Kripto")))
        assertFalse(text(R.string.TRY_AGAIN) in driver.texts())
    }

    @Test
    fun tappingAPushOpensTheScreenItNames() {
        // A friend signs up with the seeded user's code, which gives the referral page a friend to
        // count.
        backend.state.register("teman@brasaren.test", "+6281100000001", "Teman1234!", backend.state.userByLogin(EMAIL)!!.referralCode)
        val driver = signedIn()
        // android_cta names the screen to open; push returns the one notification that was posted.
        val notification = driver.push("gcm.n.title" to "Ajak teman", "android_cta" to "referral")
        assertEquals("Ajak teman", notification.extras.getString("android.title"))
        // Sending the content intent stands for a tap on the notification; settle lets the
        // activity start.
        notification.contentIntent.send()
        driver.settle()
        assertEquals(AReferral::class.java, driver.top.javaClass)
        // Counted from the backend's users, so the expected text matches the backend's count
        // whatever else it seeds.
        val friends = backend.state.users.count { it.referredBy == backend.state.userByLogin(EMAIL)!!.id }
        assertTrue(driver.texts().contains(text(R.string.REFERRAL_PLAY_COUNT, friends)))
    }

    @Test
    fun aLinkWhileSignedInAsksForThePinThenOpensItsScreen() {
        val driver = signedIn()
        // A link on the host named by ONE_LINK_HOST, started as a new task over the signed-in app.
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://${text(R.string.ONE_LINK_HOST)}/HgMe")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        driver.settle()
        assertEquals(AVerifyPin::class.java, driver.top.javaClass)
        // Each PIN digit taps its own numpad button: "1234" taps btnNumPad1, then 2, 3 and 4.
        PIN.forEach { driver.click("btnNumPad$it") }
        assertEquals(AReferral::class.java, driver.top.javaClass)
        assertTrue(driver.texts().contains(backend.state.userByLogin(EMAIL)!!.referralCode))
    }
}
