/*
 * Holds one stock's realized profit-and-loss row; all fields are nullable, and the numeric ones
 * default to zero.
 */
package sen.com.stock.pages.profitAndLost.model

data class PNLDetailsModel(
    val stockCode: String? = null,
    val companyIcon: String? = null,
    val averageBuy: Double? = 0.0,
    val averageSell: Double? = 0.0,
    val realizedPnl: Double? = 0.0,
    val lot: Int? = 0
)
