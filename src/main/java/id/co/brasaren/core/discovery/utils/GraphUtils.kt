/*
 * Builds a row of chart range tabs from the GraphType entries and wires their events. Selecting a
 * tab passes its GraphType to the optional callback, and reselecting the current tab resets the
 * chart's zoom and redraws it.
 */
package id.co.brasaren.core.discovery.utils

import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout

object GraphUtils {
    enum class GraphType(val value: String, val title: String) {
        DAY("DAY", "1D"),
        WK1("WK1", "1W"),
        M1("M1", "1M"),
        M3("M3", "3M"),
        YR1("YR1", "1Y"),
        YR5("YR5", "5Y"),
        YR10("YR10", "ALL");

        companion object {
            /**
             * Looks up an entry by declaration order, so pos must be 0 to 6; any other index
             * throws.
             */
            fun getValue(pos: Int) = values()[pos].value
        }
    }

    fun setupTab(
        chartTabs: TabLayout,
        chart: LineChart,
        onTabSelected: ((type: GraphType) -> Unit)? = null
    ) {
        val type = GraphType.values()
        type.forEachIndexed { index, graphType ->
            chartTabs.addTab(chartTabs.newTab().setText(graphType.title), index)
        }

        chartTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions line up with indices into type because each tab was added at its own
                // entry's index.
                tab?.position?.let { index ->
                    onTabSelected?.invoke(type[index])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                chart.apply {
                    resetZoom()
                    invalidate()
                }
            }

        })

    }
}
