/*
 * Follows a chart indicator through two view models. The page model loads indicators from local
 * coin storage, and a bottom-sheet model edits one indicator and hands its state back to the page
 * to save. Rx io and main schedulers are swapped for trampoline in setUp and restored in tearDown,
 * so each processEvent finishes before the next line reads state. Every model works over the same
 * preferences file through CoinDataManager, so what one page saves is what the next openPage
 * loads.
 */
package sen.com.coin.pages.coinChartIndicatorSetting

import android.app.Application
import android.content.Context
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.model.chart.ChartIndicator
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sen.com.Calls
import sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet.ChartIndicatorSettingAction
import sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet.ChartIndicatorSettingState
import sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet.ChartIndicatorSettingViewModel
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartIndicatorSettingTest {

    /**
     * Analytics go to a recording AnalyticsManager that no assertion reads; both view models share
     * it.
     */
    private val analytics = AnalyticsCoinManager(Calls().of<AnalyticsManager>())
    private lateinit var coinData: CoinDataManager

    @Before
    fun setUp() {
        // This must run before any model subscribes; otherwise loads could finish on other threads
        // after the assertions have run.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        val pref = app.getSharedPreferences("brasaren_app_configs", Context.MODE_PRIVATE)
        // The same preferences object backs every preference store handed to the local coin repo.
        BrasarenPreference.getInstance().init(pref)
        // The remote part is unused(); the test only reads and writes what the local repo holds.
        coinData = CoinDataManager(
            unused(),
            LocalCoinRepoImpl(BrasarenPreference.getInstance(), AuthPreference.init(pref), UtilsPreference.getInstance(pref), app)
        )
    }

    @After
    fun tearDown() {
        // Resetting keeps the trampoline schedulers from carrying over into other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * FirstLoad is what fills the ResourceState that main() reads.
     */
    private fun openPage() = CoinChartIndicatorSettingViewModel(coinData, analytics).apply {
        processEvent(CoinChartIndicatorSettingAction.FirstLoad)
    }

    /**
     * Casts straight to ResourceState and picks by name, so the test fails if the load left
     * another state or no indicator has that name.
     */
    private fun CoinChartIndicatorSettingViewModel.main(name: String) =
        (state.value as CoinChartIndicatorSettingState.ResourceState).mainIndicator.data!!.first { it.name == name }

    private fun ChartIndicator.values() = indicator.map { it.value }
    /**
     * The cast requires every entry to be a LinePeriodIndicator, which holds for MA.
     */
    private fun ChartIndicator.actives() = indicator.map { (it as ChartIndicator.LinePeriodIndicator).active }

    /**
     * Any of the three states that carry indicator data counts; any other state fails with the
     * state in the message.
     */
    private fun ChartIndicatorSettingViewModel.shown() = when (val s = state.value) {
        is ChartIndicatorSettingState.SetupPage -> s.data
        is ChartIndicatorSettingState.UpdatePage -> s.data
        is ChartIndicatorSettingState.SubmitIndicators -> s.data
        else -> throw AssertionError("state $s")
    }

    /**
     * Returns isFormUpdated from the confirmation state. The test expects false before any edit
     * and true after one.
     */
    private fun ChartIndicatorSettingViewModel.closeAsksToConfirm(): Boolean {
        processEvent(ChartIndicatorSettingAction.OnCloseClicked)
        return (state.value as ChartIndicatorSettingState.ShowCloseConfirmation).isFormUpdated
    }

    @Test
    fun anEditedIndicatorIsSavedAndShownOnTheNextVisitWhileResetGoesBackToDefaults() {
        // With nothing saved the page shows the default MA periods.
        val page = openPage()
        val ma = page.main("MA")
        assertEquals(listOf(10, 30, 100), ma.values())

        // The bottom sheet edits a copy: closing untouched asks nothing, closing after an edit asks.
        val sheet = ChartIndicatorSettingViewModel(analytics)
        sheet.processEvent(ChartIndicatorSettingAction.InitPage(ma))
        assertEquals(false, sheet.closeAsksToConfirm())
        // Period 0 goes from 10 to 20, and the next line turns period 2 off. The sheet's data
        // becomes 20, 30, 100 with actives true, true, false.
        sheet.processEvent(ChartIndicatorSettingAction.OnValueUpdated(20, 0))
        sheet.processEvent(ChartIndicatorSettingAction.OnActivePeriodUpdated(false, 2))
        assertEquals(true, sheet.closeAsksToConfirm())
        // Checked against the original ma object the sheet was opened with.
        assertEquals(listOf(10, 30, 100), ma.values())
        assertEquals(listOf(true, true, true), ma.actives())

        // Submitting hands the edit to the page, which saves it.
        sheet.processEvent(ChartIndicatorSettingAction.OnSubmitClicked)
        // The sheet's data after submit goes to the page as OnIndicatorUpdated. This is the step
        // whose result the reopened page reads back.
        page.processEvent(CoinChartIndicatorSettingAction.OnIndicatorUpdated(sheet.shown()))

        // The next visit shows the saved MA over the defaults; other indicators keep theirs.
        val reopened = openPage()
        val savedMa = reopened.main("MA")
        assertEquals(listOf(20, 30, 100), savedMa.values())
        // Period 2 stays off, as set in the sheet.
        assertEquals(listOf(true, true, false), savedMa.actives())
        assertEquals(listOf(10, 30, 100), reopened.main("EMA").values())

        // Reset puts the default periods back in the sheet, which then differs from the saved ones.
        val again = ChartIndicatorSettingViewModel(analytics)
        again.processEvent(ChartIndicatorSettingAction.InitPage(savedMa))
        again.processEvent(ChartIndicatorSettingAction.OnResetClicked)
        // Reset gives back 10, 30, 100 even though this sheet was opened with 20, 30, 100.
        assertEquals(listOf(10, 30, 100), again.shown().values())
        assertEquals(true, again.closeAsksToConfirm())
    }
}
