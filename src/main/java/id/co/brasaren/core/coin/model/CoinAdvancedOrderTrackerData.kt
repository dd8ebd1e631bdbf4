/*
 * Mutable stop-loss and take-profit state: prices and percentages start null, and both toggles
 * start false.
 */
package id.co.brasaren.core.coin.model

data class CoinAdvancedOrderTrackerData(
    var stopLossPrice: Double? = null,
    var stopLossPercentage: Double? = null,
    var stopLossToggled: Boolean = false,
    var takeProfitPrice: Double? = null,
    var takeProfitPercentage: Double? = null,
    var takeProfitToggled: Boolean = false
)
