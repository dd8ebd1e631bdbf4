/*
 * String constants used to tell transaction lists apart by kind.
 */
package id.co.brasaren.core.stock.model

object TransactionType {
    const val IN_PROGRESS = "IN_PROGRESS"
    const val TRADE = "TRADE"
    const val HISTORY = "HISTORY"
}
