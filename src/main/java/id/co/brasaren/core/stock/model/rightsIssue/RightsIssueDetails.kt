/*
 * Gson model for a rights listing: prices, plus the date period and hour windows for exercising
 * and selling.
 */
package id.co.brasaren.core.stock.model.rightsIssue

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any missing key deserializes as null; code and
 * name are read from right_code and right_name.
 */
data class RightsIssueDetails(
    @SerializedName("exercise_price") var exercisePrice: Double? = null,
    @SerializedName("exercise_trading_hour_end") var exerciseTradingHourEnd: String? = null,
    @SerializedName("exercise_trading_hour_start") var exerciseTradingHourStart: String? = null,
    @SerializedName("latest_price") var latestPrice: Double? = null,
    @SerializedName("right_code") var code: String? = null,
    @SerializedName("right_name") var name: String? = null,
    @SerializedName("sell_trading_hour_end") var sellTradingHourEnd: String? = null,
    @SerializedName("sell_trading_hour_start") var sellTradingHourStart: String? = null,
    @SerializedName("trading_period_end_date") var tradingPeriodEndDate: String? = null,
    @SerializedName("trading_period_start_date") var tradingPeriodStartDate: String? = null
)
