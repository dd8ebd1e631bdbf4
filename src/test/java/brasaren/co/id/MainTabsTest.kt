package brasaren.co.id

import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import brasaren.co.id.pages.main.AMain
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The console's flags (stubs/remote-config.json) give AMain all its sections, and the Home dashboard loads. */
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

        // The dashboard (FCoinDashboardRevamp in flHomeDashboard) comes in once the KYC summary is back;
        // the seeded user's portfolio total shows in it.
        fun total() = main.findViewById<ViewGroup>(R.id.flHomeDashboard)?.findViewById<TextView>(R.id.tvTotalInvestment)
        repeat(10) { if (total()?.isShown != true || total()!!.text.isBlank()) driver.settle() }
        val total = total()!!
        assertTrue(total.isShown)
        assertTrue(total.text.toString(), Regex("Rp[\\d.,]+").matches(total.text))
        assertTrue(driver.errors.isEmpty())
    }
}
