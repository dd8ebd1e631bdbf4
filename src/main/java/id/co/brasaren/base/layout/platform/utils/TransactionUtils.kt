/*
 * Maps transaction status strings to localized labels and display colors for deposits and
 * withdrawals. Each function is a stateless lookup that resolves resources through the given
 * Context. Callers can pass the same status string to a text function and a color function to
 * style one entry. Unmatched statuses fall back to a fixed English "Unknown" label or a default
 * color.
 */
package id.co.brasaren.base.layout.platform.utils

import android.content.Context
import androidx.core.content.ContextCompat
import id.co.brasaren.base.layout.platform.R

object TransactionUtils {

    fun getDepositStatusText(context: Context, status: String): String {
        // An unlisted status, including the withdrawal-only "RECEIVED", returns the literal
        // "Unknown" instead of a string resource.
        return when (status) {
            "PROOF_UPLOADED" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_PROOF_UPLOADED)
            "IN_PROGRESS" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_IN_PROGRESS)
            "PAYMENT_ACCEPTED" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_PAYMENT_ACCEPTED)
            "WAITING_PAYMENT" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_WAITING_PAYMENT)
            "FINAL_CHECKING" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_FINAL_CHECKING)
            "CANCELED" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_CANCELED)
            "CONFIRMED" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_CONFIRMED)
            else -> "Unknown"
        }
    }

    /**
     * Only four statuses are recognised here; a deposit status such as "WAITING_PAYMENT" returns
     * "Unknown".
     */
    fun getWithdrawStatusText(context: Context, status: String): String {
        return when (status) {
            "IN_PROGRESS" -> context.getString(R.string.TRANSACTION_STATUS_WITHDRAWAL_IN_PROGRESS)
            "RECEIVED" -> context.getString(R.string.TRANSACTION_STATUS_WITHDRAWAL_RECEIVED)
            "CANCELED" -> context.getString(R.string.TRANSACTION_STATUS_WITHDRAWAL_CANCELED)
            "CONFIRMED" -> context.getString(R.string.TRANSACTION_STATUS_WITHDRAWAL_CONFIRMED)
            else -> "Unknown"
        }
    }

    fun getStatusColor(context: Context, status: String): Int {
        // Covers both deposit and withdrawal statuses: "WAITING_PAYMENT" is yellow, "CANCELED" is
        // red, the other listed statuses use colorPrimary, and anything else uses the text color.
        return when (status) {
            "PROOF_UPLOADED" -> ContextCompat.getColor(context, R.color.colorPrimary)
            "IN_PROGRESS" -> ContextCompat.getColor(context, R.color.colorPrimary)
            "PAYMENT_ACCEPTED" -> ContextCompat.getColor(context, R.color.colorPrimary)
            "WAITING_PAYMENT" -> ContextCompat.getColor(context, R.color.yellowPrimary)
            "RECEIVED" -> ContextCompat.getColor(context, R.color.colorPrimary)
            "FINAL_CHECKING" -> ContextCompat.getColor(context, R.color.colorPrimary)
            "CANCELED" -> ContextCompat.getColor(context, R.color.redPrimary)
            "CONFIRMED" -> ContextCompat.getColor(context, R.color.colorPrimary)
            else -> ContextCompat.getColor(context, R.color.text)
        }
    }

    /**
     * Only an exact, case-sensitive "CANCELED" gives v3_red_5; every other status gives
     * v3_text_primary.
     */
    fun getStatusNegativeColor(context: Context, status: String): Int
        = if (status == "CANCELED") {
        ContextCompat.getColor(context, R.color.v3_red_5)
    } else {
        ContextCompat.getColor(context, R.color.v3_text_primary)
    }
}
