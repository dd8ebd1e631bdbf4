package brasaren.co.id

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import brasaren.stub.server.Assets
import com.google.android.material.tabs.TabLayout
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import sen.com.coin.pages.coinBonusHistory.CoinBonusHistoryActivity
import sen.com.coin.pages.coinDetailPortfolio.ACoinDetailPortfolio
import sen.com.coin.pages.coinPortfolioShare.ACoinPortfolioShare

class PortfolioJobsTest : AppTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the eye is drawn as on a device
    fun thePortfolioTabListsEachHeldCoinWithItsValueAndReturn() {
        val d = signedIn().portfolio()
        val texts = d.texts()
        // SOL: 3 at Rp2.400.000 bought at Rp2.150.000; ETH: 0,4 at Rp58.000.000 bought at Rp60.500.000.
        assertTrue(texts.joinToString(" | "), texts.containsAll(listOf("SOL", "3 SOL", "Rp7.200.000", "+Rp750.000 ( +11,63% )")))
        assertTrue(texts.containsAll(listOf("ETH", "0,4 ETH", "Rp23.200.000", "-Rp1.000.000 ( -4,13% )")))
        assertTrue(texts.containsAll(listOf("BTC", "0,0025 BTC")))
        assertFalse(texts.any { it.contains("RpRp") || it.contains("ETH ETH") || it.contains("++") })
        // Further down, under Earn, the staked ETH and its reward.
        val earn = d.descendants(d.view("flPortfolioStake")).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(earn.joinToString(" | "), earn.containsAll(listOf("ETH", "0,1 ETH", "0,00042 ETH")))
        val user = backend.state.userByLogin(EMAIL)!!
        assertEquals(3.0, user.holdings["SOL"]!!.quantity, 0.0)
        // The eye hides the total and takes its other shape (both states wear one tint).
        fun eye() = d.view("ivVisibility").let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) } }
        val shown = eye()
        d.click("ivVisibility")
        assertTrue(d.texts().toString(), "Rp••••••" in d.texts())
        assertFalse("eye unchanged", shown.sameAs(eye()))
    }

    @Test
    fun theSortSheetsSixOptionsShowAndTheChosenOneReSortsTheHoldings() {
        val d = signedIn().portfolio().click("vHeader")
        val options = listOf("A-Z", "Z-A", "Nilai Tertinggi", "Nilai Terendah", "Return Tertinggi", "Return Terendah")
        assertTrue(d.texts().toString(), d.texts().containsAll(options + "Urutkan Portofolio"))
        d.clickText("Nilai Terendah").click("btnPositive")
        val coins = d.descendants(d.view("rvList")).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertEquals(listOf("BTC", "SOL", "ETH"), coins.filter { it in listOf("BTC", "ETH", "SOL") })
    }

    /** A push to the portfolio's transactions starts a main screen on the Portfolio tab, on its transactions. */
    @Test
    fun aPushToThePortfoliosTransactionsOpensThatPage() {
        val d = signedIn()
        d.push("gcm.n.title" to "Riwayat", "android_cta" to "main/4Lmz/transaction").contentIntent.send()
        repeat(10) { if (d.settle().mainTabs().selectedTabPosition != 5) d.settle() }
        assertEquals(5, d.mainTabs().selectedTabPosition)
        assertEquals(1, (d.view("vpPortfolio") as ViewPager2).currentItem)
    }

    @Test
    fun tappingACoinRowOpensItsPortfolio() {
        val d = signedIn().portfolio().clickText("SOL")
        assertEquals(ACoinDetailPortfolio::class.java, d.top.javaClass)
        val sol = backend.state.userByLogin(EMAIL)!!.holdings["SOL"]!!
        val texts = d.texts()
        // Value = quantity × price, return = value − quantity × average price.
        assertEquals(2_150_000.0, sol.avgPrice, 0.0)
        assertTrue(texts.joinToString(" | "), texts.containsAll(listOf("= Rp7.200.000", "+Rp750.000 (+11,63%)", "Rp2.150.000", "SOL/IDR", "Rp2.400.000")))
        // The info icon by the unrealized return opens its explanation sheet.
        assertTrue(d.click("ivInfoPnL").texts().containsAll(listOf("Persentase dihitung dari selisih tersebut dibagi modal.", "Selisih ini dapat berubah mengikuti harga pasar.")))
        assertTrue(d.errors.isEmpty())
    }

    @Test
    fun sharingThePortfolioDrawsTheCardWithTheStandInsPicture() {
        val d = signedIn().portfolio()
        val share = d.view("ivShare")
        assertTrue(share.isShown)
        d.tap(share)
        assertEquals(ACoinPortfolioShare::class.java, d.top.javaClass)
        // The card shows the portfolio's return and the theme's picture, which the stand-in served.
        assertTrue(d.texts().joinToString(" | "), d.texts().containsAll(listOf("Imbal Hasil", "-0,13 %")))
        assertNotNull((d.view("ivOverlay") as ImageView).drawable)
        assertFalse(d.texts().contains("Gagal mengunduh gambar"))
        assertTrue(d.view("vOther").isEnabled)
        d.click("vOther")
        val card = File(d.top.cacheDir, "shared_image.png")
        assertTrue(card.exists())
        assertEquals(d.view("vCard").width, BitmapFactory.decodeFile(card.path).width)

        // From a coin's portfolio, the card also shows the coin, its price and the average price.
        d.top.finish()
        d.settle().clickText("SOL")
        d.click("ivBaseRight")
        assertTrue(d.texts().joinToString(" | "), d.texts().containsAll(listOf("SOL", "Rp2.400.000", "Rp2.150.000", "+11,63 %")))
        assertNotNull((d.view("ivOverlay") as ImageView).drawable)

        // When the theme's picture can't be had, the app says so and the card and its share buttons still come back.
        d.top.finish()
        d.settle().top.finish()
        val base = Assets.base
        try {
            Assets.base = base + "missing/"
            d.settle().click("ivShare")
            assertTrue(d.texts().joinToString(" | "), d.texts().contains("Gagal mengunduh gambar"))
            assertEquals(View.VISIBLE, d.view("vCard").visibility)
            assertTrue(d.view("vOther").isEnabled)
        } finally {
            Assets.base = base
        }
    }

    @Test
    fun bonusHistoryListsEachBonusWithItsMaturity() {
        val d = signedIn().open("coin_bonus_history")
        assertEquals(CoinBonusHistoryActivity::class.java, d.top.javaClass)
        val bonuses = backend.state.userByLogin(EMAIL)!!.bonuses
        assertEquals(2, bonuses.size)
        val texts = d.texts()
        // ETH: granted 10 days ago, matures after 30 days (20 left); BTC: granted 40 days ago, matured.
        assertTrue(texts.joinToString(" | "), texts.containsAll(listOf("ETH", "0,0005 ETH", "20 hari lagi", "BTC", "0,00002 BTC")))
        val matures = java.text.SimpleDateFormat("d MMM yyyy", java.util.Locale("in", "ID"))
            .format(java.util.Date(bonuses[1].grantedAt + bonuses[1].maturityDays * 24 * 3600_000L))
        assertTrue(texts.contains(matures))
        // With no bonus, the history says so instead of a blank page.
        bonuses.clear()
        d.open("coin_bonus_history")
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Belum ada bonus", "Bonus aset kripto yang kamu terima akan muncul di sini.")))
    }
}
