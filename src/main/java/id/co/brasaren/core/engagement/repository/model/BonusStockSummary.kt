/*
 * Carries portfolio-wide totals that Gson reads from JSON under the snake_case keys shown.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

/**
 * No defaults are given, and only totalReturnPct is declared nullable.
 */
data class BonusStockSummary(
    @SerializedName("total_base_value")
    val totalBaseValue: Double,
    @SerializedName("total_return")
    val totalReturn: Double,
    @SerializedName("total_value")
    val totalValue: Double,
    @SerializedName("total_return_pct")
    val totalReturnPct: Double?
)
