/*
 * Carries chart settings as nullable strings that Gson maps from snake_case JSON keys, so any key
 * missing from the JSON leaves its field null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinDataChartCallback(
    @SerializedName("mode")
    val mode: String?,
    @SerializedName("time_interval")
    val timeInterval: String?,
    @SerializedName("time_period")
    val timePeriod: String?,
    @SerializedName("main_indicator")
    val mainIndicator: String?,
    @SerializedName("sub_indicator")
    val subIndicator: String?,
    @SerializedName("action")
    val action: String?,
)
