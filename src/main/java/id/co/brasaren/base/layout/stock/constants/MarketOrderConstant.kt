/*
 * Holds a lowercase period code and an integer counter limit of 3.
 */
package id.co.brasaren.base.layout.stock.constants

object MarketOrderConstant {
    const val PERIOD = "fak"
    const val MARKET_ORDER_ADOPTION_COUNTER_LIMIT = 3
}
