/*
 * Holds the deposit statuses, each with a label and a color resource.
 */
package sen.com.stock.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import sen.com.stock.R

object DepositUtils {
    /**
     * value holds the same text as the constant name, and title and color are resource IDs.
     */
    enum class DepositStatus(val value: String, @StringRes val title: Int, @ColorRes val color: Int) {
        PENDING("PENDING", R.string.DEPOSITO_HISTORY_STATUS_PENDING , R.color.rdn_status_pending),
        SUCCESS("SUCCESS", R.string.DEPOSITO_HISTORY_STATUS_SUCCESS , R.color.rdn_status_success),
        FAILED("FAILED", R.string.DEPOSITO_HISTORY_STATUS_FAILED , R.color.rdn_status_failed)
    }
}
