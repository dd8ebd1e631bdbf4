/*
 * Describes one chart group that Gson reads from the keys group, summary, y_unit, y_domain and
 * data. Its defaults stay in place when a key is absent.
 */
package id.co.brasaren.core.fund.model.chart

import com.google.gson.annotations.SerializedName

class ChartGroup {
    @SerializedName("group")
    var groupName = ""

    @SerializedName("summary")
    var summary = ""

    @SerializedName("y_unit")
    var yUnit = ""

    @SerializedName("y_domain")
    var yDomain = ArrayList<Double>()

    @SerializedName("data")
    var data: ChartData = ChartData()

    var fundId: Int? = null
}
