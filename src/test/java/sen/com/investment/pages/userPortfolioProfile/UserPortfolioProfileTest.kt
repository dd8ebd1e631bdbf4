/*
 * Checks that an allocation picked before the fund list has loaded still reaches the view. The
 * presenter is built on managers whose dependencies come from unused(). A Calls-backed view logs
 * every call, and the test compares the names of those calls in order.
 */
package sen.com.investment.pages.userPortfolioProfile

import android.app.Application
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.manager.InvestManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sen.com.Calls
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPortfolioProfileTest {

    @Test
    fun anAllocationPickedBeforeTheFundsLoadIsShown() {
        val calls = Calls()
        UserPortfolioProfilePresenter(FundManagerImpl(unused(), unused(), RuntimeEnvironment.getApplication()), InvestManager(unused(), unused())).apply {
            attachView(calls.of<UserPortfolioProfileView>())
            // The fund list has not come back when the picker returns its allocation.
            onAllocationSelected("""{"id":3,"equity_target":60.0,"bonds_target":30.0,"money_market_target":10.0}""")
        }
        // Each logged entry is cut at its first "(id." so that object arguments printed with their
        // package drop out. For example, "onRiskUpdated(id.…)" becomes "onRiskUpdated", while
        // "showFund([])" stays as it is, because no funds have loaded yet.
        assertEquals(listOf("showFund([])", "onRiskUpdated"), calls.log.map { it.substringBefore("(id.") })
    }
}
