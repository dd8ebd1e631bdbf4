/*
 * Turns chart x-axis values into date labels: each value indexes a list of timestamp strings,
 * which are reformatted with the chosen range's pattern.
 */
package sen.com.discovery.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import id.co.brasaren.base.android.formatDate
import kotlin.math.roundToInt

class IHSGChartValueFormatter(
    private val type: CustomChartRangeDateType,
    private val dates: ArrayList<String>
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Rounding maps 2.6 to index 3; an index outside the list, e.g. -1, shows the first date,
        // or nothing if it is empty.
        val rounded = value.roundToInt()
        return if (rounded in dates.indices) {
            dates[rounded].formatDate(format = "YYYY-MM-dd HH:mm:ss", outputFormat = type.formatDate).orEmpty()
        } else {
            if (dates[0].isEmpty()) {
                ""
            } else {
                dates[0].formatDate(format = "YYYY-MM-dd HH:mm:ss", outputFormat = type.formatDate).orEmpty()
            }
        }
    }
}
