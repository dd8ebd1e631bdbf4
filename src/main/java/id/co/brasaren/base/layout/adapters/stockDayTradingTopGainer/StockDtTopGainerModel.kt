/*
 * Holds one stock entry's icon URL, code, change figures and multiplier values.
 */
package id.co.brasaren.base.layout.adapters.stockDayTradingTopGainer

data class StockDtTopGainerModel(
    val iconUrl: String,
    val code: String,
    val change: Double,
    val changePct: Double,
    val multiplier: Double,
    val multiplierReturn: Double
)
