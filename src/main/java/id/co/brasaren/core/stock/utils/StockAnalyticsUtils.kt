/*
 * Maps order types and account types to the fixed strings used as tracker values.
 */
package id.co.brasaren.core.stock.utils

import id.co.brasaren.core.stock.utils.StockUtils.OrderType

object StockAnalyticsUtils {

    fun getOrderTypeTrackerValue(type: OrderType): String {
        return when (type) {
            OrderType.LIMIT -> "limit order"
            OrderType.AUTO -> "auto order"
            OrderType.MARKET -> "market order"
        }
    }

    fun getAccountTypeTrackerValue(type: String): String {
        // Matching is exact and case-sensitive. Any unlisted text, such as "Margin", falls back to
        // "regular" rather than failing.
        return when (type) {
            "REG", "regular" -> "regular"
            "MARGIN", "mt" -> "margin"
            "DAY_TRADING", "odt" -> "day trading"
            else -> "regular"
        }
    }
}
