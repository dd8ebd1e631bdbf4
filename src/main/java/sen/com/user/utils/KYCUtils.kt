/*
 * Maps a user's stock KYC flags to a single UserKYCStatus value.
 */
package sen.com.user.utils

import id.co.brasaren.core.user.interfaces.UserKYCStatus
import id.co.brasaren.core.user.model.UserStatus

object KYCUtils {
    fun getUserKYCStatus(userStatus: UserStatus): UserKYCStatus {
        // The first true flag wins, in the order error, rejected, verifying, verified; no flag set
        // gives NOT_VERIFIED.
        return when {
            userStatus.stockKYCError -> UserKYCStatus.ERROR
            userStatus.stockKYCRejected -> UserKYCStatus.REJECTED
            userStatus.stockKYCVerifying -> UserKYCStatus.VERIFYING
            userStatus.stockKYCVerified -> UserKYCStatus.VERIFIED
            else -> UserKYCStatus.NOT_VERIFIED
        }
    }
}
