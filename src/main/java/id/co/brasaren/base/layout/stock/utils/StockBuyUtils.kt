/*
 * Picks a price step from tiered bands with exclusive upper bounds: 199 gives 1, 200 gives 2, and
 * 5,000 and above give 25; both overloads share the tiers.
 */
package id.co.brasaren.base.layout.stock.utils

object StockBuyUtils {
    fun getValueStep(amount: Double): Int {
        return when {
            amount < 200 -> 1
            amount < 500 -> 2
            amount < 2_000 -> 5
            amount < 5_000 -> 10
            else -> 25
        }
    }

    fun getValueStep(amount: Int): Int {
        return when {
            amount < 200 -> 1
            amount < 500 -> 2
            amount < 2_000 -> 5
            amount < 5_000 -> 10
            else -> 25
        }
    }
}
