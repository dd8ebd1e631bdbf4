/*
 * Step name strings, each value equal to its constant name except NOT_KYC, whose value is plain
 * KYC.
 */
package id.co.brasaren.core.kyc.utils

object KYCStep {
    const val VERIFY_EMAIL = "VERIFY_EMAIL"
    const val NOT_KYC = "KYC"
    const val KYC_VERIFYING_NO_DEPOSIT = "KYC_VERIFYING_NO_DEPOSIT"
    const val KYC_VERIFYING_HAS_DEPOSIT = "KYC_VERIFYING_HAS_DEPOSIT"
    const val KYC_VERIFIED_NO_DEPOSIT = "KYC_VERIFIED_NO_DEPOSIT"
    const val KYC_REJECTED = "KYC_REJECTED"
    const val RESUBMIT_KYC = "RESUBMIT_KYC"

    const val NORMAL = "NORMAL"
}
