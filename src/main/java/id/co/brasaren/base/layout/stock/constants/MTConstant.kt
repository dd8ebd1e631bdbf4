/*
 * Holds status strings and one Double multiplier; the non-tradeable status string matches the
 * value in ODTConstant.
 */
package id.co.brasaren.base.layout.stock.constants

object MTConstant {
    const val MT_NON_TRADEABLE_STATUS = "DISABLED"
    const val MT_TRADE_STATUS_SUSPEND_BUY = "SUSPEND_BUY"
    const val MT_TRADE_STATUS_SUSPEND_SELL = "SUSPEND_SELL"
    const val MT_MULTIPLIER = 2.85
}
