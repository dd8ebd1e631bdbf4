/*
 * Status values for deposit and withdrawal transactions, held as raw strings.
 */
package id.co.brasaren.base.layout.platform.constants

/**
 * Default Status Constant
 */
object TransactionStatus {
    // deposit
    const val DEPOSIT_PROOF_UPLOADED = "PROOF_UPLOADED"
    const val DEPOSIT_FINAL_CHECKING = "FINAL_CHECKING"
    const val DEPOSIT_CANCELED = "CANCELED"

    const val DEPOSIT_WAITING_PAYMENT = "WAITING_PAYMENT"
    const val DEPOSIT_PAYMENT_ACCEPTED = "PAYMENT_ACCEPTED"
    const val DEPOSIT_IN_PROGRESS = "IN_PROGRESS"
    const val DEPOSIT_REJECTED = "REJECTED"
    const val DEPOSIT_CONFIRMED = "CONFIRMED"

    // withdrawal
    const val WITHDRAWAL_IN_PROGRESS = "IN_PROGRESS"
    const val WITHDRAWAL_RECEIVED = "RECEIVED"
    const val WITHDRAWAL_CANCELED = "CANCELED"
    const val WITHDRAWAL_CONFIRMED = "CONFIRMED"
}
