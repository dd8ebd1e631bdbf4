/*
 * Defines three transaction status strings as compile-time constants, inlined wherever they are
 * used.
 */
package id.co.brasaren.core.fund.model.transaction

object TransactionType {
    const val CONFIRMED = "CONFIRMED"
    const val IN_PROGRESS = "IN_PROGRESS"
    const val CANCELED = "CANCELED"
}
