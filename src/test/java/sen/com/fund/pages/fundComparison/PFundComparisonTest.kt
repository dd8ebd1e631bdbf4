/*
 * Runs the comparison presenter over a real fund manager whose remote repo returns one bundle
 * parsed from JSON and no charts, then checks the all-time return row. Rx schedulers are set to
 * trampoline inside the test and reset afterwards, so onReady has filled listCompareData by the
 * time it is read.
 */
package sen.com.fund.pages.fundComparison

import android.app.Application
import com.google.gson.Gson
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.chart.ChartGroup
import id.co.brasaren.core.fund.remote.RemoteFundRepo
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sen.com.Calls
import sen.com.fund.R
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PFundComparisonTest {

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theAllTimeRowShowsEachFundsAllTimeReturn() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The fund holds a 3-year return of 0.2 and an All value of 0.5 under
        // historical_return_object. The all-time row must take the All value.
        val bundle = Gson().fromJson(
            """{"id": 1, "fund": [{"id": 11, "returns": {"3years": 0.2}, "historical_return_object": {"3Y": 0.2, "All": 0.5}}]}""",
            ThemeFund::class.java
        )
        val server = object : RemoteFundRepo by unused() {
            override fun getThemeFundByIds(themeFundID: List<Int>) = Single.just(listOf(bundle))
            // An empty chart list, so the chart load adds nothing that the row check depends on.
            override fun getCharts(fundID: List<Int>) = Single.just(emptyList<List<ChartGroup>>())
        }
        val presenter = PFundComparison(FundManagerImpl(server, unused(), RuntimeEnvironment.getApplication()), unused())
        presenter.attachView(Calls().of<VFundComparison>())
        // The bundle ids are set before onReady, which loads the bundles for them.
        presenter.setFundBundleIDs(listOf(1))

        presenter.onReady()

        // single fails unless exactly one row carries the all-return title.
        val allRow = presenter.listCompareData.single { it.titleRes == R.string.THEME_FUND_COMPARISON_TAB_DETAILS_ALL_RETURN }
        // 0.5 is shown as a percentage: 0.5 × 100 = 50, written "50%".
        assertEquals("50%", allRow.value0)
    }
}
