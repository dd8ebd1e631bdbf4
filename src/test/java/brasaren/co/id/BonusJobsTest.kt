package brasaren.co.id

import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import brasaren.stub.server.Bonus
import brasaren.stub.server.Fmt
import brasaren.stub.server.User
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Test
import sen.com.bonus.di.DemoActivity
import sen.com.bonus.fragments.homeChallenge.AHomeChallenge
import sen.com.bonus.pages.bonusReferredCoin.ABonusReferredCoin
import sen.com.bonus.pages.bonusStockHistory.ABonusStockHistory
import sen.com.bonus.pages.commonReferral.CommonReferralActivity
import sen.com.bonus.pages.friendListReferral.FriendListReferralActivity
import sen.com.bonus.pages.playBonusGeneric.PlayBonusGenericActivity
import sen.com.bonus.pages.referralPoster.AReferralPoster
import sen.com.coin.pages.coinBonusHistory.CoinBonusHistoryActivity

/** Bonus and referral jobs: referral code, common referral, friend list, bonus switch, challenges, carpet game. */
class BonusJobsTest : AppTest() {

    private val me: User get() = backend.state.userByLogin(EMAIL)!!

    /** A friend who signed up with the seeded user's code; qualified ones finished KYC and topped up. */
    private fun friend(name: String, qualified: Boolean): User =
        backend.state.register("${name.lowercase()}@brasaren.test", "+62811${name.length}000000", "Teman1234!", me.referralCode).also {
            it.firstName = name
            if (qualified) { it.kyc = "ACTIVE"; backend.state.topUp(it, 100_000.0) }
        }


    private fun text(id: Int, vararg args: Any) = org.robolectric.RuntimeEnvironment.getApplication().getString(id, *args)

