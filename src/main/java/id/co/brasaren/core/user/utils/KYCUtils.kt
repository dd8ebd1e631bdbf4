/*
 * Reduces the boolean stock KYC flags of a UserStatus to a single UserKYCStatus, checking them in
 * a fixed priority order.
 */
package id.co.brasaren.core.user.utils

import id.co.brasaren.core.user.interfaces.UserKYCStatus
import id.co.brasaren.core.user.model.UserStatus

object KYCUtils {
    /**
     * The first true flag wins. A status with both rejected and verified set yields REJECTED, and
     * all flags false yields NOT_VERIFIED.
     */
    fun getUserStockKYCStatus(userStatus: UserStatus): UserKYCStatus =
        when {
            userStatus.stockKYCError -> UserKYCStatus.ERROR
            userStatus.stockKYCRejected -> UserKYCStatus.REJECTED
            userStatus.stockKYCVerifying -> UserKYCStatus.VERIFYING
            userStatus.stockKYCVerified -> UserKYCStatus.VERIFIED
            else -> UserKYCStatus.NOT_VERIFIED
        }
}
