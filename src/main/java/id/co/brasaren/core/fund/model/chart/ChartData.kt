/*
 * Holds a chart's data as three lists of x labels, x milliseconds and y values, all starting
 * empty.
 */
package id.co.brasaren.core.fund.model.chart

class ChartData {
    val xMillis: ArrayList<Long> = ArrayList()
    var x = ArrayList<String>()
    var y = ArrayList<Double>()
}
