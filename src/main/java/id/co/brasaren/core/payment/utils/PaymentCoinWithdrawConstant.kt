/*
 * Holds three error-code strings that carry the same values as WithdrawalErrorCode under different
 * names.
 */
package id.co.brasaren.core.payment.utils

object PaymentCoinWithdrawConstant {
    const val LIMIT_DATA_KRIPTO = "EC0007011"
    const val SUSPEND_DANA_KRIPTO_GLOBAL_LEVEL = "EC0007010"
    const val SUSPEND_DANA_KRIPTO_USER_LEVEL = "EC0007009"
}
