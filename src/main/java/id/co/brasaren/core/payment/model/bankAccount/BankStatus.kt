/*
 * Names one bank status value as a compile-time string constant.
 */
package id.co.brasaren.core.payment.model.bankAccount

object BankStatus {
    const val ACTIVE = "ACTIVE"
}
