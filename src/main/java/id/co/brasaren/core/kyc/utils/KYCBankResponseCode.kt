/*
 * Holds the string error codes a bank account check can report, plus two HTTP status numbers, as
 * constants to compare against a response.
 */
package id.co.brasaren.core.kyc.utils

object KYCBankResponseCode {

    const val BANK_ACCOUNT_BLOCKED                  = "EC0007001"
    const val BANK_ACCOUNT_DIFFERENT                = "EC0007002"
    const val BANK_ACCOUNT_NOT_REGISTERED           = "EC0007003"
    const val BANK_ACCOUNT_ERROR                    = "EC0007005"
    const val BANK_ACCOUNT_REQUEST_TIME_OUT         = "EC0007006"
    const val BANK_ACCOUNT_API_MAINTENANCE          = "EC0100001"

    /**
     * These are plain integers, so compare them with an HTTP status, not with the string codes
     * above.
     */
    const val HTTP_400                              = 400
    const val HTTP_404                              = 404
}