    @Test
    fun referralPageShowsAndCopiesTheUsersCode() {
        val driver = signedIn().open("referral")
        assertEquals(me.referralCode, driver.texts().first { it == me.referralCode })
        driver.click("btnCopy")
        val clipboard = driver.top.getSystemService(ClipboardManager::class.java)
        assertEquals(me.referralCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Its posters (the app asks for them without Authorization), each with the code; Lainnya shares the shown one.
        driver.click("btnSharePoster")
        assertEquals(AReferralPoster::class.java, driver.top.javaClass)
        assertEquals(2, (driver.view("carouselView") as RecyclerView).adapter!!.itemCount)
        assertTrue(driver.texts().toString(), driver.texts().contains(me.referralCode) && driver.texts().none { "exception" in it })
        driver.click("vOther")
        assertEquals(driver.view("vCard").width, BitmapFactory.decodeFile(File(driver.top.cacheDir, "shared_image.png").path).width)
    }

    @Test
    fun commonReferralFromHomeShowsPointsFriendsAndOpensBonusHistory() {
        friend("Teman", qualified = false)
        friend("Sahabat", qualified = true)
        val driver = signedIn().click("ivReferral")
        assertEquals(CommonReferralActivity::class.java, driver.top.javaClass)
        // The cards carry the counts; the toolbar keeps the page's title.
        assertEquals(text(R.string.REFERRAL_SEE_BONUS_TITLE), (driver.view("tvBaseTitle") as TextView).text.toString())
        assertTrue(driver.texts().containsAll(listOf(text(R.string.REFERRAL_PLAY_POINT_COIN, 1), text(R.string.REFERRAL_PLAY_COUNT, 2), me.referralCode)))
        driver.click("cardAvailableReward")
        assertEquals(CoinBonusHistoryActivity::class.java, driver.top.javaClass)
    }

    @Test
    fun friendListRemindsAFriendWhoHasNotDeposited() {
        val teman = friend("Teman", qualified = false)
        val driver = signedIn().click("ivReferral").click("cardFriendList")
        assertEquals(FriendListReferralActivity::class.java, driver.top.javaClass)
        driver.clickText(text(R.string.REFERRAL_TRACKER_BUTTON_REMIND))
        assertTrue(teman.remindedAt > 0)
        assertTrue(driver.texts().contains(text(R.string.REFERRAL_TRACKER_BUTTON_REMINDED)))
    }

    @Test
    fun bonusSwitchOpensTheReferredCoinsCountdownAndTheOtherBonuses() {
        friend("Sahabat", qualified = true)
        val driver = signedIn().open("referral").click("vRewards").click("vReferredCoin")
        assertEquals(ABonusReferredCoin::class.java, driver.top.javaClass)
        // The first bonus still maturing: its period less the days gone by.
        val bonus = me.bonuses.filter { it.maturesAt > System.currentTimeMillis() }.minBy { it.grantedAt }
        val left = bonus.maturityDays - ((System.currentTimeMillis() - bonus.grantedAt) / 86_400_000L).toInt()
        assertTrue(driver.texts().contains(text(R.string.BONUS_REFERRED_COIN_MATURED_COUNTDOWN, left)))
        // The free-fee, stock and buying-power cards: the user has none of these bonuses, which each screen says.
        assertTrue(me.freeFees.isEmpty() && me.stockBonuses.isEmpty() && me.buyingPowerBonuses.isEmpty())
        for (card in listOf("vStockFee", "vStock", "vBonusBuyingPower")) {
            driver.top.finish()
            driver.settle().click(card)
            assertTrue(card + driver.texts(), text(R.string.USER_BONUS_HISTORY_NO_BONUS) in driver.texts() && driver.texts().none { "HTTP" in it })
        }
        // The stock card's list, through its history icon: no stock bonus yet, which the history says (its button, which
        // follows the list, is hidden); with a matured one, the history lists it as done over the button to the portfolio.
        driver.top.finish()
        driver.settle().click("vStock").click("ivBaseRight")
        assertEquals(ABonusStockHistory::class.java, driver.top.javaClass)
        assertTrue(driver.texts().toString(), text(R.string.STOCK_BONUS_HISTORY_NO_DATA) in driver.texts() && driver.texts().none { "HTTP" in it })
        me.stockBonuses += Bonus("BBRI", 500.0, System.currentTimeMillis() - 40 * 86_400_000L, 30)
        driver.top.finish()
        driver.settle().click("ivBaseRight")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("BBRI", "Selesai", text(R.string.COIN_BUY_SUCCESS_BUTTON))))
        // With one still maturing beside it, the stock card's list holds the pending one only, not the matured BBRI.
        me.stockBonuses += Bonus("TLKM", 200.0, System.currentTimeMillis() - 5 * 86_400_000L, 30)
        driver.top.finish()
        driver.settle().top.finish()
        driver.settle().click("vStock")
        assertTrue(driver.texts().toString(), "TLKM" in driver.texts() && "BBRI" !in driver.texts())
    }

    @Test
    fun startingTheChallengeListsTheMissions() {
        val driver = signedIn().open("challenge_home")
        assertEquals(AHomeChallenge::class.java, driver.top.javaClass)
        driver.click("tvStart")
        assertNotNull(me.challengeStartedAt)
        assertTrue(driver.texts().containsAll(listOf("Transaksi 5 kali", "0/5 order", "Top up pertama")))
    }

    @Test
    fun carpetGameClaimsTheReferralBonus() {
        val sahabat = friend("Sahabat", qualified = true)
        val before = me.bonuses.size
        val driver = signedIn().click("ivReferral").click("cardAvailableToken")
        assertEquals(PlayBonusGenericActivity::class.java, driver.top.javaClass)
        driver.click("carpetCenter")
        assertEquals(before + 1, me.bonuses.size)
        assertEquals(listOf(sahabat.id), me.referralClaims)
        val bonus = me.bonuses.last()
        assertTrue(driver.texts().contains(Fmt.num(bonus.quantity, 8) + " " + bonus.assetId))
    }

    @Test
    fun theDemoScreenOpensOnTheBonusListLayout() {
        val driver = signedIn().launch(DemoActivity::class.java)
        assertEquals(DemoActivity::class.java, driver.top.javaClass)
        assertTrue(driver.errors.toString(), driver.errors.isEmpty())
    }
}
