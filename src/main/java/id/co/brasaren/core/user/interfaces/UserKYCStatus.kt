package id.co.brasaren.core.user.interfaces

/**
 * Only VERIFIED passes true; every other status, ERROR included, is unverified.
 */
enum class UserKYCStatus(val verified: Boolean = false) {
    /**
     * User is successfully verified (KYC complete)
     */
    VERIFIED(true),

    /**
     * User is currently in verification process (KYC on verifying)
     */
    VERIFYING,

    /**
     * User is rejected in verification process (KYC rejected)
     */
    REJECTED,

    ERROR,

    /**
     * User is not verified yet (KYC not complete)
     */
    NOT_VERIFIED
}
