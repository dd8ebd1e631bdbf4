/*
 * Gson model for chart settings sent back as a callback: mode, time interval and period, main and
 * sub indicators, and an action. Every field is nullable, so missing keys leave it null.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class StockDataChartCallback(
    @SerializedName("mode") val mode: String?,
    @SerializedName("time_interval") val timeInterval: String?,
    @SerializedName("time_period") val timePeriod: String?,
    @SerializedName("main_indicator") val mainIndicator: String?,
    @SerializedName("sub_indicator") val subIndicator: String?,
    @SerializedName("action") val action: String?
)
