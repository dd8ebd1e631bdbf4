/*
 * Opens the fund comparison screen for two bundle ids and hands it three chart entries. The first
 * fund has none, the second has an empty chart and the third has two points. The test then checks
 * that the line chart holds exactly one data set.
 */
package sen.com.fund.pages.fundComparison

import android.content.Intent
import com.github.mikephil.charting.charts.LineChart
import id.co.brasaren.core.fund.model.chart.ChartData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sen.com.fund.R
import sen.com.signAsInstalled

@RunWith(RobolectricTestRunner::class)
class AFundComparisonTest {

    @Test
    fun fundsWithoutAChartForThePeriodStillLeaveTheOthersPlotted() {
        val app = RuntimeEnvironment.getApplication()
        signAsInstalled(app)
        // The bundle ids travel in the FUND_BUNDLE_IDS extra as an integer array list.
        val intent = Intent(app, AFundComparison::class.java).putIntegerArrayListExtra("FUND_BUNDLE_IDS", arrayListOf(1, 2))
        val screen = Robolectric.buildActivity(AFundComparison::class.java, intent).setup().get()
        val second = ChartData().apply { x = arrayListOf("2024-01-02", "2024-01-03"); y = arrayListOf(1.0, 2.0) }

        screen.showSelectedChartData("1M", 2, listOf(null, ChartData(), second))

        // The null entry and the empty ChartData add no data set, so only the two-point chart is
        // plotted.
        assertEquals(1, screen.findViewById<LineChart>(R.id.chart).data?.dataSets?.size)
    }
}
