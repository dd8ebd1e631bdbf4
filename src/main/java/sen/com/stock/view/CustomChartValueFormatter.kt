/*
 * Turns an x axis value into a date label. It uses the value as an index into dates and reformats
 * that timestamp with the pattern of the chosen range type.
 */
package sen.com.stock.view

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import id.co.brasaren.base.android.formatDate

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

class CustomChartValueFormatter(private val type: ChartRangeDateType, private val dates: ArrayList<String>): ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // The value is rounded to the nearest index, so 2.6 gives 3. A value outside dates throws,
        // because nothing here catches it. A null result from formatDate becomes an empty label.
        val index = value.roundToInt()
        return formatDate(dates[index], "YYYY-MM-dd HH:mm:ss", type.formatDate).orEmpty()
    }

    private fun customFormatValue(milliSeconds: Long, formatString: String): String {
        val locale = Locale("id", "ID")
        val sdf = SimpleDateFormat(formatString, locale)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return sdf.format(calendar.time)
    }
}
