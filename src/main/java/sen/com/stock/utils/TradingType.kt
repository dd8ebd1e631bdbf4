/*
 * Groups compile-time string constants for the regular, day and margin trading modes, plus a
 * TRADING_TYPE value.
 */
package sen.com.stock.utils

object TradingType {
    const val REGULAR = "REG"
    const val DAY_TRADING = "DAY_TRADING"
    const val MARGIN = "MARGIN"
    const val TRADING_TYPE = "TRADING_TYPE"
}
