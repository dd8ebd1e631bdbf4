/*
 * Names three withdrawal error-code strings as compile-time constants, which are inlined wherever
 * they are used.
 */
package id.co.brasaren.core.payment.utils

object WithdrawalErrorCode {
    const val WITHDRAWAL_EXCEED_LIMIT = "EC0007011"
    const val WITHDRAWAL_GLOBAL_SUSPENDED = "EC0007010"
    const val WITHDRAWAL_SUSPENDED = "EC0007009"
}
