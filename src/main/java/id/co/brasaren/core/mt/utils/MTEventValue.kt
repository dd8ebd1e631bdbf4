/*
 * Holds parameter values sent with margin trading events: a stock marker, buy or sell actions, and
 * a stock label.
 */
package id.co.brasaren.core.mt.utils

object MTEventValue {
    const val MT_STOCK_VALUE = "stock"

    const val MT_BUY_EVENT_VALUE = "buy"
    const val MT_SELL_EVENT_VALUE = "sell"

    const val MT_BRASAREN_STOCK_VALUE = "Example Stock"
}
