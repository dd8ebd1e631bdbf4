package brasaren.co.id

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import brasaren.co.id.pages.main.AMain
import brasaren.stub.server.DAY
import com.google.android.material.tabs.TabLayout
import id.co.brasaren.coin.feature.discovery.pages.fullTrending.CoinDiscoveryFullTrendingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The console's flags (stubs/remote-config.json) give AMain all its sections, and Home's sections load and show.
 * Native graphics: text is measured as drawn, so a cut tab name or a row with no room fails.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainTabsTest : AppTest() {

    @Test
    fun signedInMainShowsTheSixTabsAndTheHomeDashboard() {
        val driver = signedIn()
        val main = driver.top
        assertEquals(AMain::class.java, main.javaClass)
        val tabs = driver.mainTabs()
        val names = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        val expected = listOf(
            R.string.MAIN_TAB_NAME_HOME, R.string.MAIN_TAB_NAME_DISCOVERY, R.string.TAB_LEARN_TAB_NEWS,
            R.string.MAIN_TAB_NAME_TRADE, R.string.MAIN_TAB_NAME_STAKE, R.string.MAIN_TAB_NAME_INVEST
        ).map { main.getString(it) }
        assertEquals(expected, names)
        // Each tab's name shows whole.
        (0 until tabs.tabCount).map { driver.descendants(tabs.getTabAt(it)!!.view).filterIsInstance<TextView>().first() }
            .forEach { assertEquals("${it.text} cut", 0, it.layout.getEllipsisCount(0)) }

        // The dashboard (FCoinDashboardRevamp in flHomeDashboard) comes in once the KYC summary is back;
        // the seeded user's portfolio total shows in it.
        fun total() = main.findViewById<ViewGroup>(R.id.flHomeDashboard)?.findViewById<TextView>(R.id.tvTotalInvestment)
        repeat(10) { if (total()?.isShown != true || total()!!.text.isBlank()) driver.settle() }
        val total = total()!!
        assertTrue(total.isShown)
        assertTrue(total.text.toString(), Regex("Rp[\\d.,]+").matches(total.text))
        // The eye that hides the amounts shows which way it is set.
        val dashboard = main.findViewById<ViewGroup>(R.id.flHomeDashboard)
        fun eye() = (dashboard.findViewById<ImageView>(R.id.ivShowHideAmount).drawable as GradientDrawable).color?.defaultColor
        val shown = eye()
        driver.tap(dashboard.findViewById(R.id.vShowHideAmount))
        assertNotEquals(shown, eye())
        driver.tap(dashboard.findViewById(R.id.vShowHideAmount))
        // A first Home's coach mark starts at the Terima button, with words about receiving; it comes after the total.
        val coachMark = main.getString(R.string.HOME_DASHBOARD_COACHMARK_TITLE_1)
        assertTrue(driver.waitFor(coachMark).texts().contains(coachMark))

        // The spotlight banners (the stand-in's stake and top-mover ones) show their pictures.
        val spotlight = driver.view("rvSpotlightList") as RecyclerView
        fun picture() = driver.descendants(spotlight).filterIsInstance<ImageView>().firstOrNull()?.takeIf { it.drawable is BitmapDrawable }
        repeat(10) { if (picture() == null) driver.settle() }
        assertEquals(2, spotlight.adapter!!.itemCount)
        assertTrue("banner picture", picture()?.run { isShown && width > 0 && height > 0 && getGlobalVisibleRect(Rect()) } == true)

        // Scrolled to, each staking product and each trending (top gainer) row shows its texts.
        val home = driver.view("flCoinWatchlist").parent.parent as NestedScrollView
        fun seen(section: View, text: String): Boolean {
            val view = driver.descendants(section).firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == text } ?: return false
            val y = IntArray(2).also(view::getLocationInWindow)[1] - IntArray(2).also(home.getChildAt(0)::getLocationInWindow)[1]
            home.scrollTo(0, y - 100)
            return view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect())
        }
        val staking = driver.view("flCoinStakingSection")
        backend.state.coins.values.filter { it.stakeInterest != null }.forEach { coin ->
            assertTrue("${coin.id} staking row", seen(staking, coin.id) && seen(staking, coin.name))
        }
        val trending = driver.view("vpTransaction") as ViewPager2
        backend.state.coins.values.filter { it.id != "IDR" }.sortedByDescending { it.rateSince(DAY) }.take(7).forEach { coin ->
            assertTrue("${coin.id} trending row", seen(trending, "${coin.id}/IDR") && seen(trending, coin.name))
        }
        // The trending block reads as one: its heading with its "see all" link, the currency tabs, then the list;
        // the link opens the full trending list.
        val heading = driver.view("btnSeeMore").parent as ViewGroup
        val column = heading.parent as ViewGroup
        val currencies = column.getChildAt(column.indexOfChild(heading) + 1)
        assertEquals(trending, column.getChildAt(column.indexOfChild(heading) + 2))
        assertTrue(seen(heading, main.getString(R.string.COIN_DISCOVERY_SECTION_TREND)) && seen(currencies, "IDR") && seen(currencies, "USDT"))
        driver.clickText(main.getString(R.string.SEE_ALL), heading)
        assertEquals(CoinDiscoveryFullTrendingActivity::class.java, driver.top.javaClass)
        assertTrue(driver.errors.isEmpty())
    }
}
